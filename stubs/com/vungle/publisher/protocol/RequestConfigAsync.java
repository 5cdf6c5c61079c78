// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public class RequestConfigAsync extends com.vungle.publisher.inject.Injected { public static class RequestConfigRunnable extends com.vungle.publisher.inject.Injected {} }
