// Vungle stand-in.
package com.vungle.publisher;

public class ResponseItemList extends com.vungle.publisher.inject.Injected {}
