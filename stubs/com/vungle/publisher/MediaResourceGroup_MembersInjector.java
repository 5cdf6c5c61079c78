// Vungle stand-in.
package com.vungle.publisher;

public final class MediaResourceGroup_MembersInjector extends com.vungle.publisher.inject.Injector {}
