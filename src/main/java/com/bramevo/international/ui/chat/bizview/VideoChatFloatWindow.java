/*
 * Shows a one-to-one video call as a small floating window and hands control back to full-screen
 * chat when the window is tapped. The constructor builds a FloatWindow whose callback inflates the
 * layout, and show() displays it and registers this object with ChannelManager as the channel
 * view. Remote video arrives through addRemoteSurfaceView, which also moves the local camera view
 * into the window and starts a one-second chargingTimer on the main-thread handler. The call can
 * end through showCloseView, showFailView, the hang-up button, a close-room bus event, a charging
 * response or an offline timeout. Most of these paths run teardown, which releases the window, or
 * removeTimer, which releases the channel; dismiss runs both.
 */
package com.bramevo.international.ui.chat.bizview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.bramevo.android.chat.VideoChatHelper;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;
import com.bramevo.android.framework.utils.LogUtils;
import com.bramevo.android.framework.utils.Logger;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.base.ui.IFloatWindow;
import com.bramevo.android.module.flashvideo.model.FlashStickerModel;
import com.bramevo.android.module.i1v1.callback.IChannelView;
import com.bramevo.android.module.i1v1.chat_info.ChatInfoProxy;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.i1v1.model.ChannelModel;
import com.bramevo.android.module.i1v1.model.ChargingVideoCallModel;
import com.bramevo.android.module.i1v1.utils.Chat1v1PreferencesUtils;
import com.bramevo.android.module.i1v1.utils.RouterUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.FloatWindow;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.manager.TopTipManager;
import com.bramevo.international.ui.chat.manager.VideoChatNoticeManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Implements IChannelView so ChannelManager can drive it once show() registers it. The
 * view-holder, activity and sticker callbacks here are left empty or return null; only the two
 * video containers are used.
 */
public class VideoChatFloatWindow implements View.OnClickListener, IChannelView {
    public Context context;
    public View acceptHoldOffView;
    public FrameLayout floatView;
    public ChannelManager channelManager;
    public FrameLayout localCameraContainer;
    public FrameLayout remoteContainer;
    public ChannelModel channelModel;
    public FloatWindow floatWindow;
    /**
     * Read from dimens in initFloatWindow and passed to FloatWindow as the window size.
     */
    public int floatWidth;
    public int floatHeight;
    public boolean isCaller;
    public VideoChatNoticeManager noticeManager;
    public int floatGravity;
    public int windowMode;
    public OnDismissedListener dismissedListener;
    /**
     * Read once in initManagers; together with isCaller it decides whether chargingTimer sends
     * charge requests.
     */
    public boolean useTimesCallerStyle;

