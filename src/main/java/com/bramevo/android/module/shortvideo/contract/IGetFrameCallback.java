package com.bramevo.android.module.shortvideo.contract;

import com.bramevo.android.module.shortvideo.model.VideoFrameInfo;

/** Given each frame that VideoFrameModel takes from a video, on a worker thread. */
public interface IGetFrameCallback {
    void addFrameData(VideoFrameInfo frameInfo);
}
