// Vungle stand-in.
package com.vungle.publisher;

public class DeviceStatusInfo extends com.vungle.publisher.inject.Injected {}
