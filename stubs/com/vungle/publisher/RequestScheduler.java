// Vungle stand-in.
package com.vungle.publisher;

public class RequestScheduler extends com.vungle.publisher.inject.Injected {}
