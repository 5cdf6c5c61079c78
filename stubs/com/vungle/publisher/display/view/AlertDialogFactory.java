// Vungle stand-in.
package com.vungle.publisher.display.view;

public class AlertDialogFactory {}
