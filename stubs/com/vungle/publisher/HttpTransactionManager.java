// Vungle stand-in.
package com.vungle.publisher;

public class HttpTransactionManager extends com.vungle.publisher.inject.Injected {}
