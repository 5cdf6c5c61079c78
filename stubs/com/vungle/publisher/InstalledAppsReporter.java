// Vungle stand-in.
package com.vungle.publisher;

public class InstalledAppsReporter extends com.vungle.publisher.inject.Injected {}
