// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public class ReportExceptionsHttpRequest { public static class Factory extends com.vungle.publisher.inject.Injected {} }
