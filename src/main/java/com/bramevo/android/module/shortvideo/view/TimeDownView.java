/*
 * Shows a 3-2-1 recording countdown as large animated text. A START_TIMEDOWN event shows the view
 * and starts one-second ticks on a Handler; after the last tick it sends SHINE_RECORD and hides.
 * Hiding cancels the pending ticks and resets the count. onResume registers the view as an event
 * observer, and removal happens only through onRemoveEventObserver. While the countdown shows, the
 * presenter's show type is 5, and it is set to 0 after hiding.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatTextView;

import com.bramevo.android.framework.utils.DensityUtils;
import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.manager.ObserverMgr;
import com.bramevo.android.module.shortvideo.model.EventType;
import com.bramevo.android.module.shortvideo.observer.EventObserver;
import com.bramevo.android.module.shortvideo.presenter.ShinePresenter;

import java.lang.ref.WeakReference;

/**
 * 拍摄倒计时3秒
 */
public class TimeDownView extends AppCompatTextView implements EventObserver{

    public ShinePresenter presenter;
    public TimeDownView(Context context) {
        super(context);
    }

    public TimeDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every message uses what 0, so removeMessages(0) cancels any pending tick.
     */
    public Handler handler = new MsgHandler(this);

    /**
     * 倒计时
     */
    public int countdown = 3;

    /**
     * Static and holding only a weak reference, so delayed ticks do not keep the view alive; once
     * the view is collected, ticks are dropped.
     */
    public static class MsgHandler extends Handler {
        public WeakReference viewRef;

        public MsgHandler(TimeDownView v) {
            viewRef = new WeakReference(v);
        }

        @Override
        public void handleMessage(Message msg) {
            TimeDownView v = (TimeDownView) viewRef.get();
            if (v != null) {
                v.handleMessage(msg);
            }
        }
    }

    public void handleMessage(Message msg){
        // Trace: show displays 3, and the first tick shows 3 again and leaves 2. The next ticks
        // show 2 and then 1, leaving 0, and the tick after that starts recording. That is about
        // three seconds after the start event.
        if (countdown == 0) {
            ObserverMgr.getInstance().notifyEvent(EventType.VALUE.SHINE_RECORD);
            hide();
        } else {
            setText("" + countdown);
            playAnimations();
            // The next tick is scheduled before the decrement, so the number shown is the value
            // before decrementing.
            handler.sendEmptyMessageDelayed(0, 1000);
            countdown --;
        }
    }

    /**
     * Without this call the presenter stays null and show and hide skip setShowType.
     */
    public void initV(ShinePresenter presenter) {
        this.presenter = presenter;
        setTextColor(getResources().getColor(R.color.nafio_b));
        setShadowLayer(1, 0, 1, getResources().getColor(R.color.stv_tv_shadow_color));
        // setTextSize takes sp, so 200 px is converted to sp to get roughly 200 pixels on any
        // density.
        setTextSize(DensityUtils.px2sp(getContext(), 200));
        getPaint().setFakeBoldText(true);
    }

    public final void playAnimations(){
        Animation aniAlpha = new AlphaAnimation(0.3f, 1.0f);
        aniAlpha.setDuration(1000);
        startAnimation(aniAlpha);

        // Scales from half size around the view's centre over 1000 ms, the same length as one
        // tick.
        Animation aniScale = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        aniScale.setDuration(1000);
        startAnimation(aniScale);
    }

    @Override
    public void notifyEvent(EventType.VALUE value) {
        // Other events are ignored.
        if (value == EventType.VALUE.START_TIMEDOWN) {
            show();
            handler.sendEmptyMessage(0);
        }
    }

    public void onRemoveEventObserver() {
        ObserverMgr.getInstance().removeEventObserver(this);
    }

    public void onReady() {

    }

    public void onResume(){
        ObserverMgr.getInstance().addEventObserver(this);
    }

    public void onPause() {
        // Checked before hide, since hide sets GONE and the check would then always fail.
        if (getVisibility() == View.VISIBLE) {
            ObserverMgr.getInstance().notifyEvent(EventType.VALUE.RECOVER_SHINE_V);
        }
        hide();
    }

    public void onDestroy() {
        // Stops pending ticks so SHINE_RECORD cannot fire after destruction.
        handler.removeMessages(0);
    }

    public void show() {
        if (presenter != null) {
            presenter.setShowType(5);
        }
        setVisibility(View.VISIBLE);
        setText("" + countdown);
        playAnimations();
    }

    public void hide() {
        handler.removeMessages(0);
        // Reset here so the next START_TIMEDOWN counts from 3 again, even if the countdown was cut
        // short.
        countdown = 3;
        if (presenter != null) {
            presenter.setShowType(0);
        }
        setVisibility(View.GONE);
    }
}
