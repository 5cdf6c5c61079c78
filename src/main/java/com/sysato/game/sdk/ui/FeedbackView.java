/*
 * Builds a full-screen white page with a top bar (back icon, centered title, divider strip) above
 * a content area. That area shows either a panel with a gray header band over a scrolling vertical
 * list, or a scrolling form of type label, type grid, description label, text input and submit
 * button. showForm and showList swap which of the two is visible, and listShown records the
 * current one. Sizes come from the shorter screen side scaled against a 640-pixel base. The inner
 * panels are non-static and write this view's public child fields and its viewWidth and
 * screenSize, so all three classes share one set of state.
 */
package com.sysato.game.sdk.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.sysato.game.sdk.utils.ResourceUtils;

/**
 *  反馈页面：反馈列表与新反馈表单
 */
public class FeedbackView extends ViewGroup {

    /**
     * True while the list panel is visible. It starts true to match the constructor, which hides
     * formScroll and leaves commitPanel visible, and showForm and showList check it so repeated
     * calls do nothing.
     */
    public boolean listShown = true;
    // bottomlist
    public ScrollView listScroll,formScroll;
    /**
     * Vertical container that CommitPanel places inside listScroll; rows added to it are measured
     * by CommitPanel to track the list's content height.
     */
    public LinearLayout listLayout;

    //commit list
    public CommitPanel commitPanel;

    /**
     * Created by the constructor and placed inside formScroll, so the form scrolls when it is
     * taller than the area it is given.
     */
    public FeedbackFormPanel formPanel;

    //back button
    public ImageView backButton;
    //title
    public TextView titleText;

    /**
     * Assigned by the CommitPanel constructor, not here. In the same way, listScroll and
     * listLayout are set by CommitPanel, and typeLabel, describeLabel, contentEdit and
     * submitButton are set by FeedbackFormPanel.
     */
    public TextView commitTitle;
    // 分隔块
    public ImageView titleDivider;

    // 选择问题类型
    public TextView typeLabel;
    //描述
    public TextView describeLabel;
    // 输入框
    public EditText contentEdit;
    //提交按钮
    public TextView submitButton;

    /**
     * Top-bar metrics are fixed in the constructor from screenSize. For a 720-pixel shorter side,
     * topBarHeight is 112*720/640 = 126, dividerHeight is 2880/640 = 4 after integer division, and
     * titleGap is 45.
     */
    private int topBarHeight;
    private int dividerHeight;
    private int backIconWidth;
    private int titleWidth;
    private int titleHeight;
    /**
     * Written by this view's onMeasure and also by the onMeasure of both inner panels. Each of
     * them is given the same exact width, so the value agrees within a normal pass.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Also reassigned by each inner panel's constructor with the same shorter-side formula.
     */
    private int screenSize;
    /**
     * Added to topBarHeight to place the top of formScroll. CommitPanel also reads it to push
     * listScroll below its header band.
     */
    private int titleGap;
    //bottom
    private int contentHeight;
    /**
     * Height formPanel reports when measured with no limits; the second pass then uses it as the
     * form's exact height.
     */
    private int formHeight;

    public FeedbackView(Context context) {
        this(context, null);
    }

    public FeedbackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Adds children in drawing order (back icon, title, divider, list panel, form scroll), so
     * later children draw over earlier ones where they overlap.
     */
    public FeedbackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //back button
        backButton = new ImageView(context);
        backButton.setScaleType(ScaleType.FIT_XY);
        // The icon comes from ResourceUtils with the name "back_btn" and the value 127. Its
        // intrinsic width later sizes the square icon slot.
        backButton.setImageDrawable(ResourceUtils.createAlphaStateDrawable(context, "back_btn", 127));
        addView(backButton);

        //title text
        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        titleText.setTextColor(Color.BLACK);
        titleText.setTextSize(28);
        titleText.setText(ResourceUtils.getString(context, "feedback"));
        titleText.setSingleLine();
        addView(titleText);

