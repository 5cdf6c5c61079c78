// Stand-in for Vungle's type of this name.
package com.vungle.publisher.env;

public class SdkState extends com.vungle.publisher.inject.Injected { public static class AdThrottleEndRunnable extends com.vungle.publisher.inject.Injected {} public static class EndAdEventListener extends com.vungle.publisher.inject.Injected {} }
