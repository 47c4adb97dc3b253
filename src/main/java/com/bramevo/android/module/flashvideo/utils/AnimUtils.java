/*
 * Animation helpers for the flash video screens, all static and built on Android property
 * animators, view animations, scene transitions and SVGA playback. Several methods keep their
 * animator or animation in the view's tag so a later call can reuse or cancel it.
 * showAndHideWithAlpha, statAndStopAnimWithAlpha, changeBackgroundColor and
 * startOrStopAlphaAnimation store animators there, scaleCountDown stores a view Animation, and
 * clearAnimation cancels any animator it finds there and empties the tag. Because they share that
 * one slot, drive a view with only one tag-based helper at a time. Its tag must not hold unrelated
 * data, since the reads cast it without checking.
 */
package com.bramevo.android.module.flashvideo.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.Scene;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.flashvideo.R;
import com.bramevo.android.module.flashvideo.bizview.FlashAnimatorListener;
import com.bramevo.android.module.svgaplayer.SVGACallback;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.android.module.svgaplayer.SVGAParser;
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

public class AnimUtils {

    /**
     * Shows the static drawable at once. After 3000 ms on the UI handler it decodes the asset
     * animation and plays it twice from frame 0, and when playback finishes the static drawable is
     * put back. On a decode error nothing changes, so the static image simply stays.
     */
    public static void setIvOpenEnjoySVGA(final SVGAImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(com.bramevo.android.module.flashvideo.R.drawable.icon_flash_smail);
        final SVGAParser parser = SVGAParser.Companion.shareParser();
        AppInfo.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String entranceAnimUrl = "svga/chat_flash_smail_into.svga";
                parser.decodeFromAssets(entranceAnimUrl, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                        imageView.setVideoItem(svgaVideoEntity);
                        imageView.setLoops(2);
                        imageView.stepToFrame(0, true);
                        imageView.setCallback(new SVGACallback() {
                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onFinished() {
                                imageView.setImageResource(com.bramevo.android.module.flashvideo.R.drawable.icon_flash_smail);
                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onStep(int frame, double percentage) {

                            }
                        });
                    }

                    @Override
                    public void onError() {

                    }
                }, null);
            }
        }, 3000);
    }

    /**
     * Decodes the given asset path, plays it once from frame 0 and sets the view GONE when it
     * finishes. The view is made visible before decoding, so on a decode error it stays visible
     * with whatever it showed before.
     */
    public static void setSVGAImage(final SVGAImageView imageView, String svgaAnimUrl) {
        imageView.setVisibility(View.VISIBLE);
        SVGAParser.Companion.shareParser().decodeFromAssets(svgaAnimUrl, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                imageView.setVideoItem(svgaVideoEntity);
                imageView.setLoops(1);
                imageView.stepToFrame(0, true);
                imageView.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        imageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }
                });
            }

            @Override
            public void onError() {

            }
        }, null);
    }

    public static void showAndHideWithAlpha(final View view, final boolean show) {
        if (view == null) {
            return;
        }
        // Cancelling a running ObjectAnimator also fires its end callback, so a pending hide may
        // set the view GONE right here; the VISIBLE set below, after the new fade starts,
        // overrides it.
        if (view.getTag() != null) {
            ((ObjectAnimator) view.getTag()).cancel();
        }
        // Fade out runs 1 to 0, fade in 0 to 1, both over 300 ms and always from the endpoint
        // rather than the current alpha.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0f);
        if (show) {
            objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1.0f);
        }
        objectAnimator.setDuration(300);
        objectAnimator.start();
        // Visible in both directions so a fade-out can be seen. After a hide ends, the listener
        // makes the view GONE and restores alpha to 1, so it is opaque the next time other code
        // shows it.
        view.setVisibility(View.VISIBLE);
        view.setTag(objectAnimator);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 动画执行完成后操作
                if (!show) {
                    view.setVisibility(View.GONE);
                    view.setAlpha(1.0f);
                }
                // For a fade cancelled by a newer call, the tag still holds this fade, because the
                // new one is stored only after the cancel. So this removes this fade's own
                // listeners, whether it ended normally or was cancelled.
                Animator animator = (ObjectAnimator) view.getTag();
                if (animator != null) {
                    animator.removeAllListeners();
                }
            }
        });
    }

    /**
     * @param startY   start Y
     * @param endY     end y
     */
    public static void startTranslateYAnimation(View view, long duration, float startY, float endY, Animator.AnimatorListener listener) {
        // Starts from startY whatever the current translation is; the listener is optional.
        ObjectAnimator objAnimator = ObjectAnimator.ofFloat(view, "translationY", startY, endY);
        objAnimator.setDuration(duration);
        if (listener != null) {
            objAnimator.addListener(listener);
        }
        objAnimator.start();
    }

    public static void startAlphaAnimation(View view, long duration, Animator.AnimatorListener listener) {
        // Always fades in from fully transparent, and makes the view visible first so the fade is
        // seen.
        ObjectAnimator objAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1.0f);
        objAnimator.setDuration(duration);
        if (listener != null) {
            objAnimator.addListener(listener);
        }
        view.setVisibility(View.VISIBLE);
        objAnimator.start();
    }

    /**
     * @param maxScaleScape scale 缩放
     */
    public static void startScaleAnimation(final View view, final float maxScaleScape, final Animator.AnimatorListener listener) {
        // Pulse in two sets: scale X and Y grow together from 1 to maxScaleScape in 300 ms, then
        // the end callback builds a second set that shrinks back to 1 in 200 ms, both
        // accelerating. The caller's listener is attached only to the second set, so its end fires
        // after the whole 500 ms. For example, 1.2 enlarges to 120% and returns to 100%.
        ObjectAnimator mScaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, maxScaleScape);
        ObjectAnimator mScaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, maxScaleScape);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.play(mScaleXAnimator).with(mScaleYAnimator);
        mAnimatorSet.setDuration(300);
        mAnimatorSet.setInterpolator(new AccelerateInterpolator());
        mAnimatorSet.addListener(new FlashAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                final AnimatorSet mAnimatorSet2 = new AnimatorSet();
                ObjectAnimator mScaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", maxScaleScape, 1.0f);
                ObjectAnimator mScaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", maxScaleScape, 1.0f);
                mAnimatorSet2.play(mScaleXAnimator).with(mScaleYAnimator);
                mAnimatorSet2.setDuration(200);
                mAnimatorSet2.addListener(listener);
                mAnimatorSet2.setInterpolator(new AccelerateInterpolator());
                mAnimatorSet2.start();
            }
        });
        view.setVisibility(View.VISIBLE);
        mAnimatorSet.start();
    }

    /**
     * Pop-in: scale X, scale Y and alpha all go from 0 to 1 together over 200 ms.
     * endChatingExitSplash is the exact reverse.
     */
    public static void startChatingExitSplash(View view) {
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 0, 1.0f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 0, 1.0f);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleXAnim).with(scaleYAnim).with(alphaAnim);
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Leaves the view at scale 0 and alpha 0 but does not change its visibility, so any hiding or
     * removal belongs in the listener.
     */
    public static void endChatingExitSplash(View view, FlashAnimatorListener flashAnimatorListener) {
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleXAnim).with(scaleYAnim).with(alphaAnim);

        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        if (flashAnimatorListener != null) {
            animatorSet.addListener(flashAnimatorListener);
        }
        animatorSet.start();
    }

    /**
     * 旋转动画
     */
    public static void startRotateAnimation(final View view) {

        // Short wobble: the value runs 0 to 100 once over 360 ms, and the band the animated
        // fraction falls in picks the formula. The Java float remainder by 3 keeps the angle
        // between -3 and 3 degrees, with the sign of the numerator.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 100.0f);
        valueAnimator.setDuration(360);
        valueAnimator.setRepeatCount(0);

        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            float value;
            float fraction;
            float rotation;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                value = (float) animation.getAnimatedValue();
                fraction = animation.getAnimatedFraction();
                // Worked values: value 10 in the lowest band gives 10 / 22 * 10 = 4.55, remainder
                // 1.55 degrees. Value 70 with fraction above 0.66 gives (88 - 70) / 22 * 3 = 2.45
                // degrees. Value 95 in the top band gives (100 - 95) / 22 * 3 = 0.68 degrees.
                if (fraction > 0.9f) {
                    rotation = ((100f - value) / 22f * 3f) % 3f;
                } else if (fraction > 0.66f) {
                    rotation = ((88f - value) / 22f * 3f) % 3f;
                } else if (fraction > 0.44) {
                    rotation = ((44f - value) / 22f * 3f) % 3f;
                } else if (fraction > 0.22) {
                    rotation = ((44f - value) / 22f * 3f) % 3f;
                } else {
                    rotation = (value / 22f * 10f) % 3f;
                }

                view.setRotation(rotation);
            }
        });
        valueAnimator.start();
    }

    /**
     * Loads the scale_max view animation once and caches it in the tag, so repeated starts reuse
     * it; false just clears the running view animation. The tag must be empty or hold an
     * Animation.
     */
    public static void scaleCountDown(Context context, View view, boolean isStart) {
        if (view == null) {
            return;
        }
        if (isStart) {
            Animation animation = (Animation) view.getTag();
            if (animation == null) {
                animation = AnimationUtils.loadAnimation(context, R.anim.scale_max);
                view.setTag(animation);
            }
            view.startAnimation(animation);
        } else {
            view.clearAnimation();
        }
    }

    /**
     * Cycles the background through three translucent colors in 3520 ms and back, forever (repeat
     * -1 with REVERSE). The animator goes into the tag, and within this class only clearAnimation
     * stops it.
     */
    public static void changeBackgroundColor(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        String startColor = "#99000bc0";
        String middleColor = "#99f35c39";
        String endColor = "#99400E67";
        ObjectAnimator colorAnim = ObjectAnimator.ofInt(imageView, "backgroundColor", Color.parseColor(startColor)
                , Color.parseColor(middleColor), Color.parseColor(endColor));
        imageView.setTag(colorAnim);
        colorAnim.setDuration(3520);
        colorAnim.setRepeatCount(-1);
        colorAnim.setRepeatMode(ValueAnimator.REVERSE);
        // ArgbEvaluator blends each channel on its own. Without it, ofInt would interpolate the
        // packed color as one integer and pass through unrelated colors.
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.start();
    }

    /**
     * Type 0 is LEFT_MARGIN, so this slides horizontally by the view's width over 200 ms with the
     * default interpolator.
     */
    public static void showOrHideAddTimeView(View animView, boolean isShow) {
        showOrHideViewWithMargin(animView, isShow, 0, null, 200);
    }

    /**
     * Slides along the bottom margin by the view's height over 500 ms, overshooting slightly
     * before settling.
     */
    public static void showOrHideNextAndAcceptView(View animView, boolean isShow) {
        showOrHideViewWithMargin(animView, isShow, MARGIN_TYPE.BOTTOM_MARGIN, new OvershootInterpolator(), 500);
    }

    /**
     * Slides a view in or out of a RelativeLayout by animating one margin between minus the view's
     * size and 0, re-applying the layout params each frame. Left and right use the width, top and
     * bottom the height, read as currently laid out, so a view not yet measured has size 0 and
     * does not visibly move. Example: height 120 with BOTTOM_MARGIN shows by moving bottomMargin
     * from -120 to 0 and hides by moving it from 0 to -120.
     */
    public static void showOrHideViewWithMargin(final View view, final boolean isShow, final int marginType,
                                                Interpolator interpolator, long duration) {
        if (view == null) {
            return;
        }
        // The cast requires a RelativeLayout parent; this same params object is changed on every
        // frame.
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        ValueAnimator valueAnimator;
        final int margin;
        if (marginType == MARGIN_TYPE.LEFT_MARGIN || marginType == MARGIN_TYPE.RIGHT_MARGIN) {
            margin = view.getWidth();
        } else {
            margin = view.getHeight();
        }
        int start = -margin;
        int end = 0;
        // Show does nothing when the chosen margin is already 0, and hide does nothing when it is
        // already negative. Otherwise show always starts from -size and hide from 0, whatever the
        // margin is at that moment.
        if (isShow) {
            if ((marginType == MARGIN_TYPE.LEFT_MARGIN && params.leftMargin == end) || (marginType == MARGIN_TYPE.RIGHT_MARGIN && params.rightMargin == end)
                    || (marginType == MARGIN_TYPE.TOP_MARGIN && params.topMargin == end) || (marginType == MARGIN_TYPE.BOTTOM_MARGIN && params.bottomMargin == end)) {
                return;
            }
            valueAnimator = ValueAnimator.ofInt(start, end);
        } else {
            if ((marginType == MARGIN_TYPE.LEFT_MARGIN && params.leftMargin < 0) || (marginType == MARGIN_TYPE.RIGHT_MARGIN && params.rightMargin < 0)
                    || (marginType == MARGIN_TYPE.TOP_MARGIN && params.topMargin < 0) || (marginType == MARGIN_TYPE.BOTTOM_MARGIN && params.bottomMargin < 0)) {
                return;
            }
            valueAnimator = ValueAnimator.ofInt(end, start);
        }
        if (interpolator != null) {
            valueAnimator.setInterpolator(interpolator);
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (view == null) {
                    return;
                }
                int value = (int) animation.getAnimatedValue();
                // A marginType outside the four constants matches no case, so the params are
                // re-applied unchanged.
                switch (marginType) {
                    case MARGIN_TYPE.LEFT_MARGIN:
                        params.leftMargin = value;
                        break;
                    case MARGIN_TYPE.TOP_MARGIN:
                        params.topMargin = value;
                        break;
                    case MARGIN_TYPE.RIGHT_MARGIN:
                        params.rightMargin = value;
                        break;
                    case MARGIN_TYPE.BOTTOM_MARGIN:
                        params.bottomMargin = value;
                        break;
                }
                view.setLayoutParams(params);
            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * Blinks the view by fading alpha 1 to 0 and back every 800 ms, forever. An animator in the
     * tag is cancelled first and then reused, so repeated calls share one animator; stopping
     * leaves it cancelled and resets alpha to 1. The tag must be empty or hold an ObjectAnimator.
     */
    public static void statAndStopAnimWithAlpha(final View view, final boolean isStart) {
        if (view == null) {
            return;
        }
        if (view.getTag() != null) {
            ((ObjectAnimator) view.getTag()).cancel();
        }
        ObjectAnimator alphaAnim = (ObjectAnimator) view.getTag();
        if (alphaAnim == null) {
            alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0f);
            alphaAnim.setDuration(800);
            alphaAnim.setRepeatCount(-1);
            alphaAnim.setRepeatMode(ObjectAnimator.REVERSE);
            view.setTag(alphaAnim);
        }
        if (isStart) {
            alphaAnim.start();
        } else {
            view.clearAnimation();
            view.setAlpha(1.0f);
        }
    }

    /**
     * Pulses text and shadow together: the animator counts 0 to duration over duration ms and
     * restarts forever, and each frame maps the count to one alpha. The alpha is 229 for the first
     * tenth, falls linearly to 76 by half, holds at 76 until three fifths, then rises back to 229.
     * The animator is created once and cached in the tag, so later calls reuse it and ignore their
     * duration argument. The tag must be empty or hold a ValueAnimator.
     */
    public static void startOrStopAlphaAnimation(@NonNull final TextView tv, final int duration, final boolean startOrStop) {

        ValueAnimator valueAnimator = (ValueAnimator) tv.getTag();
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofInt(0, duration);
            valueAnimator.setDuration(duration);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setRepeatMode(ValueAnimator.RESTART);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                String lastColor = "";
                String textColor, shadowColor;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    if (value < duration / 10) {
                        textColor = "#E5FFFFFF";
                        shadowColor = "#E5666666";
                    } else if (value < duration / 2) {
                        // Integer math, for example with duration 1000 and value 300: 229 - 153 *
                        // 200 / 400 = 229 - 76 = 153. The clamps keep the result within 76 to 229.
                        int colorValue = 229 - 153 * (value - duration / 10) / (duration * 2 / 5);
                        if (colorValue < 76) {
                            colorValue = 76;
                        }
                        // The alpha as two hex digits followed by the RGB part forms an ARGB
                        // string for Color.parseColor.
                        textColor = "#" + String.format("%02x", colorValue) + "FFFFFF";
                        shadowColor = "#" + String.format("%02x", colorValue) + "666666";
                    } else if (value < duration * 3 / 5) {
                        textColor = "#4cFFFFFF";
                        shadowColor = "#4C666666";
                    } else if (value < duration) {
                        int colorValue = 76 + 153 * (value - duration * 3 / 5) / (duration * 2 / 5);
                        if (colorValue > 229) {
                            colorValue = 229;
                        }
                        textColor = "#" + String.format("%02x", colorValue) + "FFFFFF";
                        shadowColor = "#" + String.format("%02x", colorValue) + "666666";
                    } else {
                        textColor = "#4cFFFFFF";
                        shadowColor = "#4C666666";
                    }
                    // Colors are applied only when the text color string changes, so frames inside
                    // a hold band skip the parse and the redraw. The shadow has radius 1 and a
                    // downward offset of 2.
                    if (lastColor != null && !lastColor.equals(textColor)) {
                        lastColor = textColor;
                        if (tv != null) {
                            tv.setTextColor(Color.parseColor(textColor));
                            tv.setShadowLayer(1, 0, 2, Color.parseColor(shadowColor));
                        }
                    }
                }
            });
            tv.setTag(valueAnimator);
        }
        // true cancels the pulse and false starts it; start always begins again from 0.
        if (startOrStop) {
            valueAnimator.cancel();
        } else {
            valueAnimator.start();
        }

    }

    /**
     * true moves the views to their new bounds with a ChangeBounds transition. false switches the
     * scene instantly with a zero-length Fade, then fades layoutView in over 300 ms through
     * showAndHideWithAlpha, which also takes over layoutView's tag.
     */
    public static void moveAvatar(Context context, ViewGroup layoutView, boolean moveLeftOrRight, Scene scene) {
        if (moveLeftOrRight) {
            Transition transition = new ChangeBounds();
            TransitionManager.go(scene, transition);
        } else {
            Transition transition = new Fade();
            transition.setDuration(0);
            TransitionManager.go(scene, transition);
            AnimUtils.showAndHideWithAlpha(layoutView, true);
        }
    }

    /**
     * Cancels an ObjectAnimator or ValueAnimator held in the tag, then empties the tag. Other tag
     * values, such as the Animation cached by scaleCountDown, are dropped without being stopped.
     */
    public static void clearAnimation(View view) {
        if (view == null) {
            return;
        }
        Object tag = view.getTag();
        if (tag == null) {
            return;
        } else {
            if (tag instanceof ObjectAnimator) {
                ((ObjectAnimator) tag).cancel();
            } else if (tag instanceof ValueAnimator) {
                ((ValueAnimator) tag).cancel();
            }
            view.setTag(null);
        }
    }

    /**
     * Selects which margin showOrHideViewWithMargin animates. These are plain ints, so any other
     * value is accepted and simply matches no margin.
     */
    public interface MARGIN_TYPE {
        int LEFT_MARGIN = 0;
        int RIGHT_MARGIN = 1;
        int TOP_MARGIN = 2;
        int BOTTOM_MARGIN = 3;
    }
}
