// Vungle stand-in.
package com.vungle.publisher;

public final class JsonHelper_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
