// Vungle stand-in.
package com.vungle.publisher;

public final class RequestConfig_MembersInjector extends com.vungle.publisher.inject.Injector {}
