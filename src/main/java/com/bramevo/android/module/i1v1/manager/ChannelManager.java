/*
 * Keeps one process-wide manager for a 1v1 call. setChannelRoom copies the call parameters from a
 * ChannelModel, builds the VideoChatTools engine wrapper and, for call types 0 to 3, a
 * VideoChatHelper in caller or receiver role, and prepares the local or remote surface. Signalling
 * callbacks from VideoChatHelper and engine callbacks from VideoChatTools are forwarded to the
 * attached IChannelView, many of them posted through runOnUi. Call time, camera, flash and float
 * state and both surfaces live on the instance, so a floating window can reattach through
 * setWindowChannelRoom. onDestroy tears everything down and clears the singleton, so the next
 * getInstance starts fresh.
 */
package com.bramevo.android.module.i1v1.manager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.bramevo.android.chat.VideoChatHelper;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.model.SessionProfileModel;
import com.bramevo.android.chat.utils.ChatHelper;
import com.bramevo.android.core.AppMethods;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.LogUtils;
import com.bramevo.android.module.base.chat.ChatHelperV4Proxy;
import com.bramevo.android.module.flashvideo.model.FlashStickerModel;
import com.bramevo.android.module.i1v1.R;
import com.bramevo.android.module.i1v1.callback.IChannelContract;
import com.bramevo.android.module.i1v1.callback.IChannelView;
import com.bramevo.android.module.i1v1.fragment.ChannelFragment;
import com.bramevo.android.module.i1v1.model.BD1V1Config;
import com.bramevo.android.module.i1v1.model.ChannelModel;
import com.bramevo.android.module.i1v1.tools.VideoChatTools;
import com.bramevo.android.module.i1v1.utils.Chat1v1VideoProtoUtils;
import com.bramevo.android.module.i1v1.utils.RouterUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.google.protobuf.Any;

/**
 * Passes itself to VideoChatHelper as its listener arguments, so call results, call info and
 * incoming messages all land in the overrides below.
 */
public class ChannelManager implements VideoChatHelper.CallListener, VideoChatHelper.CallInfoListener, VideoChatHelper.CallMsgListener {
    /**
     * Purchase failure code that counts as handled: the view gets buyStickerResult with the third
     * flag true, and the default failure handling is skipped.
     */
    public static final int CODE_NEED_PAY_WANDOU = 4032007;
    /**
     * Volatile so the double-checked locking in getInstance never sees a half-built object;
     * onDestroy resets it to null.
     */
    public static volatile ChannelManager instance;
    /**
     * Copied from the ChannelModel in setChannelRoom or setWindowChannelRoom; it selects the
     * branch in call() and setChannelRoom.
     */
    public int callType;
    /**
     * Created only in initVideoChatEngine, before mVideoChatTools, and nulled in onDestroy after
     * it, so config is non-null whenever mVideoChatTools is; switchSdk and setupChannel write
     * roomId and uid into it.
     */
    public BD1V1Config config;
    public VideoChatHelper chatHelper;
    public IChannelView channelView;
    public Activity activity;
    public String channelId = "";
    public int remoteUid;
    /**
     * Parsed from the basic user info; if parsing throws, it keeps its previous value (0 on a new
     * instance).
     */
    public int userId;
    public VideoChatTools mVideoChatTools;
    public SurfaceView mLocalView;
    public SurfaceView mRemoteView;
    public boolean floatMode = false;
    /**
     * Running total grown by increaseTime; hangup and updateCallTime pass it cast to int, and
     * hangup and onDestroy reset it to 0.
     */
    public long time = 0;
    /**
     * Flipped locally by switchCamera; it is never read back from the engine.
     */
    public boolean frontCamera = true;
    public boolean flashLightOpen = false;
    /**
     * Last purchase confirmation dialog, kept so onDestroy can dismiss it if it is still showing.
     */
    public AlertDialog dialog;

    /**
     * Double-checked locking: the unlocked check skips the monitor once an instance exists, and
     * the locked check stops two threads from both constructing one.
     */
    public static ChannelManager getInstance() {
        if (instance == null) {
            synchronized (ChannelManager.class) {
                if (instance == null) {
                    instance = new ChannelManager();
                }
            }
        }

        return instance;
    }

