package com.bramevo.android.core.ui;

/**
 * A base activity that shows fragments; it notes the fragment last shown for crash reports. A fragment
 * shown over the page (a gift panel, a room) may take the back key first: setOnBackPressedListener
 * or setOnKeyListener names it, and the latest one asked wins.
 */
public class BaseFragmentActivity extends BaseActivity {

    public static String topFragmentName = "";

    private BaseFragment backKeyFragment;

    public void setOnBackPressedListener(BaseFragment fragment) {
        backKeyFragment = fragment;
    }

    public void setOnKeyListener(BaseFragment fragment) {
        backKeyFragment = fragment;
    }

    @Override
    public void onBackPressed() {
        BaseFragment fragment = backKeyFragment;
        if (fragment != null && fragment.isAdded() && fragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
