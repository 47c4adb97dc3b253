package com.bramevo.android.core.ui;

/** A base activity that shows fragments; it notes the fragment last shown for crash reports. */
public class BaseFragmentActivity extends BaseActivity {

    public static String topFragmentName = "";
}
