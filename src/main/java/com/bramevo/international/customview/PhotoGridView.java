package com.bramevo.international.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid of photos inside a list or scroll page: it is as tall as all its rows and does not
 * scroll by itself.
 */
public class PhotoGridView extends GridView {

    public PhotoGridView(Context context) {
        super(context);
    }

    public PhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the largest height a measure spec can carry: the grid takes the height of all its rows
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
