// Vungle stand-in.
package com.vungle.publisher.reporting;

public class AdServiceReportingHandler {}
