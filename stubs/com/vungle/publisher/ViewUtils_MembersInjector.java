// Vungle stand-in.
package com.vungle.publisher;

public final class ViewUtils_MembersInjector extends com.vungle.publisher.inject.Injector {}
