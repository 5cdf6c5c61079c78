// Vungle stand-in.
package com.vungle.publisher.net.http;

public class DownloadHttpTransactionFactory extends com.vungle.publisher.inject.Injected {}
