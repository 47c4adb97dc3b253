package com.bramevo.international.ui.live.fragment;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.framework.utils.Logger;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.R;
import com.bramevo.international.constant.H5ProtoSourcePage;
import com.bramevo.international.databinding.FragmentPlayOnliveBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControllerBinding;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.PopLiveCenterWebView;
import com.bramevo.international.ui.live.bizview.headerview.utils.LiveHeaderStartViewMsg;
import com.bramevo.international.ui.live.bizview.headerview.utils.ReservationUtils;
import com.bramevo.international.ui.live.contact.LiveRoomStatusListener;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.group_live.manager.PlayingGroupLiveViewManager;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.live_wish.model.GiftTaskModel;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.EntranceEffectManager;
import com.bramevo.international.ui.live.manager.FanClubUpLevelManagerImpl;
import com.bramevo.international.ui.live.manager.FullEntranceEffectManager;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.LiveShareManager;
import com.bramevo.international.ui.live.manager.PakGiftAnimationManager;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.manager.PlayingOnlineManager;
import com.bramevo.international.ui.live.manager.PlayingRTCManager;
import com.bramevo.international.ui.live.manager.livedatamanager.AbsLiveDataListManager;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.manager.multiple.PlayingMultipleLiveViewManager;
import com.bramevo.international.ui.live.model.LiveActionRankMsgModel;
import com.bramevo.international.ui.live.model.LiveLevel;
import com.bramevo.international.ui.live.model.LivePayGuideModel;
import com.bramevo.international.ui.live.model.PropCardModel;
import com.bramevo.international.ui.share_custom.LiveShareView;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.ui.voice.chat_room.NewTaskOrderManager;
import com.bramevo.international.ui.voice.modle.VoiceOpenGiftModel;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.H5UrlUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.libpag.PAGImageView;

public class PlayingOnliveFragment extends MvpFragment<MvpPresenter, FragmentPlayOnliveBinding> implements View.OnClickListener, PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, View.OnTouchListener, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback, OnBluedSharedListener, OnHotRankGiftClicikListener, PopLiveCenterWebView.OnDismissListener, PAGImageView.PAGImageViewListener {

    public PakGiftAnimationManager pakGiftAnimationManager;
    public AbsLiveDataListManager liveDataListManager = null;
    public boolean isDestroyed = false;
    public Dialog dialog;
    public boolean isActive;
    public PopLiveCenterWebView centerWebView;
    /**
     * 开播 和开播后的头部UI 控制类
     */
    public LiveHeaderStartViewMsg startViewMsg;

    public LiveShareManager liveShareManager;
    /**
     * 分享view
     */
    public LiveShareView shareView;
    /**
     * 全屏进场特效
     */
    public FullEntranceEffectManager fullEntranceEffectManager;
    /**
     * 进场特效
     */
    public EntranceEffectManager entranceEffectManager;
    /**
     * 进场特效
     */
    public EntranceEffectManager entranceEffectManagerPageTwo;

    public FragmentPlayOnliveControllerBinding controllerBinding;
    /**
     * 竖屏下-页面1的控制栏
     */
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne;
    /**
     * 竖屏下-页面2的控制栏
     */
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageTwo;

    public LiveMsgManager liveMsgManager;
    public PlayingOnlineManager playingOnlineManager;
    public PlayingRTCManager rtcManager;
    public FanClubUpLevelManagerImpl fanClubUpLevelManager;
    public Runnable delayedRunnable;
    public AnimatorSet animatorSet;

    public List<LiveRoomStatusListener> roomStatusListeners = new ArrayList<>();

    public boolean isUseCard = false;
    public boolean isUseHappyTimeCard = false;
    public boolean isUseFavorCard = false;
    public PropCardModel propCardModel;

    /**
     * 0 没使用
     */
    public int showFireKit = 0;

    /**
     * 付费指南
     */
    public LivePayGuideModel payGuideModel;
    public PlayingGroupLiveViewManager playingGroupLiveViewManager;
    public long mSessionId;

    public static boolean mIsLoaded;
    public static String LIVE_FAMILY_ASSEMBLE = "LIVE_FAMILY_ASSEMBLE";

