// Vungle stand-in.
package com.vungle.publisher.protocol.message;

public class ExtraInfo { public static class Factory {} }
