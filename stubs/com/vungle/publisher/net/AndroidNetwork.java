// Stand-in for Vungle's type of this name.
package com.vungle.publisher.net;

public class AndroidNetwork extends com.vungle.publisher.inject.Injected implements com.vungle.publisher.Network {}
