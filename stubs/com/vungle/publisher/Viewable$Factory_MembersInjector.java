// Vungle stand-in.
package com.vungle.publisher;

public final class Viewable$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
