// Stand-in for androidx.core (ViewCompat), which no registry here serves.
package androidx.core.view;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class ViewCompat {

    public static final int SCROLL_AXIS_VERTICAL = View.SCROLL_AXIS_VERTICAL;

    protected ViewCompat() {
    }

    /** The view's property animator (scaleX, withLayer, withEndAction, ...). */
    public static ViewPropertyAnimator animate(View view) {
        return view.animate();
    }
}
