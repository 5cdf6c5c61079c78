// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public class RequestStreamingAdHttpTransactionFactory extends com.vungle.publisher.inject.Injected {}
