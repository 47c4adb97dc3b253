// Stand-in for androidx.constraintlayout:constraintlayout (Barrier), which no registry here
// serves. A line at the outermost side (barrierDirection) of the views it refers to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Holds only the side and margin read from barrierDirection and barrierMargin. Unlike the
 * library's Barrier, it never reads barrierAllowsGoneWidgets and offers no setter for it.
 */
public class Barrier extends ConstraintHelper {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int TOP = 2;
    public static final int BOTTOM = 3;
    public static final int START = 5;
    public static final int END = 6;

    private int mType = LEFT;
    private int mMargin;

    public Barrier(Context context) {
        super(context);
    }

    public Barrier(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Barrier(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StyledAttrs a = StyledAttrs.obtain(context, attrs, "barrierDirection", "barrierMargin");
        mType = a.getInt(0, LEFT);
        mMargin = a.getDimensionPixelSize(1, 0);
        a.recycle();
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
        requestLayout();
    }

    public int getMargin() {
        return mMargin;
    }

    public void setMargin(int margin) {
        mMargin = margin;
        requestLayout();
    }

    boolean isOnAxis(int axis, boolean rtl) {
        boolean horizontal = mType == LEFT || mType == RIGHT || mType == START || mType == END;
        return horizontal == (axis == 0);
    }

    /** Whether the barrier follows the right or bottom sides of its views. */
    boolean isEndSide(boolean rtl) {
        switch (mType) {
            case RIGHT:
            case BOTTOM:
                return true;
            case START:
                return rtl;
            case END:
                return !rtl;
            default:
                return false;
        }
    }
}
