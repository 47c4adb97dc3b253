package com.bramevo.international.ui.live.bizview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.ui.live.model.ProtectionCoverModel;

import java.util.Locale;

/**
 * The protective cover of one side of a PK: while the side holds covers it shows, with their count
 * and, when only one is left, the time until it runs out. A cover that is broken shows the broken
 * picture and fades away; a cover that goes up flashes its light (the stroke). Either animation
 * tells the room when it ends, so the next thief card can play.
 */
public class ProtectionCoverView extends ImageView {

    /** Told when a cover animation (the stroke or the break) has ended. */
    public interface OnAnimatorEnd {
        void onAnimatorEnd();
    }

    /** The cover is down (nothing shown); up: the side holds covers. */
    private static final int STATE_DEFAULT = 0;

    private static final long STROKE_MS = 600;
    private static final long BROKEN_MS = 800;

    private IRequestHost requestHost;
    private ImageView brokenView;
    private View lightView;
    private FrameLayout countDownRoot;
    private LinearLayout countLayout;
    private TextView countView;
    private TextView timeView;
    private ImageView countIcon;
    private OnAnimatorEnd onAnimatorEnd;

    private int currentState = STATE_DEFAULT;
    private AnimatorSet animator;
    private CountDownTimer countDownTimer;

    public ProtectionCoverView(Context context) {
        super(context);
    }

    public ProtectionCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProtectionCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The page whose life the countdown follows: a tick after the page is gone changes nothing. */
    public void setRequestHost(IRequestHost requestHost) {
        this.requestHost = requestHost;
    }

    /** The picture of the broken cover. */
    public void setBrokenView(ImageView brokenView) {
        this.brokenView = brokenView;
    }

    /** The light that flashes round a cover going up. */
    public void setLightView(View lightView) {
        this.lightView = lightView;
    }

    /** The count badge: its frame, its row, the count, the time left and the icon. */
    public void setCountDowViews(FrameLayout root, LinearLayout layout, TextView count, TextView time, ImageView icon) {
        this.countDownRoot = root;
        this.countLayout = layout;
        this.countView = count;
        this.timeView = time;
        this.countIcon = icon;
    }

    public void setOnAnimatorEnd(OnAnimatorEnd onAnimatorEnd) {
        this.onAnimatorEnd = onAnimatorEnd;
    }

    public boolean isDefault() {
        return currentState == STATE_DEFAULT;
    }

    public void setCurrentState(int state) {
        currentState = state;
        setVisibility(state == STATE_DEFAULT ? View.GONE : View.VISIBLE);
    }

    public boolean isAniming() {
        return animator != null && animator.isRunning();
    }

    /** The light flashes twice round the cover that went up. */
    public void startStrokeAnimator() {
        if (lightView == null) {
            notifyEnd();
            return;
        }
        lightView.setVisibility(View.VISIBLE);
        ObjectAnimator flash = ObjectAnimator.ofFloat(lightView, View.ALPHA, 0f, 1f, 0f, 1f, 0f);
        flash.setDuration(STROKE_MS);
        play(flash, () -> lightView.setVisibility(View.GONE));
    }

    /** Shows how many covers the side holds. */
    public void showProtectionCount(int count) {
        if (countDownRoot != null) {
            countDownRoot.setVisibility(View.VISIBLE);
        }
        if (countLayout != null) {
            countLayout.setVisibility(View.VISIBLE);
        }
        if (countIcon != null) {
            countIcon.setVisibility(View.VISIBLE);
        }
        if (countView != null) {
            countView.setVisibility(View.VISIBLE);
            countView.setText(String.format(Locale.US, "x%d", count));
        }
    }

    /** Counts down the last cover's time (seconds); when it runs out the cover goes down. */
    public void countdown(long seconds) {
        clearCountDown();
        if (seconds <= 0 || timeView == null) {
            return;
        }
        timeView.setVisibility(View.VISIBLE);
        timeView.setText(formatTime(seconds));
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isHostActive() && timeView != null) {
                    timeView.setText(formatTime((millisUntilFinished + 999) / 1000));
                }
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                if (isHostActive()) {
                    clear();
                }
            }
        }.start();
    }

    public void clearCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (timeView != null) {
            timeView.setVisibility(View.GONE);
        }
    }

    /**
     * The side's covers changed: with covers left the count (and for the last one its time) is
     * shown; with none the cover breaks.
     */
    public void refreshProtectionCover(ProtectionCoverModel model) {
        if (model == null) {
            return;
        }
        if (model.protect_count > 0) {
            setCurrentState(1);
            showProtectionCount(model.protect_count);
            if (model.protect_count == 1) {
                countdown(model.protect_countdown);
            } else {
                clearCountDown();
            }
        } else if (!isDefault()) {
            breakCover();
        }
    }

    /** A thief card broke the cover. */
    public void brokenProtectiveCover(ProtectionCoverModel model) {
        breakCover();
    }

    /** A thief card cracked the cover and it holds: the covers left are shown. */
    public void setCrackCount(ProtectionCoverModel model) {
        refreshProtectionCover(model);
    }

    /** The cover is down: nothing of it shows. */
    public void clear() {
        cancelAnimator();
        setCurrentState(STATE_DEFAULT);
        if (countDownRoot != null) {
            countDownRoot.setVisibility(View.GONE);
        }
        if (countLayout != null) {
            countLayout.setVisibility(View.GONE);
        }
        if (brokenView != null) {
            brokenView.setVisibility(View.GONE);
        }
        if (lightView != null) {
            lightView.setVisibility(View.GONE);
        }
    }

    public void release() {
        clearCountDown();
        cancelAnimator();
        onAnimatorEnd = null;
        requestHost = null;
    }

    private void breakCover() {
        clearCountDown();
        if (brokenView == null) {
            clear();
            notifyEnd();
            return;
        }
        setVisibility(View.GONE);
        brokenView.setVisibility(View.VISIBLE);
        brokenView.setAlpha(1f);
        ObjectAnimator fade = ObjectAnimator.ofFloat(brokenView, View.ALPHA, 1f, 0f);
        fade.setDuration(BROKEN_MS);
        play(fade, this::clear);
    }

    private void play(Animator animation, Runnable atEnd) {
        cancelAnimator();
        animator = new AnimatorSet();
        animator.play(animation);
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (cancelled) {
                    return;
                }
                animator = null;
                atEnd.run();
                notifyEnd();
            }
        });
        animator.start();
    }

    private void cancelAnimator() {
        if (animator != null) {
            AnimatorSet running = animator;
            animator = null;
            running.cancel();
        }
    }

    private void notifyEnd() {
        if (onAnimatorEnd != null) {
            onAnimatorEnd.onAnimatorEnd();
        }
    }

    private boolean isHostActive() {
        return requestHost == null || requestHost.isActive();
    }

    private static String formatTime(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
