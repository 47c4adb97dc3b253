package com.bramevo.international.ui.live.fragment;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.bramevo.android.chat.data.EntranceData;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentPlayOnliveBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControllerBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.family.assemble.FamilyAssembleDetailFragment;
import com.bramevo.international.ui.family.assemble.FamilyAssembleListFragment;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.PopLiveCenterWebView;
import com.bramevo.international.ui.live.contact.LiveRoomStatusListener;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.group_live.fragment.PlayingGroupLiveJoinRoomDialog;
import com.bramevo.international.ui.live.group_live.manager.PlayingGroupLiveViewManager;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.live_wish.model.LiveOnlyFansModel;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.EntranceEffectManager;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveIMDispatchManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.LiveRoomStatusManager;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.PlayingRTCManager;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.ResourceUtils;
import com.google.common.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.libpag.PAGImageView;

public class PlayingOnliveFragment extends MvpFragment<MvpPresenter, FragmentPlayOnliveBinding> implements View.OnClickListener,
        PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, View.OnTouchListener,
        LiveRankAdapter.RankListClickedCallback, OnBluedSharedListener, OnHotRankGiftClicikListener,
        LiveRankDialogFragment.LiveRankDialogListener, PopLiveCenterWebView.OnDismissListener, PAGImageView.PAGImageViewListener {
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageTwo;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne;
    public long mSessionId;
    public FragmentPlayOnliveControllerBinding controllerBinding;
    public boolean isRTCModel;

    public Context context;
    public PlayingRTCManager rtcManager;
    public boolean isUseCard = false;

    public AnimatorSet animatorSet;
    public EntranceEffectManager entranceEffectManager;
    public EntranceEffectManager entranceEffectManagerPageTwo;

    public LiveMsgManager liveMsgManager;


    public List<LiveRoomStatusListener> roomStatusListeners = new ArrayList<>();
    public PlayingGroupLiveViewManager playingGroupLiveViewManager;


    public boolean groupLiveInviting;

    public PlayingGroupLiveJoinRoomDialog groupLiveJoinRoomDialog;

    public void alertGroupLiveInvite(int apply_id) {
        groupLiveInviting = true;
        groupLiveJoinRoomDialog = PlayingGroupLiveJoinRoomDialog.show(apply_id, getChildFragmentManager(), new PlayingGroupLiveJoinRoomDialog.OnDialogStateChangeListener() {
            @Override
            public void onCloseClick() {
                // Each dialog action checks the RTC manager first; the tracking event is still
                // sent without it, as long as anchor info exists.
                if (getRtcManager(PlayingOnliveFragment.this) != null) {
                    // Closing the dialog declines with reason 1; a timeout declines with reason 3.
                    getRtcManager(PlayingOnliveFragment.this).disAgreeJoinGroupLive(getFragmentActive(), mSessionId, 1);
                }
                if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                    ProtoLiveUtils.groupLiveUserSetMicClick(mSessionId,
                            StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0),
                            LiveProtos.Event.MORE_LIVE_USER_UP_CANCEL_CLICK);
                }
            }

            @Override
            public void onJoinClick() {
                if (getRtcManager(PlayingOnliveFragment.this) != null) {
                    getRtcManager(PlayingOnliveFragment.this).agreeJoinGroupLive(getFragmentActive(), mSessionId, 1);
                }
                if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                    ProtoLiveUtils.groupLiveUserSetMicClick(mSessionId,
                            StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0),
                            LiveProtos.Event.MORE_LIVE_USER_UP_NOW_CLICK);
                }
            }

            @Override
            public void onJoinNoVideoClick() {
                if (getRtcManager(PlayingOnliveFragment.this) != null) {
                    // Joining without video uses mode 2; a normal join uses mode 1.
                    getRtcManager(PlayingOnliveFragment.this).agreeJoinGroupLive(getFragmentActive(), mSessionId, 2);
                }
                if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                    ProtoLiveUtils.groupLiveUserSetMicClick(mSessionId,
                            StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0),
                            LiveProtos.Event.MORE_LIVE_USER_UP_NO_VIEW_CLICK);
                }
            }

            @Override
            public void onTimeOut() {
                if (getRtcManager(PlayingOnliveFragment.this) != null) {
                    getRtcManager(PlayingOnliveFragment.this).disAgreeJoinGroupLive(getFragmentActive(), mSessionId, 3);
                }
                if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                    ProtoLiveUtils.groupLiveUserSetMicClick(mSessionId,
                            StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0),
                            LiveProtos.Event.MORE_LIVE_USER_UP_TIMEOUT);
                }
                ToastManager.showToast(R.string.bd_live_party_toast_party_expired);
            }

            @Override
            public void onDismiss() {
                // Dismissing the dialog in any way clears the entrance-showing flag.
                setEntranceShowing(PlayingOnliveFragment.this, false);
            }
        }, LiveRoomInfoManager.isAnchorInfoEmpty() ? "" : LiveRoomInfoManager.getAnchorInfo().avatar);
    }

    public void dealFamilyAssembleIcon() {
        if (mViewBindPageOne == null) {
            return;
        }
        // The view shows only when the show flag is non-zero and a state object exists; otherwise
        // it is hidden so a stale panel from an earlier state does not stay on screen.
        if (LiveRoomInfoManager.getInstance().family_assemble_show != 0 && LiveRoomInfoManager.getInstance().family_assemble_view_state != null) {
            mViewBindPageOne.familyAssembleView.setVisibility(View.VISIBLE);
            String familySummonState = ResourceUtils.getString(R.string.bd_group_family_summoning);
            // Default text is the summoning string; a status other than 1, 2 or 3 keeps it, and
            // statuses 1 and 3 differ only in the text they pick.
            if (LiveRoomInfoManager.getInstance().family_assemble_view_state.getStatus() == 1) {
                familySummonState = ResourceUtils.getString(R.string.bd_group_family_summoning);
            } else if (LiveRoomInfoManager.getInstance().family_assemble_view_state.getStatus() == 2) {
                familySummonState = String.format(ResourceUtils.getString(R.string.bd_group_family_arrived_count), LiveRoomInfoManager.getInstance().family_assemble_view_state.getResponse_count());

            } else if (LiveRoomInfoManager.getInstance().family_assemble_view_state.getStatus() == 3) {
                familySummonState = String.format(ResourceUtils.getString(R.string.bd_group_family_summon_count), LiveRoomInfoManager.getInstance().family_assemble_view_state.getCount());
            }
            mViewBindPageOne.tvFamilyTips.setText(familySummonState);
            mViewBindPageOne.tvFamilyTitle.setText(LiveRoomInfoManager.getInstance().family_assemble_view_state.getCustom_name());
            mViewBindPageOne.familyAssembleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The state is read again at click time because it can be cleared after this
                    // listener is set; without the check the click would act on a null state.
                    if (LiveRoomInfoManager.getInstance().family_assemble_view_state == null) {
                        return;
                    }
                    LiveRoomInfoManager.getInstance().family_assemble_view_state.setOpenFrom(0);
                    // With more than one assembly the list is shown; with one or zero the detail
                    // page opens directly and is marked as opened from the detail path.
                    if (LiveRoomInfoManager.getInstance().family_assemble_view_state.getCount() > 1) {
                        FamilyAssembleListFragment.show(getChildFragmentManager(), LiveRoomInfoManager.getInstance().family_assemble_view_state);
                    } else {
                        LiveRoomInfoManager.getInstance().family_assemble_view_state.setOpenFromDetail(1);
                        FamilyAssembleDetailFragment.show(getChildFragmentManager(), LiveRoomInfoManager.getInstance().family_assemble_view_state);
                    }
                }
            });
            pushFamilyRallyEntranceShow();
        } else {
            mViewBindPageOne.familyAssembleView.setVisibility(View.GONE);
        }
    }

    public void animEntranceEffect(EntranceData entranceData, int deliverType) {
        // Runs on the UI thread because the entrance managers change views while this may be
        // called from a message callback.
        postSafeRunOnUiThread(() -> {
            // Only entrance data with delivery type 0 is marked with the current user's id when
            // the invisible privilege is on; other types are passed on unchanged.
            if (deliverType == 0) {
                String uid = UserInfo.getInstance().getUserId();
                // A user id that is not a plain long becomes 0 instead of throwing from parseLong.
                long iUserid = ResourceUtils.isLongString(uid) ? Long.parseLong(uid) : 0;
                if (LivePreferencesUtils.getInvisiblePrivilege(7)) {

                    entranceData.invisibleUid = iUserid;
                }
            }

            // The same entrance data is queued on both pages so whichever page is visible plays
            // the effect.
            if (entranceEffectManager != null) {

                entranceEffectManager.addEntranceEffect(getFragmentActive(), entranceData);
            }
            if (entranceEffectManagerPageTwo != null) {

                entranceEffectManagerPageTwo.addEntranceEffect(getFragmentActive(), entranceData);
            }

        });
    }

    public final void hideGiftGuideBubble() {
        if (mViewBindPageOne == null) {
            return;
        }
        // The running animation is cancelled before the bubble is hidden so it cannot make the
        // bubble visible again, and the stored flag keeps it from showing next time.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        mViewBindPageOne.bubbleGiftGuide.setVisibility(View.GONE);
        LivePreferencesUtils.hideLiveFirstShowGiftGuideBubble();
    }

    public void changeOnlyFans(ChattingModel chattingModel) {
        try {
            LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();
            // An only-fans room updates its layout even when the message carries no count.
            if (liveRoomData != null && liveRoomData.is_onlyfans_live == 1) {
                updateOnlyFansLayout(true, false);

            }
            Map<String, Object> extra = chattingModel.msgMapExtra;
            // Messages without an "extra" entry leave the viewer count as it is.
            if (!extra.containsKey("extra")) {
                return;
            }

            // The extra map is turned back into JSON and parsed into the model so field names
            // follow the Gson mapping; a bad or missing field throws and is silently dropped by
            // the catch below.
            String extraString = AppInfo.getGson().toJson(MsgPackHelper.getMapValue(extra, "extra"));
            LiveOnlyFansModel liveOnlyFansModel = AppInfo.getGson().fromJson(extraString, new TypeToken<LiveOnlyFansModel>() {
            }.getType());

            LiveIMDispatchManager.getInstance().getViewerListManager().onUpdateCount(liveOnlyFansModel.fans_count);

        } catch (Exception ignored) {
        }

    }

    public void changeRemoteWindow() {
        // Resources and dp conversion need an attached context, and layout changes are skipped
        // once the fragment is no longer active.
        if (getContext() != null && getFragmentActive().isActive()) {
            int heightDp = AppInfo.screenWidthForPortrait / 2;
            if (mViewBinding != null) {
                ShapeModel shapeModel = new ShapeModel();
                shapeModel.startColorResId = R.color.live_pk_bg_start;
                shapeModel.startColor = getResources().getColor(R.color.live_pk_bg_start);
                shapeModel.endColorResId = R.color.live_pk_bg_end;
                shapeModel.endColor = getResources().getColor(R.color.live_pk_bg_end);
                shapeModel.gradientAngle = 270;
                mViewBinding.shapeLayout.setShapeModel(shapeModel);

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mViewBinding.surfaceRoot.getLayoutParams();
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                // The remote surface is half the portrait screen width times 1.5; on a 1080 px
                // wide screen that is 540 * 1.5 = 810 px tall, starting 135 dp below the top.
                params.height = (int) (1.5f * heightDp);
                params.topMargin = UiUtils.dip2px(getContext(), 135);
                mViewBinding.surfaceRoot.setLayoutParams(params);

            }

            if (controllerBinding != null) {
                controllerBinding.outUserBBtn.setVisibility(View.GONE);
                controllerBinding.remoteNameB.setVisibility(View.GONE);
                FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) controllerBinding.llProtectiveCover.getLayoutParams();
                params1.height = (int) (1.5f * heightDp);
                params1.topMargin =UiUtils.dip2px(getContext(), 135);
                params1.gravity = Gravity.TOP;
                controllerBinding.llProtectiveCover.setLayoutParams(params1);
                FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) controllerBinding.serviceLayout.ivPkHeler.getLayoutParams();
                // The PK helper sits under the surface: its top is the surface height plus 170 dp,
                // so it clears the 135 dp top margin with 35 dp to spare.
                p.topMargin = (int) (1.5f * heightDp + UiUtils.dip2px(context, 170));
                controllerBinding.serviceLayout.ivPkHeler.setLayoutParams(p);
            }

            // The message list is moved to 187 dp below the surface height, 17 dp lower than the
            // PK helper, so the two do not overlap.
            float translationY = (int) (1.5f * heightDp + UiUtils.dip2px(context, 187));

            if (liveMsgManager != null) {
                liveMsgManager.changeLiveMsgLayout(translationY);
            }
        }
    }


    public void dismissRTCLoading() {
        if (controllerBinding != null) {
            controllerBinding.remoteLoadingViewB.setVisibility(View.GONE);
        }
    }




    public void closeGroupLiveConnectionMode() {
        postSafeRunOnUiThread(() -> {
            if (LiveFloatManager.getInstance().mPlayView != null) {
                LiveFloatManager.getInstance().mPlayView.setVisibility(View.VISIBLE);
            }
            LiveFloatManager.getInstance().start();
            isRTCModel = false;
            if (mViewBinding != null){
                mViewBinding.viewDragLayout.setRTCModel(isRTCModel);
            }
        });
    }


    public void dismissRTCWindow() {
        postSafeRunOnUiThread(() -> {
            if (controllerBinding != null) {
                controllerBinding.RemoteWindowB.setVisibility(View.INVISIBLE);
                controllerBinding.RemoteGLSurfaceViewB.setVisibility(View.INVISIBLE);
            }
        });


    }


    public void closeConnectionMode() {
        postSafeRunOnUiThread(() -> {
            // Unlike the group-live variant, this path reads mPlayView without a null check, so
            // the float view must already exist.
            if (mViewBinding == null) {
                return;
            }
            mViewBinding.cameraPreviewSurfaceView.setVisibility(View.INVISIBLE);
            LiveFloatManager.getInstance().mPlayView.setVisibility(View.VISIBLE);
            LiveFloatManager.getInstance().start();
            // The remote window is hidden by a second posted task, so it disappears a little after
            // the preview surface.
            dismissRTCWindow();
            isRTCModel = false;
            mViewBinding.viewDragLayout.setRTCModel(isRTCModel);
        });
    }


    public void dismissFirstCharge() {
        if (controllerBinding != null) {
            controllerBinding.serviceLayout.popFirstChargeLayout.getRoot().setVisibility(View.GONE);
        }
        LivePreferencesUtils.putFirstCharge(false);
    }


    public final void hideOverlayViews() {
        // Both pages must be bound, since views on each are hidden below; if either is missing
        // nothing is hidden.
        if(mViewBindPageOne == null || mViewBindPageTwo == null){
            return;
        }
        mViewBindPageOne.liveHeaderView.setVisibility(View.GONE);
        mViewBindPageOne.liveGiftParent.setVisibility(View.GONE);
        mViewBindPageOne.liveGiftView.setVisibility(View.GONE);

        mViewBindPageTwo.liveHeaderView.setVisibility(View.GONE);
        mViewBindPageTwo.liveGiftParent.setVisibility(View.INVISIBLE);

        mViewBindPageOne.actionsLayout.setVisibility(View.GONE);
        if (mViewBindPageOne.actionWebView.getVisibility() == View.VISIBLE) {
            mViewBindPageOne.actionWebView.setVisibility(View.INVISIBLE);
        }
        hidePkingHelper();

        if (controllerBinding != null) {
            controllerBinding.serviceLayout.livePkingView.getContributionKeyboardView().setVisibility(View.GONE);
        }

        // The happy-time layouts are hidden only when a card is in use.
        if (isUseCard) {
            mViewBindPageOne.flHappyTimeLayout.setVisibility(View.GONE);
            mViewBindPageTwo.flHappyTimeLayout.setVisibility(View.GONE);
        }
        LiveRoomStatusManager.getInstance().hideLayout(roomStatusListeners);
        mViewBindPageOne.functionMoreView.setVisibility(View.GONE);
        setPaidGuidanceVisible(View.INVISIBLE);

        if( playingGroupLiveViewManager != null) {
            playingGroupLiveViewManager.onKeyBoardShowing();
        }

        mViewBindPageOne.tvFunctionMoreDot.setVisibility(View.GONE);
    }

    public final void hideSoftInput() {
        Context context = getContext();
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding is skipped when no input method is active; the root view's window token is
            // needed to target this window.
            if (imm != null && imm.isActive()) {
                if (controllerBinding != null) {
                    imm.hideSoftInputFromWindow(controllerBinding.getRoot().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    public boolean checkIfNeedShowNotOutTips() {
        // A self state of 2 blocks leaving: the out-tips dialog is shown instead and the caller
        // gets true.
        if( playingGroupLiveViewManager != null && playingGroupLiveViewManager.selfState == 2) {
            playingGroupLiveViewManager.showOutTipsDialog(false);
            return true;
        }
        return false;
    }

    /**
     * Returns true only when the float view is shown and the activity is finishing; false means
     * the group-live tips dialog was shown instead.
     */
    public boolean exitPlayingAndShowFloat() {
        if (!checkIfNeedShowNotOutTips()) {
            LiveFloatManager.getInstance().displayFloatView();
            finish();
            return true;
        }
        return false;
    }


    @Override
    public void finish() {
        // Pending gift tasks and RTC resources are released before the activity finishes so no
        // callbacks reach views that are being torn down.
        if (liveMsgManager != null) {
            liveMsgManager.clearGiftTask();
        }

        if (rtcManager != null) {
            rtcManager.onDestroy();
        }

        if (getActivity() != null) {
            getActivity().finish();
        }

    }


}
