// Vungle stand-in.
package com.vungle.publisher.protocol;

public class TrackInstallHttpTransactionFactory extends com.vungle.publisher.inject.Injected {}
