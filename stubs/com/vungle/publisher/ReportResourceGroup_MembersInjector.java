// Vungle stand-in.
package com.vungle.publisher;

public final class ReportResourceGroup_MembersInjector extends com.vungle.publisher.inject.Injector {}
