// Stand-in for androidx.constraintlayout:constraintlayout (helper.widget.Flow), which no registry
// here serves. Lays the views it refers to out in a row (or a column), wrapping onto new lines
// when flow_wrapMode allows, with gaps, inside its own constrained bounds.
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.StyledAttrs;

public class Flow extends ConstraintHelper {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int WRAP_NONE = 0;
    public static final int WRAP_CHAIN = 1;
    public static final int WRAP_ALIGNED = 2;
    public static final int CHAIN_SPREAD = 0;
    public static final int CHAIN_SPREAD_INSIDE = 1;
    public static final int CHAIN_PACKED = 2;

    private int mOrientation = HORIZONTAL;
    private int mWrapMode = WRAP_NONE;
    private int mHorizontalGap;
    private int mVerticalGap;
    private int mMaxElementsWrap = -1;
    private int mStyle = CHAIN_SPREAD;
    private float mBias = 0.5f;

    public Flow(Context context) {
        super(context);
    }

    public Flow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Flow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StyledAttrs a = StyledAttrs.obtain(context, attrs, "android:orientation", "flow_wrapMode",
                "flow_horizontalGap", "flow_verticalGap", "flow_maxElementsWrap",
                "flow_horizontalStyle", "flow_verticalStyle", "flow_horizontalBias", "flow_verticalBias");
        mOrientation = a.getInt(0, HORIZONTAL);
        mWrapMode = a.getInt(1, WRAP_NONE);
        mHorizontalGap = a.getDimensionPixelSize(2, 0);
        mVerticalGap = a.getDimensionPixelSize(3, 0);
        mMaxElementsWrap = a.getInt(4, -1);
        // Only the main axis's style and bias are read. The library's Flow also uses the other
        // axis's style and bias to place wrapped lines against each other. Here, lines always
        // stack from the top or start, separated only by the gap.
        mStyle = a.getInt(mOrientation == HORIZONTAL ? 5 : 6, CHAIN_SPREAD);
        mBias = a.getFloat(mOrientation == HORIZONTAL ? 7 : 8, 0.5f);
        a.recycle();
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
        requestLayout();
    }

    public void setWrapMode(int mode) {
        mWrapMode = mode;
        requestLayout();
    }

    public void setHorizontalGap(int gap) {
        mHorizontalGap = gap;
        requestLayout();
    }

    public void setVerticalGap(int gap) {
        mVerticalGap = gap;
        requestLayout();
    }

    public void setMaxElementsWrap(int max) {
        mMaxElementsWrap = max;
        requestLayout();
    }

    /** 0 when the flow runs along x, 1 along y. */
    public int getMainAxis() {
        return mOrientation == HORIZONTAL ? 0 : 1;
    }

    /**
     * Lines of indices into sizes (one {width, height} per referenced id, null for a view that is
     * gone or missing), breaking at mainLimit.
     */
    private int[][] lines(int[][] sizes, int mainLimit) {
        int main = mOrientation == HORIZONTAL ? 0 : 1;
        int gap = main == 0 ? mHorizontalGap : mVerticalGap;
        java.util.List<int[]> lines = new java.util.ArrayList<>();
        int[] line = new int[sizes.length];
        int n = 0;
        int length = 0;
        for (int k = 0; k < sizes.length; k++) {
            if (sizes[k] == null) {
                continue;
            }
            int size = sizes[k][main];
            // Every mode other than WRAP_NONE breaks lines the same way, so WRAP_ALIGNED gives no
            // column alignment across lines. The library's Flow lines the elements up in a grid in
            // that mode.
            boolean full = mWrapMode != WRAP_NONE && n > 0
                    && (length + gap + size > mainLimit || (mMaxElementsWrap > 0 && n >= mMaxElementsWrap));
            if (full) {
                lines.add(java.util.Arrays.copyOf(line, n));
                n = 0;
                length = 0;
            }
            length += (n > 0 ? gap : 0) + size;
            line[n++] = k;
        }
        if (n > 0) {
            lines.add(java.util.Arrays.copyOf(line, n));
        }
        return lines.toArray(new int[0][]);
    }

    /** The size the referenced views need: {width, height}, lines broken at maxMain. */
    public int[] measureContent(int[][] sizes, int maxMain, boolean wrapMain) {
        int main = mOrientation == HORIZONTAL ? 0 : 1;
        int cross = 1 - main;
        int mainGap = main == 0 ? mHorizontalGap : mVerticalGap;
        int crossGap = main == 0 ? mVerticalGap : mHorizontalGap;
        int longest = 0;
        int total = 0;
        int[][] lines = lines(sizes, maxMain);
        for (int l = 0; l < lines.length; l++) {
            int length = 0;
            int thick = 0;
            for (int k = 0; k < lines[l].length; k++) {
                int[] size = sizes[lines[l][k]];
                length += (k > 0 ? mainGap : 0) + size[main];
                thick = Math.max(thick, size[cross]);
            }
            longest = Math.max(longest, length);
            total += (l > 0 ? crossGap : 0) + thick;
        }
        int mainSize = wrapMain ? Math.min(longest, maxMain) : maxMain;
        return main == 0 ? new int[]{mainSize, total} : new int[]{total, mainSize};
    }

    /** Offsets {x, y} from this flow's corner for each referenced id, lines mainSize long. */
    public int[][] placeContent(int[][] sizes, int mainSize) {
        int main = mOrientation == HORIZONTAL ? 0 : 1;
        int cross = 1 - main;
        int mainGap = main == 0 ? mHorizontalGap : mVerticalGap;
        int crossGap = main == 0 ? mVerticalGap : mHorizontalGap;
        int[][] out = new int[sizes.length][2];
        boolean rtl = main == 0 && getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int at = 0;
        for (int[] line : lines(sizes, mainSize)) {
            int length = 0;
            int thick = 0;
            for (int k = 0; k < line.length; k++) {
                int[] size = sizes[line[k]];
                length += (k > 0 ? mainGap : 0) + size[main];
                thick = Math.max(thick, size[cross]);
            }
            float free = Math.max(0, mainSize - length);
            float lead;
            float gap = mainGap;
            if (mStyle == CHAIN_PACKED || line.length == 1 && mStyle == CHAIN_SPREAD_INSIDE) {
                lead = free * mBias;
            } else if (mStyle == CHAIN_SPREAD_INSIDE) {
                lead = 0;
                gap += free / (line.length - 1);
            } else {
                lead = free / (line.length + 1);
                gap += lead;
            }
            float pos = lead;
            for (int k : line) {
                int size = sizes[k][main];
                int p = Math.round(pos);
                out[k][main] = rtl ? mainSize - p - size : p;
                out[k][cross] = at + (thick - sizes[k][cross]) / 2;
                pos += size + gap;
            }
            at += thick + crossGap;
        }
        return out;
    }
}
