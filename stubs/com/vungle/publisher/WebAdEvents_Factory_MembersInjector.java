// Vungle stand-in.
package com.vungle.publisher;

public final class WebAdEvents_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
