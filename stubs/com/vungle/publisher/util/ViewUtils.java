// Stand-in for Vungle's type of this name.
package com.vungle.publisher.util;

public class ViewUtils extends com.vungle.publisher.inject.Injected {}