    public Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so the room manager can reach this fragment before initData and the
        // observers below run.
        LiveRoomInfoManager.getInstance().setFragment(this);
        // The keyboard starts hidden and the window resizes around it when it opens.
        if (getActivity() != null && getActivity().getWindow() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Screen capture is allowed only when room data exists and the room does not ban it; with
        // no room data it is blocked.
        AppUtils.setScreenCapture(getActivity(), LiveRoomInfoManager.getLiveRoomData() != null && !LiveRoomInfoManager.getLiveRoomData().ban_capture);
        // Set before initData so code that runs during setup already sees the fragment as loaded.
        mIsLoaded = true;
        initData();
        // 打开礼物弹窗
        LiveEventBus.get("key_event_open_voice_gift", VoiceOpenGiftModel.class).observe(this, (VoiceOpenGiftModel voiceOpenGiftModel) -> {
            showNewLiveGiftFragment("TAG_FIRST", voiceOpenGiftModel.getTargetUid(), voiceOpenGiftModel.getGoodId());
        });

        LiveEventBus.get("VOICE_CHANGE_DIALOG", String.class).observe(this, (String data) -> {
            // Both user ids are hashids-encoded before going into the gift wall URL, and the
            // dialog settings are added before receive_status.
            String url = H5UrlUtils.getGiftWall(EncryptTool.hashidsEncode(data), H5ProtoSourcePage.LIVE_PERSONAL_CARD,
                    String.valueOf(mSessionId), EncryptTool.hashidsEncode(LiveRoomInfoManager.getInstance().getUid()));

            url = H5UrlUtils.addDialogConfigUrl(url);

            // receive_status is "1" when the user given by data is on the mic and "2" otherwise.
            String receiveStatus = LiveRoomInfoManager.getInstance().isLiveOnMic(data) ? "1" : "2";
            url = url + "&receive_status=" + receiveStatus;

            PlayingDialogManager.getInstance().showWebViewDialog(url);
        });

        /**
         * 监听支付成功的消息
         */
        LiveEventBus.get("google_pay_manager_success", Boolean.class).observe(this, (Boolean isPaySuccess) -> {
            if (isPaySuccess != null && isPaySuccess) {
                // The 200 ms delay lets the payment result settle before the guide is redrawn;
                // status 1 marks the guide as paid.
                postDelaySafeRunOnUiThread(() -> {
                    // 更改付费指南的状态 然后展示新的付费指南状态.
                    if (payGuideModel != null) {
                        payGuideModel.status = 1;
                        showGuideBtn();
                        // A type 5 guide does not reopen the paid guidance after payment.
                        if (payGuideModel.type != 5) {
                            showPaidGuidance();
                        }
                    }
                }, 200);
            }
        });

        LiveEventBus.get("DATA_LIVE_GUIDE_BTN_VISIBLE", Boolean.class).observe(this, (Boolean isVisible) -> {
            if (isVisible != null) {
                postDelaySafeRunOnUiThread(() -> {
                    // mViewBindPageOne is not null-checked here, unlike in the timer callbacks, so
                    // this event is only handled safely after the page-one binding exists.
                    mViewBindPageOne.flGuidance.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                }, 200);
            }
        });

        LiveEventBus.get("DATA_LIVE_GUIDE_HAS_FLAG_GIFT", Boolean.class).observe(this, (hasFlagGift) -> {
            if (hasFlagGift != null) {
                // The flag is dropped when there is no guide model or it has no pack goods.
                if (payGuideModel != null && payGuideModel.pack_goods != null) {
                    payGuideModel.pack_goods.hasFlagGoods = hasFlagGift;
                }
            }
        });

        LiveEventBus.get("DATA_LIVE_OPEN_PK_BOX_DESC", Boolean.class).observe(this, data -> {
            // Does nothing when the controller binding or its service layout is missing.
            if (controllerBinding != null && controllerBinding.serviceLayout != null) {
                controllerBinding.serviceLayout.livePkingView.preClickBox();
            }
        });


        /**
         * 付费指南倒计时
         */
        LiveEventTimer.get("live_pay_guide").observe(this, (Integer data) -> {
            postSafeRunOnUiThread(() -> {
                if (data != null) {
                    // 获取到的data是毫秒
                    if (data == 0) {
                        payGuideModel = null;
                        if (mViewBindPageOne != null) {
                            mViewBindPageOne.flGuidance.setVisibility(View.GONE);
                            mViewBindPageOne.topMarkView.setGameTop(0);
                        }
                    } else {
                        // An INVISIBLE guide area stays hidden, so a hide done that way is not
                        // undone on each tick.
                        if (mViewBindPageOne != null && mViewBindPageOne.flGuidance.getVisibility() != View.INVISIBLE) {
                            mViewBindPageOne.flGuidance.setVisibility(View.VISIBLE);
                            if (payGuideModel != null && payGuideModel.status == 1) {
                                // After payment, types 3 and 4 swap the countdown for a paid icon,
                                // and type 5 hides the whole guide area.
                                if (payGuideModel.type == 3 || payGuideModel.type == 4) {
                                    mViewBindPageOne.ivPaid.setVisibility(View.VISIBLE);
                                    mViewBindPageOne.tvGuidanceTime.setVisibility(View.GONE);
                                }
                                if (payGuideModel.type == 5) {
                                    mViewBindPageOne.flGuidance.setVisibility(View.GONE);
                                }
                            } else {
                                mViewBindPageOne.tvGuidanceTime.setVisibility(View.VISIBLE);
                            }
                        }
                        // Same mm:ss formatting as the card timer, e.g. 61000 shows 01:01.
                        Date date = new Date(data);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
                        if (mViewBindPageOne != null) {
                            mViewBindPageOne.tvGuidanceTime.setText(simpleDateFormat.format(date));
                        }
                    }
                }
            });
        });
        /**
         * 卡片的倒计时
         */
        LiveEventTimer.get("live_kit_card" + mSessionId).observe(this, (Integer data) -> {
            postSafeRunOnUiThread(() -> {
                if (data != null) {
                    // 获取到的data是毫秒
                    if (data <= 0) {
                        isUseCard = false;
                        if (mViewBindPageOne != null) {
                            mViewBindPageOne.flHappyTimeLayout.setVisibility(View.GONE);
                            mViewBindPageOne.headerEndView.setActionVisible();
                        }
                        if (mViewBindPageTwo != null) {
                            mViewBindPageTwo.flHappyTimeLayout.setVisibility(View.GONE);
                        }
                        if (propCardModel != null) {
                            // Type 1 is a happy-time card, 17 and 19 a favor card, 15 and 20 a
                            // fire kit; a type outside these clears only isUseCard.
                            if (propCardModel.type == 1) {
                                isUseHappyTimeCard = false;
                            } else if (propCardModel.type == 17 || propCardModel.type == 19) {
                                this.isUseFavorCard = false;
                            } else if (propCardModel.type == 15 || propCardModel.type == 20) {
                                this.showFireKit = 0;
                            }
                        }
                        propCardModel = null;
                        return;
                    } else {
                        // effect_left_time
                        if (propCardModel != null) {
                            try {
                                // The timer value is in milliseconds and is stored in seconds,
                                // e.g. 95000 becomes 95.
                                propCardModel.effect_left_time = data / 1000;
                            } catch (Exception e) {
                                propCardModel.effect_left_time = 0;
                            }
                            if (mViewBindPageOne != null) {
                                ImageLoader.url(getFragmentActive(), propCardModel.effect_icon).placeholder(R.drawable.icon_live_happy_time_right).into(mViewBindPageOne.ivHappyTimeBg);
                            }
                            if (mViewBindPageTwo != null) {
                                ImageLoader.url(getFragmentActive(), propCardModel.effect_icon).placeholder(R.drawable.icon_live_happy_time_right).into(mViewBindPageTwo.ivHappyTimeBg);
                            }
                            isUseCard = true;
                            if (propCardModel.type == 1) {
                                isUseHappyTimeCard = true;
                            } else if (propCardModel.type == 17 || propCardModel.type == 19) {
                                this.isUseFavorCard = true;
                            } else if (propCardModel.type == 15) {
                                this.showFireKit = 1;
                            } else if (propCardModel.type == 20) {
                                this.showFireKit = 2;
                            }
                            // The remaining milliseconds are shown as a Date in mm:ss, e.g. 95000
                            // shows 01:35; this only holds while the time is under an hour, and
                            // the minutes field follows the default time zone.
                            Date date = new Date(data);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
                            if (mViewBindPageOne != null) {
                                mViewBindPageOne.tvHappyTime.setText(simpleDateFormat.format(date));
                                mViewBindPageOne.flHappyTimeLayout.setVisibility(View.VISIBLE);
                            }
                            if (mViewBindPageTwo != null) {
                                mViewBindPageTwo.tvHappyTime.setText(simpleDateFormat.format(date));
                                mViewBindPageTwo.flHappyTimeLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
        });

        LiveEventBus.get("key_event_live_goto_gift_list", Boolean.class)
                .observe(this, data -> {
                    showNewLiveGiftFragment();
                });

        // 关注主播
        LiveEventBus.get("KEY_EVENT_LIVE_ADD_FOLLOW", Boolean.class).observe(this, (Boolean data) -> {
            followAnchorAndRefresh(LiveRoomInfoManager.getInstance().getUid());
        });

        LiveEventBus.get("key_event_live_open_action_dialog", LiveActionRankMsgModel.class).observe(this, (LiveActionRankMsgModel model) -> {
            if (mViewBindPageOne != null) {
                mViewBindPageOne.headerEndView.openActionRankDialog(model);
            }
        });

        // 盲盒正在抽奖
        LiveEventTimer.get("LIVE_BLIND_BOX_SPARKING").observe(this, (Integer data) -> {
            // Any positive value means the blind box draw is running and shows the sparkle
            // overlay; zero or below hides it.
            if (data != null) {
                if (mViewBindPageOne != null) {
                    mViewBindPageOne.flSparking.setVisibility(data > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });

        // 功能栏 更新更多按钮的提示点
        LiveEventBus.get("live_task_status_update", Boolean.class).observe(this, (Boolean data) -> {
            updateFunctionMoreDot();
        });
        LiveEventBus.get("key_event_live_update_more_dot", Boolean.class).observe(this, (Boolean data) -> {
            updateFunctionMoreDot();
        });

        LiveEventBus.get("live_wish_item_complete", GiftTaskModel.class).observe(this, (GiftTaskModel data) -> {
            if (mViewBinding != null && data != null) {
                mViewBinding.wishCompleteView.addPlayingQueue(data);
            }
        });

        // 刷新预约状态
        LiveEventBus.get("LIVE_RESERVATION_REFRESH", Boolean.class).observe(this, (Boolean data) -> {
            if (startViewMsg != null) {
                ReservationUtils reservationUtils = startViewMsg.getReservationUtils();
                if (reservationUtils != null) {
                    reservationUtils.showView(getFragmentActive());
                }
            }
        });
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        observeUserCardEvents();
        // These close observers are registered in onCreateConfigured rather than onCreate.
        LiveEventBus.get("LIVE_CLOSED_LAYOUT_CLICK", String.class).observe(this, (String text) -> {
            LiveFloatManager.getInstance().close();
            // The floating live window is closed before the fragment finishes.
            finish();
        });
        LiveEventBus.get("KEY_EVENT_TIP_CLOSE_ROOM", Boolean.class).observe(this, (Boolean text) -> {
            Logger.d("跳转监听", "客态直播PlayingOnliveFragment接受注册");
            onCloseClick();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        System.currentTimeMillis();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        System.currentTimeMillis();
        return view;
    }

    @Override
    public void onDestroy() {
        NewTaskOrderManager.getInstance().clearTask(LIVE_FAMILY_ASSEMBLE);
        cancelCountDown();
        // Nulled before the managers below are released, so any listener walk that checks for null
        // stops adding or notifying once teardown has begun.
        roomStatusListeners = null;
        isActive = false;
        isDestroyed = true;
        // The room-level managers are released only after super.onDestroy(), so the
        // lifecycle-bound LiveEventBus and LiveEventTimer observers are already detached and
        // cannot fire into half-released state.
        super.onDestroy();
        if (rtcManager != null) {
            rtcManager.onDestroyGroupLive();
            rtcManager.onRelease();
            rtcManager = null;
        }
        PlayingDialogManager.onDestroy(this);
        // Cleared here and set in onCreate; while any instance of this fragment is alive between
        // those points, the static flag reads true.
        mIsLoaded = false;
        if (startViewMsg != null) {
            startViewMsg.onRelease();
            startViewMsg = null;
        }
        if (fullEntranceEffectManager != null) {
            fullEntranceEffectManager.onRelease();
            fullEntranceEffectManager = null;
        }
        if (entranceEffectManager != null) {
            entranceEffectManager.onRelease();
            // Each release nulls its field afterwards, so a later callback that checks for null
            // finds nothing to touch once the fragment is gone.
            entranceEffectManager = null;
        }
        if (entranceEffectManagerPageTwo != null) {
            entranceEffectManagerPageTwo.onRelease();
            entranceEffectManagerPageTwo = null;
        }

        if (playingOnlineManager != null) {
            playingOnlineManager.unRegisterLiveChatListener();
        }

        if (liveMsgManager != null) {
            if (liveMsgManager.liveMsgControler != null) {
                liveMsgManager.liveMsgControler.unLiveChatListener(mSessionId);
            }
            liveMsgManager.release();
            liveMsgManager = null;
        }

        PlayGifObserver.getInstance().unRegistorObserver(this);
        BeansRefreshObserver.getInstance().unRegistorObserver(this);
        if (fanClubUpLevelManager != null) {
            fanClubUpLevelManager.onDestroy();
            fanClubUpLevelManager = null;
        }
        if (pakGiftAnimationManager != null) {
            pakGiftAnimationManager.onDestroy();
            pakGiftAnimationManager = null;
        }

        if (playingGroupLiveViewManager != null) {
            playingGroupLiveViewManager.onDestroy();
        }

        // The delayed task is removed from the shared UI handler; without this it could run after
        // the views and managers below are nulled.
        if (delayedRunnable != null) {
            AppInfo.getUIHandler().removeCallbacks(delayedRunnable);
        }
        if (playingOnlineManager != null) {
            // Released last among the managers: its chat listener was unregistered above, so no
            // messages arrive while it is torn down.
            playingOnlineManager.onRelease();
            playingOnlineManager = null;
        }

        liveDataListManager = null;
        relationshipResponse = null;
        dialog = null;
        context = null;
        playingGroupLiveViewManager = null;
        dragLayoutListener = null;
        // Runs last so the shared room manager drops its reference to this fragment only after
        // every other reference has been cleared.
        LiveRoomInfoManager.onDestroy(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (liveShareManager != null) {
            liveShareManager.onRelease();
            liveShareManager = null;
        }
        // The multiple-live view manager is a singleton, so it is told when this fragment's views
        // go away.
        PlayingMultipleLiveViewManager.getInstance().onFragmentDestroy();
        if (shareView != null) {
            shareView = null;
        }
        if (animatorSet != null) {
            // Running animations are cancelled so they do not touch views that are being
            // destroyed.
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    @Override
    public void onDismissListener() {
        // Drag capture depends on list data, so it cannot be set without the binding or the data
        // manager.
        if (mViewBinding == null || liveDataListManager == null)
            return;
        // Capture is restored only when the center web view exists and has been dismissed; while
        // it is showing, dragging stays off.
        if (null == centerWebView || centerWebView.isShowing()) {
            return;
        }
        // Dragging is allowed only when the live list holds at least one item.
        mViewBinding.viewDragLayout.tryCaptureView(liveDataListManager.getData().size() > 0);
    }

    public void onEntranceClear() {
        if (entranceEffectManager != null) {
            entranceEffectManager.onClear();
        }
        if (entranceEffectManagerPageTwo != null) {
            entranceEffectManagerPageTwo.onClear();
        }
    }

    @Override
    public void onGiftClick() {
        showNewLiveGiftFragment();
    }

    @Override
    public void onGiftClicked() {
        showNewLiveGiftFragment();
        // Opening the gift panel from the wealth rank also asks that rank view to close.
        LiveEventBus.get("live_close_wealth_rank", String.class).post("close");
    }

    public void onGroupLiveReceiveMsg(ChattingModel chattingModel) {
        // Chat messages can arrive off the main thread, so the group-live view is updated on the
        // UI thread and skipped once its manager is nulled in onDestroy.
        postSafeRunOnUiThread(() -> {
            if (null != playingGroupLiveViewManager) {
                playingGroupLiveViewManager.onGroupLiveReceiveMsg(chattingModel);
            }
        });
    }

    public void onHostLevelProgressUpdate(LiveLevel level) {
        updateLiveLevel(level);
    }

}
