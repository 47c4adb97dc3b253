// Stand-in for androidx.constraintlayout:constraintlayout (ConstraintLayout), which no registry
// here serves. Places each child by its constraints to the parent and to siblings on each axis:
// start/end (left/right) and top/bottom/baseline anchors with margins and gone margins, centring
// with bias, match-constraint sizes (spread, wrap, percent, min/max, ratio), chains (spread,
// spread inside, packed, weights), circle constraints, guidelines, barriers, groups and flows.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;

public class ConstraintLayout extends ViewGroup {
    private static final int NONE = -2;
    private static final int PARENT = -1;
    private static final int UNKNOWN = Integer.MIN_VALUE;

    // Working state of one measure pass; index i is the i-th child, axis 0 is x and 1 is y.
    private int mCount;
    private View[] mViews = new View[0];
    private LayoutParams[] mParams = new LayoutParams[0];
    private final int[][] mSize = new int[2][];
    private final int[][] mPos = new int[2][];
    private final byte[][] mState = new byte[2][];
    private final int[][] mReq = new int[4][];
    private final int[][] mStartTarget = new int[2][];
    private final int[][] mStartSide = new int[2][];
    private final int[][] mStartMargin = new int[2][];
    private final int[][] mStartGone = new int[2][];
    private final int[][] mEndTarget = new int[2][];
    private final int[][] mEndSide = new int[2][];
    private final int[][] mEndMargin = new int[2][];
    private final int[][] mEndGone = new int[2][];
    private final boolean[][] mMatchConstraint = new boolean[2][];
    private final boolean[][] mMatchParent = new boolean[2][];
    private int[] mBaselineTarget = new int[0];
    private int[] mCircleTarget = new int[0];
    private int[] mFlowOwner = new int[0];
    private final int[] mParentSize = new int[2];
    private final int[] mPadStart = new int[2];
    private final int[] mPadEnd = new int[2];
    private boolean mRtl;
    private final SparseIntArray mIndexById = new SparseIntArray();

    public ConstraintLayout(Context context) {
        super(context);
    }

    /**
     * Passes attrs only to ViewGroup, on this constructor and on the three-argument one. Unlike
     * the library, layout-level attributes such as android:maxWidth, layout_optimizationLevel and
     * constraintSet are never read.
     */
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getViewById(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == id) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    // ---- measure ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        collect();
        for (int i = 0; i < mCount; i++) {
            if (mViews[i] instanceof ConstraintHelper) {
                ((ConstraintHelper) mViews[i]).updatePreLayout(this);
            }
        }
        mRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        mPadStart[0] = getPaddingLeft();
        mPadEnd[0] = getPaddingRight();
        mPadStart[1] = getPaddingTop();
        mPadEnd[1] = getPaddingBottom();
        int[] specs = {widthMeasureSpec, heightMeasureSpec};
        for (int i = 0; i < mCount; i++) {
            readAnchors(i);
        }

        // Sizes before solving: fixed, wrapped, or parent-matched; match-constraint ones wrapped.
        int knownW = knownInner(widthMeasureSpec, 0);
        int knownH = knownInner(heightMeasureSpec, 1);
        for (int i = 0; i < mCount; i++) {
            measureFirst(i, knownW, knownH);
        }
        for (int i = 0; i < mCount; i++) {
            if (mViews[i] instanceof Flow && !isGone(i)) {
                measureFlow(i, knownW, knownH);
            }
        }
        applyRatio(0);

