// Vungle stand-in.
package com.vungle.publisher;

public class UnfilledReporter extends com.vungle.publisher.inject.Injected {}
