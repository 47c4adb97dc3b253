package com.bramevo.android.core.ui;

import android.view.KeyEvent;

/**
 * A base activity that shows fragments; it notes the fragment last shown for crash reports. A
 * fragment may ask for the back key (setOnBackPressedListener) and the other keys
 * (setOnKeyListener): the last one set gets them first, while it is added.
 */
public class BaseFragmentActivity extends BaseActivity {

    public static String topFragmentName = "";

    private BaseFragment backPressedListener;
    private BaseFragment keyListener;

    public void setOnBackPressedListener(BaseFragment fragment) {
        backPressedListener = fragment;
    }

    public void setOnKeyListener(BaseFragment fragment) {
        keyListener = fragment;
    }

    @Override
    public void onBackPressed() {
        if (backPressedListener != null && backPressedListener.isAdded() && backPressedListener.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyListener != null && keyListener.isAdded() && keyListener.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
