/*
 * Draws the section strings in equal-height rows and maps a touch's vertical position to a row,
 * then scrolls the attached list to that section. setWithRecyclerView supplies both the letters
 * and the list. Until it is called, nothing is drawn, touches go to the default handling, and
 * scrollToSection returns at once. The style setters change the one shared Paint and redraw.
 */
package com.bramevo.international.ui.login_register.AreaCode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.international.model.AreaCode;
import com.bramevo.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter index beside the area code list: one row per section letter; touching a letter
 * scrolls the list to the first area code of that section.
 */
public class AreaCodeSectionBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> sections = new ArrayList<>();
    private RecyclerView recyclerView;

    public AreaCodeSectionBar(Context context) {
        this(context, null);
    }

    public AreaCodeSectionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With centred alignment, the x given to drawText is the middle of the text, so onDraw
        // passes half the view width.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The text size in sp. */
    public void setTextSize(int sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** The letters in bold. */
    public void setTextType() {
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        invalidate();
    }

    public void setWithRecyclerView(RecyclerView recyclerView, List<String> sectionList) {
        this.recyclerView = recyclerView;
        // The entries are copied into this view's own list, so later changes to the caller's list
        // do not reach it.
        sections.clear();
        if (sectionList != null) {
            sections.addAll(sectionList);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sections.isEmpty()) {
            return;
        }
        // Example: a height of 260 px with 26 letters gives rows of 10 px.
        float rowHeight = (float) getHeight() / sections.size();
        for (int i = 0; i < sections.size(); i++) {
            String section = sections.get(i) == null ? "" : sections.get(i);
            // The baseline sits at the row's middle plus half the text size, roughly centring each
            // letter. For row 2 with 10 px rows and 8 px text, that is 20 + 9 = 29.
            canvas.drawText(section, getWidth() / 2f, rowHeight * i + (rowHeight + paint.getTextSize()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The height check keeps the division below from running before layout.
        if (sections.isEmpty() || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Example: y 95 on a 260 px bar with 26 letters gives 9.5, so index 9, the tenth
            // letter. The clamp keeps moves above or below the bar on the first or last letter.
            int index = (int) (event.getY() / getHeight() * sections.size());
            scrollToSection(sections.get(Math.max(0, Math.min(sections.size() - 1, index))));
        }
        // Every event is consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }

    /** Scrolls the list to the first area code whose section letter is the given one. */
    public void scrollToSection(String section) {
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) recyclerView.getAdapter();
        List<?> data = adapter.getData();
        // Items that are not AreaCode are passed over. The match is the first item whose sort
        // equals the letter, and a letter with no match leaves the list where it is.
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item instanceof AreaCode && section != null && section.equals(((AreaCode) item).getSort())) {
                // Adapter positions count the header views before the data, so they are added to
                // the data index.
                int position = i + adapter.getHeaderLayoutCount();
                // With a LinearLayoutManager, offset 0 puts the item at the top of the list;
                // otherwise the item is only scrolled into view.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                } else {
                    recyclerView.scrollToPosition(position);
                }
                return;
            }
        }
    }
}
