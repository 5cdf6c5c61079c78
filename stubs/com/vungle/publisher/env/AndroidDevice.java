// Stand-in for Vungle's type of this name.
package com.vungle.publisher.env;

public class AndroidDevice extends com.vungle.publisher.inject.Injected implements com.vungle.publisher.Device { public interface DeviceIdStrategy {} }
