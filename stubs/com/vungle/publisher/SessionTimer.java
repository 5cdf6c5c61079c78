// Vungle stand-in.
package com.vungle.publisher;

public class SessionTimer extends com.vungle.publisher.inject.Injected {}
