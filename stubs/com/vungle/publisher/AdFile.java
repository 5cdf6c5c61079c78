// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class AdFile extends com.vungle.publisher.inject.Injected { public static class Factory extends com.vungle.publisher.inject.Injected {} }
