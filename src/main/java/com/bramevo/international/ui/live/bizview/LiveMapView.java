/*
 * Plays a one-shot fly-away of a map picture. start adds a new ImageView centred in this frame,
 * sized from the design fields. It moves the picture so its centre reaches the screen point the
 * model stores for targetPosition, shrinks it to a fifth, and removes it when the animation ends.
 * getAnimatorNumber returns a view's centre in screen coordinates, the form those stored points
 * take. The model and the size fields must be set before start; without a model, start does
 * nothing.
 */
package com.bramevo.international.ui.live.bizview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bramevo.international.ui.live.model.BoxViewModel;

/**
 * The treasure map of a PK gift: the map picture appears in the middle of the room and flies into
 * the gift button of the page shown (targetPosition). Its size follows the design sizes
 * (sourcePicWidth x sourcePicHeight on a sourceWidth x sourceHeight screen).
 */
public class LiveMapView extends FrameLayout {
    public int sourceWidth;
    public int sourceHeight;
    public int sourcePicWidth;
    public int sourcePicHeight;
    private int targetPosition;
    private BoxViewModel model;

    public LiveMapView(Context context) {
        super(context);
    }

    public LiveMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTargetPosition(int position) {
        targetPosition = position;
    }

    public void setModel(BoxViewModel model) {
        this.model = model;
    }

    /** Where the target's centre lies on the screen: {x, y}. */
    public float[] getAnimatorNumber(View target) {
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        return new float[]{location[0] + target.getWidth() / 2f, location[1] + target.getHeight() / 2f};
    }

    public void start() {
        if (model == null) {
            return;
        }
        final ImageView map = new ImageView(getContext());
        map.setImageResource(model.staticImg);
        // The design width is scaled by this view's width over the design screen width. For
        // example, a 1080 px view with sourceWidth 750 and sourcePicWidth 300 gives 1080*300/750 =
        // 432; with no design screen width, the design picture width is used as is.
        int width = sourceWidth > 0 ? getWidth() * sourcePicWidth / sourceWidth : sourcePicWidth;
        // The height keeps the design aspect ratio: with sourcePicHeight 200, the 432 width gives
        // 432*200/300 = 288.
        int height = sourcePicWidth > 0 ? width * sourcePicHeight / sourcePicWidth : sourcePicHeight;
        LayoutParams params = new LayoutParams(width, height);
        params.leftMargin = (getWidth() - width) / 2;
        params.topMargin = (getHeight() - height) / 2;
        addView(map, params);

        // Without a stored point for targetPosition, both stay 0 and the picture only shrinks in
        // place.
        float toX = 0;
        float toY = 0;
        if (model.animatorNumber != null && targetPosition < model.animatorNumber.length
                && model.animatorNumber[targetPosition] != null) {
            int[] own = new int[2];
            getLocationOnScreen(own);
            float[] target = model.animatorNumber[targetPosition];
            // The translation is measured from the picture's laid-out centre: the target screen
            // point, minus this frame's screen origin, minus the margin, minus half the picture
            // size.
            toX = target[0] - own[0] - params.leftMargin - width / 2f;
            toY = target[1] - own[1] - params.topMargin - height / 2f;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(map, View.TRANSLATION_X, 0, toX),
                ObjectAnimator.ofFloat(map, View.TRANSLATION_Y, 0, toY),
                ObjectAnimator.ofFloat(map, View.SCALE_X, 1f, 0.2f),
                ObjectAnimator.ofFloat(map, View.SCALE_Y, 1f, 0.2f));
        set.setDuration(model.duration);
        set.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Each start adds its own ImageView, so removing it here keeps repeated runs from
                // piling up children.
                removeView(map);
            }
        });
        // The model's listener is added beside the removal listener, so it gets the same start and
        // end callbacks.
        if (model.onAnimatorListener != null) {
            set.addListener(model.onAnimatorListener);
        }
        set.start();
    }
}
