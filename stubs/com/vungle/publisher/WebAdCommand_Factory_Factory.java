// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public final class WebAdCommand_Factory_Factory { public static dagger.internal.Factory<WebAdCommand.Factory> create() { return WebAdCommand.Factory::new; } }
