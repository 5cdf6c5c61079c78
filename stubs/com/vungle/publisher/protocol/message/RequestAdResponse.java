// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public class RequestAdResponse { public static class CallToActionOverlay { public static class Factory {} } public static class ThirdPartyAdTracking { public static class Factory extends com.vungle.publisher.inject.Injected {} public static class PlayCheckpoint { public static class Factory {} } } }
