// Vungle stand-in.
package com.vungle.publisher;

public class BackgroundTaskHandler extends com.vungle.publisher.inject.Injected {}
