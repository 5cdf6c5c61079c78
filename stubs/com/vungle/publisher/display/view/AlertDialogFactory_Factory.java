// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.view;

public final class AlertDialogFactory_Factory { public static dagger.internal.Factory<AlertDialogFactory> create() { return AlertDialogFactory::new; } }
