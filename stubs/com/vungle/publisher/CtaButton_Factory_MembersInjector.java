// Vungle stand-in.
package com.vungle.publisher;

public final class CtaButton_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
