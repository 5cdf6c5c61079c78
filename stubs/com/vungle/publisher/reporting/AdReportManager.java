// Stand-in for Vungle's type of this name.
package com.vungle.publisher.reporting;

public class AdReportManager extends com.vungle.publisher.inject.Injected {}
