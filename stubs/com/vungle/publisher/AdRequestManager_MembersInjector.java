// Vungle stand-in.
package com.vungle.publisher;

public final class AdRequestManager_MembersInjector extends com.vungle.publisher.inject.Injector {}
