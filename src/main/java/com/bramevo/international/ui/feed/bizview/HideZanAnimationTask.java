/*
 * Runnable that hides its assigned layout's large like animation view when run.
 */
package com.bramevo.international.ui.feed.bizview;

import android.view.View;

public class HideZanAnimationTask implements Runnable {
    public AbsAttentionLayout layout;

    @Override
    public void run() {
        layout.zanAnimationIcon.setVisibility(View.GONE);
    }
}
