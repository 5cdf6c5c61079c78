// Vungle stand-in.
package com.vungle.publisher;

public class InstalledApp { public static class Factory extends com.vungle.publisher.inject.Injected {} }
