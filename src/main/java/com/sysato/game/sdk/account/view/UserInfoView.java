/*
 * Builds a header row with a round avatar on the left, the name to its right, actionView beneath
 * the name and a 1dp divider along the bottom edge. measureContent derives the avatar size and the
 * row height from the screen, measures the name and actionView, and caches all sizes. onMeasure
 * applies those sizes, layoutContent computes a rect for each child and onLayout places the
 * children.
 */
package com.sysato.game.sdk.account.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysato.game.sdk.account.common.DensityUtil;
import com.sysato.game.sdk.ui.AvatarImageView;
import com.sysato.game.sdk.utils.ResourceUtils;

/**
 * 登录页面用户信息栏，包含头像、昵称，右侧切换栏。
 */
public class UserInfoView extends BaseLayout {

    public AvatarImageView avatarView;
    public TextView nameView;

    public com.b.a.a.AccountSubtitleView actionView;

    private int avatarWidth;
    private int avatarHeight;

    private int nameWidth;
    private int nameHeight;

    private int actionWidth;
    private int actionHeight;

    private View dividerView;
    private int dividerWidth;
    private int dividerHeight;

    Rect avatarRect;
    Rect nameRect;
    Rect spareRect;
    private Rect dividerRect;
    private Rect actionRect;

    public UserInfoView(Context context) {
        this(context, null);
    }

    public UserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        avatarView = new AvatarImageView(context);
        avatarView.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "avatar_default"));
        addView(avatarView);

        nameView = new TextView(context);
        nameView.setTextColor(Color.parseColor("#b1b4b6"));
        nameView.setSingleLine();
        addView(nameView);

        dividerView = new View(context);
        dividerView.setBackgroundColor(Color.parseColor("#edf0f2"));
        addView(dividerView);

        actionView = new com.b.a.a.AccountSubtitleView(context);
        actionView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(actionView);
    }

    @Override
    public void measureContent() {
        // The avatar side scales with screen width: 1080*85/641 = 143.
        avatarWidth = screenWidth * 85 / 641;
        avatarHeight = avatarWidth;

        // The name is measured with no bound in either direction, so a long name keeps its full
        // single-line width.
        nameView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        nameWidth = nameView.getMeasuredWidth();
        nameHeight = nameView.getMeasuredHeight();

        // The second measure call replaces the result of measureZero and caps actionView's width
        // at measuredWidth minus the avatar width and 2*dp5.
        measureZero(actionView);
        actionView.measure(
                MeasureSpec.makeMeasureSpec(measuredWidth - avatarWidth - 2 * dp5,
                        MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        actionWidth = actionView.getMeasuredWidth();
        actionHeight = actionView.getMeasuredHeight();

        // The divider spans the full screen width and is 1dp tall.
        dividerWidth = screenWidth;
        dividerHeight = DensityUtil.dp2px(context, 1);

        // Row height on a 1920 px screen: 1920*130/1135 = 219.
        measuredHeight = screenHeight * 130 / 1135;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measureView(avatarView, avatarWidth, avatarHeight);
        measureView(nameView, nameWidth, nameHeight);
        measureView(dividerView, dividerWidth, dividerHeight);
        measureView(actionView, actionWidth, actionHeight);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void initViews() {
        // layoutContent writes into these rects with no null checks, so initViews must run first.
        avatarRect = new Rect();
        nameRect = new Rect();
        spareRect = new Rect();
        dividerRect = new Rect();
        actionRect = new Rect();
    }

    @Override
    public void layoutContent(boolean changed, int left, int top, int right, int bottom) {
        // The avatar is dp8 from the left and centered vertically, (219 - 143) / 2 = 38 with the
        // example numbers.
        avatarRect.left = dp8;
        avatarRect.right = avatarRect.left + avatarWidth;
        avatarRect.top = (measuredHeight - avatarHeight) / 2;
        avatarRect.bottom = avatarRect.top + avatarHeight;

        // The name starts dp8 to the right of the avatar and dp3 below the avatar's top.
        nameRect.left = avatarRect.right + dp8;
        nameRect.right = nameRect.left + nameWidth;
        nameRect.top = avatarRect.top + dp3;
        nameRect.bottom = nameRect.top + nameHeight;

        // actionView shares the name's left edge and sits dp10 below the name.
        actionRect.left = nameRect.left;
        actionRect.right = actionRect.left + actionWidth;
        actionRect.top = nameRect.bottom + dp10;
        actionRect.bottom = actionRect.top + actionHeight;

        // The divider is pinned to the row's bottom edge.
        dividerRect.bottom = measuredHeight;
        dividerRect.top = dividerRect.bottom - dividerHeight;
        dividerRect.left = 0;
        dividerRect.right = dividerRect.left + dividerWidth;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        layoutView(avatarView, avatarRect);
        layoutView(nameView, nameRect);
        layoutView(dividerView, dividerRect);
        layoutView(actionView, actionRect);
    }

}
