/*
 * Draws a square panel centered on the screen. It holds a framed avatar near its top, name and
 * level texts below that, and a gradient label beside a toggle switch near its bottom, plus a back
 * icon at its top-right corner and two loading spinners. Sizes come from the shorter screen side
 * scaled against a 456- or 480-pixel base, except the spinners, which use a fixed 55 pixels.
 * onMeasure fixes every child size and always reports the display height, and onLayout positions
 * everything relative to the background square, in an order where later rectangles depend on
 * earlier ones.
 */
package com.sysato.game.sdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.sysato.game.sdk.utils.ResourceUtils;

public class UserCenterView extends ViewGroup {
    //background
    public ImageView backgroundView;
    /**
     * Each child has a rectangle that onLayout fills and reuses on every pass, plus a width and
     * height fixed in the constructor or read back in onMeasure.
     */
    private Rect backgroundRect;
    private int backgroundWidth;
    private int backgroundHeight;
    //head
    public ImageView headView;
    private Rect headRect;
    private int headWidth;
    private int headHeight;
    /**
     * Distance from the background's top edge to the head frame; 35*1080/456 = 82 for a 1080-pixel
     * shorter side.
     */
    private int headTopMargin;
    //avatar
    public ImageView avatarView;
    private Rect avatarRect;
    private int avatarWidth;
    private int avatarHeight;
    //sex
    public ImageView sexView;
    private Rect sexRect;
    private int sexWidth;
    private int sexHeight;
    //back icon
    public ImageView backView;
    private Rect backRect;
    private int backWidth;
    private int backHeight;
    //name
    public TextView nameText;
    private Rect nameRect;
    private int nameWidth;
    private int nameHeight;
    //level
    public TextView levelText;
    private Rect levelRect;
    private int levelWidth;
    private int levelHeight;
    //toggle switch
    public ToggleSwitchView toggleSwitch;
    private Rect toggleRect;
    private int toggleWidth;
    private int toggleHeight;
    //visibility
    public TextView visibilityText;
    private Rect visibilityRect;
    private int visibilityWidth;
    private int visibilityHeight;

    /**
     * Spinner centered horizontally just below the head frame, sized by the fixed defaultSize in
     * pixels.
     */
    public ProgressBar progressBar;
    private Rect progressRect;
    private int progressWidth;
    private int progressHeight;

    /**
     * Spinner centered on the head frame, drawn over the avatar.
     */
    public ProgressBar secondProgressBar;
    private Rect secondProgressRect;
    private int secondProgressWidth;
    private int secondProgressHeight;

    private int viewWidth;
    private Bitmap slideBitmap;
    /**
     * Bitmaps handed to ToggleSwitchView at construction.
     */
    private Bitmap switchBgBitmap;

    private int screenSize;
    /**
     * Display height. It is reread on every onMeasure and used both as this view's measured height
     * and to center the background vertically.
     */
    private int screenHeight;

    private int defaultGap=65;

    /**
     * Raw pixel size of both spinners; unlike the other sizes, it is not scaled by screenSize.
     */
    private static int defaultSize = 55;
    /**
     * Text size set directly on the label's paint, and the height of its gradient.
     */
    private static int titleTextSize = 50;
    private static int defaultPadding = 10;

