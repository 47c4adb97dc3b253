package com.bramevo.android.module.shortvideo.contract;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.module.shortvideo.model.EditDataModel;
import com.bramevo.android.module.shortvideo.view.MediaPlayingController;

/** What the edit preview's presenter (EditPreViewPresenter) asks of its page. */
public interface IEditPreView extends IView {
    FragmentActivity getActivity();

    /** Where the editor shows the video. */
    FrameLayout getTxEditLayout();

    MediaPlayingController getProgressController();

    /** The page's data is read; the page shows it. */
    void onInitData(EditDataModel.SerializableData data);

    /** Shows the parts that belong to where the page was opened from. */
    void switchPage(int from, int prePageType, int currentPage);
}
