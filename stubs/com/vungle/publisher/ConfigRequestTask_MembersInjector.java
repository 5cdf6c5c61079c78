// Vungle stand-in.
package com.vungle.publisher;

public final class ConfigRequestTask_MembersInjector extends com.vungle.publisher.inject.Injector {}
