package com.bramevo.android.module.ui.view.banner.holder;

import android.view.View;

/**
 * Makes the banner's pages: the layout of a page and the holder over it.
 */
public interface CBViewHolderCreator {
    int getLayoutId();

    Holder createHolder(View itemView);
}
