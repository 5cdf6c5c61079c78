// Vungle stand-in.
package com.vungle.publisher;

public class AdRequestTask extends com.vungle.publisher.inject.Injected {}
