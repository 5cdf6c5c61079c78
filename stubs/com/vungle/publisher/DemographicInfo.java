// Vungle stand-in.
package com.vungle.publisher;

public class DemographicInfo extends com.vungle.publisher.inject.Injected {}
