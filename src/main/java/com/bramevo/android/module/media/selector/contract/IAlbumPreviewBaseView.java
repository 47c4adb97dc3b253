package com.bramevo.android.module.media.selector.contract;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.module.media.selector.model.AlbumSelectInfo;
import com.bramevo.android.module.player.media.model.VideoPlayConfig;

/**
 * The album preview page as its presenter sees it: it gives the pages of a photo and of a video,
 * shows the chosen state of a position and takes the confirmed choice.
 */
public interface IAlbumPreviewBaseView {

    FragmentStatePagerAdapter getPageAdapter();

    BaseFragment getPhotoDetailFragment(String url, LoadOptions options, boolean cancelDownLoad);

    BaseFragment getVideoDetailFragment(VideoPlayConfig videoPlayConfig);

    void setSelectView(int currentPosition);

    void onShowLoadingV(boolean show);

    void runOnWorkThread(Runnable runnable);

    BaseFragment getFragment();

    /** Goes on with the confirmed choice; answers whether it did. */
    boolean nextOperate(AlbumSelectInfo albumSelectInfo);

    boolean onActivityResult(Activity context, int requestCode, int resultCode, Intent data);
}
