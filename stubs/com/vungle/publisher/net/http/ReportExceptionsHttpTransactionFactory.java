// Vungle stand-in.
package com.vungle.publisher.net.http;

public class ReportExceptionsHttpTransactionFactory extends com.vungle.publisher.inject.Injected {}
