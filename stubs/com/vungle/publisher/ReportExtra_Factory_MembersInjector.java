// Vungle stand-in.
package com.vungle.publisher;

public final class ReportExtra_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
