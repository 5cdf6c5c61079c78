// Vungle stand-in.
package com.vungle.publisher;

public class AdRequests { public static class Selector extends com.vungle.publisher.inject.Injected {} }
