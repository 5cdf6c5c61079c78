// Vungle stand-in.
package com.vungle.publisher;

public class DeviceInfo extends com.vungle.publisher.inject.Injected {}
