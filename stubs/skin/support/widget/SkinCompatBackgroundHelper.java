// Stand-in for Android-skin-support's SkinCompatBackgroundHelper (skin.support:skin-support):
// remembers a view's background resource (from its android:background attribute or a later
// setBackgroundResource) and sets it again from the current skin's resources on applySkin.
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatBackgroundHelper {
    private final View view;
    private int backgroundResId;

    public SkinCompatBackgroundHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.background},
                defStyleAttr, 0);
        try {
            backgroundResId = a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
    }

    public void onSetBackgroundResource(int resId) {
        backgroundResId = resId;
    }

    public void applySkin() {
        if (backgroundResId == 0) {
            return;
        }
        String type = view.getResources().getResourceTypeName(backgroundResId);
        if ("color".equals(type)) {
            view.setBackgroundColor(SkinCompatResources.getColor(view.getContext(), backgroundResId));
        } else {
            view.setBackground(SkinCompatResources.getDrawable(view.getContext(), backgroundResId));
        }
    }
}
