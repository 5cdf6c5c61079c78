// Vungle stand-in.
package com.vungle.publisher;

public final class DisplayUtils_MembersInjector extends com.vungle.publisher.inject.Injector {}
