// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public class TrackEventHttpTransactionFactory extends com.vungle.publisher.inject.Injected {}
