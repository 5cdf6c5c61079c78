// Vungle stand-in.
package com.vungle.publisher.display.controller;

public class AdWebViewClient extends com.vungle.publisher.inject.Injected {}
