// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class GoogleAggregateDetailedLocationProvider extends com.vungle.publisher.inject.Injected implements com.vungle.publisher.DetailedLocationProvider {}
