// Vungle stand-in.
package com.vungle.publisher;

public class AdReports { public static class Manager extends com.vungle.publisher.inject.Injected {} }
