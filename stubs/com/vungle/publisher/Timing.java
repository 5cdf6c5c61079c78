// Vungle stand-in.
package com.vungle.publisher;

public class Timing { public static class Calculator extends com.vungle.publisher.inject.Injected {} }
