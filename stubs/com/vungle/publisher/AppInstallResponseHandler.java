// Vungle stand-in.
package com.vungle.publisher;

public class AppInstallResponseHandler extends com.vungle.publisher.inject.Injected {}
