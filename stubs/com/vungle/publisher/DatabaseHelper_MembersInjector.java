// Vungle stand-in.
package com.vungle.publisher;

public final class DatabaseHelper_MembersInjector extends com.vungle.publisher.inject.Injector {}
