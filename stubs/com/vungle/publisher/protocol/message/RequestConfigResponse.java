// Vungle stand-in.
package com.vungle.publisher.protocol.message;

public class RequestConfigResponse { public static class Factory {} }
