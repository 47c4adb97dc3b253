package com.bramevo.android.core.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** A terminal activity with a see-through window, for pages shown over the one below. */
public class TransparentActivity extends TerminalActivity {

    public static void showFragment(Context context, Class<? extends Fragment> fragmentClass, Bundle params) {
        new WrapIntent(context, fragmentClass, params, TransparentActivity.class).show();
    }

    public static void showFragmentForResult(Context context, Class<? extends Fragment> fragmentClass, Bundle params, int requestCode) {
        new WrapIntent(context, fragmentClass, params, TransparentActivity.class).showForResult(requestCode);
    }

    public static void showFragmentForResult(Fragment fragment, Class<? extends Fragment> fragmentClass, Bundle params, int requestCode) {
        new WrapIntent(fragment.getActivity(), fragmentClass, params, TransparentActivity.class)
                .showForResultFromFragment(requestCode, fragment);
    }
}
