// Vungle stand-in.
package com.vungle.publisher;

public class AdRequestManager extends com.vungle.publisher.inject.Injected {}
