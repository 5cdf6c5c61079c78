// Vungle stand-in.
package com.vungle.publisher.protocol;

public class ReportAdHttpTransactionFactory extends com.vungle.publisher.inject.Injected {}
