/*
 * Adds group titles to a list. The callback gives each position a group id, and isGroupFirst marks
 * the rows that open a titled group. getItemOffsets reserves headerHeight above those rows, and
 * onDraw writes the title, vertically centred, into that gap. Both use the same test, so the gap
 * and the text stay in step. A row whose title is empty still gets the gap but no text.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.framework.utils.UiUtils;

/**
 * Group titles in a list: the first row of each group gets a title line above it. The callback
 * names each row's group ("-1": no group, no title) and the title of the group's first line.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {

    public interface DecorationCallback {
        String getGroupId(int position);

        String getGroupFirstLine(int position);
    }

    private static final String NO_GROUP = "-1";

    private final DecorationCallback callback;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int headerHeight;
    private final int textLeft;

    public SectionDecoration(Context context, DecorationCallback callback) {
        this.callback = callback;
        // Band height, text indent and text size are converted from dp to pixels once, here.
        headerHeight = UiUtils.dip2px(context, 30);
        textLeft = UiUtils.dip2px(context, 12);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(UiUtils.dip2px(context, 14));
        textPaint.setFakeBoldText(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Only the top offset is set; other rows keep the offsets from super.
        if (isGroupFirst(position)) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isGroupFirst(position)) {
                continue;
            }
            String title = callback.getGroupFirstLine(position);
            if (TextUtils.isEmpty(title)) {
                continue;
            }
            // Middle of the band that getItemOffsets reserved above this child.
            float centerY = child.getTop() - headerHeight / 2f;
            // ascent is negative. With ascent -40 and descent 10 the baseline is centerY + 15,
            // which puts the text's visual middle on centerY.
            float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
            c.drawText(title, child.getLeft() + textLeft, baseline, textPaint);
        }
    }

    /** Whether the row at position opens a group that has a title. */
    private boolean isGroupFirst(int position) {
        if (position == RecyclerView.NO_POSITION || callback == null) {
            return false;
        }
        String groupId = callback.getGroupId(position);
        if (NO_GROUP.equals(groupId)) {
            return false;
        }
        // Example with ids A, A, B, "-1", B: positions 0, 2 and 4 open groups. Position 4 counts
        // because the row before it has id "-1", which differs from B. A null id is handled by
        // TextUtils.equals.
        return position == 0 || !TextUtils.equals(groupId, callback.getGroupId(position - 1));
    }
}
