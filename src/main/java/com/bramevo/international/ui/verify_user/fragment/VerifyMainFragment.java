/*
 * Opens the personal verification screen unchanged, as a page of its own through TerminalActivity,
 * with no arguments.
 */
package com.bramevo.international.ui.verify_user.fragment;

import android.content.Context;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.ui.mine.fragment.PersonalVerifyFragment;

/** The verification guide page: the personal verification screen. */
public class VerifyMainFragment extends PersonalVerifyFragment {

    public static void show(Context context) {
        TerminalActivity.showFragment(context, VerifyMainFragment.class, null);
    }
}
