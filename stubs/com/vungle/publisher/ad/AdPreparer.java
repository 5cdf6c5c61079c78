// Stand-in for Vungle's type of this name.
package com.vungle.publisher.ad;

public class AdPreparer extends com.vungle.publisher.inject.Injected { public static class ViewablePreparationListener extends com.vungle.publisher.inject.Injected {} }
