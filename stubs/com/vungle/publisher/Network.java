// Vungle stand-in.
package com.vungle.publisher;

public interface Network {}
