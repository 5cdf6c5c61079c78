// Vungle stand-in.
package com.vungle.publisher;

public class StreamingAdRequestDetails extends com.vungle.publisher.inject.Injected {}
