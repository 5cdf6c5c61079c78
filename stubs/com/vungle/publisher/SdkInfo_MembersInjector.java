// Vungle stand-in.
package com.vungle.publisher;

public final class SdkInfo_MembersInjector extends com.vungle.publisher.inject.Injector {}
