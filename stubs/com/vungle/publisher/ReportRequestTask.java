// Vungle stand-in.
package com.vungle.publisher;

public class ReportRequestTask extends com.vungle.publisher.inject.Injected {}
