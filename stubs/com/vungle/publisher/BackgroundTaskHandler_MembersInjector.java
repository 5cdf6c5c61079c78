// Vungle stand-in.
package com.vungle.publisher;

public final class BackgroundTaskHandler_MembersInjector extends com.vungle.publisher.inject.Injector {}
