// Vungle stand-in.
package com.vungle.publisher;

public class SafeBundleAdConfigFactory extends com.vungle.publisher.inject.Injected {}
