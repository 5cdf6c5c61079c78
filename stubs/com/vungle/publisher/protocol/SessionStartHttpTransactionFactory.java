// Vungle stand-in.
package com.vungle.publisher.protocol;

public class SessionStartHttpTransactionFactory extends com.vungle.publisher.inject.Injected {}
