// Vungle stand-in.
package com.vungle.publisher.protocol;

public class SessionEndHttpTransactionFactory extends com.vungle.publisher.inject.Injected {}
