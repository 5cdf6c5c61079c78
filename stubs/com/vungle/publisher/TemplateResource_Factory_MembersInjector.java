// Vungle stand-in.
package com.vungle.publisher;

public final class TemplateResource_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
