package com.bramevo.international.listener;

import com.bramevo.international.ui.video.bizview.CircleTextProgressbar;

/** Hands the caller the progress ring of a progress dialog, to move it as work goes on. */
public interface ProgressInterface {
    void setProgress(CircleTextProgressbar textProgressbar);
}
