// Vungle stand-in.
package com.vungle.publisher;

public class RequestDeviceInfo extends com.vungle.publisher.inject.Injected {}
