// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class AdResponseHandler extends com.vungle.publisher.inject.Injected {}
