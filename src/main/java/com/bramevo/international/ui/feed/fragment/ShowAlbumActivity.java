package com.bramevo.international.ui.feed.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.ui.TerminalActivity;

/**
 * The activity of the photo and video viewers: a see-through window, so that a viewer dragged away
 * shows the page below it.
 */
public class ShowAlbumActivity extends TerminalActivity {

    public static void showFragment(Context context, Class<? extends Fragment> fragmentClass, Bundle params) {
        new WrapIntent(context, fragmentClass, params, ShowAlbumActivity.class).show();
    }
}
