/*
 * Animates a panel between a collapsed state and an open state, and reports each finished change
 * to a listener. The constructor measures the views and precomputes the small and large title
 * sizes. onClickShowView either expands the panel or calls showView(false) to collapse it, and
 * showView(true) only slides the shadow view. Every path runs a 200 ms linear animation that
 * rewrites layout params on each frame, then writes the exact end values in onAnimationEnd. The
 * shared isOpen and isAnimating flags decide which animation runs and block a new one while one is
 * playing.
 */
package com.bramevo.international.ui.shadow.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.DensityUtils;
import com.bramevo.android.framework.view.shape.ShapeHelper;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.location.utils.UiUtils;
import com.bramevo.international.R;
import com.bramevo.international.utils.TypefaceUtils;

/**
 * Each instance is built once for a fixed set of views and is then driven through onClickShowView
 * and showView, all of which read and write the fields below.
 */
public class ShadowViewAnimatorHelper {
    public View firstView;
    public View secondView;
    public View titleView;
    public View shadowView;
    public View tipView;
    /**
     * Natural heights captured once in the constructor, in pixels; every translation and height
     * range below is computed from these two values.
     */
    public int firstViewHeight;
    public int secondViewHeight;
    /**
     * True after an expand or a showView(true) finishes, false after a collapse finishes; it picks
     * the branch in onClickShowView and the starting translation of the collapse.
     */
    public boolean isOpen;
    /**
     * Set in each animation's onAnimationStart and cleared in onAnimationEnd; while it is true,
     * onClickShowView and showView return without starting anything.
     */
    public boolean isAnimating;
    public ShapeLinearLayout shapeLayout;
    /**
     * Title view sizes in pixels for the collapsed state (small) and the open state (large); the
     * two size animators interpolate between them.
     */
    public int smallWidth;
    public int smallHeight;
    public int largeWidth;
    public int largeHeight;
    /**
     * May be null; every callback site checks it before calling clickChange.
     */
    public OnClickChangeListenering listener;

    public ShadowViewAnimatorHelper(View firstView, View secondView, View titleView,
                                    View shadowView, View tipView, ShapeLinearLayout shapeLayout,
                                    OnClickChangeListenering listener) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.titleView = titleView;
        this.shadowView = shadowView;

        this.tipView = tipView;
        this.shapeLayout = shapeLayout;
        this.listener = listener;

