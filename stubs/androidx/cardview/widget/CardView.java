// Stand-in for androidx.cardview (CardView), which no registry here serves. A FrameLayout on a
// rounded background (cardBackgroundColor, cardCornerRadius) that clips its children to the
// rounded outline and casts the elevation's shadow (cardElevation), with contentPadding.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.StyledAttrs;

public class CardView extends FrameLayout {
    private final GradientDrawable mBackground = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StyledAttrs a = StyledAttrs.obtain(context, attrs, "cardBackgroundColor", "cardCornerRadius", "cardElevation",
                "contentPadding", "contentPaddingLeft", "contentPaddingTop", "contentPaddingRight", "contentPaddingBottom");
        mBackground.setColor(a.getColor(0, Color.WHITE));
        mBackground.setCornerRadius(a.getDimension(1, 0f));
        setElevation(a.getDimension(2, 0f));
        int padding = a.getDimensionPixelSize(3, 0);
        // Content padding goes into the view's own padding, so a later setPadding call replaces
        // it. The library's CardView makes setPadding a no-op and offers setContentPadding
        // instead.
        setPadding(a.getDimensionPixelSize(4, padding), a.getDimensionPixelSize(5, padding),
                a.getDimensionPixelSize(6, padding), a.getDimensionPixelSize(7, padding));
        a.recycle();
        setBackground(mBackground);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mBackground.getCornerRadius());
            }
        });
        setClipToOutline(true);
    }

    public void setCardBackgroundColor(int color) {
        mBackground.setColor(color);
    }

    public void setCardBackgroundColor(ColorStateList color) {
        mBackground.setColor(color);
    }

    public void setRadius(float radius) {
        mBackground.setCornerRadius(radius);
        invalidateOutline();
    }

    public float getRadius() {
        return mBackground.getCornerRadius();
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public float getCardElevation() {
        return getElevation();
    }
}
