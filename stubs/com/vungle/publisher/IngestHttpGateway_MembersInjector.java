// Vungle stand-in.
package com.vungle.publisher;

public final class IngestHttpGateway_MembersInjector extends com.vungle.publisher.inject.Injector {}
