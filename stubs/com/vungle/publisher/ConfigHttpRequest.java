// Vungle stand-in.
package com.vungle.publisher;

public class ConfigHttpRequest { public static class Factory extends com.vungle.publisher.inject.Injected {} }
