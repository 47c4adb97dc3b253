/*
 * Adapts LiveAnimationView's start to a one-method completion callback. The extra overload wraps
 * the callback in a LiveAnimationListener and passes the URLs, animation code and remove-on-end
 * flag through unchanged.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.ui.live.gift.animation.LiveAnimationListener;
import com.bramevo.international.ui.live.gift.animation.LiveAnimationView;

/**
 * The live room's full-screen gift animation layer: LiveAnimationView, whose end the room hears as
 * AnimationCompletionCallBack.
 */
public class LiveAnimationLayout extends LiveAnimationView {

    public interface AnimationCompletionCallBack {
        void onAnimationCompletedCallBack();
    }

    public LiveAnimationLayout(Context context) {
        super(context);
    }

    public LiveAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(IRequestHost requestHost, String gifUrl, String apngUrl, String mp4Url, String animCode,
                      boolean removeOnEnd, AnimationCompletionCallBack callBack) {
        // The start event is ignored. The end event calls the callback, and a null callback is
        // allowed and simply skipped.
        start(requestHost, gifUrl, apngUrl, mp4Url, animCode, removeOnEnd, new LiveAnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                if (callBack != null) {
                    callBack.onAnimationCompletedCallBack();
                }
            }
        });
    }
}
