// Stand-in for Vungle's type of this name.
package com.vungle.publisher.exception;

public class ExceptionManager extends com.vungle.publisher.inject.Injected {}
