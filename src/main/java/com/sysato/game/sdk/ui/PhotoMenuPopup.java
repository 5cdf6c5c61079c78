/*
 * Wraps PhotoMenuView in a full-width popup shown at the bottom of the screen, and forwards clicks
 * on its three items to one PhotoMenuListener.
 */
package com.sysato.game.sdk.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PhotoMenuPopup extends PopupWindow {

	private PhotoMenuView menu;

	public interface PhotoMenuListener {

		void onPhotograph();

		void onPhotos();

		void onCancel();
	}

	public PhotoMenuPopup(Context context) {
		menu = new PhotoMenuView(context);
		setContentView(menu);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setAnimationStyle(2);
	}

	/**
	 * Each click calls the listener directly, so it must be non-null. No handler dismisses the
	 * popup; that is left to the listener. A later call replaces all three handlers.
	 */
	public void setMenuListener(final PhotoMenuListener listener) {
		menu.photographItem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onPhotograph();
			}
		});
		menu.photosItem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onPhotos();
			}
		});
		menu.cancelItem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onCancel();
			}
		});
	}

	/**
	 * Places the popup at the bottom centre of the window that parent belongs to, with zero
	 * offset.
	 */
	public void show(View parent) {
		showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
