// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.controller;

public class WebViewConfig {}
