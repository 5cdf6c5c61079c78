// Vungle stand-in.
package com.vungle.publisher;

public final class StreamingAdReportEvent_MembersInjector extends com.vungle.publisher.inject.Injector {}
