// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class DemographicInfo_Factory { public static dagger.internal.Factory<DemographicInfo> create(dagger.MembersInjector<DemographicInfo> m) { return com.vungle.publisher.inject.Injector.made(DemographicInfo::new, m); } }
