// Vungle stand-in.
package com.vungle.publisher;

public class ContentType { public static class Factory {} }
