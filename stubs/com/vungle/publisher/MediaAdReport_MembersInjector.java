// Vungle stand-in.
package com.vungle.publisher;

public final class MediaAdReport_MembersInjector extends com.vungle.publisher.inject.Injector {}
