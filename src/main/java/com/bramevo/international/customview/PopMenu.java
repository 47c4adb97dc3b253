package com.bramevo.international.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A menu that drops down under a view (a page's title bar), as wide as the screen; a tap outside
 * closes it.
 */
public class PopMenu extends PopupWindow {

    /** The content view is a frame holding the menu layout, which keeps its own background. */
    public PopMenu(Context context, View contentView) {
        super(new FrameLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ((FrameLayout) getContentView()).addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public void showMenu(View anchor) {
        if (!isShowing() && anchor.getWindowToken() != null) {
            showAsDropDown(anchor);
        }
    }

    public void dismissMenu() {
        if (isShowing()) {
            dismiss();
        }
    }
}
