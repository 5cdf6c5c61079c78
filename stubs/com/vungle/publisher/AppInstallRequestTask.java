// Vungle stand-in.
package com.vungle.publisher;

public class AppInstallRequestTask extends com.vungle.publisher.inject.Injected {}