    /**
     * Unlike getInstance, this never creates an instance; with no manager it reports false.
     */
    public static boolean getIsFloat() {
        synchronized (ChannelManager.class) {
            if (instance != null) {
                return instance.isFloat();
            }
        }
        return false;
    }

    public void answer() {

        if (chatHelper == null) {
            return;
        }
        chatHelper.answer();
    }

    /**
     * Needs the chatHelper that setChannelRoom creates for call types 0 and 1; any other callType
     * does nothing.
     */
    public void call() {
        // 0: outgoing video call, 1: outgoing voice call
        if (callType == 0) {
            chatHelper.call(this);
        } else if (callType == 1) {
            chatHelper.call(this);
        }

    }

    public void cancel(boolean cancelOut) {
        if (chatHelper == null) {
            return;
        }
        chatHelper.cancel(cancelOut);
    }

    /**
     * These camera and video toggles do nothing until initVideoChatEngine builds mVideoChatTools,
     * and nothing after onDestroy.
     */
    public void disableCamera() {
        if (mVideoChatTools == null) {
            return;
        }
        mVideoChatTools.disableCamera();
    }

    public void disableVideo() {
        if (mVideoChatTools == null) {
            return;
        }
        mVideoChatTools.disableVideo();
    }

    public void enableCamera() {
        if (mVideoChatTools == null) {
            return;
        }
        mVideoChatTools.enableCamera();
    }

    public void enableVideo() {
        if (mVideoChatTools == null) {
            return;
        }
        mVideoChatTools.enableVideo();
    }

    //结束视频
    public void endVideoCall() {
        // Only dismisses the floating window through the service loader; it neither hangs up nor
        // destroys this manager.
        RouterUtils.getVideoCallServiceLoader().dismissFloatWindow();
    }

    /**
     * Runs on the UI thread from onCallSuccess. If the engine reports a switch is needed, the
     * view's local surface is cleared first, because setLocalSurfaceView returns early while the
     * view still reports one; setVideoCall then rebuilds it. With no switch, only platform 2 joins
     * here. For example, switchToAgora=false gives platform 2 plus the sig and app id, and then
     * either a full setVideoCall or setupChannel.
     */
    public final void switchSdk(boolean switchToAgora, String userSig, int appIdForTrtc) {
        if (config == null || mVideoChatTools == null) {
            return;
        }

        if (switchToAgora) {
            config.platform = 0;
        } else {
            config.platform = 2;
            config.userSig = userSig;
            config.appIdForTrtc = appIdForTrtc;
        }
        config.roomId = channelId;
        config.uid = userId;

        if (mVideoChatTools.switchSdkIdNeeded(config)) {
            if (channelView != null) {
                channelView.clearLocalSurfaceView();
            }
            setVideoCall(activity);
        } else if (config.platform == 2) {
            setupChannel();
        }

        if (channelView != null) {
            channelView.launchSuccessCallback();
        }
    }

    public final boolean isFloat() {
        return this.floatMode;
    }

    public boolean getIsOpenFlashLight() {
        return flashLightOpen;
    }

    public long getTime() {
        return this.time;
    }

    /**
     * Reflects only the local toggle kept by switchCamera.
     */
    public boolean getsFrontCamera() {
        return frontCamera;
    }

