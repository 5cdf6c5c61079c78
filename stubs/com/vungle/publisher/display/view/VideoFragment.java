// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.view;

public class VideoFragment extends com.vungle.publisher.inject.Injected { public static class Factory extends com.vungle.publisher.inject.Injected {} public static class VideoEventListener extends com.vungle.publisher.inject.Injected { public static class Factory extends com.vungle.publisher.inject.Injected {} } }
