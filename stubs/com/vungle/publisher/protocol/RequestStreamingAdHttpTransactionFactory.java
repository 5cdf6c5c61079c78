// Vungle stand-in.
package com.vungle.publisher.protocol;

public class RequestStreamingAdHttpTransactionFactory extends com.vungle.publisher.inject.Injected {}
