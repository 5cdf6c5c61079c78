/*
 * Builds an information page: a header bar across the top, a list filling the rest, and a centred
 * text for when the list is empty. The constructor creates the three children with the empty text
 * hidden. onMeasure sizes them and caches the sizes; onLayout reads those cached values to put the
 * header at the top and the list and the empty text right below it. Callers fill the list through
 * the public fields and must show the empty text themselves.
 */
package com.sysato.game.sdk.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.sysato.game.sdk.utils.ResourceUtils;

/**
 * 信息和消息页面：
 */
public class InfoListView extends ViewGroup {
    public ListView listView;
    public LoginTitleBarView headerView;
    /**
     * Starts GONE, so callers must make it visible when the list has no items; it is measured and
     * laid out on every pass either way.
     */
    public TextView emptyView;// 在列表为空的时候显示的文字

    // 以下的变量都是为了方便直接设置边界
    private int listWidth;
    private int listHeight;
    private int headerWidth;
    private int headerHeight;
    private int totalWidth;
    private int totalHeight;
    private int emptyWidth;
    private int emptyHeight;

    private Rect listBounds;
    private Rect headerBounds;
    private Rect emptyBounds;

    public InfoListView(Context context) {
        this(context, null);
    }

    public InfoListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        listView = new ListView(context);
        listView.setDivider(null);// 去除列表项分隔线
        addView(listView);

        headerView = new LoginTitleBarView(context);
        headerView.titleView.setText(ResourceUtils.getString(context, "information"));
        addView(headerView);

        emptyView = new TextView(context);
        emptyView.setText(ResourceUtils.getString(context,"empty_information"));
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(Color.BLACK);
        emptyView.setTextSize(20);
        emptyView.setVisibility(View.GONE);
        addView(emptyView);

        initRects();
        setBackgroundColor(Color.WHITE);
    }

    private void initRects() {
        listBounds = new Rect();
        headerBounds = new Rect();
        emptyBounds = new Rect();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec sizes are used whatever their mode, so the page fills all the space it is offered;
        // an UNSPECIFIED spec gives size 0.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        listWidth = width;
        listHeight = height;
        // Measured at the full height, although onLayout gives the list only the part under the
        // header.
        listView.measure(
                MeasureSpec.makeMeasureSpec(listWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(listHeight, MeasureSpec.EXACTLY));
        
        // The first, unbounded pass only learns the header's natural height; the second fixes it
        // at the full page width and that height.
        headerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerWidth = width;
        headerHeight = headerView.getMeasuredHeight();
        headerView.measure(MeasureSpec.makeMeasureSpec(headerWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        
        // Kept at its natural size so that onLayout can centre it.
        emptyView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        emptyWidth = emptyView.getMeasuredWidth();
        emptyHeight = emptyView.getMeasuredHeight();
        emptyView.measure(MeasureSpec.makeMeasureSpec(emptyWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(emptyHeight, MeasureSpec.EXACTLY));
        
        totalWidth = width;
        totalHeight = height;
        setMeasuredDimension(totalWidth, totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        headerBounds.left = 0;
        headerBounds.top = 0;
        headerBounds.right = headerBounds.left + headerWidth;
        headerBounds.bottom = headerBounds.top + headerHeight;
        headerView.layout(headerBounds.left, headerBounds.top, headerBounds.right, headerBounds.bottom);

        // Centred horizontally and set directly under the header; e.g. a page 720 wide and a text
        // 200 wide give a left edge of 260.
        emptyBounds.left = (totalWidth - emptyWidth) / 2;
        emptyBounds.top = headerBounds.bottom;
        emptyBounds.right = emptyBounds.left + emptyWidth;
        emptyBounds.bottom = emptyBounds.top + emptyHeight;
        emptyView.layout(emptyBounds.left, emptyBounds.top, emptyBounds.right, emptyBounds.bottom);
        
        // The list runs from under the header to the bottom, so its visible height is total
        // height minus header height.
        listBounds.left = 0;
        listBounds.top = headerBounds.bottom;
        listBounds.right = listBounds.left + listWidth;
        listBounds.bottom = totalHeight;
        
        listView.layout(listBounds.left, listBounds.top, listBounds.right,
                listBounds.bottom);
    }
}
