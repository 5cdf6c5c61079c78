// Vungle stand-in.
package com.vungle.publisher;

public class ConfigResponseHandler extends com.vungle.publisher.inject.Injected {}
