// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class SessionEndHttpRequest { public static class Factory extends com.vungle.publisher.inject.Injected {} }
