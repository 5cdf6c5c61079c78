// Vungle stand-in.
package com.vungle.publisher;

public final class DemographicInfo_MembersInjector extends com.vungle.publisher.inject.Injector {}
