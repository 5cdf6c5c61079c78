// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class TemplateAd extends com.vungle.publisher.inject.Injected { public static class Factory extends com.vungle.publisher.inject.Injected {} }
