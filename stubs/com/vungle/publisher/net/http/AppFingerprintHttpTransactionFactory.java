// Vungle stand-in.
package com.vungle.publisher.net.http;

public class AppFingerprintHttpTransactionFactory extends com.vungle.publisher.inject.Injected {}
