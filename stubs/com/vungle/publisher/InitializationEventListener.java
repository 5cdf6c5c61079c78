// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class InitializationEventListener extends com.vungle.publisher.inject.Injected { public static class GlobalEventListener extends com.vungle.publisher.inject.Injected {} public static class InitialConfigUpdatedEventListener extends com.vungle.publisher.inject.Injected {} }
