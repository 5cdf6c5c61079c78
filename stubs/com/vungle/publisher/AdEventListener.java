// Vungle stand-in.
package com.vungle.publisher;

public class AdEventListener extends com.vungle.publisher.inject.Injected {}
