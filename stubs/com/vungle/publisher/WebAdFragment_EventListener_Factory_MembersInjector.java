// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdFragment_EventListener_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
