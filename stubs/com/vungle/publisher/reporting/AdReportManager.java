// Vungle stand-in.
package com.vungle.publisher.reporting;

public class AdReportManager extends com.vungle.publisher.inject.Injected {}
