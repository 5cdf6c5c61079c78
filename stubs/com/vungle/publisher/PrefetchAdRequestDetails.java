// Vungle stand-in.
package com.vungle.publisher;

public class PrefetchAdRequestDetails extends com.vungle.publisher.inject.Injected {}
