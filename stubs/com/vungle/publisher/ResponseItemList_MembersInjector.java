// Vungle stand-in.
package com.vungle.publisher;

public final class ResponseItemList_MembersInjector extends com.vungle.publisher.inject.Injector {}
