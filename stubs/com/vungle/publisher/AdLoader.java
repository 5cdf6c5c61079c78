// Vungle stand-in.
package com.vungle.publisher;

public class AdLoader extends com.vungle.publisher.inject.Injected {}
