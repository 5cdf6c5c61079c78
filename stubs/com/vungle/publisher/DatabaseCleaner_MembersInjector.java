// Vungle stand-in.
package com.vungle.publisher;

public final class DatabaseCleaner_MembersInjector extends com.vungle.publisher.inject.Injector {}
