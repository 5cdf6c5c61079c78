// Vungle stand-in.
package com.vungle.publisher.net.http;

public class TrackEventHttpTransactionFactory extends com.vungle.publisher.inject.Injected {}
