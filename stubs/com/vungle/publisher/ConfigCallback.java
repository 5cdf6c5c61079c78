// Vungle stand-in.
package com.vungle.publisher;

public class ConfigCallback extends com.vungle.publisher.inject.Injected {}
