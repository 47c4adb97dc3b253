package com.bramevo.international.ui.live.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.ui.TerminalActivity;

/** The activity of a live room watched by an audience member: it shows the room's fragment. */
public class PlayingOnliveActivity extends TerminalActivity {

    public static void showFragment(Context context, Class<? extends Fragment> fragmentClass, Bundle params) {
        new WrapIntent(context, fragmentClass, params, PlayingOnliveActivity.class).show();
    }
}
