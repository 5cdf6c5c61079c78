// Vungle stand-in.
package com.vungle.publisher;

public class HttpGateway extends com.vungle.publisher.inject.Injected {}
