// Stand-in for Vungle's type of this name.
package com.vungle.publisher.audio;

public class VolumeChangeContentObserver extends com.vungle.publisher.inject.Injected {}
