// Stand-in for androidx.constraintlayout:constraintlayout (Guideline), which no registry here
// serves. An invisible line at a fixed distance from one side of the parent, or at a fraction of
// it (layout_constraintGuide_begin / _end / _percent); views constrain to it.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Guideline extends View {

    public Guideline(Context context) {
        super(context);
        super.setVisibility(GONE);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(GONE);
    }

    public Guideline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(GONE);
    }

    @Override
    public void setVisibility(int visibility) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /** The axis it stands on: 0 (a vertical line, placed along x) or 1. */
    int axis(ConstraintLayout.LayoutParams lp) {
        return lp.orientation == ConstraintLayout.LayoutParams.VERTICAL ? 0 : 1;
    }

    public void setGuidelineBegin(int margin) {
        ConstraintLayout.LayoutParams lp = params();
        lp.guideBegin = margin;
        lp.guideEnd = ConstraintLayout.LayoutParams.UNSET;
        lp.guidePercent = ConstraintLayout.LayoutParams.UNSET;
        setLayoutParams(lp);
    }

    public void setGuidelineEnd(int margin) {
        ConstraintLayout.LayoutParams lp = params();
        lp.guideBegin = ConstraintLayout.LayoutParams.UNSET;
        lp.guideEnd = margin;
        lp.guidePercent = ConstraintLayout.LayoutParams.UNSET;
        setLayoutParams(lp);
    }

    public void setGuidelinePercent(float ratio) {
        ConstraintLayout.LayoutParams lp = params();
        lp.guideBegin = ConstraintLayout.LayoutParams.UNSET;
        lp.guideEnd = ConstraintLayout.LayoutParams.UNSET;
        lp.guidePercent = ratio;
        setLayoutParams(lp);
    }

    private ConstraintLayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) lp : new ConstraintLayout.LayoutParams(lp);
    }
}
