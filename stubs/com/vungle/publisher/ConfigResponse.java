// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class ConfigResponse { public static class Factory {} }
