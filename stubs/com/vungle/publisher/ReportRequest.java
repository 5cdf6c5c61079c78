// Vungle stand-in.
package com.vungle.publisher;

public class ReportRequest { public static class Factory extends com.vungle.publisher.inject.Injected {} }
