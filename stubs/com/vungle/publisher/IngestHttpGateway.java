// Vungle stand-in.
package com.vungle.publisher;

public class IngestHttpGateway extends com.vungle.publisher.inject.Injected {}
