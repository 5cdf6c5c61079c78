// Vungle stand-in.
package com.vungle.publisher.net.http;

public class DownloadHttpRequest { public static class Factory extends com.vungle.publisher.inject.Injected {} }
