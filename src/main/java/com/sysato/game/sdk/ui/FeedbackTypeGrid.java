/*
 * Lays out five selectable feedback categories in a grid of three columns and two rows, each cell
 * showing an icon beside a label loaded by key. Tapping a cell records its 1-based number in
 * selectedIndex, resets all five icons to the unselected bitmap and then marks the tapped one.
 * onMeasure computes the cell sizes and spacing that onLayout and each item's onLayout read.
 * Measuring therefore has to happen before layout, which the view framework ensures.
 */
package com.sysato.game.sdk.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysato.game.sdk.utils.ResourceUtils;

public class FeedbackTypeGrid extends ViewGroup {
    /**
     * The chosen type, 1 to 5: index plus one, so the preselected first item is 1 as when tapped.
     */
    public int selectedIndex = 1;
    /**
     * Each key names both the label string resource and the item's tag. The array order fixes the
     * grid position and the selectedIndex number of each item.
     */
    public String[] feedbackKeys = {
            "feedback_question", "feedback_improve", "feedback_content", "feedback_novice",
            "feedback_other"
    };
    /**
     * The count of five is written into these arrays and into every loop, so the category count
     * must be changed in all of them together.
     */
    private FeedbackTypeItem[] items = new FeedbackTypeItem[5];
    private int cellWidth;
    private int cellHeight;
    private int gridWidth;
    private int gridHeight;
    private Rect[] cellRects = new Rect[5];
    private int verticalSpacing;
    private int horizontalSpacing;

    public FeedbackTypeGrid(final Context context) {
        super(context);
        for (int i = 0; i < 5; ++i) {
            items[i] = new FeedbackTypeItem(context);
            items[i].iconView.setImageBitmap(ResourceUtils
                    .getBitmapAt480Dpi(context, "more_feedback_type_unselect_dark"));
            items[i].labelView.setText(ResourceUtils.getString(context, feedbackKeys[i]));
            items[i].setTag(feedbackKeys[i]);
            // j is a final copy of i, so each click listener captures its own item's index.
            final int j = i;
            items[j].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = j + 1;
                    // Resetting all five icons, instead of tracking the previous choice, keeps
                    // exactly one icon highlighted after each tap.
                    for (int p = 0; p < 5; ++p) {
                        items[p].iconView.setImageBitmap(ResourceUtils
                                .getBitmapAt480Dpi(context, "more_feedback_type_unselect_dark"));
                    }
                    items[j].iconView.setImageBitmap(ResourceUtils
                            .getBitmapAt480Dpi(context, "more_feedback_type_select_dark"));
                }
            });
            addView(items[i]);
        }
        // Only the icon is highlighted; selectedIndex already names the first item.
        selectDefault(context);
    }

    private void selectDefault(Context context) {
        items[0].iconView.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "more_feedback_type_select_dark"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < 5; ++i) {
            // Items are measured without constraints, so their size comes only from the label text
            // and the icon bitmap.
            items[i].measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Each pass overwrites the cell size, so cellHeight ends up taken from the last item.
            cellWidth = width / 3;
            cellHeight = items[i].getMeasuredHeight() + verticalSpacing;
        }
        // Integer division can trim the grid: a 640-pixel width gives cellWidth 213 and gridWidth
        // 639.
        gridWidth = cellWidth * 3;
        gridHeight = cellHeight * 2;
        // Spacing scales with the grid width: for gridWidth 639, verticalSpacing is 639*35/640 =
        // 34 and horizontalSpacing is 639*10/640 = 9.
        verticalSpacing = gridWidth * 35 / 640;
        horizontalSpacing = gridWidth * 10 / 640;
        setMeasuredDimension(gridWidth, gridHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < 5; ++i) {
            cellRects[i] = new Rect();
            // Row is i / 3 and column is i % 3. Items 0–2 fill the top row, and items 3 and 4 take
            // the first two cells of the second row, leaving its last cell empty.
            int j = i / 3;
            int k = i % 3;
            cellRects[i].left = k * cellWidth;
            cellRects[i].top = j * cellHeight;
            cellRects[i].right = cellRects[i].left + cellWidth;
            cellRects[i].bottom = cellRects[i].top + cellHeight;
            // Each item gets the full cell, which can be larger than its measured size. The item's
            // onLayout places its children from the top-left using its own measured height.
            items[i].layout(
                    cellRects[i].left, cellRects[i].top, cellRects[i].right, cellRects[i].bottom);
        }
    }


    /**
     * Declared as an inner class so that its layout can read the enclosing grid's
     * horizontalSpacing.
     */
    private class FeedbackTypeItem extends ViewGroup {
        private TextView labelView;
        private ImageView iconView;
        private int labelWidth;
        private int labelHeight;
        private int iconWidth;
        private int iconHeight;
        private int itemWidth;
        private int itemHeight;
        private Rect labelRect;
        private Rect iconRect;

        public FeedbackTypeItem(Context context) {
            super(context);
            labelView = new TextView(context);
            labelView.setTextColor(android.graphics.Color.GRAY);
            iconView = new ImageView(context);
            addView(labelView);
            addView(iconView);
            labelRect = new Rect();
            iconRect = new Rect();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            labelView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            labelWidth = labelView.getMeasuredWidth();
            labelHeight = labelView.getMeasuredHeight();

            iconView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            iconWidth = iconView.getMeasuredWidth();
            iconHeight = iconView.getMeasuredHeight();

            itemWidth = labelWidth + iconWidth;
            // The height is that of the taller child, so that onLayout can centre the shorter one
            // vertically.
            itemHeight = Math.max(labelHeight, iconHeight);
            setMeasuredDimension(itemWidth, itemHeight);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            iconRect.left = 0;
            // Centres the icon vertically: with itemHeight 48 and iconHeight 32, the icon starts
            // at y = 8.
            iconRect.top = (itemHeight - iconHeight) / 2;
            iconRect.right = iconRect.left + iconWidth;
            iconRect.bottom = iconRect.top + iconHeight;
            iconView.layout(iconRect.left, iconRect.top, iconRect.right, iconRect.bottom);

            // The label starts horizontalSpacing pixels to the right of the icon, using the value
            // from the grid's latest measure.
            labelRect.left = iconRect.right + horizontalSpacing;
            labelRect.top = (itemHeight - labelHeight) / 2;
            labelRect.right = labelRect.left + labelWidth;
            labelRect.bottom = labelRect.top + labelHeight;
            labelView.layout(labelRect.left, labelRect.top, labelRect.right, labelRect.bottom);
        }
    }
}
