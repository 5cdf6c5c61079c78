// Vungle stand-in.
package com.vungle.publisher;

public class AudioHelper extends com.vungle.publisher.inject.Injected {}
