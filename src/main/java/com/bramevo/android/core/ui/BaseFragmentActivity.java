package com.bramevo.android.core.ui;

import android.view.KeyEvent;

import java.lang.ref.WeakReference;

/**
 * A base activity that shows fragments; it notes the fragment last shown for crash reports. A page
 * shown over it (a panel, a dialog) may take the back key first: its onBackPressed answering true
 * keeps the activity open.
 */
public class BaseFragmentActivity extends BaseActivity {

    public static String topFragmentName = "";

    private WeakReference<BaseFragment> backPressedFragment;
    private WeakReference<BaseDialogFragment> backPressedDialog;
    private WeakReference<BaseFragment> keyFragment;

    public void setOnBackPressedListener(BaseFragment fragment) {
        backPressedFragment = fragment == null ? null : new WeakReference<>(fragment);
    }

    public void setOnBackPressedListener(BaseDialogFragment dialog) {
        backPressedDialog = dialog == null ? null : new WeakReference<>(dialog);
    }

    /** The page told of the back key when it goes down, before the activity. */
    public void setOnKeyListener(BaseFragment fragment) {
        keyFragment = fragment == null ? null : new WeakReference<>(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && takesBack(keyFragment == null ? null : keyFragment.get())) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        BaseDialogFragment dialog = backPressedDialog == null ? null : backPressedDialog.get();
        if (dialog != null && dialog.isAdded() && dialog.onBackPressed()) {
            return;
        }
        if (takesBack(backPressedFragment == null ? null : backPressedFragment.get())) {
            return;
        }
        super.onBackPressed();
    }

    private static boolean takesBack(BaseFragment fragment) {
        return fragment != null && fragment.isAdded() && fragment.onBackPressed();
    }
}
