// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public class ExtraInfo { public static class Factory {} }
