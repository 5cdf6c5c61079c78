// Vungle stand-in.
package com.vungle.publisher;

public final class ConfigResponseHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