        mParentSize[0] = parentSize(widthMeasureSpec, 0);
        solve(0);
        for (int i = 0; i < mCount; i++) {
            remeasureAfterX(i, knownH);
        }
        applyRatio(1);
        mParentSize[1] = parentSize(heightMeasureSpec, 1);
        solve(1);
        for (int i = 0; i < mCount; i++) {
            View v = mViews[i];
            if (v.getVisibility() == GONE || isHelper(v)) {
                continue;
            }
            if (v.getMeasuredWidth() != mSize[0][i] || v.getMeasuredHeight() != mSize[1][i]) {
                v.measure(MeasureSpec.makeMeasureSpec(mSize[0][i], MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(mSize[1][i], MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(resolveSizeAndState(mParentSize[0], specs[0], 0), resolveSizeAndState(mParentSize[1], specs[1], 0));
    }

    private void collect() {
        mCount = getChildCount();
        if (mViews.length < mCount || mReq[0] == null) {
            int n = Math.max(mCount, 8);
            mViews = new View[n];
            mParams = new LayoutParams[n];
            for (int a = 0; a < 2; a++) {
                mSize[a] = new int[n];
                mPos[a] = new int[n];
                mState[a] = new byte[n];
                mStartTarget[a] = new int[n];
                mStartSide[a] = new int[n];
                mStartMargin[a] = new int[n];
                mStartGone[a] = new int[n];
                mEndTarget[a] = new int[n];
                mEndSide[a] = new int[n];
                mEndMargin[a] = new int[n];
                mEndGone[a] = new int[n];
                mMatchConstraint[a] = new boolean[n];
                mMatchParent[a] = new boolean[n];
            }
            for (int k = 0; k < 4; k++) {
                mReq[k] = new int[n];
            }
            mBaselineTarget = new int[n];
            mCircleTarget = new int[n];
            mFlowOwner = new int[n];
        }
        mIndexById.clear();
        for (int i = 0; i < mCount; i++) {
            View v = getChildAt(i);
            mViews[i] = v;
            ViewGroup.LayoutParams p = v.getLayoutParams();
            if (!(p instanceof LayoutParams)) {
                p = new LayoutParams(p);
                v.setLayoutParams(p);
            }
            mParams[i] = (LayoutParams) p;
            mParams[i].resolveLayoutDirection(getLayoutDirection());
            if (v.getId() != NO_ID) {
                mIndexById.put(v.getId(), i);
            }
            mFlowOwner[i] = -1;
        }
        for (int i = 0; i < mCount; i++) {
            if (mViews[i] instanceof Flow) {
                for (int id : ((Flow) mViews[i]).getReferencedIds()) {
                    int j = mIndexById.get(id, -1);
                    if (j >= 0 && j != i) {
                        mFlowOwner[j] = i;
                    }
                }
            }
        }
    }

    /** {width, height} of each view that a flow refers to; null for one that is gone or missing. */
    private int[][] flowSizes(Flow flow, int flowIndex) {
        int[] ids = flow.getReferencedIds();
        int[][] sizes = new int[ids.length][];
        for (int k = 0; k < ids.length; k++) {
            int j = mIndexById.get(ids[k], -1);
            if (j >= 0 && j != flowIndex && !isGone(j)) {
                sizes[k] = new int[]{mSize[0][j], mSize[1][j]};
            }
        }
        return sizes;
    }

    private int target(int id) {
        if (id == LayoutParams.UNSET) {
            return NONE;
        }
        if (id == LayoutParams.PARENT_ID) {
            return PARENT;
        }
        int index = mIndexById.get(id, -1);
        return index >= 0 ? index : NONE;
    }

    /** Turns the layout params of child i into physical anchors on each axis. */
    private void readAnchors(int i) {
        LayoutParams lp = mParams[i];
        boolean rtl = mRtl;
        // x: left anchor (start in LTR, end in RTL), then right anchor.
        int lt = NONE, ls = 0, rt = NONE, rs = 0;
        int lGone = lp.goneLeftMargin, rGone = lp.goneRightMargin;
        if (!rtl) {
            if (lp.startToStart != LayoutParams.UNSET) { lt = target(lp.startToStart); ls = 0; }
            else if (lp.startToEnd != LayoutParams.UNSET) { lt = target(lp.startToEnd); ls = 1; }
            if (lp.endToEnd != LayoutParams.UNSET) { rt = target(lp.endToEnd); rs = 1; }
            else if (lp.endToStart != LayoutParams.UNSET) { rt = target(lp.endToStart); rs = 0; }
            if (lp.goneStartMargin != LayoutParams.GONE_UNSET) { lGone = lp.goneStartMargin; }
            if (lp.goneEndMargin != LayoutParams.GONE_UNSET) { rGone = lp.goneEndMargin; }
        } else {
            if (lp.endToEnd != LayoutParams.UNSET) { lt = target(lp.endToEnd); ls = 0; }
            else if (lp.endToStart != LayoutParams.UNSET) { lt = target(lp.endToStart); ls = 1; }
            if (lp.startToStart != LayoutParams.UNSET) { rt = target(lp.startToStart); rs = 1; }
            else if (lp.startToEnd != LayoutParams.UNSET) { rt = target(lp.startToEnd); rs = 0; }
            if (lp.goneEndMargin != LayoutParams.GONE_UNSET) { lGone = lp.goneEndMargin; }
            if (lp.goneStartMargin != LayoutParams.GONE_UNSET) { rGone = lp.goneStartMargin; }
        }
        if (lt == NONE) {
            if (lp.leftToLeft != LayoutParams.UNSET) { lt = target(lp.leftToLeft); ls = 0; }
            else if (lp.leftToRight != LayoutParams.UNSET) { lt = target(lp.leftToRight); ls = 1; }
        }
        if (rt == NONE) {
            if (lp.rightToRight != LayoutParams.UNSET) { rt = target(lp.rightToRight); rs = 1; }
            else if (lp.rightToLeft != LayoutParams.UNSET) { rt = target(lp.rightToLeft); rs = 0; }
        }
        setAnchors(i, 0, lt, ls, lp.leftMargin, lGone, rt, rs, lp.rightMargin, rGone);
        int tt = NONE, ts = 0, bt = NONE, bs = 0;
        if (lp.topToTop != LayoutParams.UNSET) { tt = target(lp.topToTop); ts = 0; }
        else if (lp.topToBottom != LayoutParams.UNSET) { tt = target(lp.topToBottom); ts = 1; }
        if (lp.bottomToBottom != LayoutParams.UNSET) { bt = target(lp.bottomToBottom); bs = 1; }
        else if (lp.bottomToTop != LayoutParams.UNSET) { bt = target(lp.bottomToTop); bs = 0; }
        setAnchors(i, 1, tt, ts, lp.topMargin, lp.goneTopMargin, bt, bs, lp.bottomMargin, lp.goneBottomMargin);
        mBaselineTarget[i] = lp.baselineToBaseline != LayoutParams.UNSET ? target(lp.baselineToBaseline) : NONE;
        if (mBaselineTarget[i] == PARENT) {
            mBaselineTarget[i] = NONE;
        }
        mCircleTarget[i] = lp.circleConstraint != LayoutParams.UNSET ? target(lp.circleConstraint) : NONE;
        if (mCircleTarget[i] == PARENT) {
            mCircleTarget[i] = NONE;
        }
        int[] dims = {lp.width, lp.height};
        for (int a = 0; a < 2; a++) {
            mMatchParent[a][i] = dims[a] == LayoutParams.MATCH_PARENT;
            boolean mc = dims[a] == LayoutParams.MATCH_CONSTRAINT;
            int def = a == 0 ? lp.matchConstraintDefaultWidth : lp.matchConstraintDefaultHeight;
            // A match-constraint size needs anchors on both sides, unless it is a percentage.
            mMatchConstraint[a][i] = mc && (def == LayoutParams.MATCH_CONSTRAINT_PERCENT || (hasStart(i, a) && hasEnd(i, a)));
        }
    }

    private void setAnchors(int i, int a, int st, int ss, int sm, int sg, int et, int es, int em, int eg) {
        if (st == i) {
            st = NONE;
        }
        if (et == i) {
            et = NONE;
        }
        mStartTarget[a][i] = st;
        mStartSide[a][i] = ss;
        mStartMargin[a][i] = sm;
        mStartGone[a][i] = sg;
        mEndTarget[a][i] = et;
        mEndSide[a][i] = es;
        mEndMargin[a][i] = em;
        mEndGone[a][i] = eg;
    }

    private boolean hasStart(int i, int a) {
        return mStartTarget[a][i] != NONE;
    }

    private boolean hasEnd(int i, int a) {
        return mEndTarget[a][i] != NONE;
    }

    private boolean isGone(int i) {
        return mViews[i].getVisibility() == GONE;
    }

    /** The parent's inner size on an axis when the spec fixes or bounds it, else UNKNOWN. */
    private int knownInner(int spec, int axis) {
        if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) {
            return UNKNOWN;
        }
        return Math.max(0, MeasureSpec.getSize(spec) - mPadStart[axis] - mPadEnd[axis]);
    }

    private int parentSize(int spec, int axis) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        int wanted = requirement(axis) + mPadStart[axis] + mPadEnd[axis];
        wanted = Math.max(wanted, axis == 0 ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight());
        return mode == MeasureSpec.AT_MOST ? Math.min(wanted, size) : wanted;
    }

    private static boolean isHelper(View v) {
        return v instanceof ConstraintHelper && !(v instanceof Flow) || v instanceof Guideline;
    }

    private void measureFirst(int i, int knownW, int knownH) {
        View v = mViews[i];
        LayoutParams lp = mParams[i];
        if (isHelper(v) || v.getVisibility() == GONE) {
            mSize[0][i] = 0;
            mSize[1][i] = 0;
            if (isHelper(v)) {
                v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            }
            return;
        }
        if (v instanceof Flow) {
            return;
        }
        int wSpec = firstSpec(i, 0, lp.width, knownW, lp.leftMargin + lp.rightMargin, lp.matchConstraintPercentWidth, lp.matchConstraintDefaultWidth);
        int hSpec = firstSpec(i, 1, lp.height, knownH, lp.topMargin + lp.bottomMargin, lp.matchConstraintPercentHeight, lp.matchConstraintDefaultHeight);
        v.measure(wSpec, hSpec);
        mSize[0][i] = clampMc(i, 0, v.getMeasuredWidth());
        mSize[1][i] = clampMc(i, 1, v.getMeasuredHeight());
    }

    private int firstSpec(int i, int axis, int dim, int known, int margins, float percent, int def) {
        if (dim > 0) {
            return MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY);
        }
        if (dim == LayoutParams.MATCH_CONSTRAINT && def == LayoutParams.MATCH_CONSTRAINT_PERCENT && known != UNKNOWN) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, (int) (known * percent)), MeasureSpec.EXACTLY);
        }
        if (dim == LayoutParams.MATCH_PARENT && known != UNKNOWN) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, known - margins), MeasureSpec.EXACTLY);
        }
        if (known == UNKNOWN) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        return MeasureSpec.makeMeasureSpec(Math.max(0, known - margins), MeasureSpec.AT_MOST);
    }

    private int clampMc(int i, int axis, int size) {
        LayoutParams lp = mParams[i];
        if ((axis == 0 ? lp.width : lp.height) != LayoutParams.MATCH_CONSTRAINT) {
            return size;
        }
        int min = axis == 0 ? lp.matchConstraintMinWidth : lp.matchConstraintMinHeight;
        int max = axis == 0 ? lp.matchConstraintMaxWidth : lp.matchConstraintMaxHeight;
        if (max > 0) {
            size = Math.min(size, max);
        }
        return Math.max(size, min);
    }

    private void measureFlow(int i, int knownW, int knownH) {
        LayoutParams lp = mParams[i];
        int main = ((Flow) mViews[i]).getMainAxis();
        int dim = main == 0 ? lp.width : lp.height;
        int known = main == 0 ? knownW : knownH;
        int margins = main == 0 ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
        int limit = dim > 0 ? dim : known == UNKNOWN ? Integer.MAX_VALUE / 4 : known - margins;
        boolean wrap = dim == LayoutParams.WRAP_CONTENT || (dim == 0 && !(hasStart(i, main) && hasEnd(i, main)));
        int[] size = ((Flow) mViews[i]).measureContent(flowSizes((Flow) mViews[i], i), limit, wrap || dim == LayoutParams.MATCH_CONSTRAINT);
        mSize[0][i] = lp.width > 0 ? lp.width : size[0];
        mSize[1][i] = lp.height > 0 ? lp.height : size[1];
    }

    /** Ratio sizes: axis 0 derives widths from heights, axis 1 heights from widths. */
    private void applyRatio(int axis) {
        for (int i = 0; i < mCount; i++) {
            LayoutParams lp = mParams[i];
            if (lp.dimensionRatio == null || isGone(i) || isHelper(mViews[i])) {
                continue;
            }
            float[] ratio = parseRatio(lp.dimensionRatio);
            if (ratio == null) {
                continue;
            }
            boolean wMc = lp.width == LayoutParams.MATCH_CONSTRAINT;
            boolean hMc = lp.height == LayoutParams.MATCH_CONSTRAINT;
            int side = (int) ratio[1];
            boolean widthFromHeight;
            boolean heightFromWidth;
            if (side == 1) {
                widthFromHeight = wMc;
                heightFromWidth = false;
            } else if (side == 2) {
                widthFromHeight = false;
                heightFromWidth = hMc;
            } else {
                widthFromHeight = wMc && !hMc;
                heightFromWidth = hMc;
            }
            if (axis == 0 && widthFromHeight) {
                mSize[0][i] = Math.round(mSize[1][i] * ratio[0]);
                mMatchConstraint[0][i] = false;
            } else if (axis == 1 && heightFromWidth && ratio[0] > 0) {
                mSize[1][i] = Math.round(mSize[0][i] / ratio[0]);
                mMatchConstraint[1][i] = false;
            }
        }
    }

    /** "16:9", "W,16:9", "H,1.5": {width / height, side} with side 0 free, 1 W, 2 H. */
    private static float[] parseRatio(String text) {
        try {
            String s = text.trim();
            int side = 0;
            int comma = s.indexOf(',');
            if (comma > 0) {
                String prefix = s.substring(0, comma).trim();
                side = prefix.equalsIgnoreCase("W") ? 1 : prefix.equalsIgnoreCase("H") ? 2 : 0;
                s = s.substring(comma + 1).trim();
            }
            int colon = s.indexOf(':');
            float value;
            if (colon > 0) {
                float w = Float.parseFloat(s.substring(0, colon).trim());
                float h = Float.parseFloat(s.substring(colon + 1).trim());
                if (w <= 0 || h <= 0) {
                    return null;
                }
                value = w / h;
            } else {
                value = Float.parseFloat(s);
            }
            if (side == 1 && colon > 0) {
                // "W,a:b" reads the width as b parts to a of the height.
                value = 1f / value;
            }
            return value > 0 ? new float[]{value, side} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void remeasureAfterX(int i, int knownH) {
        View v = mViews[i];
        if (isGone(i) || isHelper(v)) {
            return;
        }
        LayoutParams lp = mParams[i];
        if (v instanceof Flow) {
            if (((Flow) v).getMainAxis() == 0 && lp.height <= 0) {
                mSize[1][i] = ((Flow) v).measureContent(flowSizes((Flow) v, i), mSize[0][i], false)[1];
            }
            return;
        }
        if (v.getMeasuredWidth() == mSize[0][i]) {
            return;
        }
        int hSpec = firstSpec(i, 1, lp.height, knownH, lp.topMargin + lp.bottomMargin,
                lp.matchConstraintPercentHeight, lp.matchConstraintDefaultHeight);
        v.measure(MeasureSpec.makeMeasureSpec(mSize[0][i], MeasureSpec.EXACTLY), hSpec);
        mSize[1][i] = clampMc(i, 1, v.getMeasuredHeight());
    }

    // ---- wrap_content size: the longest run of anchors from edge to edge ----

    private int requirement(int axis) {
        java.util.Arrays.fill(mReq[0], 0, mCount, UNKNOWN);
        java.util.Arrays.fill(mReq[1], 0, mCount, UNKNOWN);
        java.util.Arrays.fill(mReq[2], 0, mCount, 0);
        java.util.Arrays.fill(mReq[3], 0, mCount, 0);
        int max = 0;
        for (int i = 0; i < mCount; i++) {
            View v = mViews[i];
            if (isHelper(v) || mFlowOwner[i] >= 0) {
                continue;
            }
            int size = mSize[axis][i];
            LayoutParams lp = mParams[i];
            if (mMatchParent[axis][i]) {
                max = Math.max(max, size + (axis == 0 ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin));
                continue;
            }
            int fs = fromStart(i, axis);
            int fe = fromEnd(i, axis);
            int need = size;
            if (fs != UNKNOWN) {
                need += fs;
            }
            if (fe != UNKNOWN) {
                need += fe;
            }
            max = Math.max(max, need);
        }
        return max;
    }

    private int startMarginOf(int i, int axis) {
        if (isGone(i)) {
            return 0;
        }
        int t = mStartTarget[axis][i];
        if (t >= 0 && isGone(t) && mStartGone[axis][i] != LayoutParams.GONE_UNSET) {
            return mStartGone[axis][i];
        }
        return mStartMargin[axis][i];
    }

    private int endMarginOf(int i, int axis) {
        if (isGone(i)) {
            return 0;
        }
        int t = mEndTarget[axis][i];
        if (t >= 0 && isGone(t) && mEndGone[axis][i] != LayoutParams.GONE_UNSET) {
            return mEndGone[axis][i];
        }
        return mEndMargin[axis][i];
    }

    /** Distance from the parent's inner start to child i's start, through start anchors. */
    private int fromStart(int i, int axis) {
        if (mReq[2][i] == 1) {
            return mReq[0][i];
        }
        mReq[2][i] = 1;
        int result = UNKNOWN;
        int t = mStartTarget[axis][i];
        if (mFlowOwner[i] >= 0) {
            result = UNKNOWN;
        } else if (mCircleTarget[i] >= 0 && !isGone(i)) {
            int c = mCircleTarget[i];
            int f = fromStart(c, axis);
            if (f != UNKNOWN) {
                result = (int) Math.round(f + mSize[axis][c] / 2.0 + circleOffset(i, axis) - mSize[axis][i] / 2.0);
            }
        } else if (mViews[i] instanceof Guideline) {
            result = guideFromEdge(i, axis, true);
        } else if (mViews[i] instanceof Barrier && ((Barrier) mViews[i]).isOnAxis(axis, mRtl)) {
            int best = UNKNOWN;
            boolean end = ((Barrier) mViews[i]).isEndSide(mRtl);
            for (int j : refIndices((ConstraintHelper) mViews[i])) {
                int f = fromStart(j, axis);
                if (f == UNKNOWN) {
                    best = UNKNOWN;
                    break;
                }
                int edge = end ? f + mSize[axis][j] : f;
                best = best == UNKNOWN ? edge : (end ? Math.max(best, edge) : Math.min(best, edge));
            }
            result = best == UNKNOWN ? UNKNOWN : best + (end ? 1 : -1) * ((Barrier) mViews[i]).getMargin();
        } else if (t == NONE) {
            result = mEndTarget[axis][i] == NONE ? 0 : UNKNOWN;
        } else if (t == PARENT) {
            result = mStartSide[axis][i] == 0 ? startMarginOf(i, axis) : UNKNOWN;
        } else {
            int f = fromStart(t, axis);
            if (f != UNKNOWN) {
                result = f + (mStartSide[axis][i] == 1 ? mSize[axis][t] : 0) + startMarginOf(i, axis);
            }
        }
        mReq[0][i] = result;
        return result;
    }

    /** Distance from child i's end to the parent's inner end, through end anchors. */
    private int fromEnd(int i, int axis) {
        if (mReq[3][i] == 1) {
            return mReq[1][i];
        }
        mReq[3][i] = 1;
        int result = UNKNOWN;
        int t = mEndTarget[axis][i];
        if (mFlowOwner[i] >= 0) {
            result = UNKNOWN;
        } else if (mCircleTarget[i] >= 0 && !isGone(i)) {
            int c = mCircleTarget[i];
            int f = fromEnd(c, axis);
            if (f != UNKNOWN) {
                result = (int) Math.round(f + mSize[axis][c] / 2.0 - circleOffset(i, axis) - mSize[axis][i] / 2.0);
            }
        } else if (mViews[i] instanceof Guideline) {
            result = guideFromEdge(i, axis, false);
        } else if (mViews[i] instanceof Barrier && ((Barrier) mViews[i]).isOnAxis(axis, mRtl)) {
            int best = UNKNOWN;
            boolean end = ((Barrier) mViews[i]).isEndSide(mRtl);
            for (int j : refIndices((ConstraintHelper) mViews[i])) {
                int f = fromEnd(j, axis);
                if (f == UNKNOWN) {
                    best = UNKNOWN;
                    break;
                }
                int edge = end ? f : f + mSize[axis][j];
                best = best == UNKNOWN ? edge : (end ? Math.min(best, edge) : Math.max(best, edge));
            }
            result = best == UNKNOWN ? UNKNOWN : best - (end ? 1 : -1) * ((Barrier) mViews[i]).getMargin();
        } else if (t == NONE) {
            result = UNKNOWN;
        } else if (t == PARENT) {
            result = mEndSide[axis][i] == 1 ? endMarginOf(i, axis) : UNKNOWN;
        } else {
            int f = fromEnd(t, axis);
            if (f != UNKNOWN) {
                result = f + (mEndSide[axis][i] == 0 ? mSize[axis][t] : 0) + endMarginOf(i, axis);
            }
        }
        mReq[1][i] = result;
        return result;
    }

    /** How far a circle-constrained child's centre lies from its target's centre on an axis. */
    private double circleOffset(int i, int axis) {
        LayoutParams lp = mParams[i];
        double angle = Math.toRadians(lp.circleAngle);
        return axis == 0 ? lp.circleRadius * Math.sin(angle) : -lp.circleRadius * Math.cos(angle);
    }

    private int guideFromEdge(int i, int axis, boolean fromStartEdge) {
        LayoutParams lp = mParams[i];
        if (((Guideline) mViews[i]).axis(lp) != axis) {
            return fromStartEdge ? 0 : UNKNOWN;
        }
        if (lp.guideBegin != LayoutParams.UNSET && (axis == 1 || !mRtl)) {
            return fromStartEdge ? lp.guideBegin : UNKNOWN;
        }
        if (lp.guideEnd != LayoutParams.UNSET && (axis == 1 || !mRtl)) {
            return fromStartEdge ? UNKNOWN : lp.guideEnd;
        }
        if (axis == 0 && mRtl && lp.guideBegin != LayoutParams.UNSET) {
            return fromStartEdge ? UNKNOWN : lp.guideBegin;
        }
        if (axis == 0 && mRtl && lp.guideEnd != LayoutParams.UNSET) {
            return fromStartEdge ? lp.guideEnd : UNKNOWN;
        }
        return UNKNOWN;
    }

    private int[] refIndices(ConstraintHelper helper) {
        int[] ids = helper.getReferencedIds();
        int[] out = new int[ids.length];
        int n = 0;
        for (int id : ids) {
            int j = mIndexById.get(id, -1);
            if (j >= 0 && mViews[j] != helper) {
                out[n++] = j;
            }
        }
        return java.util.Arrays.copyOf(out, n);
    }

    // ---- solving positions on one axis ----

    private void solve(int axis) {
        java.util.Arrays.fill(mState[axis], 0, mCount, (byte) 0);
        for (int i = 0; i < mCount; i++) {
            resolve(i, axis);
        }
    }

    private int innerStart(int axis) {
        return mPadStart[axis];
    }

    private int innerEnd(int axis) {
        return mParentSize[axis] - mPadEnd[axis];
    }

    /** Where an anchor to target's side lies on the axis. */
    private int edge(int target, int side, int axis) {
        if (target == PARENT) {
            return side == 0 ? innerStart(axis) : innerEnd(axis);
        }
        resolve(target, axis);
        return mPos[axis][target] + (side == 1 ? mSize[axis][target] : 0);
    }

    private int chainPrev(int i, int axis) {
        int t = mStartTarget[axis][i];
        if (t >= 0 && mStartSide[axis][i] == 1 && mEndTarget[axis][t] == i && mEndSide[axis][t] == 0) {
            return t;
        }
        return -1;
    }

    private int chainNext(int i, int axis) {
        int t = mEndTarget[axis][i];
        if (t >= 0 && mEndSide[axis][i] == 0 && mStartTarget[axis][t] == i && mStartSide[axis][t] == 1) {
            return t;
        }
        return -1;
    }

    private void resolve(int i, int axis) {
        if (mState[axis][i] == 2) {
            return;
        }
        if (mState[axis][i] == 1) {
            // A loop of anchors: the child keeps the parent's start.
            mPos[axis][i] = innerStart(axis);
            mState[axis][i] = 2;
            return;
        }
        mState[axis][i] = 1;
        View v = mViews[i];
        LayoutParams lp = mParams[i];
        if (mFlowOwner[i] >= 0) {
            resolveFlow(mFlowOwner[i], axis);
            mState[axis][i] = 2;
            return;
        }
        if (mCircleTarget[i] >= 0 && !isGone(i)) {
            int c = mCircleTarget[i];
            resolve(c, axis);
            double center = mPos[axis][c] + mSize[axis][c] / 2.0;
            mPos[axis][i] = (int) Math.round(center + circleOffset(i, axis) - mSize[axis][i] / 2.0);
            mState[axis][i] = 2;
            return;
        }
        if (v instanceof Guideline) {
            mPos[axis][i] = guidePosition(i, axis);
            mState[axis][i] = 2;
            return;
        }
        if (v instanceof Barrier && ((Barrier) v).isOnAxis(axis, mRtl)) {
            mPos[axis][i] = barrierPosition((Barrier) v, axis);
            mState[axis][i] = 2;
            return;
        }
        if (chainPrev(i, axis) >= 0 || chainNext(i, axis) >= 0) {
            int head = i;
            int guard = 0;
            while (chainPrev(head, axis) >= 0 && guard++ < mCount) {
                head = chainPrev(head, axis);
            }
            resolveChain(head, axis);
            mState[axis][i] = 2;
            return;
        }
        if (mMatchParent[axis][i] && !isGone(i)) {
            mPos[axis][i] = innerStart(axis) + (axis == 0 ? lp.leftMargin : lp.topMargin);
            mSize[axis][i] = Math.max(0, innerEnd(axis) - innerStart(axis) - (axis == 0 ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin));
            mState[axis][i] = 2;
            return;
        }
        if (axis == 1 && mBaselineTarget[i] >= 0 && !isGone(i)) {
            int t = mBaselineTarget[i];
            resolve(t, 1);
            int tb = mViews[t].getBaseline();
            int b = v.getBaseline();
            if (tb >= 0 && b >= 0) {
                mPos[1][i] = mPos[1][t] + tb - b;
                mState[1][i] = 2;
                return;
            }
        }
        boolean hasS = hasStart(i, axis);
        boolean hasE = hasEnd(i, axis);
        int s = hasS ? edge(mStartTarget[axis][i], mStartSide[axis][i], axis) + startMarginOf(i, axis) : 0;
        int e = hasE ? edge(mEndTarget[axis][i], mEndSide[axis][i], axis) - endMarginOf(i, axis) : 0;
        int size = mSize[axis][i];
        if (hasS && hasE && !isGone(i)) {
            int space = Math.max(0, e - s);
            int dim = axis == 0 ? lp.width : lp.height;
            int def = axis == 0 ? lp.matchConstraintDefaultWidth : lp.matchConstraintDefaultHeight;
            boolean constrained = axis == 0 ? lp.constrainedWidth : lp.constrainedHeight;
            if (mMatchConstraint[axis][i] && def == LayoutParams.MATCH_CONSTRAINT_SPREAD) {
                size = clampMc(i, axis, space);
            } else if ((mMatchConstraint[axis][i] && def == LayoutParams.MATCH_CONSTRAINT_WRAP)
                    || (constrained && dim == LayoutParams.WRAP_CONTENT)) {
                size = Math.min(size, space);
            }
            mSize[axis][i] = size;
        }
        if (isGone(i)) {
            size = 0;
        }
        float bias = axis == 0 ? lp.horizontalBias : lp.verticalBias;
        if (axis == 0 && mRtl) {
            bias = 1f - bias;
        }
        int pos;
        if (hasS && hasE) {
            pos = s + Math.round((e - s - size) * bias);
        } else if (hasS) {
            pos = s;
        } else if (hasE) {
            pos = e - size;
        } else {
            pos = innerStart(axis);
        }
        mPos[axis][i] = pos;
        mState[axis][i] = 2;
    }

    private int guidePosition(int i, int axis) {
        LayoutParams lp = mParams[i];
        if (((Guideline) mViews[i]).axis(lp) != axis) {
            return innerStart(axis);
        }
        int inner = innerEnd(axis) - innerStart(axis);
        boolean flip = axis == 0 && mRtl;
        int fromStart;
        if (lp.guideBegin != LayoutParams.UNSET) {
            fromStart = flip ? inner - lp.guideBegin : lp.guideBegin;
        } else if (lp.guideEnd != LayoutParams.UNSET) {
            fromStart = flip ? lp.guideEnd : inner - lp.guideEnd;
        } else if (lp.guidePercent != LayoutParams.UNSET) {
            float p = flip ? 1f - lp.guidePercent : lp.guidePercent;
            fromStart = Math.round(inner * p);
        } else {
            fromStart = 0;
        }
        return innerStart(axis) + fromStart;
    }

    private int barrierPosition(Barrier barrier, int axis) {
        boolean end = barrier.isEndSide(mRtl);
        int best = UNKNOWN;
        for (int j : refIndices(barrier)) {
            resolve(j, axis);
            int edge = end ? mPos[axis][j] + (isGone(j) ? 0 : mSize[axis][j]) : mPos[axis][j];
            best = best == UNKNOWN ? edge : (end ? Math.max(best, edge) : Math.min(best, edge));
        }
        if (best == UNKNOWN) {
            return innerStart(axis);
        }
        return best + (end ? barrier.getMargin() : -barrier.getMargin());
    }

    /** Lays out a chain starting at head: spread, spread inside or packed, with weights. */
    private void resolveChain(int head, int axis) {
        int[] members = new int[mCount];
        boolean[] seen = new boolean[mCount];
        int n = 0;
        int cur = head;
        while (cur >= 0 && !seen[cur]) {
            seen[cur] = true;
            members[n++] = cur;
            mState[axis][cur] = 1;
            cur = chainNext(cur, axis);
        }
        int tail = members[n - 1];
        LayoutParams headLp = mParams[head];
        boolean hasS = hasStart(head, axis);
        boolean hasE = hasEnd(tail, axis);
        int s = hasS ? edge(mStartTarget[axis][head], mStartSide[axis][head], axis) + startMarginOf(head, axis) : innerStart(axis);
        int e = hasE ? edge(mEndTarget[axis][tail], mEndSide[axis][tail], axis) - endMarginOf(tail, axis) : UNKNOWN;
        int style = axis == 0 ? headLp.horizontalChainStyle : headLp.verticalChainStyle;
        float bias = axis == 0 ? headLp.horizontalBias : headLp.verticalBias;
        if (axis == 0 && mRtl) {
            bias = 1f - bias;
        }
        // Space taken by the members and the margins between them; weighted members share the rest.
        int used = 0;
        float weights = 0;
        int visible = 0;
        for (int k = 0; k < n; k++) {
            int m = members[k];
            if (k > 0) {
                used += startMarginOf(m, axis);
            }
            if (k < n - 1) {
                used += endMarginOf(m, axis);
            }
            if (isGone(m)) {
                continue;
            }
            visible++;
            if (mMatchConstraint[axis][m]) {
                float w = axis == 0 ? mParams[m].horizontalWeight : mParams[m].verticalWeight;
                weights += w > 0 ? w : 1f;
            } else {
                used += mSize[axis][m];
            }
        }
        int free = e == UNKNOWN ? 0 : e - s - used;
        boolean weighted = weights > 0 && e != UNKNOWN && style != LayoutParams.CHAIN_PACKED;
        for (int k = 0; k < n; k++) {
            int m = members[k];
            if (isGone(m) || !mMatchConstraint[axis][m]) {
                continue;
            }
            if (weighted) {
                float w = axis == 0 ? mParams[m].horizontalWeight : mParams[m].verticalWeight;
                mSize[axis][m] = clampMc(m, axis, Math.round(Math.max(0, free) * (w > 0 ? w : 1f) / weights));
            } else {
                used += mSize[axis][m];
            }
        }
        free = e == UNKNOWN || weighted ? 0 : e - s - used;
        float lead = 0;
        float gap = 0;
        if (e == UNKNOWN || weighted) {
            lead = 0;
        } else if (!hasS) {
            lead = free;
        } else if (style == LayoutParams.CHAIN_PACKED) {
            lead = free * bias;
        } else if (style == LayoutParams.CHAIN_SPREAD_INSIDE) {
            if (visible > 1) {
                gap = (float) free / (visible - 1);
            } else {
                lead = free * bias;
            }
        } else {
            gap = (float) free / (visible + 1);
            lead = gap;
        }
        float at = s + lead;
        boolean first = true;
        for (int k = 0; k < n; k++) {
            int m = members[k];
            if (k > 0) {
                at += startMarginOf(m, axis);
            }
            if (!isGone(m) && !first) {
                at += gap;
            }
            mPos[axis][m] = Math.round(at);
            if (!isGone(m)) {
                at += mSize[axis][m];
                first = false;
            }
            if (k < n - 1) {
                at += endMarginOf(m, axis);
            }
            mState[axis][m] = 2;
        }
    }

    private void resolveFlow(int flowIndex, int axis) {
        resolve(flowIndex, axis);
        Flow flow = (Flow) mViews[flowIndex];
        int[][] offsets = flow.placeContent(flowSizes(flow, flowIndex), mSize[flow.getMainAxis()][flowIndex]);
        int[] refs = flow.getReferencedIds();
        for (int k = 0; k < refs.length; k++) {
            int j = mIndexById.get(refs[k], -1);
            if (j < 0 || mFlowOwner[j] != flowIndex) {
                continue;
            }
            mPos[axis][j] = mPos[axis][flowIndex] + offsets[k][axis];
            mState[axis][j] = 2;
        }
    }

    // ---- layout ----

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only places the children. The library's onLayout also calls updatePostLayout on each
        // helper afterwards, a method that the helpers here do not have.
        int count = Math.min(getChildCount(), mCount);
        for (int i = 0; i < count; i++) {
            View v = mViews[i];
            if (v.getVisibility() == GONE || v.getParent() != this) {
                continue;
            }
            int x = mPos[0][i];
            int y = mPos[1][i];
            v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
        }
    }

    // ---- layout params ----

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int MATCH_CONSTRAINT = 0;
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int GONE_UNSET = Integer.MIN_VALUE;
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;
        public static final int LEFT = 1;
        public static final int RIGHT = 2;
        public static final int TOP = 3;
        public static final int BOTTOM = 4;
        public static final int BASELINE = 5;
        public static final int START = 6;
        public static final int END = 7;
        public static final int CIRCLE = 8;
        public static final int MATCH_CONSTRAINT_WRAP = 1;
        public static final int MATCH_CONSTRAINT_SPREAD = 0;
        public static final int MATCH_CONSTRAINT_PERCENT = 2;
        public static final int CHAIN_SPREAD = 0;
        public static final int CHAIN_SPREAD_INSIDE = 1;
        public static final int CHAIN_PACKED = 2;

        public int guideBegin = UNSET;
        public int guideEnd = UNSET;
        public float guidePercent = UNSET;
        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int baselineToBaseline = UNSET;
        public int circleConstraint = UNSET;
        public int circleRadius = 0;
        public float circleAngle = 0;
        public int startToEnd = UNSET;
        public int startToStart = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public int goneLeftMargin = GONE_UNSET;
        public int goneTopMargin = GONE_UNSET;
        public int goneRightMargin = GONE_UNSET;
        public int goneBottomMargin = GONE_UNSET;
        public int goneStartMargin = GONE_UNSET;
        public int goneEndMargin = GONE_UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio = null;
        public float horizontalWeight = UNSET;
        public float verticalWeight = UNSET;
        public int horizontalChainStyle = CHAIN_SPREAD;
        public int verticalChainStyle = CHAIN_SPREAD;
        public int matchConstraintDefaultWidth = MATCH_CONSTRAINT_SPREAD;
        public int matchConstraintDefaultHeight = MATCH_CONSTRAINT_SPREAD;
        public int matchConstraintMinWidth = 0;
        public int matchConstraintMinHeight = 0;
        public int matchConstraintMaxWidth = 0;
        public int matchConstraintMaxHeight = 0;
        public float matchConstraintPercentWidth = 1;
        public float matchConstraintPercentHeight = 1;
        public boolean constrainedWidth = false;
        public boolean constrainedHeight = false;
        public int orientation = UNSET;

        private static final String[] ATTRS = {
                "layout_constraintLeft_toLeftOf", "layout_constraintLeft_toRightOf",
                "layout_constraintRight_toLeftOf", "layout_constraintRight_toRightOf",
                "layout_constraintTop_toTopOf", "layout_constraintTop_toBottomOf",
                "layout_constraintBottom_toTopOf", "layout_constraintBottom_toBottomOf",
                "layout_constraintBaseline_toBaselineOf", "layout_constraintCircle",
                "layout_constraintStart_toEndOf", "layout_constraintStart_toStartOf",
                "layout_constraintEnd_toStartOf", "layout_constraintEnd_toEndOf",
                "layout_constraintCircleRadius", "layout_constraintCircleAngle",
                "layout_constraintGuide_begin", "layout_constraintGuide_end", "layout_constraintGuide_percent",
                "layout_goneMarginLeft", "layout_goneMarginTop", "layout_goneMarginRight",
                "layout_goneMarginBottom", "layout_goneMarginStart", "layout_goneMarginEnd",
                "layout_constraintHorizontal_bias", "layout_constraintVertical_bias",
                "layout_constraintDimensionRatio",
                "layout_constraintHorizontal_weight", "layout_constraintVertical_weight",
                "layout_constraintHorizontal_chainStyle", "layout_constraintVertical_chainStyle",
                "layout_constraintWidth_default", "layout_constraintHeight_default",
                "layout_constraintWidth_min", "layout_constraintWidth_max",
                "layout_constraintHeight_min", "layout_constraintHeight_max",
                "layout_constraintWidth_percent", "layout_constraintHeight_percent",
                "layout_constrainedWidth", "layout_constrainedHeight", "android:orientation",
        };

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            StyledAttrs a = StyledAttrs.obtain(c, attrs, ATTRS);
            leftToLeft = a.getReferenceOrInt(0, UNSET);
            leftToRight = a.getReferenceOrInt(1, UNSET);
            rightToLeft = a.getReferenceOrInt(2, UNSET);
            rightToRight = a.getReferenceOrInt(3, UNSET);
            topToTop = a.getReferenceOrInt(4, UNSET);
            topToBottom = a.getReferenceOrInt(5, UNSET);
            bottomToTop = a.getReferenceOrInt(6, UNSET);
            bottomToBottom = a.getReferenceOrInt(7, UNSET);
            baselineToBaseline = a.getReferenceOrInt(8, UNSET);
            circleConstraint = a.getReferenceOrInt(9, UNSET);
            startToEnd = a.getReferenceOrInt(10, UNSET);
            startToStart = a.getReferenceOrInt(11, UNSET);
            endToStart = a.getReferenceOrInt(12, UNSET);
            endToEnd = a.getReferenceOrInt(13, UNSET);
            circleRadius = a.getDimensionPixelSize(14, circleRadius);
            circleAngle = a.getFloat(15, circleAngle) % 360;
            guideBegin = a.getDimensionPixelSize(16, guideBegin);
            guideEnd = a.getDimensionPixelSize(17, guideEnd);
            guidePercent = a.getFloat(18, guidePercent);
            goneLeftMargin = a.getDimensionPixelSize(19, goneLeftMargin);
            goneTopMargin = a.getDimensionPixelSize(20, goneTopMargin);
            goneRightMargin = a.getDimensionPixelSize(21, goneRightMargin);
            goneBottomMargin = a.getDimensionPixelSize(22, goneBottomMargin);
            goneStartMargin = a.getDimensionPixelSize(23, goneStartMargin);
            goneEndMargin = a.getDimensionPixelSize(24, goneEndMargin);
            horizontalBias = a.getFloat(25, horizontalBias);
            verticalBias = a.getFloat(26, verticalBias);
            dimensionRatio = a.getString(27);
            horizontalWeight = a.getFloat(28, horizontalWeight);
            verticalWeight = a.getFloat(29, verticalWeight);
            horizontalChainStyle = a.getInt(30, horizontalChainStyle);
            verticalChainStyle = a.getInt(31, verticalChainStyle);
            matchConstraintDefaultWidth = a.getInt(32, matchConstraintDefaultWidth);
            matchConstraintDefaultHeight = a.getInt(33, matchConstraintDefaultHeight);
            matchConstraintMinWidth = a.getDimensionPixelSize(34, matchConstraintMinWidth);
            matchConstraintMaxWidth = a.getDimensionPixelSize(35, matchConstraintMaxWidth);
            matchConstraintMinHeight = a.getDimensionPixelSize(36, matchConstraintMinHeight);
            matchConstraintMaxHeight = a.getDimensionPixelSize(37, matchConstraintMaxHeight);
            if (a.has(38)) {
                matchConstraintPercentWidth = a.getFloat(38, 1f);
                matchConstraintDefaultWidth = MATCH_CONSTRAINT_PERCENT;
            }
            if (a.has(39)) {
                matchConstraintPercentHeight = a.getFloat(39, 1f);
                matchConstraintDefaultHeight = MATCH_CONSTRAINT_PERCENT;
            }
            constrainedWidth = a.getBoolean(40, constrainedWidth);
            constrainedHeight = a.getBoolean(41, constrainedHeight);
            orientation = a.getInt(42, orientation);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) source;
                leftMargin = m.leftMargin;
                topMargin = m.topMargin;
                rightMargin = m.rightMargin;
                bottomMargin = m.bottomMargin;
                setMarginStart(m.getMarginStart());
                setMarginEnd(m.getMarginEnd());
            }
            if (source instanceof LayoutParams) {
                copyConstraints((LayoutParams) source);
            }
        }

        public LayoutParams(LayoutParams source) {
            this((ViewGroup.LayoutParams) source);
        }

        void copyConstraints(LayoutParams s) {
            guideBegin = s.guideBegin;
            guideEnd = s.guideEnd;
            guidePercent = s.guidePercent;
            leftToLeft = s.leftToLeft;
            leftToRight = s.leftToRight;
            rightToLeft = s.rightToLeft;
            rightToRight = s.rightToRight;
            topToTop = s.topToTop;
            topToBottom = s.topToBottom;
            bottomToTop = s.bottomToTop;
            bottomToBottom = s.bottomToBottom;
            baselineToBaseline = s.baselineToBaseline;
            circleConstraint = s.circleConstraint;
            circleRadius = s.circleRadius;
            circleAngle = s.circleAngle;
            startToEnd = s.startToEnd;
            startToStart = s.startToStart;
            endToStart = s.endToStart;
            endToEnd = s.endToEnd;
            goneLeftMargin = s.goneLeftMargin;
            goneTopMargin = s.goneTopMargin;
            goneRightMargin = s.goneRightMargin;
            goneBottomMargin = s.goneBottomMargin;
            goneStartMargin = s.goneStartMargin;
            goneEndMargin = s.goneEndMargin;
            horizontalBias = s.horizontalBias;
            verticalBias = s.verticalBias;
            dimensionRatio = s.dimensionRatio;
            horizontalWeight = s.horizontalWeight;
            verticalWeight = s.verticalWeight;
            horizontalChainStyle = s.horizontalChainStyle;
            verticalChainStyle = s.verticalChainStyle;
            matchConstraintDefaultWidth = s.matchConstraintDefaultWidth;
            matchConstraintDefaultHeight = s.matchConstraintDefaultHeight;
            matchConstraintMinWidth = s.matchConstraintMinWidth;
            matchConstraintMinHeight = s.matchConstraintMinHeight;
            matchConstraintMaxWidth = s.matchConstraintMaxWidth;
            matchConstraintMaxHeight = s.matchConstraintMaxHeight;
            matchConstraintPercentWidth = s.matchConstraintPercentWidth;
            matchConstraintPercentHeight = s.matchConstraintPercentHeight;
            constrainedWidth = s.constrainedWidth;
            constrainedHeight = s.constrainedHeight;
            orientation = s.orientation;
        }
    }
}
