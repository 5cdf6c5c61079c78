// Vungle stand-in.
package com.vungle.publisher.protocol;

public class RequestLocalAdHttpTransactionFactory extends com.vungle.publisher.inject.Injected {}
