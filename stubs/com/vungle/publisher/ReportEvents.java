// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class ReportEvents { public static class Cleaner extends com.vungle.publisher.inject.Injected {} public static class Updater extends com.vungle.publisher.inject.Injected {} }
