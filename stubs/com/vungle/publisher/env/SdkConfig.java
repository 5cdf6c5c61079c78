// Vungle stand-in.
package com.vungle.publisher.env;

public class SdkConfig extends com.vungle.publisher.inject.Injected {}
