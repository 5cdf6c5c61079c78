// Vungle stand-in.
package com.vungle.publisher;

public class AdWebViewClient extends com.vungle.publisher.inject.Injected {}
