// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class ReportStreamingAd$Factory$PlayFactory_MembersInjector extends com.vungle.publisher.inject.Injector {}
