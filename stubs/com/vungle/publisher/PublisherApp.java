// Vungle stand-in.
package com.vungle.publisher;

public class PublisherApp extends com.vungle.publisher.inject.Injected {}
