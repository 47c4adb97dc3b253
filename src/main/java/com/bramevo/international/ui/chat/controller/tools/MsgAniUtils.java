/*
 * Plays a two-stage "say hi" animation on a container view and a Lottie view inside it.
 * startSayHiAni posts the work to the handler from AppInfo.getUIHandler(), shows the container and
 * scales the Lottie view in from its centre. When the scale-in starts, playLottieThenHide starts
 * the Lottie playback, and its end triggers scaleOutAndHide, which scales the Lottie view back to
 * nothing and then hides both views. A tap on the container hides it at any point.
 */
package com.bramevo.international.ui.chat.controller.tools;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.airbnb.lottie.LottieAnimationView;
import com.bramevo.android.core.AppInfo;

public class MsgAniUtils {
    /**
     * Shared instance, created lazily by getInstance on the first call and kept from then on.
     */
    public static MsgAniUtils instance;
    public static MsgAniUtils getInstance() {
        if (instance == null) {
            instance = new MsgAniUtils();
        }
        return instance;
    }
    /**
     * Does nothing if either view is null, so neither is touched unless both are given.
     */
    public void startSayHiAni(final View view, final LottieAnimationView lottieView){
        if(view!=null&&lottieView!=null) {

            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.VISIBLE);
                    // Lets the user dismiss early; this hides only the container, and the Lottie
                    // and scale animations keep running until their own listeners hide the views.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            view.setVisibility(View.GONE);
                        }
                    });

                    // Grows from 0 to full size in both axes, pivoting on the view's own centre
                    // (0.5 of its width and height), over 500 ms.
                    ScaleAnimation scaleAnimation3 = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
                    scaleAnimation3.setDuration(500);
                    scaleAnimation3.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Playback starts when the scale-in starts, not after it ends, so the
                            // Lottie frames run while the view is still growing.
                            lottieView.setVisibility(View.VISIBLE);
                            playLottieThenHide(view,lottieView);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    lottieView.startAnimation(scaleAnimation3);
                }
            });
        }
    }

    /**
     * A new listener is added on every call and removes itself when the playback ends or is
     * cancelled, so each say-hi run triggers scaleOutAndHide once.
     */
    private void playLottieThenHide(final View view, final LottieAnimationView lottieView){
        lottieView.playAnimation();
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If playback is cancelled rather than ended, only the listener is removed, so
                // both views stay as they are and no scale-out runs.
                animation.removeListener(this);
                scaleOutAndHide(view,lottieView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animation.removeListener(this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
    private void scaleOutAndHide(final View view, final LottieAnimationView lottieView){
        // Mirror of the scale-in: shrinks from full size to 0 around the centre over 500 ms.
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1f,0f,1f,0f,Animation.RELATIVE_TO_SELF,(float) 0.5,Animation.RELATIVE_TO_SELF,(float) 0.5);
        scaleAnimation2.setDuration(500);
        scaleAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both views are hidden only once the shrink has finished, so the Lottie view
                // stays visible while it scales out.
                view.setVisibility(View.GONE);
                lottieView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        lottieView.startAnimation(scaleAnimation2);
    }
}