    /**
     * Adds children in drawing order with the background first, so every other child draws over
     * it; all sizes are then derived from screenSize.
     */
    public UserCenterView(Context context, float density) {
        super(context);

        screenSize = Math.min(context.getResources().
                getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);

        // Initial value only; onMeasure refreshes it from the display metrics.
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        backgroundRect = new Rect();
        headRect = new Rect();
        avatarRect = new Rect();
        sexRect = new Rect();
        backRect = new Rect();
        nameRect = new Rect();
        levelRect = new Rect();
        toggleRect = new Rect();
        visibilityRect = new Rect();

        progressRect=new Rect();
        secondProgressRect=new Rect();

        //background
        backgroundView = new ImageView(context);
        backgroundView.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "user_center_bg"));
        addView(backgroundView);

        //head
        headView = new ImageView(context);
        headView.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "user_head_portrait_bg"));
        headView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(headView);

        //avatar
        avatarView = new ImageView(context);
        // No image is set here; callers supply the avatar.
        addView(avatarView);

        //sex
        sexView = new ImageView(context);
        sexView.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "user_sex"));
        // Starts hidden, but onLayout still computes its bounds at the head frame's lower-right
        // corner.
        sexView.setVisibility(GONE);
        addView(sexView);

        //back
        backView = new ImageView(context);
        backView.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "user_back"));
        addView(backView);

        //name
        nameText = new TextView(context);
        addView(nameText);

        //level
        levelText = new TextView(context);
        addView(levelText);

        progressBar=new ProgressBar(context);
        addView(progressBar);

        secondProgressBar=new ProgressBar(context);
        addView(secondProgressBar);



        slideBitmap = ResourceUtils.getBitmapAt480Dpi(context, "slide");
        switchBgBitmap =ResourceUtils.getBitmapAt480Dpi(context, "switch_bg");
        toggleSwitch = new ToggleSwitchView(context, slideBitmap, switchBgBitmap);
        addView(toggleSwitch);
        // Sets the switch to its on state through setToggleState(true) right after it is created.
        initSwitch();

        int topColor = Color.parseColor("#0bdcf9");
        int bottomColor = Color.parseColor("#1782d7");

        visibilityText = new TextView(context);
        // The size is set on the paint before getTextSize() is read below. As a result the
        // vertical gradient runs from y 0 to 50, top color to bottom color, and CLAMP holds the
        // end colors beyond that range.
        TextPaint textPaint = visibilityText.getPaint();
        textPaint.setTextSize(titleTextSize);
        textPaint.setFakeBoldText(true);
        textPaint.setShader(new LinearGradient(0, 0, 0, visibilityText.getTextSize(),
                new int[]{topColor, bottomColor}, new float[]{0, 1}, Shader.TileMode.CLAMP));
        visibilityText.setText(ResourceUtils.getString(context, "float_window_visibility"));
        addView(visibilityText);

        // 305*1080/456 = 722 for a 1080-pixel shorter side; the background is a square.
        backgroundWidth = ((screenSize) * 305) / 456;
        backgroundHeight = backgroundWidth;

        headWidth = ((screenSize) * 130) / 456;
        headHeight = headWidth;

        // For a 1080-pixel shorter side this gives 251 inside a 307-pixel head frame.
        avatarWidth = ((screenSize) * 106) / 456;
        avatarHeight = avatarWidth;

        // The sex badge and the back icon scale against a 480 base instead of 456.
        sexWidth = ((screenSize) * 38) / 480;
        sexHeight = ((screenSize) * 21) / 480;

        backWidth = ((screenSize) * 36) / 480;
        backHeight = backWidth;

        headTopMargin = ((screenSize) * 35) / 456;

        progressWidth = defaultSize;
        progressHeight = progressWidth;

        secondProgressWidth = progressWidth;
        secondProgressHeight = progressHeight;

        // 170 by 132 pixels for a 1080-pixel shorter side.
        toggleWidth = ((screenSize) * 72) / 456;
        toggleHeight = ((screenSize) * 56) / 456;

    }

    private void initSwitch() {
        toggleSwitch.setToggleState(true);
    }

    /**
     * Ignores the height spec and reports the full display height. Fixed-size children are
     * measured exactly, and the three text views at their natural size, whose widths and heights
     * onLayout uses to center them.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        screenHeight=getResources().getDisplayMetrics().heightPixels;

        backgroundView.measure(MeasureSpec.makeMeasureSpec(backgroundWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(backgroundHeight, MeasureSpec.EXACTLY));

        headView.measure(MeasureSpec.makeMeasureSpec(headWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(headHeight, MeasureSpec.EXACTLY));

        avatarView.measure(MeasureSpec.makeMeasureSpec(avatarWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(avatarHeight, MeasureSpec.EXACTLY));

        sexView.measure(MeasureSpec.makeMeasureSpec(sexWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(sexHeight, MeasureSpec.EXACTLY));

        backView.measure(MeasureSpec.makeMeasureSpec(backWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(backHeight, MeasureSpec.EXACTLY));

        nameText.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        nameWidth = nameText.getMeasuredWidth();
        nameHeight = nameText.getMeasuredHeight();

        levelText.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        levelWidth = levelText.getMeasuredWidth();
        levelHeight = levelText.getMeasuredHeight();

        progressBar.measure(MeasureSpec.makeMeasureSpec(progressWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(progressHeight,MeasureSpec.EXACTLY));

        secondProgressBar.measure(MeasureSpec.makeMeasureSpec(secondProgressWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(secondProgressHeight,MeasureSpec.EXACTLY));

        toggleSwitch.measure(MeasureSpec.makeMeasureSpec(toggleWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(toggleHeight, MeasureSpec.EXACTLY));

        visibilityText.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        visibilityWidth = visibilityText.getMeasuredWidth();
        visibilityHeight = visibilityText.getMeasuredHeight();

        viewWidth = mWidth;
        setMeasuredDimension(mWidth,screenHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {

        // The square is centered horizontally in the view width and vertically in the display
        // height.
        backgroundRect.left = (viewWidth - backgroundWidth) / 2;
        backgroundRect.top = (screenHeight - backgroundHeight) / 2;
        backgroundRect.right = backgroundRect.left + backgroundWidth;
        backgroundRect.bottom = backgroundRect.top + backgroundHeight;
        backgroundView.layout(backgroundRect.left, backgroundRect.top,
                backgroundRect.right, backgroundRect.bottom);

        headRect.left = (viewWidth - headWidth) / 2;
        headRect.top = backgroundRect.top + headTopMargin;
        headRect.right = headRect.left + headWidth;
        headRect.bottom = headRect.top + headHeight;

        headView.layout(headRect.left, headRect.top,
                headRect.right, headRect.bottom);

        // Insets the avatar by the same amount from the head frame's top and left: (307 - 251) / 2
        // = 28 for a 1080-pixel shorter side.
        int padding = (headRect.bottom - headRect.top - avatarHeight) / 2;

        avatarRect.left = headRect.left + padding;
        avatarRect.top = headRect.top + padding;
        avatarRect.right = avatarRect.left + avatarWidth;
        avatarRect.bottom = avatarRect.top + avatarHeight;
        avatarView.layout(avatarRect.left, avatarRect.top,
                avatarRect.right, avatarRect.bottom);

        // Anchors the badge's bottom-right corner to the head frame's bottom-right corner.
        sexRect.right = headRect.right;
        sexRect.bottom = headRect.bottom;
        sexRect.left = sexRect.right - sexWidth;
        sexRect.top = sexRect.bottom - sexHeight;
        sexView.layout(sexRect.left, sexRect.top,
                sexRect.right, sexRect.bottom);

        // 15/456 of screenSize, 35 for a 1080-pixel shorter side. It separates the label from the
        // toggle and sets their distance above the background's bottom edge.
        int gap=(15*screenSize)/456;

        // Centers label, gap and toggle as one group: in a 1080-pixel view with a 300-pixel label
        // and a 170-pixel toggle, left = (1080 - 300 - 170 - 35) / 2 = 287.
        visibilityRect.left = (viewWidth -visibilityWidth - toggleWidth-gap)/2;
        visibilityRect.bottom = backgroundRect.bottom-2*gap;
        visibilityRect.top =  visibilityRect.bottom - visibilityHeight;
        visibilityRect.right = visibilityRect.left + visibilityWidth;
        visibilityText.layout(visibilityRect.left, visibilityRect.top,
                visibilityRect.right, visibilityRect.bottom);

        toggleRect.left = visibilityRect.right+gap;
        // The toggle's bottom sits one gap below the label's bottom, so the two are not
        // bottom-aligned.
        toggleRect.bottom = (visibilityRect.bottom+gap);
        toggleRect.top = toggleRect.bottom - toggleHeight;
        toggleRect.right = toggleRect.left + toggleWidth;
        toggleSwitch.layout(toggleRect.left, toggleRect.top,
                toggleRect.right, toggleRect.bottom);


        // Must follow the toggle layout. The space from the head's bottom to the toggle's top is
        // split: the name takes the upper half and the level text the rest, down to the toggle's
        // top.
        int halfSpace=(toggleRect.top-headRect.bottom)/2;

        nameRect.left = (viewWidth - nameWidth) / 2;
        nameRect.right = nameRect.left + nameWidth;
        nameRect.top =  headRect.bottom;
        nameRect.bottom = nameRect.top + halfSpace;
        nameText.layout(nameRect.left,nameRect.top,nameRect.right,nameRect.bottom);

        levelRect.left = (viewWidth - levelWidth) / 2;
        levelRect.right = levelRect.left + levelWidth;
        levelRect.top = nameRect.bottom;
        levelRect.bottom=toggleRect.top;
        levelText.layout(levelRect.left,levelRect.top,levelRect.right,levelRect.bottom);

        // Places the icon inside the background's top-right corner.
        backRect.left = backgroundRect.right - backWidth;
        backRect.top = backgroundRect.top;
        backRect.right = backRect.left + backWidth;
        backRect.bottom = backRect.top + backHeight;
        backView.layout(backRect.left, backRect.top,backRect.right, backRect.bottom);

        // Because sexRect.right equals headRect.right, this centers the spinner horizontally on
        // the head frame, and the next line centers it vertically.
        secondProgressRect.left=sexRect.right-headWidth/2-secondProgressWidth/2;
        secondProgressRect.top=headRect.bottom-headHeight/2-secondProgressHeight/2;
        secondProgressRect.right= secondProgressRect.left+secondProgressWidth;
        secondProgressRect.bottom=secondProgressRect.top+secondProgressHeight;
        secondProgressBar.layout(secondProgressRect.left,secondProgressRect.top,
                secondProgressRect.right,secondProgressRect.bottom);

        // Centered horizontally and placed right under the head frame, where the name row begins.
        progressRect.left = (viewWidth -defaultSize) / 2;
        progressRect.top = headRect.bottom;
        progressRect.right = progressRect.left + defaultSize;
        progressRect.bottom=progressRect.top+progressHeight;
        this.progressBar.layout(progressRect.left,progressRect.top,progressRect.right,progressRect.bottom);
    }
}
