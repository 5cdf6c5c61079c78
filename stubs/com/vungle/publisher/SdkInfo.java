// Vungle stand-in.
package com.vungle.publisher;

public class SdkInfo extends com.vungle.publisher.inject.Injected {}
