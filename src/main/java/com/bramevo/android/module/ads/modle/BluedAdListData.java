package com.bramevo.android.module.ads.modle;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * The list ads that a visitor response carries in its extra block.
 */
@NotProguard
public class BluedAdListData {
}
