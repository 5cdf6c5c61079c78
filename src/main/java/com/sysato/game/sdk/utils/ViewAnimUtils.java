/*
 * Slides a view horizontally by animating its translationX property from one value to another over
 * 500 ms.
 */
package com.sysato.game.sdk.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimUtils {
	private static AnimatorSet animatorSet = new AnimatorSet();

	public static void translateX(View v, float fromX, float toX){
		ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationX", fromX, toX);
		animator.setDuration(500);
		animator.start();
	} 
}
