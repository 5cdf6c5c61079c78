// Vungle stand-in.
package com.vungle.publisher;

public final class DownloadHttpTransactionFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}
