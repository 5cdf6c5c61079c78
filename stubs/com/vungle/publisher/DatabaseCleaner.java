// Vungle stand-in.
package com.vungle.publisher;

public class DatabaseCleaner extends com.vungle.publisher.inject.Injected {}
