package com.bramevo.android.module.ui.view.banner.holder;

import android.view.View;

/**
 * Makes the pages of a ConvenientBanner: their layout, and the holder of an inflated page.
 */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
