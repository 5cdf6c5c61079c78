// Vungle stand-in.
package com.vungle.publisher.net.http;

public class DownloadHttpGateway extends com.vungle.publisher.inject.Injected {}
