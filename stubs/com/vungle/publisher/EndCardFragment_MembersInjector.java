// Vungle stand-in.
package com.vungle.publisher;

public final class EndCardFragment_MembersInjector extends com.vungle.publisher.inject.Injector {}
