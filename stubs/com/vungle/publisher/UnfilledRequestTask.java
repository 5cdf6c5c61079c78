// Vungle stand-in.
package com.vungle.publisher;

public class UnfilledRequestTask extends com.vungle.publisher.inject.Injected {}
