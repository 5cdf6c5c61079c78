// Vungle stand-in.
package com.vungle.publisher;

public class SessionRequestTask extends com.vungle.publisher.inject.Injected {}
