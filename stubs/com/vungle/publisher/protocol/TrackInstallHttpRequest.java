// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public class TrackInstallHttpRequest { public static class Factory extends com.vungle.publisher.inject.Injected {} }
