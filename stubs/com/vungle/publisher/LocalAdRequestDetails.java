// Vungle stand-in.
package com.vungle.publisher;

public class LocalAdRequestDetails extends com.vungle.publisher.inject.Injected {}
