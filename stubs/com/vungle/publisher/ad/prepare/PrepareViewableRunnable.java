// Stand-in for Vungle's type of this name.
package com.vungle.publisher.ad.prepare;

public class PrepareViewableRunnable extends com.vungle.publisher.inject.Injected { public static class Factory extends com.vungle.publisher.inject.Injected {} }
