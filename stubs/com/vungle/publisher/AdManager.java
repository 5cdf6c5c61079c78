// Vungle stand-in.
package com.vungle.publisher;

public class AdManager extends com.vungle.publisher.inject.Injected {}
