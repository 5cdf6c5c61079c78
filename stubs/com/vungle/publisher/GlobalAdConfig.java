// Vungle stand-in.
package com.vungle.publisher;

public class GlobalAdConfig extends com.vungle.publisher.inject.Injected {}
