// Vungle stand-in.
package com.vungle.publisher.exception;

public class ExceptionManager extends com.vungle.publisher.inject.Injected {}
