package com.bramevo.android.module.shortvideo.contract;

import android.view.SurfaceView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.module.shortvideo.model.CommonModel;
import com.bramevo.android.module.shortvideo.view.FocusIndicator;
import com.bramevo.android.module.shortvideo.view.SectionProgressBar;
import com.tencent.rtmp.ui.TXCloudVideoView;

/** The shooting page (ShineFragment), as ShinePresenter drives it. */
public interface IShineView extends IView {
    BaseFragment getFragment();

    void finishView();

    FocusIndicator getFocusIndicator();

    void showGuideSwitchCameraImg();

    SurfaceView getOverlapSurfaceView();

    SectionProgressBar getSectionProgressBar();

    /** Where the camera preview shows. */
    TXCloudVideoView getTXCloudVideoView();

    void onInitData(CommonModel commonModel);

    /** The camera is ready. */
    void onReady();

    void onSectionCountChanged(int sectionCount, long totalDuration, boolean isIncreased);

    /** Asks before recorded sections are dropped (2 to the album, 3 to the camera, else leaving). */
    void showSourceDialog(int goType);

    void switchPage(int from, int prePage, int currentPage);

    void hideFilterView();
}
