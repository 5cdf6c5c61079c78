// Vungle stand-in.
package com.vungle.publisher;

public class SdkEventListener extends com.vungle.publisher.inject.Injected {}
