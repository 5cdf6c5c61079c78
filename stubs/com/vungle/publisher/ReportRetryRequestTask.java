// Vungle stand-in.
package com.vungle.publisher;

public class ReportRetryRequestTask extends com.vungle.publisher.inject.Injected {}
