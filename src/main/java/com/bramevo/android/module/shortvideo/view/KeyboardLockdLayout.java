/*
 * Frame layout that keeps its size while the soft keyboard is up. It judges the keyboard by how
 * far the visible window frame ends above the root view's bottom, and while that gap holds it
 * measures with the specs saved from the last keyboard-hidden pass.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KeyboardLockdLayout extends FrameLayout {
    public Context context;
    public int lastWidthMeasureSpec;
    public int lastHeightMeasureSpec;

    public KeyboardLockdLayout(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public KeyboardLockdLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public final void init() {

    }

    public final boolean isKeyboardShowing() {
        Rect r = new Rect();
        View parent = KeyboardLockdLayout.this.getRootView();
        //获取屏幕的可见区域
        getWindowVisibleDisplayFrame(r);
        DisplayMetrics displayMetrics = parent.getResources().getDisplayMetrics();
        // Example: density 3 gives a 300 px threshold; a root bottom of 2400 and a visible bottom
        // of 1500 leave 900 px, so the keyboard counts as shown.
        int heightDiff = parent.getBottom() - r.bottom;
        //高度差大于100dp时认为键盘已显示
        return heightDiff > 100 * displayMetrics.density;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If the keyboard is already up on the first pass, both saved specs are still 0.
        if (isKeyboardShowing()) {//解决键盘弹出挤压界面
            super.onMeasure(lastWidthMeasureSpec, lastHeightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // The incoming specs are saved only while the keyboard is hidden, so passes made while
            // it is up keep the full-size specs.
            lastWidthMeasureSpec = widthMeasureSpec;
            lastHeightMeasureSpec = heightMeasureSpec;
        }
    }
}
