// Vungle stand-in.
package com.vungle.publisher;

public class ConfigRequest extends com.vungle.publisher.inject.Injected {}
