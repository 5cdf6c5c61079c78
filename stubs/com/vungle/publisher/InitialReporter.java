// Vungle stand-in.
package com.vungle.publisher;

public class InitialReporter extends com.vungle.publisher.inject.Injected {}
