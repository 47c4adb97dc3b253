/*
 * Reports soft keyboard changes by listening to global layout passes of an activity's decor view.
 * On each pass it treats the gap between the view height and the bottom of the visible window
 * frame as the keyboard height. The callback fires only when that height differs from the last
 * pass.
 */
package com.bramevo.android.module.shortvideo.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class StvSoftKeyboardUtil {

    // 键盘上升，下降监听
    public static void observeSoftKeyboard(Activity activity, final OnSoftKeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener listener1 = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at -1 so the first layout pass always reports, even when the height is 0.
            public int previousKeyboardHeight = -1;
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom;
                int height = decorView.getHeight();
                int keyboardHeight = height - displayHeight;
                if (previousKeyboardHeight != keyboardHeight) {
                    // The keyboard counts as hidden while more than 80% of the height is visible.
                    // For example, with a height of 2000 and a visible bottom of 1200, the ratio
                    // is 0.6, so it reports a height of 800 and visible set to true.
                    boolean hide = (double) displayHeight / height > 0.80;
                    listener.onSoftKeyBoardChange(keyboardHeight,!hide);
                }
                previousKeyboardHeight = keyboardHeight;
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener1);
    }

    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyBoardChange(int softKeybardHeight, boolean visible);
    }
}
