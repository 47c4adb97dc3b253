package com.bramevo.android.framework.activity.keyboardpage;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.utils.ClickUtils;

/**
 * A page that follows the soft keyboard: once initAllView is given the page's keyboard layout,
 * onKeyboardChanged hears its states (KeyboardListenLinearLayout.KEYBOARD_STATE_*).
 */
public class KeyBoardFragment extends BaseFragment {

    /** True for a tap that comes too soon after the one before, to be ignored (ClickUtils' rule). */
    public static boolean isFastDoubleClick() {
        return ClickUtils.isFastDoubleClick();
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