    public final void requestBuySticker(FlashStickerModel model, String body) {
        // The goods id goes to the request as a string via "" + getGoods_id(). A response counts
        // as bought only when its code is 200; any other code cancels the purchase in the view.
        RouterUtils.getVideoCallServiceLoader().buyBluedSticker(new BluedUIHttpResponse<BluedEntityA<Any>>() {

            @Override
            public boolean onUIFailure(int code, String msg) {
                // With no view attached, the failure falls to the default handling and the view is
                // never notified.
                if (channelView == null) {
                    return super.onUIFailure(code, msg);
                }
                if (code == CODE_NEED_PAY_WANDOU) {
                    channelView.buyStickerResult(model, false, true);
                    return true;
                } else {
                    channelView.cancelBuySticker();
                    return super.onUIFailure(code, msg);
                }
            }

            @Override
            public void onUIUpdate(BluedEntityA anyBluedEntityA) {
                if (channelView == null) {
                    return;
                }
                LogUtils.e("pLog", "购买成功 anyBluedEntityA.code  = " + anyBluedEntityA.code);
                if (anyBluedEntityA.code == 200) {
                    channelView.buyStickerResult(model, true, false);
                } else {
                    channelView.cancelBuySticker();
                }
            }
        }, "" + model.getGoods_id(), body);
    }

    /**
     * Reports the elapsed time cast to int and then resets it, so a later hangup or updateCallTime
     * reports 0.
     */
    public void hangup() {
        if (chatHelper == null) {
            return;
        }
        chatHelper.hangup((int) time);
        time = 0;
    }

    public void increaseTime(long increaseValue) {
        time = time + increaseValue;
    }

    /**
     * Runs once per instance: once mVideoChatTools exists, later models are ignored, including
     * their SDK type, sig and app id. Each callback posts its work with runOnUi and checks
     * channelView again inside, because onDestroy may null the view before the Runnable runs.
     */
    public void initVideoChatEngine(final ChannelModel model) {
        if (mVideoChatTools != null) {
            return;
        }

        config = new BD1V1Config();
        config.platform = model.chat_sdk_type;
        config.appIdForTrtc = model.app_id;
        config.userSig = model.user_sig;

        mVideoChatTools = new VideoChatTools(config, new IChannelContract.IChannelCallback() {
            @Override
            public void onConnectionLost() {
                if (channelView == null) {
                    return;
                }

                channelView.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        if (channelView == null) {
                            return;
                        }
                        channelView.removeTimer(false, true);
                    }
                });
            }

