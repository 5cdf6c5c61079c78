// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class DeviceIdFetcher extends com.vungle.publisher.inject.Injected implements com.vungle.publisher.env.AndroidDevice.DeviceIdStrategy {}
