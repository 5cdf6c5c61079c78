// Vungle stand-in.
package com.vungle.publisher;

public class VolumeObserver extends com.vungle.publisher.inject.Injected {}
