// Stand-in for Vungle's type of this name.
package com.vungle.publisher.location;

public class AndroidLocation extends com.vungle.publisher.inject.Injected implements com.vungle.publisher.Location {}
