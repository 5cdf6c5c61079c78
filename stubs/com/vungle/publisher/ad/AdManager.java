// Stand-in for Vungle's type of this name.
package com.vungle.publisher.ad;

/**
 * These four classes have empty bodies here, unlike Vungle's, which hold ad-handling members.
 */
public class AdManager extends com.vungle.publisher.inject.Injected { public static class AdAvailabilityEventListener extends com.vungle.publisher.inject.Injected {} public static class PlayAdEventListener extends com.vungle.publisher.inject.Injected {} public static class PrepareStreamingAdEventListener extends com.vungle.publisher.inject.Injected {} }
