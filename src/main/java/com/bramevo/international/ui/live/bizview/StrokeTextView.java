/*
 * Draws text with an optional outline. Once setOuterColor has run, onDraw first strokes the text
 * layout in the outer colour, then restores the shared paint so the normal TextView draw fills the
 * letters on top in the inner colour. Both colours are resource ids, resolved when they are set.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A text drawn twice: an outline in the outer colour, then the letters in the inner colour (both
 * given as colour resources).
 */
public class StrokeTextView extends AppCompatTextView {

    private int outerColor;
    private boolean hasOuter;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInnerColor(int colorRes) {
        setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setOuterColor(int colorRes) {
        outerColor = ContextCompat.getColor(getContext(), colorRes);
        hasOuter = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (hasOuter && layout != null) {
            TextPaint paint = getPaint();
            // Keeps the fill colour so it can be restored after the stroke pass.
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            // The outline scales with the text: 32 px text gives a 4 px stroke.
            paint.setStrokeWidth(getTextSize() / 8f);
            paint.setColor(outerColor);
            canvas.save();
            // Moves to the spot where TextView draws its layout, so the outline lines up with the
            // letters.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            // The paint is shared with super.onDraw, so its style, width and colour must go back
            // to fill settings first.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
