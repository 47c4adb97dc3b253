// Stand-in for androidx.coordinatorlayout (CoordinatorLayout), which no registry here serves.
// A FrameLayout-like parent whose children may carry a Behavior (from layout_behavior, or set on
// their layout params): behaviors measure and place their child, follow the children they depend
// on, take touches, and share in the nested scrolling of scrolling descendants.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.StyledAttrs;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's CoordinatorLayout, this stub ignores anchors, keylines, inset edges and
 * window insets, reads only layout_gravity and layout_behavior from XML, and takes part only in
 * the platform's nested scrolling.
 */
public class CoordinatorLayout extends ViewGroup {
    private View mTouchBehaviorChild;
    private final List<View> mNestedScrollChildren = new ArrayList<>();

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static LayoutParams lp(View child) {
        return (LayoutParams) child.getLayoutParams();
    }

    /** Behaviors that a child view class names for itself (AttachedBehavior) apply when none is set. */
    private LayoutParams resolvedParams(View child) {
        LayoutParams lp = lp(child);
        // Only AttachedBehavior is consulted here; the library also falls back to a
        // DefaultBehavior annotation on the child's class, which this stub ignores.
        if (lp.mBehavior == null && !lp.mBehaviorResolved && child instanceof AttachedBehavior) {
            lp.setBehavior(((AttachedBehavior) child).getBehavior());
        }
        lp.mBehaviorResolved = true;
        return lp;
    }

    // ---- measure and layout ----

