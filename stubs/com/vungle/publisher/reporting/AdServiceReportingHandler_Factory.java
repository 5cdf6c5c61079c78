// Stand-in for Vungle's type of this name.
package com.vungle.publisher.reporting;

public final class AdServiceReportingHandler_Factory { public static dagger.internal.Factory<AdServiceReportingHandler> create() { return AdServiceReportingHandler::new; } }
