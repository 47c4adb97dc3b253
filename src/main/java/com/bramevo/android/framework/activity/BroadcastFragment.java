package com.bramevo.android.framework.activity;

import com.bramevo.android.core.ui.BaseFragment;

/** The base of the pages that show a list pushed to them (the recommended users). */
public class BroadcastFragment extends BaseFragment {
}