    /** The children, each after the children it depends on. */
    private List<View> dependencySorted() {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            addWithDependencies(getChildAt(i), out, 0);
        }
        return out;
    }

    private void addWithDependencies(View child, List<View> out, int depth) {
        // A dependency cycle is cut off silently by this depth limit, leaving a partial order; the
        // library throws an exception for cyclic dependencies instead.
        if (out.contains(child) || depth > getChildCount()) {
            return;
        }
        for (View dependency : getDependencies(child)) {
            addWithDependencies(dependency, out, depth + 1);
        }
        if (!out.contains(child)) {
            out.add(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs passed to behaviors and children get no window-inset or keyline adjustment
        // here, unlike the library.
        int maxWidth = 0;
        int maxHeight = 0;
        for (View child : dependencySorted()) {
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = resolvedParams(child);
            Behavior b = lp.mBehavior;
            if (b == null || !b.onMeasureChild(this, child, widthMeasureSpec, 0, heightMeasureSpec, 0)) {
                onMeasureChild(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSizeAndState(maxWidth, widthMeasureSpec, 0),
                resolveSizeAndState(maxHeight, heightMeasureSpec, 0));
    }

    public void onMeasureChild(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int direction = getLayoutDirection();
        for (View child : dependencySorted()) {
            if (child.getVisibility() == GONE) {
                continue;
            }
            Behavior behavior = resolvedParams(child).mBehavior;
            if (behavior == null || !behavior.onLayoutChild(this, child, direction)) {
                onLayoutChild(child, direction);
            }
        }
        // Dependents are told after every layout, whether or not their dependency moved. The
        // library instead checks child rectangles before each draw and calls
        // onDependentViewChanged only when one changed. Here, a dependency moved outside layout or
        // nested scrolling reaches behaviors only through an explicit
        // dispatchDependentViewsChanged call.
        for (int i = 0; i < getChildCount(); i++) {
            dispatchDependentViewsChanged(getChildAt(i));
        }
    }

    /** Places a child by its layout_gravity (top-start by default) inside the padding. */
    public void onLayoutChild(View child, int layoutDirection) {
        LayoutParams lp = lp(child);
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        int gravity = Gravity.getAbsoluteGravity(lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity,
                layoutDirection);
        int left;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2
                        + lp.leftMargin - lp.rightMargin;
                break;
            case Gravity.RIGHT:
                left = getWidth() - getPaddingRight() - width - lp.rightMargin;
                break;
            default:
                left = getPaddingLeft() + lp.leftMargin;
                break;
        }
        int top;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2
                        + lp.topMargin - lp.bottomMargin;
                break;
            case Gravity.BOTTOM:
                top = getHeight() - getPaddingBottom() - height - lp.bottomMargin;
                break;
            default:
                top = getPaddingTop() + lp.topMargin;
                break;
        }
        child.layout(left, top, left + width, top + height);
    }

    /** Tells the behaviors of the children that depend on view that it has changed. */
    public void dispatchDependentViewsChanged(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == view) {
                continue;
            }
            Behavior b = resolvedParams(child).mBehavior;
            if (b != null && b.layoutDependsOn(this, child, view)) {
                b.onDependentViewChanged(this, child, view);
            }
        }
    }

    public List<View> getDependencies(View child) {
        List<View> out = new ArrayList<>();
        Behavior b = resolvedParams(child).mBehavior;
        for (int i = 0; i < getChildCount(); i++) {
            View other = getChildAt(i);
            if (other != child && b != null && b.layoutDependsOn(this, child, other)) {
                out.add(other);
            }
        }
        return out;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mTouchBehaviorChild = null;
        }
        // Children are tried from the last index down, ignoring elevation and translationZ, which
        // the library uses to pick the topmost child. The other behaviors also get no
        // ACTION_CANCEL when one intercepts, unlike in the library.
        for (int i = getChildCount() - 1; i >= 0 && mTouchBehaviorChild == null; i--) {
            View child = getChildAt(i);
            Behavior b = resolvedParams(child).mBehavior;
            if (b != null && b.onInterceptTouchEvent(this, child, ev)) {
                mTouchBehaviorChild = child;
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean intercepted = mTouchBehaviorChild != null;
            if (!intercepted) {
                mTouchBehaviorChild = null;
            }
            return intercepted;
        }
        return mTouchBehaviorChild != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = false;
        if (mTouchBehaviorChild != null) {
            Behavior b = lp(mTouchBehaviorChild).mBehavior;
            handled = b != null && b.onTouchEvent(this, mTouchBehaviorChild, ev);
        } else {
            for (int i = getChildCount() - 1; i >= 0 && !handled; i--) {
                View child = getChildAt(i);
                Behavior b = resolvedParams(child).mBehavior;
                // With no tracked child, a behavior must return true from onInterceptTouchEvent
                // before its onTouchEvent sees the event; the library offers the event to
                // onTouchEvent directly.
                if (b != null && b.onInterceptTouchEvent(this, child, ev)) {
                    mTouchBehaviorChild = child;
                    handled = b.onTouchEvent(this, child, ev);
                }
            }
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouchBehaviorChild = null;
        }
        return handled || super.onTouchEvent(ev);
    }

    // ---- nested scrolling: shared with the children's behaviors ----

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        mNestedScrollChildren.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == GONE) {
                continue;
            }
            Behavior b = resolvedParams(view).mBehavior;
            if (b != null && b.onStartNestedScroll(this, view, child, target, axes, TYPE_TOUCH)) {
                mNestedScrollChildren.add(view);
            }
        }
        return !mNestedScrollChildren.isEmpty();
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        for (View view : mNestedScrollChildren) {
            lp(view).mBehavior.onNestedScrollAccepted(this, view, child, target, axes, TYPE_TOUCH);
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int x = 0;
        int y = 0;
        int[] part = new int[2];
        for (View view : new ArrayList<>(mNestedScrollChildren)) {
            part[0] = 0;
            part[1] = 0;
            lp(view).mBehavior.onNestedPreScroll(this, view, target, dx, dy, part, TYPE_TOUCH);
            x = dx > 0 ? Math.max(x, part[0]) : Math.min(x, part[0]);
            y = dy > 0 ? Math.max(y, part[1]) : Math.min(y, part[1]);
        }
        consumed[0] = x;
        consumed[1] = y;
        if (x != 0 || y != 0) {
            dispatchAllDependents();
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        int[] consumed = new int[2];
        for (View view : new ArrayList<>(mNestedScrollChildren)) {
            lp(view).mBehavior.onNestedScroll(this, view, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                    TYPE_TOUCH, consumed);
        }
        dispatchAllDependents();
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        boolean handled = false;
        for (View view : new ArrayList<>(mNestedScrollChildren)) {
            handled |= lp(view).mBehavior.onNestedPreFling(this, view, target, velocityX, velocityY);
        }
        return handled;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        boolean handled = false;
        for (View view : new ArrayList<>(mNestedScrollChildren)) {
            handled |= lp(view).mBehavior.onNestedFling(this, view, target, velocityX, velocityY, consumed);
        }
        return handled;
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        for (View view : new ArrayList<>(mNestedScrollChildren)) {
            lp(view).mBehavior.onStopNestedScroll(this, view, target, TYPE_TOUCH);
        }
        mNestedScrollChildren.clear();
    }

    private void dispatchAllDependents() {
        for (int i = 0; i < getChildCount(); i++) {
            dispatchDependentViewsChanged(getChildAt(i));
        }
    }

    /** androidx.core's ViewCompat.TYPE_TOUCH: the platform's nested scrolling passes touch scrolls only. */
    private static final int TYPE_TOUCH = 0;

    // ---- layout params ----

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
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        } else if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    /** A child view class that brings its own default behavior. */
    public interface AttachedBehavior {
        Behavior getBehavior();
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        Behavior mBehavior;
        boolean mBehaviorResolved;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Only these two attributes are read, so layout_anchor, layout_anchorGravity,
            // layout_keyline, layout_insetEdge and layout_dodgeInsetEdges in XML have no effect
            // here.
            StyledAttrs a = StyledAttrs.obtain(context, attrs, "android:layout_gravity", "layout_behavior");
            gravity = a.getInt(0, Gravity.NO_GRAVITY);
            String behavior = a.getString(1);
            a.recycle();
            if (behavior != null && !behavior.isEmpty()) {
                mBehavior = parseBehavior(context, attrs, behavior);
                mBehaviorResolved = true;
                if (mBehavior != null) {
                    mBehavior.onAttachedToLayoutParams(this);
                }
            }
        }

        public LayoutParams(LayoutParams p) {
            super(p);
            gravity = p.gravity;
            mBehavior = p.mBehavior;
            mBehaviorResolved = p.mBehaviorResolved;
        }

        public LayoutParams(MarginLayoutParams p) {
            super(p);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public Behavior getBehavior() {
            return mBehavior;
        }

        public void setBehavior(Behavior behavior) {
            if (mBehavior != behavior) {
                if (mBehavior != null) {
                    mBehavior.onDetachedFromLayoutParams();
                }
                mBehavior = behavior;
                mBehaviorResolved = true;
                if (behavior != null) {
                    behavior.onAttachedToLayoutParams(this);
                }
            }
        }

        /** A class name, fully qualified or relative (".Name") to the app's package. */
        private static Behavior parseBehavior(Context context, AttributeSet attrs, String name) {
            String className = name.startsWith(".") ? context.getPackageName() + name : name;
            try {
                Class<?> cls = Class.forName(className, false, context.getClassLoader());
                Constructor<?> ctor = cls.getConstructor(Context.class, AttributeSet.class);
                ctor.setAccessible(true);
                return (Behavior) ctor.newInstance(context, attrs);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not inflate Behavior subclass " + className, e);
            }
        }
    }

    /** What a child's behavior may take part in; every method does nothing by default. */
    public abstract static class Behavior<V extends View> {
        /**
         * This Behavior lacks the library's window-inset, scrim, saved-state and child-rectangle
         * callbacks, so a subclass's methods of those names are never called by this stub.
         */
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public void onAttachedToLayoutParams(LayoutParams params) {
        }

        public void onDetachedFromLayoutParams() {
        }

        public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }

        public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }

        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed,
                                      int parentHeightMeasureSpec, int heightUsed) {
            return false;
        }

        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }

        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                                           View target, int axes, int type) {
            return false;
        }

        public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                                           View target, int axes, int type) {
        }

        public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        }

        public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed,
                                   int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        }

        public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy,
                                      int[] consumed, int type) {
        }

        public boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX,
                                     float velocityY, boolean consumed) {
            return false;
        }

        public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX,
                                        float velocityY) {
            return false;
        }
    }
}
