/*
 * Shows an incoming video call as a small overlay window pinned to the top-right of the screen,
 * with the caller's avatar and name, an ignore button and an answer button. The constructor
 * subscribes to the "event_request_float_permission" bus channel, builds the receiver-side
 * VideoChatHelper and the window layout, and inflates the views; show() is called next. show()
 * either attaches the overlay at once or starts VideoChatFloatDialogActivity, and the bus status
 * values later decide whether to attach, toast or close. Teardown comes from a button, a 70 second
 * timeout, the remote side closing the call, or a status 2 bus event. The isDimissed and isCancel
 * flags make each of these paths safe to repeat.
 */
package com.bramevo.international.ui.chat.bizview;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bramevo.android.chat.VideoChatHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.i1v1.fragment.ChannelFragment;
import com.bramevo.android.module.i1v1.model.ChannelModel;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.fragment.VideoChatFloatDialogActivity;
import com.bramevo.international.ui.chat.manager.VideoChatNoticeManager;
import com.bramevo.international.ui.chat.model.VideoChatMessageEvent;
import com.bramevo.international.ui.chat.util.ChatPreferencesUtils;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.ImageUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.reflect.Method;

/**
 * Each instance serves one incoming call described by mModel. It receives clicks, call-state
 * callbacks from its VideoChatHelper, and events from the bus.
 */
@NotProguard
public class VideoChatNoticeWindow implements View.OnClickListener, VideoChatHelper.CallInfoListener, Observer<VideoChatMessageEvent> {

    private Context mContext;
    private View mRootView;
    private WindowManager.LayoutParams mWmParams;
    private WindowManager mWindowManager;

    private View mStatusView;
    private ImageView mAvtatrView;
    private TextView mNameView;
    private View mBtnsView;
    private View mIgnoreView;
    private View mCheckView;

    private ChannelModel mModel;
    private VideoChatNoticeManager mSoundManager;
    private Handler mHandler;
    /**
     * Set by dimiss so that a second teardown, or a later bus event, does nothing. Only
     * showFloatView clears it again, when it re-attaches the view.
     */
    private boolean isDimissed = false;
    /**
     * Set once the remote side closes the call and never cleared, so showFloatView cannot attach
     * the overlay after that.
     */
    private boolean isCancel=false;
    private VideoChatHelper mVideoChatHelper;

    public VideoChatNoticeWindow(Context context, ChannelModel model) {
        mContext = context;
        mModel = model;
        // observeForever is not tied to any lifecycle, so dimiss must remove this observer;
        // otherwise the bus keeps the instance and reacts to later events.
        LiveEventBus.get("event_request_float_permission", VideoChatMessageEvent.class).observeForever(this);
        initData();
        initViews();
    }

    private void initData() {
        mSoundManager = VideoChatNoticeManager.getInstance(mContext);
        // The helper is built before mHandler exists, and its call callbacks come back to this
        // window's CallInfoListener methods.
        mVideoChatHelper = new VideoChatHelper(VideoChatHelper.ROLE.RECEIVER,
                mModel.remoteUid, mModel.channelId, 2, 0, this, null);
        mVideoChatHelper.setConsumeBeans(mModel.consume_beans);
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mHandler = new Handler();
        mWmParams = new WindowManager.LayoutParams();
        // From Android O on, overlays must use TYPE_APPLICATION_OVERLAY. Older releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mWmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mWmParams.format = PixelFormat.RGBA_8888;
        // Not focusable and not touch-modal, so keyboard focus and touches outside the 148x52 dp
        // box still reach the app underneath.
        mWmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // With TOP|RIGHT gravity, x = 0 keeps the window flush to the right edge and y is measured
        // down from the top. At a density of 2.0, 181 dp is about 362 px.
        mWmParams.gravity = Gravity.TOP | Gravity.RIGHT;
        mWmParams.x = 0;
        mWmParams.y = UiUtils.dip2px(mContext, 181);
        mWmParams.width = UiUtils.dip2px(mContext, 148);
        mWmParams.height = UiUtils.dip2px(mContext, 52);
        mWmParams.windowAnimations = android.R.style.Animation_Translucent;
    }

