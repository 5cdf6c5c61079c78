// Stand-in for Vungle's type of this name.
package com.vungle.publisher.protocol;

public class RequestConfigHttpTransactionFactory extends com.vungle.publisher.inject.Injected {}
