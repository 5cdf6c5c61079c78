// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public class RequestStreamingAd { public static class Factory extends com.vungle.publisher.inject.Injected {} }
