// Vungle stand-in.
package com.vungle.publisher;

public final class SdkConfig_MembersInjector extends com.vungle.publisher.inject.Injector {}
