// Vungle stand-in.
package com.vungle.publisher;

public final class SdkState$AdThrottleEndRunnable_MembersInjector extends com.vungle.publisher.inject.Injector {}
