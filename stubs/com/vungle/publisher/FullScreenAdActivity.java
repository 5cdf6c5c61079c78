// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class FullScreenAdActivity extends android.app.Activity { public Object[] values; public static class AdEventListener extends com.vungle.publisher.inject.Injected { public static class Factory extends com.vungle.publisher.inject.Injected {} } }
