// Vungle stand-in.
package com.vungle.publisher;

public final class ReportLocalAdHttpRequest$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
