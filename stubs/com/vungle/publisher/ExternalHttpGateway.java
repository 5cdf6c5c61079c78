// Vungle stand-in.
package com.vungle.publisher;

public class ExternalHttpGateway extends com.vungle.publisher.inject.Injected {}