        // title divider
        titleDivider = new ImageView(context);
        titleDivider.setScaleType(ScaleType.FIT_XY);
        titleDivider.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "title_bar_divider"));
        addView(titleDivider);

        commitPanel = new CommitPanel(context);
        addView(commitPanel);

        //formScroll
        formScroll = new ScrollView(context);
        addView(formScroll);

        //feedback form
        formPanel = new FeedbackFormPanel(context);
        // FeedbackFormPanel's constructor runs here, and it also sets typeLabel, describeLabel,
        // contentEdit and submitButton on this outer view.
        formScroll.addView(formPanel);

        //default was commit new
        formScroll.setVisibility(View.GONE);

        // Takes the shorter display side, so scaled sizes come out the same in portrait and
        // landscape.
        screenSize = Math.min(context.getResources().
                getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
        topBarHeight = 112 * screenSize / 640;
        dividerHeight = 4 * screenSize / 640;
        titleGap = 40 * screenSize / 640;
        // Read after setImageDrawable above; onLayout lays the icon out as a square of this width.
        backIconWidth = backButton.getDrawable().getIntrinsicWidth();
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Takes both spec sizes as they are, whatever their mode. It sizes the title to its natural
     * text size, gives the list panel the full width and contentHeight, and measures the form
     * twice so the form can report its own height before being fixed to the full width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);

        viewWidth = mWidth;
        viewHeight = mHeight;

        // The unspecified pass yields the single-line text's natural size. The exact pass that
        // follows pins the title to that size, and onLayout centers it using the stored width and
        // height.
        titleText.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        titleWidth = titleText.getMeasuredWidth();
        titleHeight = titleText.getMeasuredHeight();
        titleText.measure(MeasureSpec.makeMeasureSpec(titleWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(titleHeight, MeasureSpec.EXACTLY));

        // The content height is what remains after the title text height, e.g. 1280 - 40 = 1240
        // for a 1280-pixel view and a 40-pixel title.
        contentHeight = mHeight - titleHeight;

        commitPanel.measure(MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));

        // The first pass, at width 0 with no limits, reads the form's own height.
        // FeedbackFormPanel.onMeasure derives the input box height from the width it gets (half of
        // it), so in this pass that box counts as 0.
        formPanel.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        formHeight=formPanel.getMeasuredHeight();
        formPanel.measure(MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(formHeight, MeasureSpec.EXACTLY));

        // The scroll viewport is the full width by contentHeight, and the form scrolls inside it
        // when it is taller.
        formScroll.measure(MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));

        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * Lays out the top bar from the top edge: icon at the left and title centered within
     * topBarHeight, the divider just below, then the list panel under the divider. formScroll
     * starts at topBarHeight + titleGap and runs to the bottom edge.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {

        // Centers a square icon vertically in the bar; with topBarHeight 126 and a 60-pixel icon
        // it spans rows 33 to 93.
        backButton.layout(0, (topBarHeight - backIconWidth) / 2,
                backIconWidth, (topBarHeight + backIconWidth) / 2);
        // Centers the title with the size stored in onMeasure; for a 720-pixel view and a
        // 200-pixel title it spans x 260 to 460.
        titleText.layout((viewWidth - titleWidth) / 2, (topBarHeight - titleHeight) / 2,
                (viewWidth + titleWidth) / 2, (topBarHeight + titleHeight) / 2);
        titleDivider.layout(0, topBarHeight, viewWidth, topBarHeight + dividerHeight);

        commitPanel.layout(0, topBarHeight + dividerHeight, viewWidth, topBarHeight + dividerHeight + contentHeight);
        formScroll.layout(0,topBarHeight+titleGap,viewWidth,viewHeight);
    }

    public boolean isListShown() {
        return listShown;
    }

    /**
     * Does nothing if the form is already shown. Otherwise it hides commitPanel and shows
     * formScroll, keeping listShown in step with the visible view.
     */
    public void showForm() {
        if (!listShown) {
            return;
        }
        listShown = false;

        commitPanel.setVisibility(View.GONE);
        formScroll.setVisibility(View.VISIBLE);
    }

    /**
     * The reverse of showForm, guarded the same way by listShown.
     */
    public void showList() {
        if (listShown) {
            return;
        }
        listShown = true;

        commitPanel.setVisibility(View.VISIBLE);
        formScroll.setVisibility(View.GONE);
    }

    /**
     * Stacks five rows from the top, separated by labelGap: the type label, the type grid at its
     * own height, the description label, a text input half as tall as the panel is wide, and the
     * submit button. As an inner class it writes the outer screenSize and viewWidth and the outer
     * public child fields.
     */
    public class FeedbackFormPanel extends ViewGroup {

        //选择问题类型Label
        private int labelWidth;
        private int labelHeight;
        //问题类型选择区域
        private int selectorWidth;
        private int selectorHeight;
        //描述
        private int describeWidth;
        private int describeHeight;
        //内容输入区域
        private int contentWidth;
        /**
         * Set to half the panel width in onMeasure; for a 720-pixel panel the input is 360 pixels
         * tall.
         */
        private int contentHalfHeight;
        //提交按钮
        private int buttonWidth;
        private int buttonHeight;

        /**
         * Left inset of most rows, and the inset on both sides of the input and the button;
         * 25*720/640 = 28 for a 720-pixel shorter side.
         */
        private int buttonGap;
        private int labelGap;
        private int describeSpacing;

        /**
         * Measured at the panel's exact width with free height, and its measured height sets the
         * second row.
         */
        public com.sysato.game.sdk.ui.FeedbackTypeGrid typeSelector;

        public FeedbackFormPanel(Context context) {
            super(context);

            // Writes the outer screenSize, which this constructor then uses for the button height
            // and the gaps.
            screenSize = Math.min(context.getResources().
                    getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);

            //选择问题类型 label
            typeLabel = new TextView(context);
            typeLabel.setText(ResourceUtils.getString(context,"advice_type"));
            typeLabel.setGravity(Gravity.CENTER);
            typeLabel.setTextColor(Color.BLACK);
            addView(typeLabel);

            //问题类型选择区域
            typeSelector = new com.sysato.game.sdk.ui.FeedbackTypeGrid(context);
            addView(typeSelector);

            //描述
            describeLabel = new TextView(context);
            describeLabel.setText(ResourceUtils.getString(context,"advice_describe"));
            describeLabel.setGravity(Gravity.CENTER);
            describeLabel.setTextColor(Color.BLACK);
            addView(describeLabel);

            //内容输入区域
            contentEdit = new EditText(context);
            contentEdit.setTextColor(Color.BLACK);
            contentEdit.setGravity(Gravity.NO_GRAVITY);
            contentEdit.setBackgroundDrawable(ResourceUtils.getNinePatch(context,"commit_feed_content_bg"));
            addView(contentEdit);

            //提交按钮
            submitButton = new TextView(context);
            submitButton.setGravity(Gravity.CENTER);
            submitButton.setTextColor(Color.BLACK);
            submitButton.setTextSize(17);
            submitButton.setText(ResourceUtils.getString(context,"feedback_commit"));
            submitButton.setSingleLine();
            submitButton.setBackgroundDrawable(ResourceUtils.getNinePatch(context,"commit_feed_commit_bg"));
            addView(submitButton);
            // Until the first measure pass the button width is a full screen side; onMeasure then
            // takes the width that onLayout gives it, viewWidth minus buttonGap on each side.
            buttonWidth = screenSize;
            // 110*720/640 = 123 pixels for a 720-pixel shorter side, the same formula as
            // CommitPanel's header band.
            buttonHeight = (110 * screenSize) / 640;

            // The rectangles are allocated once here and filled again on every layout pass.
            typeRect = new Rect();
            selectorRect = new Rect();
            contentEditRect = new Rect();
            buttonRect = new Rect();
            describeRect = new Rect();

            //间隔
            buttonGap = (25 * screenSize) / 640;
            labelGap = (15 * screenSize) / 640;
            describeSpacing = (30 * screenSize) / 640;
        }

        /**
         * Reads the width from the spec and ignores the height spec. The reported height is the
         * sum of the rows plus five label gaps, four between the five rows and one below the
         * button. With width 720, labelGap 16, labels 40 tall, a 200-pixel grid and a 123-pixel
         * button, that is 80 + 40 + 200 + 40 + 360 + 123 = 843.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int mWidth = MeasureSpec.getSize(widthMeasureSpec);
            int mHeight = MeasureSpec.getSize(heightMeasureSpec);

            // This is the outer viewWidth, which onLayout below also reads for the right edge of
            // the input and the button.
            viewWidth = mWidth;
            // The input and the button are measured at the width onLayout gives them.
            contentWidth = viewWidth - 2 * buttonGap;
            buttonWidth = contentWidth;
            contentHalfHeight = viewWidth/2;

            //选择问题类型 label
            typeLabel.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            labelWidth = typeLabel.getMeasuredWidth();
            labelHeight = typeLabel.getMeasuredHeight();


            //问题类型选择区域
            typeSelector.measure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            selectorWidth = typeSelector.getMeasuredWidth();
            selectorHeight = typeSelector.getMeasuredHeight();


            //描述
            describeLabel.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            describeWidth = describeLabel.getMeasuredWidth();
            describeHeight = describeLabel.getMeasuredHeight();

            //内容输入区域
            contentEdit.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(contentHalfHeight, MeasureSpec.EXACTLY));

            //提交按钮
            submitButton.measure(MeasureSpec.makeMeasureSpec(buttonWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(buttonHeight,MeasureSpec.EXACTLY));

            setMeasuredDimension(mWidth, labelGap * 5 + contentHalfHeight + labelHeight + selectorHeight + describeHeight+buttonHeight);
        }

        private Rect typeRect;
        private Rect selectorRect;
        private Rect contentEditRect;
        private Rect buttonRect;
        private Rect describeRect;
        /**
         * Each row's top is the previous row's bottom plus labelGap, so these blocks must stay in
         * row order. Most rows start buttonGap from the left, while the description label starts
         * labelGap from the left.
         */
        @Override
        protected void onLayout(boolean changed, int left, int top,
                                int right, int bottom) {
            typeRect.left = buttonGap;
            typeRect.top = 0;
            typeRect.right = typeRect.left + labelWidth;
            typeRect.bottom = typeRect.top + labelHeight;
            typeLabel.layout(typeRect.left, typeRect.top, typeRect.right, typeRect.bottom);


            selectorRect.left = buttonGap;
            selectorRect.top = typeRect.bottom + labelGap;
            selectorRect.right = selectorRect.left + selectorWidth;
            selectorRect.bottom = selectorRect.top + selectorHeight;
            typeSelector.layout(selectorRect.left, selectorRect.top, selectorRect.right, selectorRect.bottom);

            describeRect.left = labelGap;
            describeRect.top = selectorRect.bottom + labelGap;
            describeRect.right =  describeRect.left + describeWidth;
            describeRect.bottom = describeRect.top + describeHeight;
            describeLabel.layout( describeRect.left,  describeRect.top,  describeRect.right, describeRect.bottom);

            contentEditRect.left = buttonGap;
            contentEditRect.top =  describeRect.bottom + labelGap;
            // The input and the button end buttonGap from the right, so their width is viewWidth -
            // 2*buttonGap, which matches contentWidth and buttonWidth from onMeasure.
            contentEditRect.right = viewWidth - buttonGap;
            contentEditRect.bottom = contentEditRect.top + contentHalfHeight;
            contentEdit.layout(contentEditRect.left, contentEditRect.top, contentEditRect.right, contentEditRect.bottom);

            buttonRect.left = buttonGap;
            buttonRect.top = contentEditRect.bottom + labelGap;
            buttonRect.right = viewWidth - buttonGap;
            buttonRect.bottom = buttonRect.top + buttonHeight;
            submitButton.layout(buttonRect.left, buttonRect.top, buttonRect.right, buttonRect.bottom);
        }
    }

    /**
     * Shows a gray single-line header band of height commitHeight and, below it, listScroll
     * wrapping listLayout for rows added by callers. It writes the outer commitTitle, listLayout,
     * listScroll, screenSize and viewWidth, and it reads the outer titleGap.
     */
    private class CommitPanel extends ViewGroup {

        private int fullSize;
        private int commitHeight;
        private int listHeight;
        private int innerSize;
        private int panelSize;

        /**
         * Content height of listLayout from the last measure pass. It starts at 0 and is passed
         * back as the size hint of the next unspecified measure.
         */
        private int listMeasuredHeight;

        public CommitPanel(Context context) {
            super(context);

            commitTitle = new TextView(context);
            commitTitle.setGravity(Gravity.CENTER);
            commitTitle.setTextColor(Color.BLACK);
            commitTitle.setSingleLine();
            commitTitle.setTextSize(20);
            commitTitle.setBackgroundColor(Color.LTGRAY);
            commitTitle.setText(ResourceUtils.getString(context,"commit_new_feedback"));
            addView(commitTitle);

            //list layout
            listLayout = new LinearLayout(context);
            listLayout.setOrientation(LinearLayout.VERTICAL);


            //list scroll
            listScroll = new ScrollView(context);
            addView(listScroll);
            listScroll.addView(listLayout);

            screenSize = Math.min(context.getResources().
                    getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
            panelSize = screenSize;
            // Header band height, 123 pixels for a 720-pixel shorter side.
            commitHeight = (110 * screenSize) / 640;

            fullSize = screenSize;
            innerSize = screenSize;

            setBackgroundColor(Color.WHITE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int mWidth = MeasureSpec.getSize(widthMeasureSpec);
            int mHeight = MeasureSpec.getSize(heightMeasureSpec);



            commitTitle.measure(MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(commitHeight, MeasureSpec.EXACTLY));

            // UNSPECIFIED lets the list report its full content height however many rows it holds.
            listLayout.measure(MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(listMeasuredHeight, MeasureSpec.UNSPECIFIED));
            listMeasuredHeight = listLayout.getMeasuredHeight();


            listHeight = mHeight - commitHeight;
            listScroll.measure(MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(listHeight, MeasureSpec.EXACTLY));

            // Written after the children are measured, and read by onLayout for every child's
            // right edge.
            viewWidth = mWidth;


            setMeasuredDimension(mWidth, mHeight);

        }

        /**
         * Places the header band at the top. listScroll starts titleGap below the header and ends
         * at commitHeight + listHeight, which is the panel's bottom edge.
         */
        @Override
        protected void onLayout(boolean changed, int left, int top,
                                int right, int bottom) {

            commitTitle.layout(0, 0, viewWidth, commitHeight);
            listScroll.layout(0, commitHeight + titleGap, viewWidth, commitHeight + listHeight);
            // Runs after listScroll.layout, so within this pass these bounds, content height plus
            // commitHeight, are the last ones set on the list.
            listLayout.layout(0, 0, viewWidth, commitHeight + listMeasuredHeight);
        }
    }
}