    /**
     * Bound to the main looper, so posted UI work and every chargingTimer tick run on the UI
     * thread even when IChannelView callbacks arrive on other threads.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Registered with observeForever in the constructor and removed only in teardown, so it stays
     * registered until the window is torn down.
     */
    public Observer<Boolean> closeRoomObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean s) {
            Logger.d("跳转监听", "1V1悬浮窗 VideoChatFloatWindow接受注册");
            dismiss();
            TopTipManager.get().topToLive();
        }
    };
    /**
     * Set synchronously by showFailView and showCloseView, before their posted work runs, so a
     * pending offlineTimeoutTask sees the call as already ended and skips cleanup.
     */
    public boolean callEnded = false;

    /**
     * The observer is registered first and any notice window is closed before anything else.
     * initManagers must run before initFloatWindow's callbacks fire, because those callbacks use
     * channelManager.
     */
    public VideoChatFloatWindow(Context mContext, ChannelModel channelModel, int windowMode, boolean isCaller) {
        LiveEventBus.get("KEY_EVENT_TIP_CLOSE_ROOM", Boolean.class).observeForever(closeRoomObserver);
        VideoChatNoticeWindow.close();
        this.context = mContext;
        this.channelModel = channelModel;
        this.windowMode = windowMode;
        this.isCaller = isCaller;
        initManagers();
        initFloatWindow();
    }

    /**
     * The offline task is removed from AppInfo's UI handler, the same one onUserOffLine posts to,
     * not from this class's handler. The floatWindow block runs only on the first call because the
     * field is then nulled, but dismissedListener is notified on every call.
     */
    private void teardown() {
        AppInfo.getUIHandler().removeCallbacks(offlineTimeoutTask);
        if (floatWindow != null) {
            floatWindow.setFloatShowingWhenBackground(false);
            floatWindow.hideFloatWindow();
            floatWindow.release();
            floatWindow = null;
        }
        floatView = null;
        remoteContainer = null;
        localCameraContainer = null;
        acceptHoldOffView = null;
        if (dismissedListener != null) {
            dismissedListener.onDismissed();
        }
        LiveEventBus.get("KEY_EVENT_TIP_CLOSE_ROOM", Boolean.class).removeObserver(closeRoomObserver);
    }

    private void initManagers() {
        channelManager = ChannelManager.getInstance();
        noticeManager = VideoChatNoticeManager.getInstance(context);
        useTimesCallerStyle = Chat1v1PreferencesUtils.isUseTimesCallerStyle();
    }

    /**
     * Runs from the FloatWindow createView callback. remoteContainer is bound to
     * R.id.user_local_view and localCameraContainer to R.id.user_local_view_camera. A click on
     * acceptHoldOffView goes to onClick.
     */
    private void inflateFloatView() {
        floatView = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_channel_float, null);
        remoteContainer = (FrameLayout) floatView.findViewById(R.id.user_local_view);
        localCameraContainer = (FrameLayout) floatView.findViewById(R.id.user_local_view_camera);
        acceptHoldOffView = floatView.findViewById(R.id.accept_hold_off);
        acceptHoldOffView.setOnClickListener(this);
    }

    @Override
    public ViewGroup getLocalViewHolder() {
        return null;
    }

    @Override
    public ViewGroup getRemoteViewHolder() {
        return null;
    }

    /**
     * The window is released first, then the hang-up sound plays, and removeTimer posts the
     * channel shutdown to the handler, so the shutdown runs after this method returns.
     */
    public void dismiss() {
        teardown();
        noticeManager.playHangUpSound();
        removeTimer(false, true);
    }

    @Override
    public void addRemoteSurfaceView(final SurfaceView remoteView, int uid) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remoteContainer.getChildCount() > 0) {
                    remoteContainer.removeAllViews();
                }
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                remoteContainer.addView(remoteView, layoutParams);
                remoteContainer.invalidate();
                // Without a local camera view the method returns before restarting chargingTimer,
                // so no ticks start from this call.
                if (channelManager.mLocalView == null) {
                    return;
                }
                // A view can have only one parent, so the local view is detached from wherever it
                // is shown before being added here; addView would otherwise throw.
                ViewParent viewParent = channelManager.mLocalView.getParent();
                if (viewParent instanceof ViewGroup) {
                    ((ViewGroup) viewParent).removeView(channelManager.mLocalView);
                }
                if (localCameraContainer.getChildCount() > 0) {
                    localCameraContainer.removeAllViews();
                }
                localCameraContainer.addView(channelManager.mLocalView, layoutParams);
                localCameraContainer.invalidate();
                channelManager.changeSurfaceView();
                // Removing pending ticks before posting a new one keeps a single tick chain even
                // if the remote view is added again.
                handler.removeCallbacks(chargingTimer);
                handler.postDelayed(chargingTimer, 1000);
            }
        });
    }

    @Override
    public void addLocalSurfaceView(SurfaceView localView) {
    }

    @Override
    public void clearLocalSurfaceView() {
    }

    @Override
    public SurfaceView getLocalSurfaceView() {
        return null;
    }

    @Override
    public Context getCurrentContext() {
        return context;
    }

    @Override
    public boolean isRemoteViewGone() {
        return false;
    }

    @Override
    public void runOnUi(Runnable runnable) {
    }

    @Override
    public void onReceiveText(ChattingModel textMsgModel) {
    }

    @Override
    public void onNetworkQuality(boolean finishReceive, boolean finishSend) {
    }

    @Override
    public void onUserOffLine() {
        // The cleanup is delayed by ten seconds; teardown cancels it, and it does nothing if
        // callEnded has been set by then.
        AppInfo.getUIHandler().postDelayed(offlineTimeoutTask, 10 * 1000);
    }


    /**
     * Tapping the window runs teardown and stops the ticks but does not call removeTimer. The
     * channel stays open while ChannelManager leaves float mode and opens the full-screen chat
     * with the same channelModel.
     */
    public void initFloatWindow() {
        floatWidth = (int) context.getResources().getDimension(R.dimen.live_window_width);
        floatHeight = (int) context.getResources().getDimension(R.dimen.live_window_height);
        floatGravity = Gravity.NO_GRAVITY;
        floatWindow = new FloatWindow(context, Gravity.NO_GRAVITY,
                windowMode, floatWidth, floatHeight, false, new IFloatWindow.IFloatWindowCallback() {
            @Override
            public View createView() {
                inflateFloatView();
                return floatView;
            }

            @Override
            public void onClicked() {
                teardown();
                handler.removeCallbacks(chargingTimer);
                channelManager.setFloatMode(false);
                channelManager.showFullScreenVideoChat(context, channelModel);
            }
        });
    }


    /**
     * The window must be visible before ChannelManager gets this view, which then starts sending
     * callbacks. The 15 dp top offset is converted to pixels by UiUtils.dip2px before the window
     * is repositioned.
     */
    public void show() {
        floatWindow.setFloatShowingWhenBackground(true);
        floatWindow.showFloatwindow();
        channelManager.setWindowChannelRoom(channelModel, this);
        int topOffsetDp = 15;
        int topOffset = UiUtils.dip2px(context, topOffsetDp);
        floatWindow.updatePosition(topOffset);
    }

    @Override
    public void engError() {
    }


    @Override
    public void showLaunchView() {
    }

    @Override
    public void showFailView(VideoChatHelper.CallFailed failed, String msg, int mediaFailed) {
        // For APP_NOT_SUPPORT a text message is also sent to the remote user. An empty msg falls
        // back to the connection-timeout tip. This path runs teardown and removeTimer directly, so
        // unlike dismiss no hang-up sound is played.
        callEnded = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (failed == VideoChatHelper.CallFailed.APP_NOT_SUPPORT) {
                    String tipShow = context.getResources().getString(R.string.msg_video_call_fail_app);
                    ChatHelperV4.getInstance().sendMsgMethodText(channelModel.remoteUid + "", channelModel.remoteUserName, channelModel.remoteUserHead,
                            channelModel.remoteBadge, tipShow, channelModel.vipGrade, channelModel.hideVipLook, channelModel.oFaceStatus);
                }

                String toastMsg;
                if (TextUtils.isEmpty(msg)) {
                    toastMsg = context.getResources().getString(R.string.channel_connect_over_time_tip);
                } else {
                    toastMsg = msg;
                }
                if (!TextUtils.isEmpty(toastMsg)) {
                    ToastManager.showToast(toastMsg);
                }
                teardown();
                removeTimer(false, true);
            }
        });
    }


    @Override
    public void showCloseView(final int reason) {
        // Every branch calls dismiss, and the branches differ only in which tip is chosen and
        // whether an extra hang-up sound plays. A toast is shown only when a tip was chosen.
        callEnded = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                String showStr = "";
                switch (reason) {
                    // For reasons 1 and 3 only the callee gets the over tip and the extra hang-up
                    // sound; the caller gets no toast.
                    case 1:
                        if (!isCaller) {
                            showStr = context.getResources().getString(R.string.channel_other_over_tip);
                            VideoChatNoticeManager.getInstance(context).playHangUpSound();
                        }
                        dismiss();
                        break;
                    case 2:
                        if (isCaller) {
                            showStr = context.getResources().getString(R.string.channel_other_over_tip);
                        }
                        dismiss();
                        break;
                    case 3:
                        if (!isCaller) {
                            showStr = context.getResources().getString(R.string.channel_other_over_tip);
                            VideoChatNoticeManager.getInstance(context).playHangUpSound();
                        }
                        dismiss();
                        break;
                    // The tip depends on callType. For callType 2 to 5 only the caller sees the
                    // no-answer tip, and callType 0 shows the refuse tip for either role. For
                    // example, reason 4 with callType 3 on the callee side leaves showStr empty,
                    // so no toast is shown.
                    case 4:
                        if (channelModel.callType == 4 || channelModel.callType == 5 || channelModel.callType == 2 || channelModel.callType == 3) {
                            if (isCaller) {
                                showStr = context.getResources().getString(R.string.msg_no_answer_by_other);
                            }
                        } else if (channelModel.callType == 0) {
                            showStr = context.getResources().getString(R.string.channel_refuse_video_tip);
                        }
                        dismiss();
                        break;
                    case 5:
                        if (isCaller) {
                            showStr = context.getResources().getString(R.string.msg_no_answer_by_other);
                        } else {
                            showStr = context.getResources().getString(R.string.channel_other_over_tip);
                        }
                        dismiss();
                        break;

                    case 6:
                        showStr = context.getResources().getString(R.string.msg_no_answer_by_other);
                        dismiss();
                        break;
                    // Any reason outside 1 to 6 shows the generic over tip.
                    default:
                        showStr = context.getResources().getString(R.string.channel_over_tip);
                        dismiss();
                        break;

                }
                if (!TextUtils.isEmpty(showStr)) {
                    ToastManager.showToast(showStr, true);
                }
            }
        });
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    /**
     * Only acceptHoldOffView registers this listener, so a click on it dismisses the window and
     * ends the call.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == v.getId()) {
            dismiss();
        }
    }

    @Override
    public void launchSuccessCallback() {
    }

    @Override
    public void buyStickerResult(FlashStickerModel value, boolean flag, boolean sendMsg) {
    }

    @Override
    public void cancelBuySticker() {
    }

    /**
     * The ticks stop at once, while the shutdown is posted. A call with recorded time above zero
     * is hung up; otherwise it is cancelled with flag. The camera, the sounds and the channel
     * manager are released afterwards.
     */
    @Override
    public void removeTimer(final boolean flag,boolean isLocal) {
        handler.removeCallbacks(chargingTimer);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (channelManager.getTime() > 0) {
                    channelManager.hangup();
                } else {
                    channelManager.cancel(flag);
                }
                channelManager.disableCamera();
                ChatInfoProxy.getInstance().soundManagerRelease();
                noticeManager.release();
                channelManager.onDestroy();
            }
        });
    }

    /**
     * teardown notifies this listener, so it fires when the window is expanded to full screen as
     * well as when the call ends.
     */
    public void setOnDismissedListener(OnDismissedListener dismissedListener) {
        this.dismissedListener = dismissedListener;
    }

    public interface OnDismissedListener {
        void onDismissed();
    }

    // Ticks once a second; a caller in the times style is charged every 5 seconds of call time
    public final Runnable chargingTimer = new Runnable() {
        @Override
        public void run() {
            // Time is increased before the check, so requests go out when the count reaches 5, 10,
            // 15 and so on, and a count of 0 never triggers one.
            channelManager.increaseTime(1);
            if (isCaller && useTimesCallerStyle && channelManager.getTime() != 0 && channelManager.getTime() % 5 == 0) {
                LogUtils.d("开始扣费，Time:" + channelManager.getTime());
                RouterUtils.getVideoCallServiceLoader().chargingVideoCall(new BluedUIHttpResponse<BluedEntity<ChargingVideoCallModel, BluedEntityBaseExtra>>(null) {
                    @Override
                    public boolean onUIFailure(int code, final String msg, String responseData) {
                        // Failure code 4032007 ends the call. Any other failure goes to the
                        // default handling and the ticks continue.
                        if (code == 4032007) {
                            dismiss();
                            return true;
                        }
                        return super.onUIFailure(code, msg, responseData);
                    }

                    @Override
                    public void onUIUpdate(BluedEntity<ChargingVideoCallModel, BluedEntityBaseExtra> chargingVideoCallModelBluedEntityBaseExtra) {
                        if (chargingVideoCallModelBluedEntityBaseExtra != null && chargingVideoCallModelBluedEntityBaseExtra.hasData()) {
                            // Only the first element of the response data is examined.
                            ChargingVideoCallModel modelData = chargingVideoCallModelBluedEntityBaseExtra.data.get(0);
                            // End the call once no beans or call time remain
                            if (modelData.beans + modelData.video_call_time + modelData.video_call_free_time <= 0) {
                                // For example, 0 beans, 0 call time and 0 free time sum to 0 and
                                // end the call, while any positive total keeps it going.
                                dismiss();
                            }
                        }
                    }
                });
            }
            // The tick reschedules itself whatever the charge request returns, and it stops only
            // when removeTimer, the tap callback or a restart in addRemoteSurfaceView removes it.
            handler.postDelayed(this, 1 * 1000);
        }
    };

    /**
     * Only the channel is released here through removeTimer; the floating window itself is not
     * torn down by this task.
     */
    public Runnable offlineTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!callEnded) {
                removeTimer(false, true);
            }
        }
    };
}
