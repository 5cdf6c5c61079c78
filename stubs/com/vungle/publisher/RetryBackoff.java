// Vungle stand-in.
package com.vungle.publisher;

public class RetryBackoff {}
