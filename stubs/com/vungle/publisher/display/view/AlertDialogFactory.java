// Stand-in for Vungle's type of this name.
package com.vungle.publisher.display.view;

public class AlertDialogFactory {}
