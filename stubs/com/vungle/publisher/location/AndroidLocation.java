// Vungle stand-in.
package com.vungle.publisher.location;

public class AndroidLocation extends com.vungle.publisher.inject.Injected implements com.vungle.publisher.Location {}
