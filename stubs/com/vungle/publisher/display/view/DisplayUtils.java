// Vungle stand-in.
package com.vungle.publisher.display.view;

public class DisplayUtils extends com.vungle.publisher.inject.Injected {}
