/*
 * Shows nothing: show starts this fragment inside TerminalActivity with no arguments, and
 * onCreateView finishes the host activity at once and returns no view.
 */
package com.bramevo.international.ui.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;

public class PClickSFragment extends BaseFragment {

    public static void show(Context context) {
        TerminalActivity.showFragment(context, PClickSFragment.class, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getLifecycleActivity().finish();
        return null;
    }
}
