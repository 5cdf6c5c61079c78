// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class UnfilledReporter extends com.vungle.publisher.inject.Injected {}
