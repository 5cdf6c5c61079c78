// Vungle stand-in.
package com.vungle.publisher;

public final class TemplateResourceGroup_MembersInjector extends com.vungle.publisher.inject.Injector {}
