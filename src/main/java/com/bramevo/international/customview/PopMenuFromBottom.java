/*
 * Shows a given content view as a focusable, full-width popup at the bottom of the activity its
 * context belongs to. showMenu finds that activity by unwrapping the context, checks that the
 * popup can be shown, displays it and then calls onShowed. The dismiss listener set in the
 * constructor calls onDismissed however the popup closes.
 */
package com.bramevo.international.customview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A sheet that rises from the bottom of its activity's screen over the page; a tap outside closes
 * it. The listener hears when it shows and when it is gone.
 */
public class PopMenuFromBottom extends PopupWindow {

    public interface PopMenuListener {
        void onShowed();

        void onDismissed();
    }

    private final Context context;
    private PopMenuListener popMenuListener;

    public PopMenuFromBottom(Context context, View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setAnimationStyle(android.R.style.Animation_InputMethod);
        setOnDismissListener(() -> {
            if (popMenuListener != null) {
                popMenuListener.onDismissed();
            }
        });
    }

    public void setPopMenuListener(PopMenuListener listener) {
        this.popMenuListener = listener;
    }

    public void showMenu() {
        Activity activity = activityOf(context);
        // A second call while showing, a context with no activity, or a finishing activity shows
        // nothing and calls no listener.
        if (isShowing() || activity == null || activity.isFinishing()) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        // A decor view without a window token is not attached yet, and the popup cannot be placed
        // over it.
        if (root.getWindowToken() == null) {
            return;
        }
        showAtLocation(root, Gravity.BOTTOM, 0, 0);
        if (popMenuListener != null) {
            popMenuListener.onShowed();
        }
    }

    public void dismissMenu() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Follows base contexts through wrappers such as a themed wrapper. An application context ends
     * the walk without finding an activity, so the result is null.
     */
    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
