// Vungle stand-in.
package com.vungle.publisher;

public class ReportHttpRequest { public static class Factory extends com.vungle.publisher.inject.Injected {} }
