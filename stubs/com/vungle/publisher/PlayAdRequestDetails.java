// Vungle stand-in.
package com.vungle.publisher;

public class PlayAdRequestDetails extends com.vungle.publisher.inject.Injected {}
