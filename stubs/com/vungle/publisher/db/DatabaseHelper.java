// Stand-in for Vungle's type of this name.
package com.vungle.publisher.db;

public class DatabaseHelper extends com.vungle.publisher.inject.Injected { public android.content.Context context; public DatabaseHelper(android.content.Context context) { this.context = context; } }
