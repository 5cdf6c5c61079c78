// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public class RequestConfigResponse { public static class Factory {} }
