// Vungle stand-in.
package com.vungle.publisher;

public class WebAdCommand { public static class Factory {} }
