// Vungle stand-in.
package com.vungle.publisher;

public class AdWebChromeClient extends com.vungle.publisher.inject.Injected {}
