// Vungle stand-in.
package com.vungle.publisher;

public class AdResponseParser { public static class Factory {} public static class Selector extends com.vungle.publisher.inject.Injected {} }
