// Stand-in for the OneWay SDK's view helpers.
package mobi.oneway.sdk.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ViewUtil {
    public static RelativeLayout.LayoutParams relativeParams(int width, int height) {
        return new RelativeLayout.LayoutParams(width, height);
    }

    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height) {
        return relativeParams(width, height);
    }

    public static LinearLayout.LayoutParams linearParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    public static LinearLayout.LayoutParams weightedLinearParams(int width, int height, int weight) {
        return new LinearLayout.LayoutParams(width, height, weight);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A background of the normal colour, and of the pressed colour while pressed. */
    public static Drawable stateDrawable(String normal, String pressed) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor(pressed)));
        drawable.addState(new int[0], new ColorDrawable(Color.parseColor(normal)));
        return drawable;
    }

    /** Whether no part of the view shows on screen. */
    public static boolean isCover(View view) {
        return !view.getGlobalVisibleRect(new Rect());
    }
}
