// Vungle stand-in.
package com.vungle.publisher.device;

public class AudioHelper extends com.vungle.publisher.inject.Injected {}
