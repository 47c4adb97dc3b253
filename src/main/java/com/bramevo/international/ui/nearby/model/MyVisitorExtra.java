package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The header data of the visits page. */
@NotProguard
public class MyVisitorExtra {
}
