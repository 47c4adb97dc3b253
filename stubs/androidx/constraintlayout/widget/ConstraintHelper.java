// Stand-in for androidx.constraintlayout:constraintlayout (ConstraintHelper), which no registry
// here serves. A size-less child of ConstraintLayout that refers to sibling views by id
// (constraint_referenced_ids in XML, or setReferencedIds) and acts on them.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Turns the names in constraint_referenced_ids into ids on the first getReferencedIds call and
 * drops names that have no id. Here updatePreLayout does nothing; the library's version gathers
 * the referenced views for layout.
 */
public abstract class ConstraintHelper extends View {
    private int[] mIds = new int[0];
    private String mReferenceNames;

    public ConstraintHelper(Context context) {
        super(context);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StyledAttrs a = StyledAttrs.obtain(context, attrs, "constraint_referenced_ids");
        mReferenceNames = a.getString(0);
        a.recycle();
    }

    public int[] getReferencedIds() {
        if (mReferenceNames != null) {
            String[] names = mReferenceNames.split(",");
            int[] ids = new int[names.length];
            int n = 0;
            for (String name : names) {
                int id = getResources().getIdentifier(name.trim(), "id", getContext().getPackageName());
                if (id != 0) {
                    ids[n++] = id;
                }
            }
            mIds = java.util.Arrays.copyOf(ids, n);
            mReferenceNames = null;
        }
        return mIds.clone();
    }

    public void setReferencedIds(int[] ids) {
        mReferenceNames = null;
        mIds = ids == null ? new int[0] : ids.clone();
        requestLayout();
    }

    /** Called by ConstraintLayout before each measure. */
    public void updatePreLayout(ConstraintLayout container) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
