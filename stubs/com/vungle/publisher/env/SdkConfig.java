// Stand-in for Vungle's type of this name.
package com.vungle.publisher.env;

public class SdkConfig extends com.vungle.publisher.inject.Injected {}
