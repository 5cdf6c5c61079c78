// Vungle stand-in.
package com.vungle.publisher;

public final class ProgressBar$Factory_MembersInjector extends com.vungle.publisher.inject.Injector {}
