// Vungle stand-in.
package com.vungle.publisher;

public final class TemplateAd_MembersInjector extends com.vungle.publisher.inject.Injector {}
