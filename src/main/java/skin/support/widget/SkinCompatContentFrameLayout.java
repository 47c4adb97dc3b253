/*
 * A ContentFrameLayout that hands its background to a SkinCompatBackgroundHelper. All constructors
 * end in the three-argument one, which creates the helper after super and loads attributes into
 * it; applySkin and setBackgroundResource then forward to the helper.
 */
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ContentFrameLayout;

public class SkinCompatContentFrameLayout extends ContentFrameLayout implements SkinCompatSupportable {

    public SkinCompatBackgroundHelper backgroundHelper;

    public SkinCompatContentFrameLayout(Context context) {
        this(context, null);
    }

    public SkinCompatContentFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatContentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The field stays null while the superclass constructor runs, hence the null checks below.
        backgroundHelper = new SkinCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (backgroundHelper != null) {
            backgroundHelper.applySkin();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }
}
