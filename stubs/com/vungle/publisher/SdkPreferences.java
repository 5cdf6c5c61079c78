// Vungle stand-in.
package com.vungle.publisher;

public class SdkPreferences extends com.vungle.publisher.inject.Injected {}