        if (this.firstView != null) {
            // A spec of 0 is MeasureSpec UNSPECIFIED with size 0, so the view reports its natural
            // height whatever its parent's bounds; a view that is not laid out yet still yields a
            // usable height.
            this.firstView.measure(0, 0);
            this.firstViewHeight = this.firstView.getMeasuredHeight();
            this.firstView.getHeight();
        }
        if (this.secondView != null) {
            this.secondView.measure(0, 0);
            this.secondViewHeight = this.secondView.getMeasuredHeight();
            this.secondView.getHeight();
        }
        if (this.shadowView != null) {
            this.shadowView.measure(0, 0);
            // The cast requires shadowView to sit in a FrameLayout. The negative bottom margin
            // equals both heights together, for example -(120 + 80) = -200 px, which matches the
            // translationY the collapse animation ends on.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.shadowView.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin,
                    -(firstViewHeight + secondViewHeight));
            this.shadowView.setLayoutParams(layoutParams);
        }
        // The collapsed title width fits the relocate string drawn at 14 sp in the medium
        // typeface, plus 20 dp of padding; for example a 150 px text width plus 60 px of padding
        // gives smallWidth 210.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(UiUtils.sp2px(AppInfo.getAppContext(), 14));
        paint.setTypeface(TypefaceUtils.getMedium(AppInfo.getAppContext()));
        float textLength = paint.measureText(AppInfo.getAppContext().getResources().getString(R.string.shadow_relocate));
        smallWidth = (int) (textLength + DensityUtils.dip2px(AppInfo.getAppContext(), 20));
        smallHeight = DensityUtils.dip2px(AppInfo.getAppContext(), 26);

        // The open title spans the portrait screen width minus 50 dp, at a fixed height of 44 dp.
        largeWidth = AppInfo.screenWidthForPortrait - DensityUtils.dip2px(AppInfo.getAppContext(), 50);
        largeHeight = DensityUtils.dip2px(AppInfo.getAppContext(), 44);
    }

    /**
     * Static factory that only calls the constructor, so measuring happens at the moment it is
     * called.
     */
    public static ShadowViewAnimatorHelper measureView(View firstView, View secondView, View titleView,
                                                       View shadowView, View tipView, ShapeLinearLayout shapeLayout,
                                                       OnClickChangeListenering listener) {
        return new ShadowViewAnimatorHelper(firstView, secondView, titleView, shadowView, tipView, shapeLayout, listener);
    }

    /**
     * Acts as a toggle. When the panel is open it delegates to showView(false), which does its own
     * isAnimating check; otherwise it builds the expand animation.
     */
    public void onClickShowView() {
        if (isOpen) {
            showView(false);
        } else {
            if (isAnimating) {
                return;
            }
            // Each range below is the collapse range reversed. The shadow view moves up by
            // firstViewHeight less than in the collapsed state, for example from -200 to -120 px,
            // passing -160 at 100 ms under the linear interpolator.
            ValueAnimator shadowWidthAnimator = ValueAnimator.ofInt(smallWidth, largeWidth);
            ValueAnimator shadowHeightAnimator = ValueAnimator.ofInt(smallHeight, largeHeight);
            ObjectAnimator animation0 = ObjectAnimator.ofFloat(shadowView, "translationY",
                    -(firstViewHeight + secondViewHeight), -firstViewHeight);

            ValueAnimator titleMarginAnimator = ValueAnimator.ofInt(DensityUtils.dip2px(AppInfo.getAppContext(), 9),
                    DensityUtils.dip2px(AppInfo.getAppContext(), 25));
            // firstView grows from 0 to its measured height while tipView shrinks from
            // secondViewHeight to 0, so the two views trade vertical space.
            ValueAnimator firstViewAnimator = ValueAnimator.ofInt(0, firstViewHeight);
            ValueAnimator secondViewAnimator = ValueAnimator.ofInt(secondViewHeight, 0);
            ValueAnimator titleMarginBottomAnimator = ValueAnimator.ofInt(DensityUtils.dip2px(AppInfo.getAppContext(), 32), 0);

            // All seven animators play together, and the set's 200 ms duration and linear
            // interpolator are applied to every child.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(animation0)
                    .with(shadowWidthAnimator)
                    .with(shadowHeightAnimator)
                    .with(titleMarginAnimator)
                    .with(firstViewAnimator)
                    .with(secondViewAnimator)
                    .with(titleMarginBottomAnimator);

            animatorSet.setDuration(200);
            animatorSet.setInterpolator(new LinearInterpolator());
            // Each update listener below writes one animated int into layout params and reassigns
            // them with setLayoutParams, which triggers a new layout pass for that frame. Without
            // the reassignment the mutated params would not be laid out.
            shadowWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    Integer value = (Integer) animator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = value;
                    }
                    titleView.setLayoutParams(layoutParams);
                }
            });
            shadowHeightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    Integer value = (Integer) animator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = value;
                    }
                    titleView.setLayoutParams(layoutParams);
                }
            });
            // titleView
            titleMarginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    Integer value = (Integer) animator.getAnimatedValue();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.setMargins(value, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                    }
                    titleView.setLayoutParams(layoutParams);
                }
            });
            // The cast requires firstView to sit in a LinearLayout as well.
            firstViewAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    Integer value = (Integer) animator.getAnimatedValue();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) firstView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = value;
                    }
                    firstView.setLayoutParams(layoutParams);
                }
            });
            // This animator uses secondViewHeight as its range but resizes tipView, not
            // secondView.
            secondViewAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    Integer value = (Integer) animator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = tipView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = value;
                    }
                    tipView.setLayoutParams(layoutParams);
                }
            });
            titleMarginBottomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    Integer value = (Integer) animator.getAnimatedValue();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)titleView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, value);
                    }
                    titleView.setLayoutParams(layoutParams);
                }
            });

            // firstView is hidden for the whole animation while its height is driven from the
            // animator, and it is shown again in onAnimationEnd.
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    isAnimating = true;
                    firstView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // After the last frame the flags change and the open-state values are written
                    // exactly: large size, 25 dp left margin, 0 bottom margin, tipView height 0.
                    // This way the final layout does not depend on the last interpolated frame.
                    isAnimating = false;
                    isOpen = true;
                    ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = largeWidth;
                        layoutParams.height = largeHeight;
                        titleView.setLayoutParams(layoutParams);
                    }
                    ViewGroup.LayoutParams tipParams = tipView.getLayoutParams();
                    if (tipParams != null) {
                        tipParams.height = 0;
                    }
                    tipView.setLayoutParams(tipParams);
                    LinearLayout.LayoutParams layoutParamsTitle = (LinearLayout.LayoutParams)titleView.getLayoutParams();
                    if (layoutParamsTitle != null) {
                        layoutParamsTitle.setMargins(DensityUtils.dip2px(AppInfo.getAppContext(), 25), layoutParamsTitle.topMargin, layoutParamsTitle.rightMargin, 0);
                    }
                    titleView.setLayoutParams(layoutParamsTitle);

                    // firstView becomes visible only once the final sizes are set. The title text
                    // is then enlarged to 16 sp, which requires titleView to be a TextView.
                    firstView.setVisibility(View.VISIBLE);

                    ((TextView)titleView).setTextSize(16);
                    // The open state draws the shape layout with a white to transparent-white
                    // gradient, and the collapse resets both ends to transparent white.
                    ShapeHelper.setGradientColor(shapeLayout, R.color.white, R.color.transparent_white);
                    // Receives true, because isOpen was set to true above.
                    if (listener != null) {
                        // 触发回调
                        listener.clickChange(isOpen);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            animatorSet.start();
        }
    }

    /**
     * Runs one of two separate animations and does nothing while another animation is running.
     * isShow true only slides the shadow view into the open position without resizing the title,
     * and false runs the full collapse.
     */
    public void showView(boolean isShow) {
        if (isAnimating) {
            return;
        }
        ValueAnimator animation0;
        if (isShow) {
            // Starts from a translation of 0, not the collapsed -(firstViewHeight +
            // secondViewHeight), and ends at the same -firstViewHeight that the expand animation
            // reaches.
            animation0 = ObjectAnimator.ofFloat(shadowView, "translationY", 0, -firstViewHeight);
            animation0.setDuration(200);
            animation0.setInterpolator(new LinearInterpolator());
            animation0.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    isAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    isAnimating = false;
                    // The state is marked open even though the title keeps its current size,
                    // margins and text size, so a later onClickShowView will take the collapse
                    // branch.
                    isOpen = true;

                    if (listener != null) {
                        // 触发回调
                        listener.clickChange(isOpen);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animation0.start();

        } else {
            // The collapse mirrors the expand: the title shrinks from large to small, the left
            // margin goes from 25 to 9 dp, the bottom margin from 0 to 32 dp, firstView from its
            // height to 0, and tipView from 0 to secondViewHeight.
            ValueAnimator shadowWidthAnimator = ValueAnimator.ofInt(largeWidth, smallWidth);
            ValueAnimator shadowHeightAnimator = ValueAnimator.ofInt(largeHeight, smallHeight);
            // The start translation follows the current state: -firstViewHeight when open,
            // otherwise 0. With heights 120 and 80 px, an open panel moves from -120 to -200 px.
            animation0 = ObjectAnimator.ofFloat(shadowView, "translationY",
                    isOpen ? -firstViewHeight : 0, -(firstViewHeight + secondViewHeight));
            ValueAnimator titleMarginAnimator = ValueAnimator.ofInt(DensityUtils.dip2px(AppInfo.getAppContext(), 25),
                    DensityUtils.dip2px(AppInfo.getAppContext(), 9));
            ValueAnimator firstViewAnimator = ValueAnimator.ofInt(firstViewHeight, 0);
            ValueAnimator secondViewAnimator = ValueAnimator.ofInt(0, secondViewHeight);
            ValueAnimator titleMarginBottomAnimator = ValueAnimator.ofInt(0, DensityUtils.dip2px(AppInfo.getAppContext(), 32));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(animation0)
                    .with(shadowWidthAnimator)
                    .with(shadowHeightAnimator)
                    .with(titleMarginAnimator)
                    .with(firstViewAnimator)
                    .with(secondViewAnimator)
                    .with(titleMarginBottomAnimator);

            animatorSet.setDuration(200);
            animatorSet.setInterpolator(new LinearInterpolator());
            shadowWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    Integer value = (Integer) animator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = value;
                    }
                    titleView.setLayoutParams(layoutParams);
                }
            });
            shadowHeightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    Integer value = (Integer) animator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = value;
                    }
                    titleView.setLayoutParams(layoutParams);
                }
            });
            // titleView
            titleMarginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    Integer value = (Integer) animator.getAnimatedValue();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.setMargins(value, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                    }
                    titleView.setLayoutParams(layoutParams);
                }
            });
            firstViewAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    Integer value = (Integer) animator.getAnimatedValue();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) firstView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = value;
                    }
                    firstView.setLayoutParams(layoutParams);
                }
            });
            secondViewAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    Integer value = (Integer) animator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = tipView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = value;
                    }
                    tipView.setLayoutParams(layoutParams);
                }
            });
            titleMarginBottomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    Integer value = (Integer) animator.getAnimatedValue();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)titleView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, value);
                    }
                    titleView.setLayoutParams(layoutParams);
                }
            });

            // As in the expand, firstView stays invisible while its height is animated toward 0.
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    isAnimating = true;
                    firstView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    isAnimating = false;
                    // Writes the exact collapsed values: small width and height, 9 dp left margin,
                    // 32 dp bottom margin. These are the starting values the next expand animation
                    // assumes.
                    isOpen = false;
                    ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = smallWidth;
                        layoutParams.height = smallHeight;
                        titleView.setLayoutParams(layoutParams);
                    }
                    // The params are read again and cast to LinearLayout.LayoutParams because only
                    // that type exposes setMargins.
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)titleView.getLayoutParams();
                    if (layoutParams1 != null) {
                        layoutParams1.setMargins(DensityUtils.dip2px(AppInfo.getAppContext(), 9), layoutParams1.topMargin, layoutParams1.rightMargin, DensityUtils.dip2px(AppInfo.getAppContext(), 32));
                    }
                    titleView.setLayoutParams(layoutParams1);

                    // firstView becomes visible again after its height has reached 0, and the
                    // title text returns to 14 sp, the size used to measure smallWidth in the
                    // constructor.
                    firstView.setVisibility(View.VISIBLE);

                    ((TextView)titleView).setTextSize(14);
                    ShapeHelper.setGradientColor(shapeLayout, R.color.transparent_white, R.color.transparent_white);

                    // Receives false, because isOpen was just cleared.
                    if (listener != null) {
                        // 触发回调
                        listener.clickChange(isOpen);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            animatorSet.start();
        }
    }

    /**
     * Called once per finished animation, with the new value of isOpen.
     */
    public interface OnClickChangeListenering {
        void clickChange(boolean isShow);
    }
}
