// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public class ProtocolHttpGateway extends com.vungle.publisher.inject.Injected { public static class PrepareLocalAdEventListener extends com.vungle.publisher.inject.Injected {} }
