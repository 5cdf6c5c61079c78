// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class AdRequests { public static class Selector extends com.vungle.publisher.inject.Injected {} }
