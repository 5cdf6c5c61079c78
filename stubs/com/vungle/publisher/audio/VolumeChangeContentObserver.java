// Vungle stand-in.
package com.vungle.publisher.audio;

public class VolumeChangeContentObserver extends com.vungle.publisher.inject.Injected {}
