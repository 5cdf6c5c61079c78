// Vungle stand-in.
package com.vungle.publisher.device.data;

public class AppFingerprintManager extends com.vungle.publisher.inject.Injected {}
