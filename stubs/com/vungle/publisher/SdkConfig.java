// Vungle stand-in.
package com.vungle.publisher;

public class SdkConfig extends com.vungle.publisher.inject.Injected {}
