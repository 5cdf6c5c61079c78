// Vungle stand-in.
package com.vungle.publisher;

public final class SdkState_MembersInjector extends com.vungle.publisher.inject.Injector {}
