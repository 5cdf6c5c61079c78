// Vungle stand-in.
package com.vungle.publisher;

public final class AndroidNetwork_MembersInjector extends com.vungle.publisher.inject.Injector {}
