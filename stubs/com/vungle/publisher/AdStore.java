// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class AdStore { public static class Finder extends com.vungle.publisher.inject.Injected {} }
