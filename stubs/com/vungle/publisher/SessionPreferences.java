// Vungle stand-in.
package com.vungle.publisher;

public class SessionPreferences extends com.vungle.publisher.inject.Injected {}
