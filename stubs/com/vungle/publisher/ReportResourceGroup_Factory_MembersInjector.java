// Vungle stand-in.
package com.vungle.publisher;

public final class ReportResourceGroup_Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
