// Vungle stand-in.
package com.vungle.publisher.display.controller;

public class AdWebChromeClient extends com.vungle.publisher.inject.Injected {}
