// Vungle stand-in.
package com.vungle.publisher;

public class ReportResponseHandler extends com.vungle.publisher.inject.Injected {}
