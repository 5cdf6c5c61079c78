// Vungle stand-in.
package com.vungle.publisher;

public final class AudioHelper_MembersInjector extends com.vungle.publisher.inject.Injector {}