    private void initViews() {
        // No parent is given, because the window manager becomes the parent in showFloatView using
        // mWmParams.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.layout_video_chat_float, null);
        mStatusView = mRootView.findViewById(R.id.video_chat_float_status);
        mAvtatrView = mRootView.findViewById(R.id.video_chat_float_avtatr);
        mNameView = mRootView.findViewById(R.id.video_chat_float_name);

        ImageLoader.url(null, ImageUtils.getHeaderUrl(1, mModel.remoteUserHead))
                .placeholder(R.drawable.user_bg_round)
                .circle()
                .into(mAvtatrView);
        mNameView.setText(mModel.remoteUserName);

        mBtnsView = mRootView.findViewById(R.id.video_chat_float_btns);
        mIgnoreView = mRootView.findViewById(R.id.video_chat_float_ignore);
        mCheckView = mRootView.findViewById(R.id.video_chat_float_check);

        mIgnoreView.setOnClickListener(this);
        mCheckView.setOnClickListener(this);
    }

    /**
     * Runs only after the view is attached. It shows the button row, starts the ringing notice,
     * and arms the timeout.
     */
    private void animBreathing() {
        mBtnsView.setVisibility(View.VISIBLE);

        AlphaAnimation anim = new AlphaAnimation(0, 1);
        anim.setDuration(1000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatMode(Animation.REVERSE);
        // REVERSE with a huge repeat count fades 0 to 1 and back, one second each way, until
        // dimiss or a click clears the animation.
        anim.setRepeatCount(Integer.MAX_VALUE);
        mBtnsView.startAnimation(anim);
        mSoundManager.notice();
        // 70 * 1000 = 70000 ms. If no click or remote close arrives by then, mTimeout cancels the
        // call.
        mHandler.postDelayed(mTimeout, 70 * 1000);
    }

    /**
     * Idempotent: the flag stops a second run. The view is removed only while it is attached; the
     * bus observer and the helper are released either way.
     */
    public void dimiss() {
        if (isDimissed)
            return;
        isDimissed = true;
        LiveEventBus.get("event_request_float_permission", VideoChatMessageEvent.class).removeObserver(this);
        // Removes the pending timeout so it cannot later cancel the call or release the sound
        // manager after teardown.
        mHandler.removeCallbacks(mTimeout);
        mBtnsView.clearAnimation();
        // WindowManager throws when asked to remove a view that is not attached, which happens
        // when dismissing before the overlay was ever shown.
        if (mRootView.getParent() != null) {
            mWindowManager.removeViewImmediate(mRootView);
        }
        mVideoChatHelper.destroy();
    }

    /**
     * Cancels the call through the helper, stops the sound, then tears the window down.
     */
    private Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            mVideoChatHelper.cancel(true);
            mSoundManager.release();
            dimiss();
        }
    };

    @Override
    public void onClick(View v) {
        // Ignore stops the ringing notice, plays the hang-up sound and dismisses. Answer opens
        // ChannelFragment with the same model and then dismisses.
        int id = v.getId();
        if (id == R.id.video_chat_float_ignore) {
            mSoundManager.cancelNotice();
            mSoundManager.playHangUpSound();
            mBtnsView.clearAnimation();
            mStatusView.setVisibility(View.GONE);
            mBtnsView.setVisibility(View.VISIBLE);
            dimiss();
            mSoundManager.release();
        } else if (id == R.id.video_chat_float_check) {
            mBtnsView.clearAnimation();
            mStatusView.setVisibility(View.GONE);
            mBtnsView.setVisibility(View.VISIBLE);

            ChannelFragment.show(mContext, mModel);
            dimiss();
        }
    }

    @Override
    public void onSwitchToAudio() {

    }

    @Override
    public void onCallClose(int mode) {
        // The flag is set before posting, so a showFloatView that runs before the posted teardown
        // still refuses to attach.
        isCancel=true;
        // mHandler is created in initData after the helper, so a callback that arrives during
        // construction finds it null and only sets the flag.
        if (mHandler==null){
            return;
        }
        // Teardown is posted to mHandler, which is bound to the looper of the thread that built
        // the window.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mSoundManager!=null){
                    mSoundManager.release();
                }
                dimiss();
            }
        });
    }

    @Override
    public void onCallLeftTime(int leftTime, int type) {

    }

    @Override
    public void onCallLeftTimeFail() {

    }





    /**
     * Needs the overlay permission. Without it, the settings intent is used only to test whether
     * the screen exists, and VideoChatFloatDialogActivity with flag 2 is started instead. Its
     * outcome comes back through onChanged.
     */
    public void show() {
        if (Settings.canDrawOverlays(AppInfo.getAppContext())) {
            showFloatView();
        } else {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + AppInfo.getAppContext().getPackageName()));
            if (AppUtils.canHandleIntent(intent)) {
                intent = new Intent(AppInfo.getAppContext(), VideoChatFloatDialogActivity.class);
                intent.putExtra("flag", 2);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppInfo.getAppContext().startActivity(intent);
            } else {
                ToastManager.showToast(R.string.live_float_toast);
            }
        }
    }


    @Override
    public void onChanged(@Nullable VideoChatMessageEvent videoChatMessageEvent) {
        // Status 0 attaches the overlay, 1 shows a toast, and 2 closes everything. Any other value
        // is ignored.
        if (isDimissed || videoChatMessageEvent == null)
            return;
        switch (videoChatMessageEvent.status) {
            case 0:
                showFloatView();
                break;
            case 1:
                ToastManager.showToast(R.string.live_float_toast);
                break;
            case 2:
                mSoundManager.release();
                dimiss();
                break;
        }

    }

    private void showFloatView() {
        if (isCancel) {
            return;
        }
        // The parent check keeps repeated status 0 events from adding the same view twice, which
        // WindowManager would reject.
        if (mRootView.getParent() == null) {
            isDimissed = false;
            mWindowManager.addView(mRootView, mWmParams);
            // Posting delays the animation and the timeout until after the view has been attached.
            mRootView.post(new Runnable() {
                @Override
                public void run() {
                    animBreathing();
                }
            });

            // A one-time prompt: it fires only while the stored status is 0, the manufacturer
            // matches and the op check fails. Storing 1 afterwards keeps it from showing again.
            if (ChatPreferencesUtils.getLiveXiaoMiStatus() == 0 && isXiaomiPhone() && !isMiuiFloatWindowOpAllowed(AppInfo.getAppContext())) {
                Intent intent = new Intent(AppInfo.getAppContext(), VideoChatFloatDialogActivity.class);
                intent.putExtra("flag", 1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppInfo.getAppContext().startActivity(intent);

                ChatPreferencesUtils.putLiveXiaoMiStatus(1);
            }
        }


    }

    /**
     * 手机类型是否为小米
     *
     * @return false 非小米,true 小米
     */
    public boolean isXiaomiPhone() {
        // Exact, case-sensitive match on Build.MANUFACTURER. Putting the literal first keeps a
        // null value from throwing.
        return "Xiaomi".equals(android.os.Build.MANUFACTURER);
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    private boolean isMiuiFloatWindowOpAllowed(Context context) {
        // A null context counts as allowed, so no prompt is shown.
        return context == null ? true : checkOp(context, 24);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private boolean checkOp(Context context, int op) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class.forName(manager.getClass().getName());
            Method method = manager.getClass().getDeclaredMethod("checkOp", int.class, int.class, String.class);
            // Outside a binder transaction, getCallingUid returns this process's own uid.
            int property = (Integer) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
            return AppOpsManager.MODE_ALLOWED == property;
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }


    /**
     * Static accessors give outside code the private sound manager, helper and animation start.
     */
    public static VideoChatNoticeManager getSoundManager(VideoChatNoticeWindow videoChatNoticeWindow) {
        return videoChatNoticeWindow.mSoundManager;
    }

    public static VideoChatHelper getVideoChatHelper(VideoChatNoticeWindow videoChatNoticeWindow) {
        return videoChatNoticeWindow.mVideoChatHelper;
    }

    public static void startBreathing(VideoChatNoticeWindow videoChatNoticeWindow) {
        videoChatNoticeWindow.animBreathing();
    }

    /**
     * Posts status 2 on the shared channel, so every window still observing it tears itself down
     * through onChanged.
     */
    public static void close() {
        VideoChatMessageEvent event = new VideoChatMessageEvent();
        event.status = 2;
        LiveEventBus.get("event_request_float_permission").post(event);
    }
}
