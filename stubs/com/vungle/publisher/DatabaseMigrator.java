// Vungle stand-in.
package com.vungle.publisher;

public class DatabaseMigrator extends com.vungle.publisher.inject.Injected {}
