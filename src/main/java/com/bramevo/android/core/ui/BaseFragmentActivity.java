package com.bramevo.android.core.ui;

/**
 * A base activity that shows fragments; it notes the fragment last shown for crash reports. A fragment
 * shown over the page (a gift panel, a room) may take the back key first: setOnBackPressedListener
 * or setOnKeyListener names it, and the latest one asked wins.
 */
public class BaseFragmentActivity extends BaseActivity {

    public static String topFragmentName = "";

    private BaseFragment backKeyFragment;
    private BaseDialogFragment backKeyDialog;

    public void setOnBackPressedListener(BaseFragment fragment) {
        backKeyFragment = fragment;
        backKeyDialog = null;
    }

    public void setOnBackPressedListener(BaseDialogFragment dialog) {
        backKeyDialog = dialog;
        backKeyFragment = null;
    }

    public void setOnKeyListener(BaseFragment fragment) {
        backKeyFragment = fragment;
        backKeyDialog = null;
    }

    @Override
    public void onBackPressed() {
        BaseFragment fragment = backKeyFragment;
        if (fragment != null && fragment.isAdded() && fragment.onBackPressed()) {
            return;
        }
        BaseDialogFragment dialog = backKeyDialog;
        if (dialog != null && dialog.isAdded() && dialog.onBackPressed()) {
            return;
        }
        if (onPageBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /** Asked after the fragment or dialog shown over the page: the page may take the back key; true when it did. */
    protected boolean onPageBackPressed() {
        return false;
    }
}
