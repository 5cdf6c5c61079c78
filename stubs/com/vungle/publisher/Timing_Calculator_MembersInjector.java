// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class Timing_Calculator_MembersInjector extends com.vungle.publisher.inject.Injector {}
