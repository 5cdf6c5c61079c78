// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol.message;

public class RequestAd { public static class Demographic { public static class Factory extends com.vungle.publisher.inject.Injected {} public static class Location { public static class Factory extends com.vungle.publisher.inject.Injected {} } } public static class DeviceInfo { public static class DisplayDimension { public static class Factory extends com.vungle.publisher.inject.Injected {} } public static class Factory extends com.vungle.publisher.inject.Injected {} } }
