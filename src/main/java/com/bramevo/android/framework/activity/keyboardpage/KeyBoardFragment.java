package com.bramevo.android.framework.activity.keyboardpage;

import android.os.SystemClock;

import com.bramevo.android.core.ui.BaseFragment;

/**
 * A page that follows the soft keyboard: once initAllView is given the page's keyboard layout,
 * onKeyboardChanged hears its states (KeyboardListenLinearLayout.KEYBOARD_STATE_*).
 */
public class KeyBoardFragment extends BaseFragment {

    private static final long DOUBLE_CLICK_MILLIS = 500;
    private static long lastClickTime;

    /** True for a tap that comes too soon after the one before, to be ignored. */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < DOUBLE_CLICK_MILLIS;
        lastClickTime = now;
        return fast;
    }

    public void initAllView(KeyboardListenLinearLayout keyboardLayout) {
        keyboardLayout.setOnKeyboardStateChangedListener(new KeyboardListenLinearLayout.IOnKeyboardStateChangedListener() {
            @Override
            public void onKeyboardStateChanged(int state) {
                onKeyboardChanged(state);
            }
        });
    }

    public void onKeyboardChanged(int state) {
    }
}
