// Vungle stand-in.
package com.vungle.publisher.display.controller;

public class WebViewConfig {}
