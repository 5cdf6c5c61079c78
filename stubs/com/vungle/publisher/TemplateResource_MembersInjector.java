// Vungle stand-in.
package com.vungle.publisher;

public final class TemplateResource_MembersInjector extends com.vungle.publisher.inject.Injector {}
