// Vungle stand-in.
package com.vungle.publisher.protocol;

public class ReportStreamingAdHttpResponseHandler extends com.vungle.publisher.inject.Injected {}
