// Vungle stand-in.
package com.vungle.publisher;

public final class DatabaseMigrator_MembersInjector extends com.vungle.publisher.inject.Injector {}
