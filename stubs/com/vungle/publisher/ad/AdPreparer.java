// Vungle stand-in.
package com.vungle.publisher.ad;

public class AdPreparer extends com.vungle.publisher.inject.Injected { public static class ViewablePreparationListener extends com.vungle.publisher.inject.Injected {} }
