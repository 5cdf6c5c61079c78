// Vungle stand-in.
package com.vungle.publisher;

public class ConfigResponse { public static class Factory {} }
