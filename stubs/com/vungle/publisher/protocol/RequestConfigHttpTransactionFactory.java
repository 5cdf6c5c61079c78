// Vungle stand-in.
package com.vungle.publisher.protocol;

public class RequestConfigHttpTransactionFactory extends com.vungle.publisher.inject.Injected {}
