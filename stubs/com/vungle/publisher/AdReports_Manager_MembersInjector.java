// Vungle stand-in.
package com.vungle.publisher;

public final class AdReports_Manager_MembersInjector extends com.vungle.publisher.inject.Injector {}
