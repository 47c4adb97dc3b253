// Stand-in for androidx.constraintlayout:constraintlayout (Group), which no registry here serves.
// Gives the views it refers to its own visibility and elevation.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

/**
 * Copies its own visibility onto each referenced sibling and adds its elevation to their
 * translationZ. This happens on attach, before each layout and on each set, but only while the
 * parent is a ConstraintLayout.
 */
public class Group extends ConstraintHelper {

    public Group(Context context) {
        super(context);
    }

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Group(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyToReferenced();
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        applyToReferenced();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyToReferenced();
    }

    @Override
    public void updatePreLayout(ConstraintLayout container) {
        applyToReferenced();
    }

    private void applyToReferenced() {
        ViewParent parent = getParent();
        if (!(parent instanceof ConstraintLayout)) {
            return;
        }
        ConstraintLayout container = (ConstraintLayout) parent;
        int visibility = getVisibility();
        float elevation = getElevation();
        for (int id : getReferencedIds()) {
            View view = container.getViewById(id);
            if (view == null) {
                continue;
            }
            if (view.getVisibility() != visibility) {
                view.setVisibility(visibility);
            }
            if (elevation > 0) {
                view.setTranslationZ(view.getTranslationZ() + elevation);
            }
        }
    }
}
