package com.bramevo.android.module.shortvideo.contract;

import android.content.Context;
import android.os.Bundle;

/** What a short video page's presenter asks of its page (ShortVideoBaseFragment). */
public interface IView {
    Context getFragmentContext();

    Bundle getFragmentArguments();

    /** The page is about to open a video page, so its pause is no real pause. */
    void jumpVideoPage();

    void onProgressDialog(boolean show);

    void onProgressUpdate(float percentage);

    void onShowLoadingV(boolean show);

    void runOnWorkThread(Runnable runnable);
}
