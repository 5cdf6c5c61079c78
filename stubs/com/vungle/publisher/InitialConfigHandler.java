// Vungle stand-in.
package com.vungle.publisher;

public class InitialConfigHandler extends com.vungle.publisher.inject.Injected {}
