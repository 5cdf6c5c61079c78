// Vungle stand-in.
package com.vungle.publisher.util;

public class ViewUtils extends com.vungle.publisher.inject.Injected {}
