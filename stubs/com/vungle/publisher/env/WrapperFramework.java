// Vungle stand-in.
package com.vungle.publisher.env;

public class WrapperFramework {}
