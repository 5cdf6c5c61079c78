// Vungle stand-in.
package com.vungle.publisher;

public class AdStatusRequestTask extends com.vungle.publisher.inject.Injected {}
