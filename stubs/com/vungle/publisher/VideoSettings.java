// Vungle stand-in.
package com.vungle.publisher;

public class VideoSettings { public static class Factory {} }
