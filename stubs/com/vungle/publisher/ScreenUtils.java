// Vungle stand-in.
package com.vungle.publisher;

public class ScreenUtils extends com.vungle.publisher.inject.Injected {}
