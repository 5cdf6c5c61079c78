// Vungle stand-in.
package com.vungle.publisher;

public class ConfigRequestTask extends com.vungle.publisher.inject.Injected {}
