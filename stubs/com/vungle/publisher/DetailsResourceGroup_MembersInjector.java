// Vungle stand-in.
package com.vungle.publisher;

public final class DetailsResourceGroup_MembersInjector extends com.vungle.publisher.inject.Injector {}
