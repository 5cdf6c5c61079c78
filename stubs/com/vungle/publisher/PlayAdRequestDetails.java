// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class PlayAdRequestDetails extends com.vungle.publisher.inject.Injected {}
