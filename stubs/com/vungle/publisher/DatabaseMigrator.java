// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class DatabaseMigrator extends com.vungle.publisher.inject.Injected {}
