// Vungle stand-in.
package com.vungle.publisher;

public class AdCleaner extends com.vungle.publisher.inject.Injected {}
