// Vungle stand-in.
package com.vungle.publisher.protocol;

public class UnfilledAdHttpTransactionFactory extends com.vungle.publisher.inject.Injected {}
