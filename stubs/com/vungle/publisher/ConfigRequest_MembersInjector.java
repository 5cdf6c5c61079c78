// Vungle stand-in.
package com.vungle.publisher;

public final class ConfigRequest_MembersInjector extends com.vungle.publisher.inject.Injector {}
