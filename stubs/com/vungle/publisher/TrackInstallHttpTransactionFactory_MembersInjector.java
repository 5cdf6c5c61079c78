// Vungle stand-in.
package com.vungle.publisher;

public final class TrackInstallHttpTransactionFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}
