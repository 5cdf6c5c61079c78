// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class PrefetchAdRequest { public static class Factory extends com.vungle.publisher.inject.Injected {} }
