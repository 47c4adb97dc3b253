package com.bramevo.android.module.shortvideo.router_bridge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bramevo.android.module.base.shortvideo.ShortVideoProxy;
import com.bramevo.android.module.shortvideo.fragment.EditPreViewFragment;
import com.bramevo.android.module.shortvideo.fragment.ShineFragment;
import com.bramevo.android.module.shortvideo.fragment.StvSaveFragment;

/**
 * The short video module's pages as the app opens them through ShortVideoProxy: the camera is
 * ShineFragment, the edit preview EditPreViewFragment, saving an edit StvSaveFragment.
 */
public class ShortVideoPages implements ShortVideoProxy.IShortVideo {

    @Override
    public void showCapture(Fragment fragment, int from, int pageType, String freeCount, int totalCount, int requestCode) {
        ShineFragment.show(fragment, from, pageType, freeCount, totalCount, requestCode);
    }

    @Override
    public void showPreView(Fragment fragment, Bundle bundle, int requestCode) {
        EditPreViewFragment.show(fragment, bundle, requestCode);
    }

    @Override
    public void saveUI(Fragment fragment, Bundle bundle, int type, int requestCode) {
        StvSaveFragment.show(fragment, bundle, type, requestCode);
    }
}
