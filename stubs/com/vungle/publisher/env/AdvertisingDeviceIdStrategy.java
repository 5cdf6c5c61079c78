// Vungle stand-in.
package com.vungle.publisher.env;

public class AdvertisingDeviceIdStrategy extends com.vungle.publisher.inject.Injected implements AndroidDevice.DeviceIdStrategy {}