            @Override
            public void onError() {
                if (channelView == null) {
                    return;
                }
                channelView.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        if (channelView == null) {
                            return;
                        }
                        channelView.engError();
                    }
                });
            }

            @Override
            public void onFirstRemoteVideoDecoded(final int uid, SurfaceView surfaceView) {
                // Stored before the view check, so a surface that arrives with no view attached
                // can still be attached later by setRemoteSurfaceView (call type 4 or the floating
                // window).
                mRemoteView = surfaceView;
                if (channelView == null) {
                    return;
                }

                channelView.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        if (channelView == null) {
                            return;
                        }
                        channelView.addRemoteSurfaceView(mRemoteView, uid);
                        // Fires the remote holder's click handling once the remote video is
                        // attached.
                        channelView.getRemoteViewHolder().performClick();
                    }
                });

            }

            @Override
            public void onNetworkQuality(final boolean upGood, final boolean downGood) {
                if (channelView == null) {
                    return;
                }

                channelView.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        if (channelView == null) {
                            return;
                        }
                        channelView.onNetworkQuality(upGood, downGood);
                    }
                });

            }

            @Override
            public void onUserJoined() {
                if (channelView == null) {
                    return;
                }

                channelView.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        if (channelView == null) {
                            return;
                        }
                        channelView.showLaunchView();
                        channelView.getRemoteViewHolder().performClick();
                    }
                });
            }

            @Override
            public void onUserOffline() {
                if (channelView == null) {
                    return;
                }

                channelView.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        if (channelView == null) {
                            return;
                        }
                        channelView.onUserOffLine();
                    }
                });
            }
        });

        // Called right after construction, in this order, before any surface or channel call can
        // reach the engine.
        mVideoChatTools.initVideoRenderListener();
        mVideoChatTools.initSticker();
    }

    /**
     * Reports destroyed when no helper exists, for example after setWindowChannelRoom alone or
     * with call type 4.
     */
    public boolean isDestroyed() {
        if (chatHelper == null) {
            return true;
        }
        return chatHelper.isDestroyed();
    }

    public void leaveChannel() {
        if (mVideoChatTools == null) {
            return;
        }
        mVideoChatTools.leaveChannel();
    }

    /**
     * When a view is attached and the bean price is the string "0", success is reported at once
     * with no dialog or request. Any other price, such as "30", logs the show event and asks for
     * confirmation first. With no view attached even a "0" sticker goes through the dialog.
     */
    public void onBuySticker(final FlashStickerModel model, final String body) {
        if (model == null || body == null || activity == null) {
            return;
        }

        if ((channelView != null) && "0".equals(model.getBeans())) {
            channelView.buyStickerResult(model, true, false);
            return;
        }
        Chat1v1VideoProtoUtils.pushEventMessage(ChatRoomProtos.Event.VIDEL_CALL_MASK_PAY_POP_SHOW, "" + model.getGoods_id());

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming starts the network purchase; its result reaches the view through
                // requestBuySticker's callbacks.
                requestBuySticker(model, body);
                Chat1v1VideoProtoUtils.pushEventMessage(ChatRoomProtos.Event.VIDEL_CALL_MASK_PAY_POP_YES_CLICK, "" + model.getGoods_id());
            }
        };
        DialogInterface.OnClickListener cancelListener = (dialog, which) -> {
            if (channelView != null) {
                channelView.cancelBuySticker();
            }
            Chat1v1VideoProtoUtils.pushEventMessage(ChatRoomProtos.Event.VIDEL_CALL_MASK_PAY_POP_NO_CLICK, "" + model.getGoods_id());
        };

        // The message is the string resource formatted with the bean price; the returned dialog is
        // kept so onDestroy can dismiss it.
        dialog = CommonAlertDialog.showDialogWithTwo(activity, null, activity.getString(com.bramevo.android.module.i1v1.R.string.bd_quickchat_mask, model.getBeans()),
                "No", "Yes", onClickListener, cancelListener, dialog -> {
                }, false);
    }

    @Override
    public void onCallClose(int duration) {
        if (channelView == null) {
            return;
        }

        // Called directly, not posted with runOnUi as the other forwarded events are.
        channelView.showCloseView(duration);
    }

    @Override
    public void onCallFailed(VideoChatHelper.CallFailed error, String msg, int callingType) {
        if (channelView == null) {
            return;
        }

        channelView.showFailView(error, msg, callingType);
    }

    @Override
    public void onCallLeftTime(int leftTime, int type) {
        // 当前未用到
    }

    @Override
    public void onCallLeftTimeFail() {
        // 当前未用到
    }

    /**
     * Posts to the UI thread because switchSdk may rebuild surfaces; inside the Runnable
     * channelView is not checked again, and switchSdk checks it itself.
     */
    @Override
    public void onCallSuccess(int uid, int serverHashCode, boolean switchToAgora, String userSig, int appIdForTrtc) {
        if (channelView == null) {
            return;
        }

        channelView.runOnUi(new Runnable() {
            @Override
            public void run() {
                switchSdk(switchToAgora, userSig, appIdForTrtc);
            }
        });

    }

    @Override
    public void onSwitchToAudio() {
        //当前未用到
    }

    @Override
    public void onReceiveText(ChattingModel chattingModel) {
        if (channelView == null) {
            return;
        }

        channelView.runOnUi(new Runnable() {
            @Override
            public void run() {
                if (channelView == null) {
                    return;
                }
                channelView.onReceiveText(chattingModel);
            }
        });
    }

    /**
     * Order matters: leaveChannel must run before mVideoChatTools is nulled, or it would return
     * early. Nulling instance last makes the next getInstance build a new manager, while
     * references to this one stay stale.
     */
    public void onDestroy() {
        leaveChannel();
        if (mVideoChatTools != null) {
            mVideoChatTools.onDestroy();
            mVideoChatTools = null;
        }

        floatMode = false;
        time = 0;
        mLocalView = null;
        mRemoteView = null;
        activity = null;
        config = null;
        if (chatHelper != null) {
            chatHelper.destroy();
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        RouterUtils.getVideoCallServiceLoader().removeWifiStatusListener();
        channelView = null;
        instance = null;
    }

    public void onPause() {

    }

    public void onRestart() {
        if (mVideoChatTools == null) {
            return;
        }
        mVideoChatTools.onRestart();
    }

    public void onResume() {

    }

    /**
     * Stores the state the engine returns, not the requested one, so a refused request leaves the
     * flag matching the engine.
     */
    public void openFlashLight(boolean isOpen) {
        if (mVideoChatTools == null) {
            return;
        }

        flashLightOpen = mVideoChatTools.openFlashLight(isOpen);
    }

    /**
     * Builds the outgoing message from the user's own profile and the remote uid, with fixed type
     * values, and sends it only when a helper exists and a model was built.
     */
    public void sendEmoji(String remotePlayText) {
        if (chatHelper != null) {
            SessionProfileModel myProfile = ChatHelperV4Proxy.getInstance().getMyProfile();
            ChattingModel model = ChatHelper.getChattingModelForSendmsg(remoteUid, (short) 232, remotePlayText, myProfile, "", (short) 10);
            if (model != null) {
                chatHelper.sendTextMsg(remoteUid, model);
            }
        }
    }

    /**
     * Order matters: initVideoChatEngine must run before the callType branch, because the surface
     * setup returns early without mVideoChatTools, and userId is parsed first because setupChannel
     * copies it into config. Call type 4 creates no helper and only reattaches the existing remote
     * surface; types outside 0 to 4 set up nothing beyond the engine.
     */
    public void setChannelRoom(final ChannelModel model, IChannelView channelView) {
        RouterUtils.getVideoCallServiceLoader().addWifiStatusListener();

        this.channelView = channelView;
        // The activity is taken from the view; showFloatVideoChat and onDestroy later drop it.
        this.activity = channelView.getCurrentActivity();
        this.callType = model.callType;
        this.channelId = model.channelId;
        this.remoteUid = model.remoteUid;
        initVideoChatEngine(model);
        try {
            userId = Integer.parseInt(RouterUtils.getBasicUserInfo().getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // call types: 0 outgoing video, 1 outgoing voice, 2 incoming video, 3 incoming voice, 4 restore remote view
        if (callType == 0) {
            setVideoCall(activity);
            chatHelper = new VideoChatHelper(VideoChatHelper.ROLE.CALLER, remoteUid, channelId,
                    2, model.chat_sdk_type, this, this);
        } else if (callType == 1) {
            setVoiceCall(activity);
            chatHelper = new VideoChatHelper(VideoChatHelper.ROLE.CALLER, remoteUid, channelId,
                    1, model.chat_sdk_type, this, this);
        } else if (callType == 2) {
            setLocalSurfaceView(activity);
            chatHelper = new VideoChatHelper(VideoChatHelper.ROLE.RECEIVER, remoteUid, channelId,
                    2, model.chat_sdk_type, this, this);
        } else if (callType == 3) {
            chatHelper = new VideoChatHelper(VideoChatHelper.ROLE.RECEIVER, remoteUid, channelId,
                    1, model.chat_sdk_type, this, this);
        } else if (callType == 4) {
            setRemoteSurfaceView();
        }
    }

    public void setConsumeBeans(int consumeBeans) {
        if (chatHelper != null) {
            chatHelper.setConsumeBeans(consumeBeans);
        }
    }

    public void setFloatMode(boolean float1) {
        floatMode = float1;
    }

    /**
     * Three guards: no engine, a local surface already in the view, or a missing or finishing
     * activity. While the view still holds a surface, no second one is created.
     */
    public void setLocalSurfaceView(Activity activity) {
        if (mVideoChatTools == null) {
            return;
        }

        if ((channelView != null) && (channelView.getLocalSurfaceView() != null)) {
            return;
        }

        if (activity == null || activity.isFinishing()) {
            return;
        }

        mLocalView = mVideoChatTools.createLocalSurfaceView();
        if (channelView != null) {
            channelView.addLocalSurfaceView(mLocalView);
        }

    }

    public void setMute(boolean isMute) {
        if (mVideoChatTools == null) {
            return;
        }
        mVideoChatTools.setMute(isMute);
    }

    /**
     * A View may have only one parent, and adding a view that still has one throws
     * IllegalStateException, so the surface is first removed from the old container, such as the
     * floating window or a previous fragment.
     */
    public void setRemoteSurfaceView() {
        if (mRemoteView != null) {
            ViewGroup parent = (ViewGroup) mRemoteView.getParent();
            if (parent != null) {
                parent.removeView(mRemoteView);
            }

            if (channelView != null) {
                channelView.addRemoteSurfaceView(mRemoteView, remoteUid);
            }
        }
    }

    public void setSpeaker(int audioCategory, boolean isWifi) {
        if (mVideoChatTools == null) {
            return;
        }
        mVideoChatTools.setSpeaker(isWifi);
    }

    public void setSticker(boolean enable) {
        if (mVideoChatTools == null) {
            return;
        }
        mVideoChatTools.enableSticker(enable);
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * The local surface comes first so video is enabled with it in place. The channel is joined
     * only while the view reports its remote view as gone, which keeps a call already showing
     * remote video from joining again.
     */
    public void setVideoCall(Activity activity) {

        setLocalSurfaceView(activity);
        enableVideo();
        if ((channelView != null) && channelView.isRemoteViewGone()) {
            setupChannel();
        }
    }

    /**
     * Same steps as setVideoCall, but with video disabled.
     */
    public void setVoiceCall(Activity activity) {
        setLocalSurfaceView(activity);
        disableVideo();
        if ((channelView != null) && channelView.isRemoteViewGone()) {
            setupChannel();
        }
    }

    /**
     * Reattach path: unlike setChannelRoom it builds no engine or helper, adds no wifi listener
     * and leaves activity as it is; it only updates ids and moves the existing remote surface into
     * the new view.
     */
    public void setWindowChannelRoom(final ChannelModel model, IChannelView channelView) {
        this.channelView = channelView;
        this.callType = model.callType;
        this.channelId = model.channelId;
        this.remoteUid = model.remoteUid;
        try {
            userId = Integer.parseInt(RouterUtils.getBasicUserInfo().getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setRemoteSurfaceView();
    }

    /**
     * config is not null-checked because it is set whenever mVideoChatTools is (see the config
     * field). It gets the current channelId and userId before each join.
     */
    public void setupChannel() {
        if (mVideoChatTools == null) {
            return;
        }

        config.roomId = channelId;
        config.uid = userId;
        mVideoChatTools.setupChannel(config);
    }

    /**
     * Drops the activity before the float window appears; a later switchSdk then passes null to
     * setVideoCall, so no local surface is created until an activity is set again.
     */
    public void showFloatVideoChat(ChannelModel model, int coordinateX, boolean isFromComing) {
        if (activity != null) {
            activity = null;
        }

        RouterUtils.getVideoCallServiceLoader().showFloatWindow(model, coordinateX, isFromComing);
    }

    /**
     * instance is null only after onDestroy, so a destroyed manager shows a failure toast instead
     * of opening the fragment.
     */
    public void showFullScreenVideoChat(Context context, ChannelModel model) {
        if (instance == null) {
            AppMethods.showToast(com.bramevo.android.module.i1v1.R.string.operate_failed);
            return;
        }

        ChannelFragment.show(context, model);
    }

    /**
     * Flips the flag before the engine call, so the flag and the engine can disagree if the switch
     * does not take effect.
     */
    public void switchCamera() {
        if (mVideoChatTools == null) {
            return;
        }

        frontCamera = !frontCamera;
        mVideoChatTools.switchCamera();
    }

    public void changeSurfaceView() {

    }

    /**
     * Reports the elapsed time cast to int, like hangup, but keeps the total so the timer carries
     * on.
     */
    public void updateCallTime() {
        if (chatHelper == null) {
            return;
        }

        chatHelper.updateCallTime((int) time);
    }

    public void updateStickerStatus(FlashStickerModel model) {
        if (mVideoChatTools == null) {
            return;
        }
        mVideoChatTools.updateStickerStatus(model);
    }
}
