// Vungle stand-in.
package com.vungle.publisher;

public class AdWebViewFactory extends com.vungle.publisher.inject.Injected {}
