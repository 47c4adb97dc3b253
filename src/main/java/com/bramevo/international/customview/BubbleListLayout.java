package com.bramevo.international.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.utils.DensityUtils;
import com.bramevo.international.ui.live.model.LiveZanExtraModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The layer of a live room where likes float up as hearts: a heart rises from the bottom corner for
 * each like (addHeart), or from the point the viewer tapped (the room hands its touch events in);
 * the hearts show the room's like image ("me" for one's own like) once the like style is known.
 */
public class BubbleListLayout extends RelativeLayout {

    private static final long FLOAT_DURATION = 2500L;

    private final List<View> bubbles = new ArrayList<>();
    private final List<ValueAnimator> animators = new ArrayList<>();
    private final Random random = new Random();
    private ActivityFragmentActive fragmentActive;
    private String myImage;
    private String otherImage;
    private boolean needSendMsg;
    private boolean needVibrator;
    private float downX;
    private float downY;

    public BubbleListLayout(Context context) {
        this(context, null);
    }

    public BubbleListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNeedSendMsg(boolean needSendMsg) {
        this.needSendMsg = needSendMsg;
    }

    public void setNeedVibrator(boolean needVibrator) {
        this.needVibrator = needVibrator;
    }

    /** Takes the room's like images: the first style that has them. */
    public void updateBubbleImage(ActivityFragmentActive fragmentActive, List<LiveZanExtraModel.LiveZanModel> likeStyle) {
        this.fragmentActive = fragmentActive;
        myImage = null;
        otherImage = null;
        if (likeStyle != null) {
            for (LiveZanExtraModel.LiveZanModel model : likeStyle) {
                if (model != null && (!TextUtils.isEmpty(model.me) || !TextUtils.isEmpty(model.other))) {
                    myImage = model.me;
                    otherImage = model.other;
                    break;
                }
            }
        }
    }

    /** A like of someone else: a heart from the bottom corner. */
    public void addHeart() {
        addHeart(-1, -1, false);
    }

    /**
     * A heart floating up from (x, y) in this layer, or from the bottom corner when x or y is
     * negative; mine marks the viewer's own like.
     */
    public void addHeart(int x, int y, boolean mine) {
        int size = DensityUtils.dip2px(getContext(), 32);
        View heart = createHeart(mine ? myImage : otherImage, size);
        int startX = x < 0 ? Math.max(0, getWidth() - size * 2) : x - size / 2;
        int startY = y < 0 ? Math.max(0, getHeight() - size) : y - size / 2;
        LayoutParams params = new LayoutParams(size, size);
        addView(heart, params);
        heart.setTranslationX(startX);
        heart.setTranslationY(startY);
        bubbles.add(heart);

        float drift = (random.nextFloat() - 0.5f) * size * 2;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(FLOAT_DURATION);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            heart.setTranslationY(startY - f * startY);
            heart.setTranslationX(startX + drift * f);
            heart.setAlpha(1f - f);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animators.remove(animator);
                bubbles.remove(heart);
                removeView(heart);
            }
        });
        animators.add(animator);
        animator.start();
    }

    private View createHeart(String image, int size) {
        if (!TextUtils.isEmpty(image)) {
            ImageView imageView = new ImageView(getContext());
            ImageLoader.url(fragmentActive, image).into(imageView);
            return imageView;
        }
        TextView textView = new TextView(getContext());
        textView.setText("\u2665");
        textView.setTextColor(Color.rgb(255, 64 + random.nextInt(128), 128));
        textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size * 0.8f);
        return textView;
    }

    /** A tap (no move past the touch slop) puts the viewer's own heart where it was. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    addHeart((int) event.getX(), (int) event.getY(), true);
                    if (needVibrator) {
                        vibrate();
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void vibrate() {
        try {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(20);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Stops the floating hearts and takes them away. */
    public void onRelease() {
        for (ValueAnimator animator : new ArrayList<>(animators)) {
            animator.cancel();
        }
        animators.clear();
        for (View bubble : bubbles) {
            removeView(bubble);
        }
        bubbles.clear();
    }
}
