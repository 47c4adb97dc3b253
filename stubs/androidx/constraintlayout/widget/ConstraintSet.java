// Stand-in for androidx.constraintlayout:constraintlayout (ConstraintSet), which no registry here
// serves. Copies the constraints of a ConstraintLayout's children, changes them, and applies them
// back to the layout.
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;

/**
 * Unlike the library, which keeps its own record of each constraint, this stub stores a copy of
 * each child's whole layout params plus its visibility. So clone and applyTo carry no alpha,
 * elevation, rotation, scale or translation, all of which the library's ConstraintSet copies and
 * restores.
 */
public class ConstraintSet {
    public static final int UNSET = ConstraintLayout.LayoutParams.UNSET;
    public static final int PARENT_ID = ConstraintLayout.LayoutParams.PARENT_ID;
    public static final int MATCH_CONSTRAINT = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int BASELINE = 5;
    public static final int START = 6;
    public static final int END = 7;

    private final HashMap<Integer, Constraint> mConstraints = new HashMap<>();

    private static final class Constraint {
        ConstraintLayout.LayoutParams params;
        int visibility;
    }

    public void clone(ConstraintLayout layout) {
        mConstraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            int id = child.getId();
            if (id == View.NO_ID) {
                throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            }
            Constraint c = new Constraint();
            c.params = new ConstraintLayout.LayoutParams(child.getLayoutParams());
            c.visibility = child.getVisibility();
            mConstraints.put(id, c);
        }
    }

    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            Constraint c = mConstraints.get(child.getId());
            if (c == null) {
                continue;
            }
            if (!(child instanceof Guideline)) {
                child.setVisibility(c.visibility);
            }
            child.setLayoutParams(new ConstraintLayout.LayoutParams(c.params));
        }
        layout.requestLayout();
    }

    private ConstraintLayout.LayoutParams get(int id) {
        Constraint c = mConstraints.get(id);
        if (c == null) {
            c = new Constraint();
            c.params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            c.visibility = View.VISIBLE;
            mConstraints.put(id, c);
        }
        return c.params;
    }

    /** Links startSide of startID to endSide of endID, replacing what that side was linked to. */
    public void connect(int startID, int startSide, int endID, int endSide) {
        ConstraintLayout.LayoutParams p = get(startID);
        int unset = UNSET;
        switch (startSide) {
            case LEFT:
                p.leftToLeft = endSide == LEFT ? endID : unset;
                p.leftToRight = endSide == RIGHT ? endID : unset;
                // checkSides runs only after both links are written, so an endSide that does not
                // fit still clears the existing links before the exception is thrown. The library
                // throws before changing anything. The same holds for the RIGHT, TOP, BOTTOM,
                // START and END cases below.
                checkSides(endSide, LEFT, RIGHT);
                break;
            case RIGHT:
                p.rightToLeft = endSide == LEFT ? endID : unset;
                p.rightToRight = endSide == RIGHT ? endID : unset;
                checkSides(endSide, LEFT, RIGHT);
                break;
            case TOP:
                p.topToTop = endSide == TOP ? endID : unset;
                p.topToBottom = endSide == BOTTOM ? endID : unset;
                p.baselineToBaseline = unset;
                checkSides(endSide, TOP, BOTTOM);
                break;
            case BOTTOM:
                p.bottomToTop = endSide == TOP ? endID : unset;
                p.bottomToBottom = endSide == BOTTOM ? endID : unset;
                p.baselineToBaseline = unset;
                checkSides(endSide, TOP, BOTTOM);
                break;
            case BASELINE:
                if (endSide != BASELINE) {
                    throw new IllegalArgumentException("right to " + endSide + " undefined");
                }
                p.baselineToBaseline = endID;
                p.topToTop = p.topToBottom = p.bottomToTop = p.bottomToBottom = unset;
                break;
            case START:
                p.startToStart = endSide == START ? endID : unset;
                p.startToEnd = endSide == END ? endID : unset;
                checkSides(endSide, START, END);
                break;
            case END:
                p.endToStart = endSide == START ? endID : unset;
                p.endToEnd = endSide == END ? endID : unset;
                checkSides(endSide, START, END);
                break;
            default:
                throw new IllegalArgumentException(startSide + " to " + endSide + " unknown");
        }
    }

    private static void checkSides(int side, int a, int b) {
        if (side != a && side != b) {
            throw new IllegalArgumentException("right to " + side + " undefined");
        }
    }

    /** Removes the constraint on one side of a view. */
    public void clear(int viewId, int anchor) {
        // get adds WRAP_CONTENT constraints for an id that was never cloned or set, so clearing an
        // unknown id here creates an entry that applyTo then applies to a child with that id; the
        // library's clear does nothing for an unknown id.
        ConstraintLayout.LayoutParams p = get(viewId);
        switch (anchor) {
            case LEFT:
                p.leftToLeft = p.leftToRight = UNSET;
                p.leftMargin = 0;
                p.goneLeftMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
                break;
            case RIGHT:
                p.rightToLeft = p.rightToRight = UNSET;
                p.rightMargin = 0;
                p.goneRightMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
                break;
            case TOP:
                p.topToTop = p.topToBottom = UNSET;
                p.topMargin = 0;
                p.goneTopMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
                break;
            case BOTTOM:
                p.bottomToTop = p.bottomToBottom = UNSET;
                p.bottomMargin = 0;
                p.goneBottomMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
                break;
            case BASELINE:
                p.baselineToBaseline = UNSET;
                break;
            case START:
                p.startToStart = p.startToEnd = UNSET;
                p.setMarginStart(0);
                p.goneStartMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
                break;
            case END:
                p.endToStart = p.endToEnd = UNSET;
                p.setMarginEnd(0);
                p.goneEndMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
                break;
            default:
                throw new IllegalArgumentException("unknown constraint");
        }
    }

    public void setMargin(int viewId, int anchor, int value) {
        ConstraintLayout.LayoutParams p = get(viewId);
        switch (anchor) {
            case LEFT:
                p.leftMargin = value;
                break;
            case RIGHT:
                p.rightMargin = value;
                break;
            case TOP:
                p.topMargin = value;
                break;
            case BOTTOM:
                p.bottomMargin = value;
                break;
            case START:
                p.setMarginStart(value);
                break;
            case END:
                p.setMarginEnd(value);
                break;
            default:
                throw new IllegalArgumentException("unknown constraint");
        }
    }

    /** Makes the view's height that fraction of the parent's. */
    public void constrainPercentHeight(int viewId, float percent) {
        ConstraintLayout.LayoutParams p = get(viewId);
        p.matchConstraintPercentHeight = percent;
        p.matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT;
    }

    /** Puts the view's centre at radius from id's centre, angle degrees clockwise from straight up. */
    public void constrainCircle(int viewId, int id, int radius, float angle) {
        ConstraintLayout.LayoutParams p = get(viewId);
        p.circleConstraint = id;
        p.circleRadius = radius;
        p.circleAngle = angle;
    }
}
