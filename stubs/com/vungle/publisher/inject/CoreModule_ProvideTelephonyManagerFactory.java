// Stand-in for Vungle's type of this name.
package com.vungle.publisher.inject;

/**
 * Ignores m, unlike Dagger, whose factory calls the module's provides method.
 */
public final class CoreModule_ProvideTelephonyManagerFactory { public static dagger.internal.Factory<android.telephony.TelephonyManager> create(com.vungle.publisher.CoreModule m, javax.inject.Provider<android.content.Context> a) { return () -> a.get().getSystemService(android.telephony.TelephonyManager.class); } }
