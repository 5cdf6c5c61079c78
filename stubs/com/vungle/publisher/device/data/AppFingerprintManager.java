// Stand-in for Vungle's type of this name.
package com.vungle.publisher.device.data;

public class AppFingerprintManager extends com.vungle.publisher.inject.Injected {}
