/*
 * Expandable list that measures itself at the full height of its rows instead of scrolling
 * internally, so a scrolling parent can hold it.
 */
package com.qz.tongxun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class DailyExpandListView extends ExpandableListView {
    public DailyExpandListView(Context context) {
        super(context);
    }

    public DailyExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DailyExpandListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //按内容高度展开全部条目
        int measureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // The top two bits of a MeasureSpec hold the mode, so the size must fit in 30 bits.
        // MAX_VALUE >> 2 is the largest such size, and AT_MOST with it makes the list measure
        // every row and take their total height.
        super.onMeasure(widthMeasureSpec, measureSpec);
    }
}
