// Vungle stand-in.
package com.vungle.publisher;

public final class HttpTransactionManager_MembersInjector extends com.vungle.publisher.inject.Injector {}
