// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class Timing { public static class Calculator extends com.vungle.publisher.inject.Injected {} }
