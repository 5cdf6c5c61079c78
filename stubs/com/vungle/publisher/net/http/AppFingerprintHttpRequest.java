// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net.http;

public class AppFingerprintHttpRequest { public static class Factory extends com.vungle.publisher.inject.Injected {} }
