package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bramevo.android.module.shortvideo.manager.ObserverMgr;
import com.bramevo.android.module.shortvideo.model.EventType;
import com.bramevo.android.module.shortvideo.observer.EventObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The shooting page's progress bar: the recorded sections one after another out of the longest
 * video, a mark at each section's end, the running section growing; the last section turns red
 * while it is selected for deletion.
 */
public class SectionProgressBar extends View implements EventObserver {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The recorded length (ms) at the end of each section. */
    private final List<Long> breakPoints = new ArrayList<>();
    private long maxDuration = 1;
    private long currentDuration;
    private boolean lastSelected;

    public SectionProgressBar(Context context) {
        super(context);
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = Math.max(1, maxDuration);
        invalidate();
    }

    /** The recorded length so far, the running section included. */
    public void setCurrentDuration(long duration) {
        currentDuration = duration;
        invalidate();
    }

    /** A section ended at duration (ms recorded in all). */
    public void addBreakPoint(long duration) {
        breakPoints.add(duration);
        currentDuration = duration;
        lastSelected = false;
        invalidate();
    }

    public void removeLastBreakPoint() {
        if (!breakPoints.isEmpty()) {
            breakPoints.remove(breakPoints.size() - 1);
        }
        currentDuration = breakPoints.isEmpty() ? 0 : breakPoints.get(breakPoints.size() - 1);
        lastSelected = false;
        invalidate();
    }

    public void removeAllBreakPoints() {
        breakPoints.clear();
        currentDuration = 0;
        lastSelected = false;
        invalidate();
    }

    public boolean isRecorded() {
        return !breakPoints.isEmpty();
    }

    public void selectedLastBreadkPoint(boolean selected) {
        lastSelected = selected && isRecorded();
        invalidate();
    }

    @Override
    public void notifyEvent(EventType.VALUE value) {
        if (value == EventType.VALUE.SELECT_LAST_SECOTION) {
            selectedLastBreadkPoint(true);
        }
    }

    public void onResume() {
        ObserverMgr.getInstance().addEventObserver(this);
    }

    public void onRemoveEventObserver() {
        ObserverMgr.getInstance().removeEventObserver(this);
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** The bar shows on the video pages, not on the photo page (5). */
    public void switchPage(int from, int prePage, int currentPage) {
        setVisibility(currentPage == 5 ? GONE : VISIBLE);
    }

    public void show() {
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        paint.setColor(0x33FFFFFF);
        canvas.drawRect(0, 0, width, height, paint);
        float recorded = width * Math.min(1f, currentDuration / (float) maxDuration);
        paint.setColor(Color.YELLOW);
        canvas.drawRect(0, 0, recorded, height, paint);
        if (lastSelected) {
            long start = breakPoints.size() > 1 ? breakPoints.get(breakPoints.size() - 2) : 0;
            paint.setColor(Color.RED);
            canvas.drawRect(width * start / (float) maxDuration, 0, recorded, height, paint);
        }
        paint.setColor(Color.WHITE);
        for (long point : breakPoints) {
            float x = width * Math.min(1f, point / (float) maxDuration);
            canvas.drawRect(x - 2, 0, x, height, paint);
        }
    }
}
