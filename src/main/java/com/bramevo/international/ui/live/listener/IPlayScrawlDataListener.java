package com.bramevo.international.ui.live.listener;

import android.graphics.Bitmap;

/** Hears a doodle gift being played: the picture it drew, and its end. */
public interface IPlayScrawlDataListener {
    void getDrawImage(Bitmap bitmap);

    void playDataFinish();
}
