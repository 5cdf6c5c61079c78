// Stand-in for Vungle's type of this name.
package com.vungle.publisher.ad.event;

public class VolumeChangeEvent { public static class Factory extends com.vungle.publisher.inject.Injected {} }
