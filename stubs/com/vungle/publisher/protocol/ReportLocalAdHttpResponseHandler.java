// Vungle stand-in.
package com.vungle.publisher.protocol;

public class ReportLocalAdHttpResponseHandler extends com.vungle.publisher.inject.Injected {}
