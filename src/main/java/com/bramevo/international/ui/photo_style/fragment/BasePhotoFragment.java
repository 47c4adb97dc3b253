/*
 * Subclasses are registered with the shared EventCallbackObserver from onCreate to onDestroy, and
 * they get empty callbacks to override; only onBack acts. Every slide helper goes through slide.
 * Only the top-bar slides change closePlaying and showCloseBtn, which subclasses read to avoid
 * starting a second top-bar slide and to choose whether to slide in or out. currentPosition comes
 * from the arguments in onCreateConfigured and can be changed with setCurrentPosition.
 */
package com.bramevo.international.ui.photo_style.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.viewbinding.ViewBinding;

import com.bramevo.android.module.player.media.observer.EventCallBackListener;
import com.bramevo.android.module.player.media.observer.EventCallbackObserver;
import com.bramevo.android.module.ui.mvp.fragment.MvpKeyBoardFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.R;

/**
 * The base of the photo and video viewers: it hears its pages' events (a tap, a drag with its
 * progress, back) through EventCallbackObserver, keeps the page to open first ("state_position",
 * -1 for none) and slides its top bar and bottom bar in and out. Back closes the viewer.
 */
public abstract class BasePhotoFragment<P extends MvpPresenter, VB extends ViewBinding>
        extends MvpKeyBoardFragment<P, VB> implements EventCallBackListener {

    /**
     * Overrides the duration in each anim resource, so every slide lasts 200 ms.
     */
    private static final int ANIMATION_DURATION = 200;

    /**
     * Stays -1 when there are no arguments or no "state_position" key.
     */
    private int currentPosition = -1;
    private boolean closePlaying;
    private boolean showCloseBtn = true;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /** A bar is sliding. */
    public boolean isClosePlaying() {
        return closePlaying;
    }

    /** The top bar shows. */
    public boolean isShowCloseBtn() {
        return showCloseBtn;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the observer from calling the
        // fragment after it is destroyed.
        EventCallbackObserver.getInstance().registorObserver(this);
    }

    @Override
    protected void onCreateConfigured() {
        super.onCreateConfigured();
        Bundle arguments = getArguments();
        if (arguments != null) {
            currentPosition = arguments.getInt("state_position", -1);
        }
    }

    @Override
    public void onDestroy() {
        EventCallbackObserver.getInstance().unRegistorObserver(this);
        super.onDestroy();
    }

    /** Slides the top bar in (and positionView with it when isTogether). */
    public void pushInCloseBtn(View closeBtn, View positionView, boolean isTogether) {
        // While a top-bar slide runs, a second call is dropped, not queued. Two taps within 200 ms
        // slide the bar once, and positionView does not move on the second tap.
        if (closePlaying) {
            return;
        }
        slide(closeBtn, R.anim.push_top_in2, true, true);
        if (isTogether) {
            // positionView passes closeBtn false, so its slide never changes the top bar's flags.
            slide(positionView, R.anim.push_bottom_in, true, false);
        }
    }

    /** Slides the top bar out (and positionView with it when isTogether). */
    public void pushOutCloseBtn(View closeBtn, View positionView, boolean isTogether) {
        if (closePlaying) {
            return;
        }
        slide(closeBtn, R.anim.push_top_out2, false, true);
        if (isTogether) {
            slide(positionView, R.anim.push_bottom_out, false, false);
        }
    }

    /** Slides a bottom bar in. */
    public void pushInBottom(View view) {
        // Bottom bars never touch closePlaying, so they can slide while the top bar does.
        slide(view, R.anim.push_bottom_in, true, false);
    }

    /** Slides a bottom bar out. */
    public void pushOutBottom(View view) {
        slide(view, R.anim.push_bottom_out, false, false);
    }

    private void slide(final View view, int animRes, final boolean in, final boolean closeBtn) {
        if (view == null || getContext() == null) {
            return;
        }
        // Sliding out a view that is already hidden does nothing; otherwise the view would be made
        // visible at 773 only to vanish again.
        if (!in && view.getVisibility() != View.VISIBLE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), animRes);
        animation.setDuration(ANIMATION_DURATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                if (closeBtn) {
                    // The flag goes up when the animation actually starts, not when slide is
                    // called.
                    closePlaying = true;
                }
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // An out-slide hides the view at its end; an in-slide leaves it VISIBLE from 773.
                if (!in) {
                    view.setVisibility(View.GONE);
                }
                if (closeBtn) {
                    closePlaying = false;
                    // showCloseBtn flips only when the slide ends, so during a slide it still
                    // reports the old state.
                    showCloseBtn = in;
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        // The view must be visible before starting, or neither the in nor the out animation is
        // drawn.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    @Override
    public void onLoadingComplete(Object... params) {
    }

    @Override
    public void onLongClick(Object... params) {
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onReturn() {
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onSingleClick(View view) {
    }

    @Override
    public void onDoubleClick(View view) {
    }

    @Override
    public void onOutsideClick(View view) {
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onOccupyVisible() {
    }

    @Override
    public void onScaleChange(float scaleFactor, float focusX, float focusY) {
    }
}
