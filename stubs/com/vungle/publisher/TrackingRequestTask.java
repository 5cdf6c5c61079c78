// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class TrackingRequestTask extends com.vungle.publisher.inject.Injected {}
