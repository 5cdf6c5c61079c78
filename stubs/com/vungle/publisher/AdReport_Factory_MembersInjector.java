// Vungle stand-in.
package com.vungle.publisher;

public final class AdReport_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
