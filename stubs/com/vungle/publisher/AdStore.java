// Vungle stand-in.
package com.vungle.publisher;

public class AdStore { public static class Finder extends com.vungle.publisher.inject.Injected {} }
