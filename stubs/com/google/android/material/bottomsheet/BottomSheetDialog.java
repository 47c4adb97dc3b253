// Stand-in for com.google.android.material (bottomsheet.BottomSheetDialog), which no registry here
// serves. A full-window dialog whose content sits in a bottom sheet (id design_bottom_sheet, in a
// CoordinatorLayout) run by BottomSheetBehavior; a tap outside the sheet or hiding it cancels.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The views are built in code here rather than inflated from the library's
 * design_bottom_sheet_dialog layout.
 */
public class BottomSheetDialog extends Dialog {
    private BottomSheetBehavior<FrameLayout> mBehavior;
    private FrameLayout mContainer;
    private FrameLayout mSheet;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mBehavior != null && mBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        ensureContainer();
        super.setContentView(wrapInBottomSheet(getLayoutInflater().inflate(layoutResId, mSheet, false), null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(view, params));
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        ensureContainer();
        return mBehavior;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        mCancelable = cancelable;
        if (mBehavior != null) {
            mBehavior.setHideable(cancelable);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !mCancelable) {
            mCancelable = true;
        }
        mCanceledOnTouchOutside = cancel;
    }

    /**
     * If the app has no id of that name, a generated id is used, while the library's dialog always
     * takes these ids from its own resources.
     */
    private int idOf(String name) {
        int id = getContext().getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private void ensureContainer() {
        if (mContainer != null) {
            return;
        }
        Context context = getContext();
        mContainer = new FrameLayout(context);
        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        coordinator.setId(idOf("coordinator"));
        mContainer.addView(coordinator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The outside view gets no id here, while the library's layout gives it touch_outside.
        View touchOutside = new View(context);
        touchOutside.setOnClickListener(v -> {
            if (mCancelable && isShowing() && mCanceledOnTouchOutside) {
                cancel();
            }
        });
        coordinator.addView(touchOutside, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mSheet = new FrameLayout(context);
        mSheet.setId(idOf("design_bottom_sheet"));
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        mBehavior = new BottomSheetBehavior<>();
        mBehavior.setHideable(mCancelable);
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        lp.setBehavior(mBehavior);
        coordinator.addView(mSheet, lp);
    }

    private View wrapInBottomSheet(View view, ViewGroup.LayoutParams params) {
        ensureContainer();
        mSheet.removeAllViews();
        if (params == null) {
            mSheet.addView(view);
        } else {
            mSheet.addView(view, params);
        }
        // Taps on the sheet itself do not reach the view behind it that cancels the dialog.
        mSheet.setClickable(true);
        return mContainer;
    }
}
