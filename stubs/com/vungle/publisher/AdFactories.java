// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class AdFactories { public static class Selector extends com.vungle.publisher.inject.Injected {} }
