// Vungle stand-in.
package com.vungle.publisher;

public class VunglePubBase extends com.vungle.publisher.inject.Injected {}
