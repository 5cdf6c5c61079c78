// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class AdReports { public static class Manager extends com.vungle.publisher.inject.Injected {} }
