// Vungle stand-in.
package com.vungle.publisher;

public class TrackingRequestTask extends com.vungle.publisher.inject.Injected {}
