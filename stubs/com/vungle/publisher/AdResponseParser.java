// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class AdResponseParser { public static class Factory {} public static class Selector extends com.vungle.publisher.inject.Injected {} }
