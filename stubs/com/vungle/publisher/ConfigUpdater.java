// Vungle stand-in.
package com.vungle.publisher;

public class ConfigUpdater extends com.vungle.publisher.inject.Injected {}
