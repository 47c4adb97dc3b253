package com.bramevo.international.ui.boost.bizview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The water ripples behind the boosting user's avatar: each addCircle starts one ring at the
 * avatar's edge that spreads to the view's edge while it fades out; clear drops them all.
 */
public class AvatarWaterRippleBgView extends View {

    private static final long DURATION = 2000L;
    /** The ring starts at this share of the view's radius (the avatar's edge). */
    private static final float START_RATIO = 0.5f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> circles = new ArrayList<>();

    public AvatarWaterRippleBgView(Context context) {
        this(context, null);
    }

    public AvatarWaterRippleBgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    public void addCircle() {
        circles.add(SystemClock.uptimeMillis());
        invalidate();
    }

    public void clear() {
        circles.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long now = SystemClock.uptimeMillis();
        Iterator<Long> it = circles.iterator();
        while (it.hasNext()) {
            float progress = (now - it.next()) / (float) DURATION;
            if (progress >= 1f) {
                it.remove();
                continue;
            }
            float radius = maxRadius * (START_RATIO + (1f - START_RATIO) * progress);
            paint.setAlpha((int) (255 * 0.4f * (1f - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
        if (!circles.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        circles.clear();
    }
}
