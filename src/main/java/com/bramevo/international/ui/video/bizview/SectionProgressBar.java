package com.bramevo.international.ui.video.bizview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The recorder's progress bar: the recorded sections side by side, each ended by a break mark at
 * its end time (ms), scaled so the recorded total fills the bar; while recording (START) the bar
 * shows in the recording colour.
 */
public class SectionProgressBar extends View {

    public enum State {
        START, PAUSE
    }

    private final List<Long> breakPoints = new ArrayList<>();
    private final Paint sectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint breakPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private State state = State.PAUSE;

    public SectionProgressBar(Context context) {
        this(context, null);
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        breakPaint.setColor(Color.WHITE);
    }

    public void setCurrentState(State state) {
        this.state = state;
        invalidate();
    }

    /** Ends a section at time ms (the total recorded so far). */
    public void addBreakPointTime(long time) {
        breakPoints.add(time);
        invalidate();
    }

    public void removeLastBreakPoint() {
        if (!breakPoints.isEmpty()) {
            breakPoints.remove(breakPoints.size() - 1);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (breakPoints.isEmpty()) {
            return;
        }
        long total = Math.max(breakPoints.get(breakPoints.size() - 1), 1);
        float width = getWidth();
        float height = getHeight();
        sectionPaint.setColor(state == State.START ? 0xFFFF3B30 : 0xFF3D7DFF);
        canvas.drawRect(0, 0, width, height, sectionPaint);
        float markWidth = Math.max(2f, height / 4);
        for (long point : breakPoints) {
            float x = width * point / total;
            canvas.drawRect(x - markWidth, 0, x, height, breakPaint);
        }
    }
}
