// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class BasicResponseHandler extends com.vungle.publisher.inject.Injected {}
