// Vungle stand-in.
package com.vungle.publisher;

public class AdFactories { public static class Selector extends com.vungle.publisher.inject.Injected {} }
