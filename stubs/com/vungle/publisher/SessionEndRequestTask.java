// Vungle stand-in.
package com.vungle.publisher;

public class SessionEndRequestTask extends com.vungle.publisher.inject.Injected {}
