// Vungle stand-in.
package com.vungle.publisher.protocol;

public class RequestConfigHttpRequest { public static class Factory extends com.vungle.publisher.inject.Injected {} }
