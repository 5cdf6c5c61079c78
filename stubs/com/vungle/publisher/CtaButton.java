// Vungle stand-in.
package com.vungle.publisher;

public class CtaButton { public static class Factory extends com.vungle.publisher.inject.Injected {} }
