// Vungle stand-in.
package com.vungle.publisher;

public class SessionManager extends com.vungle.publisher.inject.Injected {}
