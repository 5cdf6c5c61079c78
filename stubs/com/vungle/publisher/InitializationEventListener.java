// Vungle stand-in.
package com.vungle.publisher;

public class InitializationEventListener extends com.vungle.publisher.inject.Injected { public static class GlobalEventListener extends com.vungle.publisher.inject.Injected {} public static class InitialConfigUpdatedEventListener extends com.vungle.publisher.inject.Injected {} }
