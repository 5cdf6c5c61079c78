// Vungle stand-in.
package com.vungle.publisher.util;

public class IntentFactory {}
