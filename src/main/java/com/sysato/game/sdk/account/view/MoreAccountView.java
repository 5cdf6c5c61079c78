/*
 * Builds a full-screen page from four parts: an AuthorizeListView card, a round avatar overlapping
 * the card's top, an authorize button over the card's lower part and a more-accounts link below
 * the card. measureContent sizes the page to the screen and caches each child's size, and
 * onMeasure applies them. layoutContent positions every part relative to the avatar and the card,
 * and onLayout places each part in its rect. The hosting fragment fills and wires the public
 * children.
 */
package com.sysato.game.sdk.account.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.sysato.game.sdk.account.common.DensityUtil;
import com.sysato.game.sdk.ui.AvatarImageView;
import com.sysato.game.sdk.utils.ResourceUtils;

/**
 * 授权界面
 */
public class MoreAccountView extends BaseLayout {

    public AvatarImageView avatarView;
    public TextView moreAccountView;
    public TextView authorizeButton;
    public AuthorizeListView listView;

    private int avatarWidth;
    private int avatarHeight;
    private int listWidth;
    private int listHeight;
    private int moreWidth;
    private int moreHeight;
    private int buttonWidth;
    private int buttonHeight;

    private Rect avatarRect;
    private Rect listRect;
    private Rect moreRect;
    private Rect buttonRect;

    public MoreAccountView(Context context) {
        this(context, null);
    }

    public MoreAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The card is added first and the avatar and button after it, so the later views draw on
        // top where they overlap the card.
        listView = new AuthorizeListView(context);
        addView(listView);

        avatarView = new AvatarImageView(context);
        avatarView.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "avatar_default"));
        addView(avatarView);

        moreAccountView = new TextView(context);
        moreAccountView.setTextColor(Color.parseColor("#b1b4b6"));
        moreAccountView.setText(ResourceUtils.getString(context, "account_more_account"));
        addView(moreAccountView);

        authorizeButton = new TextView(context);
        authorizeButton.setSingleLine();
        authorizeButton.setMaxLines(1);
        authorizeButton.setGravity(Gravity.CENTER);
        authorizeButton.setPadding(0, dp10, 0, dp10);
        authorizeButton.setTextColor(Color.parseColor("#eff9dc"));
        authorizeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        authorizeButton.setText(ResourceUtils.getString(context, "account_authorization"));

        int cornerRadius = dp5;
        int solidColor = Color.parseColor("#fdaf46");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(solidColor);
        gradientDrawable.setCornerRadius(cornerRadius);
        authorizeButton.setBackgroundDrawable(gradientDrawable);
        addView(authorizeButton);

        setBackgroundColor(Color.parseColor("#edf0f2"));
    }

    @Override
    public void measureContent() {
        // The avatar is a fixed 100dp square, unlike the screen-scaled card.
        avatarWidth = DensityUtil.dp2px(context, 100);
        avatarHeight = avatarWidth;

        // The card keeps whatever size measureZero gives the AuthorizeListView; the button width
        // is derived from it.
        measureZero(listView);
        listWidth = listView.getMeasuredWidth();
        listHeight = listView.getMeasuredHeight();

        measureZero(moreAccountView);
        moreWidth = moreAccountView.getMeasuredWidth();
        moreHeight = moreAccountView.getMeasuredHeight();

        // The page takes the full screen height, and the full screen width below.
        measuredHeight = screenHeight;

        measureZero(authorizeButton);
        // The button is dp3 wider than the card, e.g. 860 + 9 = 869 px if dp3 is 9 px; its height
        // is the text plus the dp10 top and bottom padding.
        buttonWidth = listWidth + dp3;
        buttonHeight = authorizeButton.getMeasuredHeight();

        measuredWidth = screenWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Applies the sizes cached by measureContent.
        measureView(avatarView, avatarWidth, avatarHeight);
        measureView(listView, listWidth, listHeight);
        measureView(moreAccountView, moreWidth, moreHeight);
        measureView(authorizeButton, buttonWidth, buttonHeight);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void initViews() {
        // layoutContent writes into these rects with no null checks, so initViews must run first.
        avatarRect = new Rect();
        listRect = new Rect();
        moreRect = new Rect();
        buttonRect = new Rect();
    }

    @Override
    public void layoutContent(boolean changed, int left, int top, int right, int bottom) {
        // The avatar is centered horizontally, 3*dp8 from the top.
        avatarRect.top = dp8 * 3;
        avatarRect.bottom = avatarRect.top + avatarHeight;
        avatarRect.left = ((measuredWidth - avatarWidth) / 2);
        avatarRect.right = avatarRect.left + avatarWidth;

        // The card starts three quarters of the way down the avatar, so the avatar's lower quarter
        // overlaps it. With a 300 px avatar at top 72, the card starts at 72 + 225 = 297 while the
        // avatar ends at 372.
        listRect.top = avatarRect.top + avatarHeight * 3 / 4;
        listRect.bottom = listRect.top + listHeight;
        listRect.left = (measuredWidth - listWidth) / 2;
        listRect.right = listRect.left + listWidth;

        buttonRect.left = (measuredWidth - buttonWidth) / 2;
        buttonRect.right = buttonRect.left + buttonWidth;
        // The button's bottom sits 2*dp10 above the card's bottom, which puts the button inside
        // the card's lower part.
        buttonRect.bottom = listRect.bottom - dp10 * 2;
        buttonRect.top = buttonRect.bottom - buttonHeight;

        moreRect.left = (measuredWidth - moreWidth) / 2;
        moreRect.right = moreRect.left + moreWidth;
        // The link is centered 2*dp8 below the card.
        moreRect.top = listRect.bottom + dp8 * 2;
        moreRect.bottom = moreRect.top + moreHeight;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        layoutView(avatarView, avatarRect);
        layoutView(listView, listRect);
        layoutView(moreAccountView, moreRect);
        layoutView(authorizeButton, buttonRect);
    }

}
