/*
 * Runs the group-live (multi-seat) view of a playing live room on top of the hosting
 * PlayingOnliveFragment. It builds and positions seat cover views inside groupLiveCoverRoot, where
 * a child's index is its seat number. It keeps userViewMap from user id to the seat view that
 * shows that user, and it switches the bottom panel among hidden, apply, applied and settings
 * states. Room messages enter through onGroupLiveReceiveMsg, which dispatches on new_msg_type to
 * start or stop group live, seat-list syncing, ban handling and kick handling. The local user's
 * mic state moves through startConnect and stopConnect, which set selfState and connected; many
 * later branches read these fields. setGroupLiveCoverRoot must be called before the seat methods,
 * because setCoverItemCount and the layout methods read groupLiveCoverRoot directly.
 */
package com.bramevo.international.ui.live.group_live.manager;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.bizview.LiveUserCard;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.group_live.fragment.PlayingGroupLiveItemSettingDialog;
import com.bramevo.international.ui.live.group_live.fragment.PlayingGroupLiveSettingDialog;
import com.bramevo.international.ui.live.group_live.model.GroupLiveApplyModelExtra;
import com.bramevo.international.ui.live.group_live.model.GroupLiveConstant;
import com.bramevo.international.ui.live.group_live.model.GroupLiveUserModel;
import com.bramevo.international.ui.live.group_live.view.GroupLiveItemCoverView;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.LiveRoomStatusManager;
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.ResourceUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayingGroupLiveViewManager {
    /**
     * Hosting fragment. It stays null when the constructor gets any other fragment, and onDestroy
     * sets it back to null. Because isViewReady needs it, most methods do nothing while it is
     * null.
     */
    public PlayingOnliveFragment mContext;

    /**
     * Video surface container. updateGroupLiveBackground resizes it. Its non-null value is also
     * part of the isViewReady check.
     */
    public FrameLayout  surfaceRoot;
    /**
     * Background behind the surfaces. updateGroupLiveBackground sets it to a gradient in group
     * live and to plain black otherwise.
     */
    public ShapeFrameLayout shapeLayout;

    /**
     * Holds one GroupLiveItemCoverView per seat, in seat order. updateSitesFromList,
     * recoverSiteList and handleBanState all address a seat as getChildAt(index).
     */
    public ViewGroup groupLiveCoverRoot;
    /**
     * Raw map from a user id string to the GroupLiveItemCoverView showing that user.
     * onUserVoiceVolume looks up speakers by their TRTC userId, so the keys must match those ids.
     */
    public Map userViewMap;

    /**
     * Set by startGroupLive and cleared by stopGroupLive and onDestroy. isGroupLive combines it
     * with isViewReady, and click and keyboard handlers check it.
     */
    public boolean isStart;
    //是否处于连麦状态
    public boolean connected = false;

    //悬浮窗恢复状态中
    public boolean floatRecovering = false;
    /**
     * Join mode taken from messages. Value 1 gives the apply button on the bottom panel, any other
     * value hides the panel, and value 2 makes taps on empty seats show an apply-failed toast.
     */
    public int roomType;
    /**
     * Number of seats. Only 3, 4 and 6 have layouts. updateSitesFromList accepts only a site list
     * of exactly this length.
     */
    public int siteLimit;
    /**
     * Last type passed to startConnect, reset to 2 by stopConnect. setSelfSiteUser treats type 2
     * as a seat with video off.
     */
    public int connectionType = 2;
    /**
     * Last state given to changeLiveBottomSettingState: 0 hidden, 1 apply, 2 applied, 3 settings.
     * onSiteClick lets an empty-seat tap apply only in state 1.
     */
    public int bottomSettingState = 0;
    /**
     * Seat index of the local user. handleBanState and the kick-out request in message 10 read the
     * seat at this index.
     */
    public int selfSiteNum;
    /**
     * 2 while the local user is on a seat (set by startConnect) and 3 otherwise (stopConnect,
     * onDestroy). saveBottomBtnState writes to the float cache only at 3.
     */
    public int selfState = 3;
    /**
     * Id of the pending mic application, -1 until a successful apply response or a message of type
     * 6 supplies it. applyGroupLive sends it back when cancelling (type 8).
     */
    public long apply_id = -1;
    /**
     * Id of the latest invite, stored from message type 5 when the view is ready. onDestroy resets
     * it to -1.
     */
    public long invite_id = -1;
    /**
     * Channel type from the latest invite message (type 5), passed along to the fragment's invite
     * alert.
     */
    public int onMicChannel;

    /**
     * Kept so showOutTipsDialog can tell whether a tips dialog is already showing and avoid
     * stacking a second one.
     */
    public AlertDialog outTipsDialog;

    public PlayingGroupLiveViewManager(Fragment fragment) {
        // Builds nothing unless a PlayingOnliveFragment is passed. In that case, fields and the
        // shared top margin are set up once here.
        if (fragment != null && fragment instanceof PlayingOnliveFragment && !isViewReady()) {
            int statusBarHeight = StatusBarHelper.getStatusBarHeight(fragment.getContext());
            // The status bar height comes in pixels and is converted to dip, so
            // GroupLiveConstant.topMargin stays in dip. The layout methods later convert it to
            // pixels with dip2px. For example, a topMarginFix of 60 plus a 24dp status bar gives
            // 84.
            statusBarHeight = UiUtils.px2dip(fragment.getContext(), statusBarHeight);
            GroupLiveConstant.topMargin = GroupLiveConstant.topMarginFix + statusBarHeight;
            mContext = (PlayingOnliveFragment) fragment;
            // Without a view binding, surfaceRoot stays null, so isViewReady stays false and the
            // group-live methods become no-ops.
            if (mContext.mViewBinding != null) {
                shapeLayout = mContext.mViewBinding.shapeLayout;
                surfaceRoot = mContext.mViewBinding.surfaceRoot;
            }
            userViewMap = new HashMap();
        }
    }

    public void setGroupLiveCoverRoot(ViewGroup root) {
        this.groupLiveCoverRoot = root;
    }


    public boolean isConnectUser() {
        return connected;
    }

    /**
     * 设置麦位视图数量
     */
    public final void setCoverItemCount(int count) {
        // Reuses existing seat views instead of recreating them. With 6 children and count 4,
        // seats 0 to 3 become VISIBLE and 4 to 5 become GONE but stay attached. With 3 children
        // and count 6, three new views are appended, and the existing children keep their current
        // visibility.
        int childCount = groupLiveCoverRoot.getChildCount();
        if (childCount >= count) {
            for (int i = 0; i < childCount; i++) {
                if (i < count) {
                    groupLiveCoverRoot.getChildAt(i).setVisibility(View.VISIBLE);
                } else {
                    groupLiveCoverRoot.getChildAt(i).setVisibility(View.GONE);
                }
            }
            return;
        } else {
            for (int i = 0; i < count - childCount; i++) {
                GroupLiveItemCoverView itemCoverView = new GroupLiveItemCoverView(mContext.getContext());
                itemCoverView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Passes the child count taken before addView, so each new view's position equals
                // the index it will have, such as 3, 4 and 5 when growing from 3 to 6.
                itemCoverView.initItemView(groupLiveCoverRoot.getChildCount(), this);
                groupLiveCoverRoot.addView(itemCoverView);
            }
        }
    }


    public void changeGroupLiveInviteType(int type) {
        if (!isViewReady()) {
            return;
        }
        // A user already on a seat (selfState 2) gets the settings panel whatever the join mode.
        // Otherwise the mode picks apply (1) or hidden (0).
        roomType = type;
        if (selfState == 2) {
            changeLiveBottomSettingState(3);
        } else if (type == 1) {//申请上麦
            changeLiveBottomSettingState(1);
        } else {
            //请求上麦
            changeLiveBottomSettingState(0);
        }
    }

    public void changeLiveBottomSettingState(int state) {
        if (mContext == null || mContext.mViewBindPageOne == null) {
            return;
        }
        // Stored before the UI work so that onSiteClick and saveBottomBtnState see the new state.
        bottomSettingState = state;
        //调整下底部setting位置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mContext.mViewBindPageOne.frGroupLiveSettingPl.getLayoutParams();
        if (layoutParams != null) {
            // Places the panel just below the seat area. The offset is topMargin plus 10dp in
            // pixels, plus half the portrait width times heightScale, minus the status bar pixels.
            // For example, at density 3 with topMargin 84, a width of 1080, a heightScale of 1.5
            // and a 72px status bar: 282 + 810 - 72 = 1020.
            int top = (int) (UiUtils.dip2px(AppInfo.getAppContext(),
                    GroupLiveConstant.topMargin + 10) + (AppInfo.screenWidthForPortrait / 2) * GroupLiveConstant.heightScale - StatusBarHelper.getStatusBarHeight(mContext.getContext()));
            layoutParams.topMargin = top;
            mContext.mViewBindPageOne.frGroupLiveSettingPl.setLayoutParams(layoutParams);
        }

        // While the keyboard is up the panel stays hidden, so a state change during typing does
        // not pop it over the input. State 0 below hides it in every case.
        if (keyboardShowing) {
            mContext.mViewBindPageOne.frGroupLiveSettingPl.setVisibility(View.GONE);
        } else {
            mContext.mViewBindPageOne.frGroupLiveSettingPl.setVisibility(View.VISIBLE);
        }

        switch (state) {
            case 0://隐藏
                // Resets the children to the apply layout before hiding, so a later state 1 or 2
                // starts from the apply view rather than the settings view.
                mContext.mViewBindPageOne.frGroupLiveSettingPl.findViewById(R.id.ll_apply).setVisibility(View.VISIBLE);
                mContext.mViewBindPageOne.frGroupLiveSettingPl.findViewById(R.id.live_group_setting_view).setVisibility(View.GONE);
                mContext.mViewBindPageOne.frGroupLiveSettingPl.setVisibility(View.GONE);
                break;
            case 1://申请
                mContext.mViewBindPageOne.frGroupLiveSettingPl.findViewById(R.id.ll_apply).setVisibility(View.VISIBLE);
                mContext.mViewBindPageOne.frGroupLiveSettingPl.findViewById(R.id.live_group_setting_view).setVisibility(View.GONE);
                ShapeTextView tvStart = (ShapeTextView) mContext.mViewBindPageOne.frGroupLiveSettingPl.findViewById(R.id.tv_lg_start);
                tvStart.setText(R.string.bd_live_party_apply_button);
                tvStart.setVisibility(View.VISIBLE);
                ShapeModel sm = tvStart.getShapeModel();
                sm.textStartColor = mContext.getResources().getColor(R.color.white);
                sm.textEndColor = mContext.getResources().getColor(R.color.white);
                tvStart.setShapeModel(sm);
                // Each state replaces the panel's single click listener, so only the action for
                // the current state can fire.
                mContext.mViewBindPageOne.frGroupLiveSettingPl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        // The listener outlives the state that set it. If group live has ended by
                        // the time of the click, the panel collapses instead of sending an apply
                        // request.
                        if (!isGroupLive()) {
                            changeLiveBottomSettingState(0);
                            return;
                        }

                        // Sends the apply request (type 5), which may be refused locally by the
                        // wealth-level check in applyGroupLive. Tracking is sent only when anchor
                        // info exists, with roomType 1 reported as "apply" and any other value as
                        // "invite".
                        applyGroupLive(5);
                        if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                            ProtoLiveUtils.groupLiveUserApply(mContext.mSessionId, StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0L),
                                    roomType == 1 ? "apply" : "invite", "entrance");
                        }
                    }
                });
                break;
            case 2://已申请
                mContext.mViewBindPageOne.frGroupLiveSettingPl.findViewById(R.id.ll_apply).setVisibility(View.VISIBLE);
                mContext.mViewBindPageOne.frGroupLiveSettingPl.findViewById(R.id.live_group_setting_view).setVisibility(View.GONE);
                ShapeTextView tvStart2 = (ShapeTextView) mContext.mViewBindPageOne.frGroupLiveSettingPl.findViewById(R.id.tv_lg_start);
                tvStart2.setText(R.string.bd_live_party_applied_button);
                tvStart2.setVisibility(View.VISIBLE);
                ShapeModel sm2 = tvStart2.getShapeModel();
                sm2.textStartColor = mContext.getResources().getColor(R.color.color_7CBBFD);
                sm2.textEndColor = mContext.getResources().getColor(R.color.color_AB69F7);
                tvStart2.setShapeModel(sm2);
                mContext.mViewBindPageOne.frGroupLiveSettingPl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        // Asks for confirmation first. Only the positive button cancels the
                        // application, through applyGroupLive(8), which sends the stored apply_id
                        // and returns the panel to state 1 on success.
                        CommonAlertDialog.showDialogWithTwo(mContext.getContext(), "", mContext.getResources().getString(R.string.bd_live_party_confirm_applly_cancel),
                                mContext.getResources().getString(R.string.bd_live_party_confirm_kick_no), mContext.getResources().getString(R.string.bd_live_party_confirm_kick_yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        applyGroupLive(8);
                                        if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                                            ProtoLiveUtils.groupLiveUserDisApply(mContext.mSessionId, StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0L));
                                        }
                                    }
                                }, null, null, true, true);
                    }
                });
                break;
            case 3://显示设置
                mContext.mViewBindPageOne.frGroupLiveSettingPl.findViewById(R.id.ll_apply).setVisibility(View.GONE);
                mContext.mViewBindPageOne.frGroupLiveSettingPl.findViewById(R.id.live_group_setting_view).setVisibility(View.VISIBLE);
                mContext.mViewBindPageOne.frGroupLiveSettingPl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }

                        // In state 3 the whole panel opens the group-live settings dialog for the
                        // local user on a seat.
                        PlayingGroupLiveSettingDialog.show(mContext);
                    }
                });
                break;
            default:
                break;
        }

        // Every state change goes through here. saveBottomBtnState decides whether the state is
        // also cached for the floating window.
        saveBottomBtnState(state);

    }

    public void startConnect(int connectionType, int selfSiteNum) {
        if (!isViewReady()) {
            return;
        }
        // selfState is set to 2 before changeLiveBottomSettingState runs, so saveBottomBtnState
        // skips the float cache for the settings state while the user is on a seat.
        this.selfSiteNum = selfSiteNum;
        selfState = 2;
        connected = true;
        this.connectionType = connectionType;
        // Fills the local user's seat and adds it to userViewMap, so speaking indicators and
        // getOnLineUserList include the local user.
        setSelfSiteUser(connectionType, selfSiteNum);
        changeLiveBottomSettingState(3);
        // Switches both close buttons to the group-live icon while the user holds a seat.
        // stopConnect switches them back.
        changeCloseBtnIcon(false);
        showFragmentLoading();
    }

    public void stopConnect() {
        if (!isViewReady()) {
            return;
        }
        // Turns off every seat's speaking indicator, because the local user will no longer get
        // volume updates while off a seat.
        clearAllSiteState();
        // Must be 3 before the panel change below, so saveBottomBtnState records the new apply or
        // hidden state in the float cache.
        selfState = 3;
        connected = false;
        connectionType = 2;
        if (roomType == 1) {
            changeLiveBottomSettingState(1);
        } else {
            changeLiveBottomSettingState(0);
        }
        // Clears the drag layout's cannot-leave flag now that the user is off the seat.
        resetCanNotOutTips();
        changeCloseBtnIcon(true);
        showFragmentLoading();
    }

    public void startGroupLive(int siteLimit) {
        if (!isViewReady()) {
            return;
        }
        // startGroupLive runs again for each message of type 3 or 6. applySiteLimit reuses
        // existing seat views, so repeated calls only re-lay them out.
        isStart = true;
        applySiteLimit(siteLimit, false);
        setLiveBottomSettingShow(true);
        updateGroupLiveBackground(true);
        updateLiveMsgLayout(true);
        // Tells the TRTC room manager to use connect type 3 for group live. stopGroupLive sets it
        // back to 0.
        TRTCLiveRoomManager.getInstance().setConnectType(3);
        // 开启轮询
        if(mContext != null){
            // Starts the room status polling with the fragment's listeners. stopGroupLive stops
            // the same listeners.
            LiveRoomStatusManager.getInstance().startGroupLive(mContext.roomStatusListeners);
        }

        // 恢复本地麦克静音状态
        BaseFragment fragment = LiveRoomInfoManager.getFragment();
        // Sets the local mute status to 0 whenever group live starts. stopGroupLive instead
        // restores the room's own close_microphone value.
        if(fragment instanceof  PlayingOnliveFragment){
            ((PlayingOnliveFragment) fragment).setAudioMuteStatus(0);
        }
    }

    public void stopGroupLive(boolean showLoadingView) {
        if (!isViewReady()) {
            return;
        }
        isStart = false;
        connected = false;
        // Removes all seat views, so the next applySiteLimit rebuilds them through
        // setCoverItemCount.
        groupLiveCoverRoot.setVisibility(View.GONE);
        groupLiveCoverRoot.removeAllViews();
        updateGroupLiveBackground(false);
        updateLiveMsgLayout(false);
        setLiveBottomSettingShow(false);
        TRTCLiveRoomManager.getInstance().setConnectType(0);
        if (mContext != null) {
            if (showLoadingView) {
                mContext.showLoadingFullScreenView();
            }

            if(mContext != null){
                LiveRoomStatusManager.getInstance().stopGroupLive(mContext.roomStatusListeners);
            }
        }

        // 恢复麦克静音状态
        BaseFragment fragment = LiveRoomInfoManager.getFragment();
        if(fragment instanceof  PlayingOnliveFragment){
            // Falls back to 0 when no live room data is loaded. Otherwise it uses the room's
            // close_microphone value.
            int muteStatus = 0;
            if(LiveRoomInfoManager.getLiveRoomData() != null){
                muteStatus = LiveRoomInfoManager.getLiveRoomData().close_microphone;
            }
            ((PlayingOnliveFragment) fragment).setAudioMuteStatus(muteStatus);
        }
    }

    public boolean isGroupLive() {
        return isViewReady() && isStart;
    }

    public final void applySiteLimit(int siteLimit, boolean isRecover) {
        // Does nothing unless the fragment is active and the cover root is set. A seat count other
        // than 3, 4 or 6 still creates the views but leaves them without a layout.
        if (mContext != null && groupLiveCoverRoot != null && mContext.getFragmentActive().isActive()) {
            this.siteLimit = siteLimit;
            groupLiveCoverRoot.setVisibility(View.VISIBLE);
            setCoverItemCount(siteLimit);
            switch (siteLimit) {
                case 4:
                    layoutFourSites();
                    break;
                case 6:
                    layoutSixSites();
                    break;
                case 3:
                    layoutThreeSites();
                    break;
                default:
                    break;
            }
            // Message type 2 passes true so a seat-count change shows the fragment's loading view.
            // startGroupLive and recoverGroupLiveForAsync pass false.
            if(isRecover){
                 showFragmentLoading();
            }

        }

    }

    /**
     * Returns copies made with copyNew, each with site set to the view's position. Callers can
     * change them without touching the views. The order follows HashMap iteration, not seat order.
     */
    public List<GroupLiveUserModel> getOnLineUserList() {
        List<GroupLiveUserModel> list = new ArrayList<>();
        for (Object o : userViewMap.values()) {
            GroupLiveItemCoverView view = (GroupLiveItemCoverView) o;
            GroupLiveUserModel userModel = view.userModel;
            if (userModel != null) {
                GroupLiveUserModel model = userModel.copyNew();
                model.site = view.position;
                list.add(model);
            }
        }
        return list;
    }

    public final void applySiteListFromMsg(Map msgExtra) {
        if (msgExtra == null) return;
        // Converts the MessagePack list to JSON and back through Gson to get typed models. If
        // "site_list" is missing, Gson yields null and updateSitesFromList returns without
        // changes.
        Object siteListObj = MsgPackHelper.getListValue(msgExtra, "site_list");
        String json = AppInfo.getGson().toJson(siteListObj);
        List<GroupLiveUserModel> siteList = AppInfo.getGson().fromJson(json,
                new TypeToken<List<GroupLiveUserModel>>() {
                }.getType()
        );
        updateSitesFromList(siteList);
    }

    public final void updateSitesFromList(List<GroupLiveUserModel> siteList) {
        // Accepts only a list exactly siteLimit long with enough seat views. A message whose seat
        // count differs is ignored until applySiteLimit changes siteLimit.
        if (!isViewReady() || siteList == null || siteList.size() != this.siteLimit
                || groupLiveCoverRoot.getChildCount() < siteLimit) {
            return;
        }
        for (int i = 0; i < this.siteLimit; i++) {
            GroupLiveItemCoverView groupLiveItemCoverView = (GroupLiveItemCoverView) groupLiveCoverRoot.getChildAt(i);
            // A null entry or uid leaves that seat as it is.
            if (siteList.get(i) == null || siteList.get(i).uid == null) {
                continue;
            }
            // A uid of "0" marks an empty seat. An empty seat that stays empty needs no work.
            if (groupLiveItemCoverView.userModel == null && TextUtils.equals("0", siteList.get(i).uid)) {
                continue;
            }
            // The seat holds a different user, or had none before: empty to occupied, occupied to
            // empty, or one user replaced by another on the same seat.
            if (groupLiveItemCoverView.userModel == null || !TextUtils.equals(groupLiveItemCoverView.userModel.uid, siteList.get(i).uid)) {
                // The old occupant is removed first. This also stops that user's video: local
                // preview for the local user, remote view for others.
                if (groupLiveItemCoverView.userModel != null) {  //用户不在此
                    removeSiteUser(groupLiveItemCoverView.userModel, groupLiveItemCoverView);
                }
                if (!TextUtils.equals("0", siteList.get(i).uid)) {    //用户在此
                    setSiteUser(siteList.get(i), groupLiveItemCoverView, i);
                }
            } else {
                // Same user on the same seat: the view is refreshed only when one of the four
                // media or ban flags differs. For example, uid "55" going from voice 1 to voice 0
                // triggers updateUserData.
                if (groupLiveItemCoverView.userModel.video != siteList.get(i).video
                        || groupLiveItemCoverView.userModel.voice != siteList.get(i).voice
                        || groupLiveItemCoverView.userModel.ban_voice != siteList.get(i).ban_voice
                        || groupLiveItemCoverView.userModel.ban_video != siteList.get(i).ban_video) {
                    groupLiveItemCoverView.updateUserData(siteList.get(i));
                }
            }
        }
    }

    public final void setSiteUser(GroupLiveUserModel userModel, GroupLiveItemCoverView groupLiveItemCoverView, int i) {
        // For the local user, only the seat index is recorded. The seat view and map entry are
        // filled by setSelfSiteUser from startConnect, so a site-list message does not overwrite
        // them.
        if (TextUtils.equals(userModel.uid, UserInfo.getInstance().getUserId())) {
            this.selfSiteNum = i;
            return;
        }
        groupLiveItemCoverView.setUserData(userModel);
        updateSiteMap(groupLiveItemCoverView, true);
    }

    public final void setSelfSiteUser(int type, int selfSiteNum) {
        // Ignores a seat index that has no view yet, such as one received before applySiteLimit
        // has created enough children.
        if (!isViewReady() || groupLiveCoverRoot.getChildCount() <= selfSiteNum) {
            return;
        }
        GroupLiveItemCoverView groupLiveItemCoverView = (GroupLiveItemCoverView) groupLiveCoverRoot.getChildAt(selfSiteNum);
        GroupLiveUserModel userModel = new GroupLiveUserModel();
        userModel.name = UserInfo.getInstance().getLoginUserInfo().name;
        userModel.voice = 1;
        // Type 2 connects with video off (video 0). Any other type sets video 1. Voice is turned
        // on in both cases.
        userModel.video = type == 2 ? 0 : 1;
        userModel.uid = UserInfo.getInstance().getUserId();
        userModel.avatar = UserInfo.getInstance().getLoginUserInfo().avatar;
        userModel.role = 2;
        groupLiveItemCoverView.setUserData(userModel);
        updateSiteMap(groupLiveItemCoverView, true);
    }

    public final void removeSiteUser(GroupLiveUserModel userModel, GroupLiveItemCoverView groupLiveItemCoverView) {
        // The map update runs first because updateSiteMap reads coverView.userModel.uid, so the
        // view must still hold the user at that point.
        updateSiteMap(groupLiveItemCoverView, false);
        groupLiveItemCoverView.removeUserData();
        if (TextUtils.equals(userModel.uid, UserInfo.getInstance().getUserId())) {
            TRTCLiveRoomManager.getInstance().stopLocalPreview();
        } else {
            TRTCLiveRoomManager.getInstance().stopRemoteView(userModel.uid);
        }
    }

    public void refreshOnLineSurfaceView(String stopOnLineUid) {
        // Acts only while the local user is on a seat and the uid is non-empty. It restarts the
        // remote stream for the seat that shows the given remote uid; the local uid is skipped.
        if (selfState != 2 || groupLiveCoverRoot == null || groupLiveCoverRoot.getChildCount() < siteLimit || TextUtils.isEmpty(stopOnLineUid)) {
            return;
        }
        if (!TextUtils.equals(stopOnLineUid, UserInfo.getInstance().getUserId())) {
            for (int i = 0; i < this.siteLimit; i++) {
                GroupLiveItemCoverView groupLiveItemCoverView = (GroupLiveItemCoverView) groupLiveCoverRoot.getChildAt(i);
                if (groupLiveItemCoverView == null || groupLiveItemCoverView.userModel == null) {
                    continue;
                }
                if (TextUtils.equals(groupLiveItemCoverView.userModel.uid, stopOnLineUid)) {
                    //开始播放云端最新视频流
                    TRTCLiveRoomManager.getInstance().startRemoteView(stopOnLineUid, groupLiveItemCoverView.getSurfaceView());
                }
            }
        }
    }

    public final boolean isViewReady() {
        // The fragment being active is checked on every call, so methods reached after the page is
        // gone or destroyed return early.
        return (mContext != null && surfaceRoot != null && mContext.getFragmentActive().isActive());
    }

    public void showOutTipsDialog(boolean isApplyLimitTips) {
        // Does nothing while a tips dialog from an earlier call is still showing.
        if (!isViewReady() || (outTipsDialog != null && outTipsDialog.isShowing())) {
            return;
        }
        // The flag picks between the apply-limit text and the guest text. In both cases a confirm
        // or a cancel clears the cannot-leave flag only for the apply-limit variant.
        outTipsDialog = CommonAlertDialog.showDialogWithOne(mContext.getContext(), null, "",
                isApplyLimitTips ? mContext.getResources().getString(R.string.bd_live_party_toast_fliLimit) :
                        mContext.getResources().getString(R.string.bd_live_quick_purchase_guest),
                mContext.getResources().getString(R.string.bd_live_party_confirm_kick_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isApplyLimitTips) {
                            resetCanNotOutTips();
                        }
                    }
                }, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (isApplyLimitTips) {
                            resetCanNotOutTips();
                        }
                    }
                }, true);
    }

    public final void updateGroupLiveBackground(boolean groupLiveEnable) {
        // Works only when surfaceRoot has FrameLayout params, because the size and top margin are
        // written into that params type.
        if (shapeLayout == null || surfaceRoot == null || surfaceRoot.getLayoutParams() == null ||
                !(surfaceRoot.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        // Resets the floating window's surface params before the surface is resized here.
        LiveFloatManager.getInstance().resetSurfaceParams();
        ShapeModel mShape = new ShapeModel();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) surfaceRoot.getLayoutParams();
        if (groupLiveEnable) {
            mShape.startColorResId = R.color.live_pk_bg_start;
            mShape.startColor = mContext.getResources().getColor(R.color.live_pk_bg_start);
            mShape.endColorResId = R.color.live_pk_bg_end;
            mShape.endColor = mContext.getResources().getColor(R.color.live_pk_bg_end);
            mShape.gradientAngle = 270;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // In group live the surface spans the full width and is surfaceWidth times heightScale
            // tall, starting at topMargin converted from dip to pixels.
            params.height = (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale);
            params.topMargin = UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin);
        } else {
            mShape.startColorResId = R.color.black;
            mShape.startColor = mContext.getResources().getColor(R.color.black);
            mShape.endColorResId = R.color.black;
            mShape.endColor = mContext.getResources().getColor(R.color.black);
            // Leaving group live restores the full-screen surface: portrait width, full height, no
            // top margin and no padding.
            params.width = AppInfo.screenWidthForPortrait;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.topMargin = 0;
            surfaceRoot.setPadding(0, 0, 0, 0);
        }
        shapeLayout.setShapeModel(mShape);
        surfaceRoot.setLayoutParams(params);
    }

    public final void updateLiveMsgLayout(boolean groupLiveEnable) {
        if (mContext == null || mContext.liveMsgManager == null) {
            return;
        }
        // The message list starts at topMargin plus half the portrait width times heightScale.
        // This matches the seat area bottom used for the panel, without its extra 10dp and status
        // bar offset. The width is halved as an int before the float multiply.
        float top = UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin)
                + AppInfo.screenWidthForPortrait / 2 * GroupLiveConstant.heightScale;
        if (groupLiveEnable) {
            mContext.liveMsgManager.changeLiveMsgLayout(top);
        } else {
            mContext.liveMsgManager.changeLiveMsgLayoutEnd();
        }
    }

    public void setLiveBottomSettingShow(boolean isShow) {
        // Showing picks settings (3) for a user on a seat and apply (1) otherwise.
        // changeGroupLiveInviteType, which runs after this in messages 3 and 6, can switch it to
        // hidden.
        if (!isShow) {
            changeLiveBottomSettingState(0);
            return;
        }
        //默认显示的不同按钮
        if (selfState == 2) {
            //已上麦
            changeLiveBottomSettingState(3);
        } else {
            changeLiveBottomSettingState(1);
        }
    }

    public void clearAllSiteState() {
        if (!isViewReady()) {
            return;
        }
        for (int i = 0; i < groupLiveCoverRoot.getChildCount(); i++) {
            ((GroupLiveItemCoverView) groupLiveCoverRoot.getChildAt(i)).showUserSpeakingState(false);
        }
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes) {
        if (!isViewReady() || userVolumes == null || userVolumes.size() == 0 || groupLiveCoverRoot == null || groupLiveCoverRoot.getChildCount() == 0) {
            return;
        }
        // Clears every seat first, then lights only seats whose TRTC user id is in userViewMap
        // with volume above 50. For example, volumes {"12":70, "34":20} light only the seat of
        // user "12". An empty or null list returns before clearing.
        for (int i = 0; i < groupLiveCoverRoot.getChildCount(); i++) {
            GroupLiveItemCoverView groupLiveItemCoverView = (GroupLiveItemCoverView) groupLiveCoverRoot.getChildAt(i);
            if (groupLiveItemCoverView != null) {
                groupLiveItemCoverView.showUserSpeakingState(false);
            }
        }
        for (TRTCCloudDef.TRTCVolumeInfo volumeInfo : userVolumes) {
            if (userViewMap != null && userViewMap.containsKey(volumeInfo.userId) && volumeInfo.volume > 50) {
                GroupLiveItemCoverView groupLiveItemCoverView = (GroupLiveItemCoverView) userViewMap.get(volumeInfo.userId);
                groupLiveItemCoverView.showUserSpeakingState(true);
            }
        }
    }

    public boolean isUserOnMic(String uid) {
        // Scans the seat views and compares each model uid, rather than looking up the map key.
        for (Object o : userViewMap.values()) {
            GroupLiveItemCoverView view = (GroupLiveItemCoverView) o;
            if (view.userModel != null && TextUtils.equals(view.userModel.uid, uid)) {
                return true;
            }
        }
        return false;
    }

    public void onKeyBoardShowing() {
        if (!isGroupLive()) {
            return;
        }
        if (mContext != null && mContext.mViewBindPageOne != null) {
            // changeLiveBottomSettingState reads this flag, so state changes while typing keep the
            // panel hidden until onKeyBoardHide.
            keyboardShowing = true;
            mContext.mViewBindPageOne.frGroupLiveSettingPl.setVisibility(View.GONE);
        }
    }

    public boolean keyboardShowing;

    public void onKeyBoardHide() {
        if (!isGroupLive()) {
            // Outside group live the panel is kept hidden and keyboardShowing is left unchanged.
            if (mContext != null && mContext.mViewBindPageOne != null) {
                mContext.mViewBindPageOne.frGroupLiveSettingPl.setVisibility(View.GONE);
            }
            return;
        }
        keyboardShowing = false;
        mContext.mViewBindPageOne.frGroupLiveSettingPl.setVisibility(View.VISIBLE);
    }

    // 恢复连线状态
    public void recoverSiteList(List<GroupLiveUserModel> siteList) {
        // Needs at least siteLimit entries; any extra entries are ignored. updateSitesFromList, by
        // contrast, requires an exact length.
        if (!isViewReady() || siteList == null || siteList.isEmpty() || groupLiveCoverRoot == null || groupLiveCoverRoot.getChildCount() < siteLimit || siteList.size() < siteLimit) {
            return;
        }
        // The map is rebuilt from scratch, so only seats with a non-"0" uid in this list end up in
        // it. A seat with a null entry keeps its view data but loses its map entry.
        userViewMap.clear();
        for (int i = 0; i < siteLimit; i++) {
            GroupLiveItemCoverView groupLiveItemCoverView = (GroupLiveItemCoverView) groupLiveCoverRoot.getChildAt(i);
            if (siteList.get(i) == null || siteList.get(i).uid == null) {
                continue;
            }
            if (TextUtils.equals("0", siteList.get(i).uid)) {
                groupLiveItemCoverView.removeUserData();
            } else {
                // Unlike setSiteUser, this writes the local user's seat too, and it starts every
                // restored seat with the speaking indicator off.
                groupLiveItemCoverView.setUserData(siteList.get(i));
                groupLiveItemCoverView.showUserSpeakingState(false);
                userViewMap.put(groupLiveItemCoverView.userModel.uid, groupLiveItemCoverView);
            }
        }
    }

    public void recoverGroupLiveForAsync(final int siteLimit) {
        // Runs only when group live has already started. It re-lays out the seats and the bottom
        // panel for the given seat count.
        if (isStart) {
            if (mContext == null || groupLiveCoverRoot == null || !mContext.getFragmentActive().isActive()) return;
            applySiteLimit(siteLimit, false);
            setLiveBottomSettingShow(true);
        }
    }

    public boolean onClickEvent(MotionEvent event) {
        if (!isGroupLive()) return false;
        // Compares the event's x and y with each child's on-screen bounds, so the caller must pass
        // an event whose coordinates are relative to the screen origin. The edges count as inside,
        // and the first matching child wins.
        float x = event.getX();
        float y = event.getY();
        int childCount = groupLiveCoverRoot.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = groupLiveCoverRoot.getChildAt(i);
            int width = childAt.getWidth();
            int height = childAt.getHeight();
            int[] loc = new int[2];
            childAt.getLocationOnScreen(loc);
            int left = loc[0];
            int top = loc[1];
            if (x >= left && x <= left + width && y >= top && y <= top + height && childAt instanceof GroupLiveItemCoverView) {
                // Returns true to consume the touch only when it lands on a seat view. Otherwise
                // the caller can handle the event.
                onSiteClick((GroupLiveItemCoverView) childAt, i);
                return true;
            }
        }
        return false;
    }

    public final void onSiteClick(GroupLiveItemCoverView groupLiveItemCoverView, int position) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // An empty seat can start an application only in apply state (1). Mode 2 shows a failure
        // toast, and states 0, 2 and 3 ignore the tap.
        if (groupLiveItemCoverView.userModel == null) {
            if (roomType == 2) {
                ToastManager.showToast(R.string.bd_live_party_toast_apply_failed);
                return;
            }
            if (bottomSettingState == 0 || bottomSettingState == 3 || bottomSettingState == 2) {
                //不响应
                return;
            }

            if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                ProtoLiveUtils.groupLiveUserApply(mContext.mSessionId, StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0L),
                        roomType == 1 ? "apply" : "invite", "seat");
            }
            applyGroupLive(5);
        } else {
            if (TextUtils.equals(UserInfo.getInstance().getUserId(), groupLiveItemCoverView.userModel.uid)) {
                // Writes the current room id and seat position into the model before opening the
                // per-seat settings dialog for the local user.
                groupLiveItemCoverView.userModel.current_room_id = String.valueOf(mContext.mSessionId);
                groupLiveItemCoverView.userModel.site = position;
                PlayingGroupLiveItemSettingDialog.show(mContext, groupLiveItemCoverView.userModel);
            } else {
                if (mContext != null) {
                    // A seat held by another user opens that user's card instead.
                    LiveUserCard.show_2(mContext.getChildFragmentManager(), groupLiveItemCoverView.userModel.uid);
                }
            }
        }
    }

    public void onGroupLiveReceiveMsg(ChattingModel model) {
        // Messages without new_msg_type are not group-live messages and are dropped.
        if (model == null || model.msgMapExtra == null || !model.msgMapExtra.containsKey("new_msg_type")) {
            return;
        }
        int msg_type = MsgPackHelper.getIntValue(model.msgMapExtra, "new_msg_type");

        switch (msg_type) {
            case 2:
                // 直播间开启连麦
                int limit = MsgPackHelper.getIntValue(model.msgMapExtra, "sites_limit");
                int join_mode = MsgPackHelper.getIntValue(model.msgMapExtra, "join_mode");
                // Zero values are treated as absent, so a zero never clears the seat count or join
                // mode. For example, siteLimit 4 and sites_limit 6 lays out six seats with the
                // loading view.
                if(limit != siteLimit && limit != 0){
                    siteLimit = limit;
                    applySiteLimit(siteLimit, true);
                }
                if(join_mode != roomType && join_mode != 0){
                    roomType = join_mode;
                    changeGroupLiveInviteType(roomType);
                }
                applySiteListFromMsg(model.msgMapExtra);
                break;
            case 3:
            case 6:
                join_mode = MsgPackHelper.getIntValue(model.msgMapExtra, "join_mode");
                limit = MsgPackHelper.getIntValue(model.msgMapExtra, "sites_limit");
                // startGroupLive runs before the site list is applied, so seat views exist and
                // siteLimit matches the list length that updateSitesFromList requires.
                startGroupLive(limit);
                changeGroupLiveInviteType(join_mode);
                applySiteListFromMsg(model.msgMapExtra);
                // 离开了直播间
                handleOutRoomMsg(model.msgMapExtra, msg_type);
                // 更新申请状态
                handleApplyStatus(model.msgMapExtra, msg_type);
                break;
            case 4:
                // 自己在麦上时先下麦
                if (selfState == 2 && mContext != null) {
                    // The fragment takes the user off the seat before stopGroupLive removes the
                    // seat views.
                    mContext.goOutGroupLiveRoom();
                }
                stopGroupLive(true);
                break;
            case 5:
                int type = MsgPackHelper.getIntValue(model.msgMapExtra, "type");
                long id = MsgPackHelper.getLongValue(model.msgMapExtra, "id");
                // The invite is recorded and shown only when the view is ready. Otherwise the
                // message has no effect.
                if (isViewReady()) {
                    onMicChannel = type;
                    invite_id = id;
                    mContext.alertGroupLiveInvite(type);
                }
                break;
            case 7:
                // 申请被拒绝
                CommonAlertDialog.showDialogWithOne(mContext.getContext(), null, "", mContext.getResources()
                        .getString(R.string.bd_live_party_toast_apply_rejected), mContext.getResources()
                        .getString(R.string.bd_live_party_confim_over_dissatisfy_yes), null, null, true);
                // After the rejection dialog, the panel returns to apply so the user can apply
                // again.
                changeLiveBottomSettingState(1);
                break;
            case 8:
                // 禁麦推流
                handleBanState(model.msgMapExtra);
                break;
            case 9:
                //被强制踢出连麦
                if (mContext != null) mContext.goOutGroupLiveRoom();
                ToastManager.showToast(R.string.bd_live_party_toast_kick_forced);
                applySiteListFromMsg(model.msgMapExtra);
                break;
            case 10: //踢出房间
                String slave_message = MsgPackHelper.getStringValue(model.msgMapExtra, "slave_message");
                long uid = MsgPackHelper.getLongValue(model.msgMapExtra, "uid");
                // The uid arrives as a long and is compared as a string with the local user id.
                // Only the targeted user reacts, and only while connected.
                if (TextUtils.equals(UserInfo.getInstance().getUserId(), uid + "")) {
                    if (!connected || mContext == null) return;
                    // Reports the leave with reason 4 and the local seat index. The fragment
                    // leaves the seat only after the request succeeds.
                    LiveHttpUtils.groupLiveUserOutRoom(LiveRoomInfoManager.getInstance().getLid() + "", UserInfo.getInstance().getUserId(), selfSiteNum, 4, new BluedUIHttpResponse(mContext.getFragmentActive()) {
                        @Override
                        public void onUIUpdate(BluedEntity entity) {
                            if (mContext != null) {
                                mContext.goOutGroupLiveRoom();
                            }
                        }
                    });
                    if (mContext.getChildFragmentManager() != null) {
                        CommonTipsDialogModel tipsDialogModel = new CommonTipsDialogModel();
                        // Shows the server-supplied slave_message in a one-button tips dialog.
                        tipsDialogModel.setContentString(slave_message);
                        tipsDialogModel.setLayoutLeft(true);
                        tipsDialogModel.setYesString(ResourceUtils.getString(R.string.bd_live_party_confim_6seats_yes));
                        tipsDialogModel.setButtonCount(1);
                        tipsDialogModel.setButtonType(1);
                        tipsDialogModel.setCancelable(true);
                        CommonTipsDialog.showTipsDialog(mContext.getChildFragmentManager(), null, tipsDialogModel);
                    }
                }
                break;
            default:
                break;
        }
    }

    public final void handleBanState(Map msgMapExtra) {
        // Applies ban changes to the local user's seat only. An index past the last child, or an
        // empty seat, returns without changes.
        if (groupLiveCoverRoot == null || groupLiveCoverRoot.getChildCount() <= selfSiteNum) {
            return;
        }
        GroupLiveItemCoverView groupLiveItemCoverView = (GroupLiveItemCoverView) groupLiveCoverRoot.getChildAt(selfSiteNum);
        if (groupLiveItemCoverView.userModel == null) return;

        // A default of -1 means the field was absent, so that media kind is left as it is. Only 1
        // (ban) and 0 (unban) act.
        int ban_voice = MsgPackHelper.getIntValue(msgMapExtra, "ban_voice", -1);
        int ban_video = MsgPackHelper.getIntValue(msgMapExtra, "ban_video", -1);
        //禁麦
        if (ban_voice == 1) {
            TRTCLiveRoomManager.getInstance().muteLocalAudio(true);
            ToastManager.showToast(R.string.bd_live_party_toast_micOff_forced);
        } else if (ban_voice == 0) {
            ToastManager.showToast(R.string.bd_live_party_toast_micBan_off);
            // Lifting the ban unmutes audio only if the user's own voice flag is on, so a user who
            // had muted stays muted. Video follows the same rule below.
            if (groupLiveItemCoverView.userModel.voice != 0) {
                TRTCLiveRoomManager.getInstance().muteLocalAudio(false);
            }
        }
        //禁视频
        if (ban_video == 1) {
            TRTCLiveRoomManager.getInstance().muteLocalVideo(true);
            ToastManager.showToast(R.string.bd_live_party_toast_camOff_forced);
        } else if (ban_video == 0) {
            ToastManager.showToast(R.string.bd_live_party_toast_camBan_off);
            if (groupLiveItemCoverView.userModel.video != 0) {
                TRTCLiveRoomManager.getInstance().muteLocalVideo(false);
            }
        }
    }

    public final void handleOutRoomMsg(Map msgMapExtra, int msg_type) {
        if (msg_type != 6 || msgMapExtra == null) {
            return;
        }
        // Looks for the local user id in the message's site list. Its position becomes the seat
        // number reported to the server.
        boolean leaveRoom = false;
        int localSiteNum = -1;
        Object siteListObj = MsgPackHelper.getListValue(msgMapExtra, "site_list");
        String json = AppInfo.getGson().toJson(siteListObj);
        List<GroupLiveUserModel> siteList = AppInfo.getGson().fromJson(json,
                new TypeToken<List<GroupLiveUserModel>>() {
                }.getType()
        );
        for (int i = 0; siteList != null && i < siteList.size(); i++) {
            if (siteList.get(i) != null && TextUtils.equals(siteList.get(i).uid, UserInfo.getInstance().getUserId())) {
                leaveRoom = true;
                localSiteNum = i;
                break;
            }
        }
        if (leaveRoom && mContext != null) { // 离开直播间
            // Sends the leave request with reason 3 and the found seat, and ignores the response.
            LiveHttpUtils.groupLiveUserOutRoom(mContext.mSessionId + "", UserInfo.getInstance().getUserId(), localSiteNum, 3, new BluedUIHttpResponse() {
                @Override
                public void onUIUpdate(BluedEntity entity) {

                }
            });
        }
    }


    public void onDestroy() {
        // Drops the seat views and every fragment and view reference. After this, isViewReady is
        // false and most methods return early.
        if (groupLiveCoverRoot != null) {
            groupLiveCoverRoot.removeAllViews();
            groupLiveCoverRoot = null;
        }
        mContext = null;
        shapeLayout = null;
        surfaceRoot = null;
        roomType = 0;
        siteLimit = 0;
        selfState = 3;
        apply_id = -1;
        invite_id = -1;
        if (userViewMap != null) {
            userViewMap.clear();
            userViewMap = null;
        }
        bottomSettingState = 0;
        connected = false;
        keyboardShowing = false;
        isStart = false;
    }

    public final void changeCloseBtnIcon(boolean isLiveMode) {
        if (mContext == null || mContext.mViewBindPageOne == null || mContext.mViewBindPageTwo == null) {
            return;
        }

        // Both pages' close buttons are switched together so they match when the user pages
        // between them.
        if (isLiveMode) {
            mContext.mViewBindPageTwo.liveHeaderView.mCloseBtn.setImageResource(R.drawable.live_close_btn_icon);
            mContext.mViewBindPageOne.liveHeaderView.mCloseBtn.setImageResource(R.drawable.live_close_btn_icon);
        } else {
            mContext.mViewBindPageTwo.liveHeaderView.mCloseBtn.setImageResource(R.drawable.live_group_close_btn_icon);
            mContext.mViewBindPageOne.liveHeaderView.mCloseBtn.setImageResource(R.drawable.live_group_close_btn_icon);
        }
    }


    public final void layoutThreeSites() {
        if (groupLiveCoverRoot.getChildCount() < 3) {
            return;
        }
        // Three seats: seat 0 is full height on the left, and seats 1 and 2 are half height
        // stacked on the right. For example, with a surfaceWidth of 540 and a heightScale of 1.5,
        // seat 0 is 540x810, seats 1 and 2 are 540x405, and seat 2 starts 405 pixels lower.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = GroupLiveConstant.surfaceWidth;
        layoutParams.height = (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale);
        layoutParams.gravity = Gravity.LEFT;
        layoutParams.topMargin = UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin);
        setCoverLayoutParams(groupLiveCoverRoot.getChildAt(0), layoutParams.width, layoutParams.height, layoutParams.gravity, layoutParams.topMargin);
        setCoverLayoutParams(groupLiveCoverRoot.getChildAt(1), GroupLiveConstant.surfaceWidth, (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2),
                Gravity.RIGHT, UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin));
        setCoverLayoutParams(groupLiveCoverRoot.getChildAt(2), GroupLiveConstant.surfaceWidth, (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2),
                Gravity.RIGHT, UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin) + (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2));
    }

    /**
     * 2*2布局
     */
    public final void layoutFourSites() {
        // Returns when fewer than four seat views exist, since getChildAt would return null for
        // the missing seats.
        if (groupLiveCoverRoot.getChildCount() < 4) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = GroupLiveConstant.surfaceWidth;
        // Every seat is half the full seat-area height, in two rows of left and right gravity. The
        // second row is offset by that half height.
        layoutParams.height = (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2);
        layoutParams.gravity = Gravity.LEFT;
        layoutParams.topMargin = UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin);
        setCoverLayoutParams(groupLiveCoverRoot.getChildAt(0), layoutParams.width, layoutParams.height, layoutParams.gravity, layoutParams.topMargin);
        setCoverLayoutParams(groupLiveCoverRoot.getChildAt(1), GroupLiveConstant.surfaceWidth, (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2),
                Gravity.RIGHT, UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin));
        setCoverLayoutParams(groupLiveCoverRoot.getChildAt(2), GroupLiveConstant.surfaceWidth, (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2),
                Gravity.LEFT, UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin) + (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2));
        setCoverLayoutParams(groupLiveCoverRoot.getChildAt(3), GroupLiveConstant.surfaceWidth, (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2),
                Gravity.RIGHT, UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin) + (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2));
    }

    public final void layoutSixSites() {
        if (groupLiveCoverRoot.getChildCount() < 6) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Seat 0 takes two thirds of the portrait width and two thirds of the seat-area height.
        // For example, a width of 1080 gives 720 for seat 0 and 360 for every other seat.
        layoutParams.width = AppInfo.screenWidthForPortrait / 3 * 2;
        layoutParams.height = (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 3 * 2);
        layoutParams.gravity = Gravity.LEFT;
        layoutParams.topMargin = UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin);
        setCoverLayoutParams(groupLiveCoverRoot.getChildAt(0), layoutParams.width, layoutParams.height, layoutParams.gravity, layoutParams.topMargin);
        // Seats 1 and 2 are one-third squares stacked on the right beside seat 0. Seats 3 to 5
        // form the bottom row (left, centre, right), placed below seat 0 by adding its height.
        setCoverLayoutParams(groupLiveCoverRoot.getChildAt(1), AppInfo.screenWidthForPortrait / 3, (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 3),
                Gravity.RIGHT, UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin));
        setCoverLayoutParams(groupLiveCoverRoot.getChildAt(2), AppInfo.screenWidthForPortrait / 3, (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 3),
                Gravity.RIGHT, UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin) + (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 3));
        setCoverLayoutParams(groupLiveCoverRoot.getChildAt(3), AppInfo.screenWidthForPortrait / 3, (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 3),
                Gravity.LEFT, UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin) + layoutParams.height);
        setCoverLayoutParams(groupLiveCoverRoot.getChildAt(4), AppInfo.screenWidthForPortrait / 3, (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 3),
                Gravity.CENTER_HORIZONTAL, UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin) + layoutParams.height);
        setCoverLayoutParams(groupLiveCoverRoot.getChildAt(5), AppInfo.screenWidthForPortrait / 3, (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 3),
                Gravity.RIGHT, UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin) + layoutParams.height);
    }

    public final void saveBottomBtnState(int state) {
        // Skipped while restoring from the floating window, where the state has already been set
        // directly.
        if (floatRecovering) {  //在恢复状态的时候已经主动设置设置mini window状态，不需要进行这个操作
            return;
        }
        // Only a user off the seat (selfState 3) has this state cached, together with the current
        // apply_id, and only when a float cache object exists.
        if (selfState != 3) {
            return;
        }
        if (LiveFloatManager.getInstance().getGroupLiveFloatViewCacheData() == null) {
            return;
        }
        LiveFloatManager.getInstance().getGroupLiveFloatViewCacheData().bottom_btn_state = state;
        LiveFloatManager.getInstance().getGroupLiveFloatViewCacheData().apply_id = apply_id;
    }

    public final void applyGroupLive(int applyType) {
        // Measures how long ago LiveFloatManager recorded the room entry time. For example, 100000
        // ms is under 180000, so a type-5 apply from a wealth-level-0 user is refused locally.
        long delay = System.currentTimeMillis() - LiveFloatManager.getInstance().mEnterTime;

        if(applyType == 5 && UserInfo.getInstance().getLoginUserInfo() != null &&
                UserInfo.getInstance().getLoginUserInfo().getWealth_level() == 0 && delay < 180*1000){
            // 财富等级为0的用户， 进入房间3分钟内不允许上麦
            ToastManager.showToast(R.string.bd_live_party_toast_apply_timeless);
            return;
        }

        // Only a cancel (type 8) sends the stored apply_id. An apply sends an empty string.
        String apply_id_local = "";
        if (applyType == 8) {
            apply_id_local = apply_id + "";
        }
        LiveHttpUtils.groupLiveApplyIn(applyType, mContext.mSessionId + "", apply_id_local, new BluedUIHttpResponse<BluedEntity<Object, GroupLiveApplyModelExtra>>(mContext.getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity<Object, GroupLiveApplyModelExtra> entity) {
                // A successful cancel returns the panel to apply whatever the response body holds.
                if (applyType == 8) {
                    changeLiveBottomSettingState(1);
                    return;
                }
                // An apply counts as accepted only when the response has an extra. Then the apply
                // id is kept for a later cancel and the panel shows applied.
                if(entity != null && entity.extra != null){
                    GroupLiveApplyModelExtra groupLiveApplyModelExtra = entity.extra;
                    apply_id = groupLiveApplyModelExtra.apply_id;
                    changeLiveBottomSettingState(2);
                    ToastManager.showToast(R.string.bd_live_party_toast_apply_successful);
                }
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                // Error 403101 is shown locally: the server message appears in a tips dialog, or
                // as a toast when the fragment is gone. Returning true stops default error
                // handling; other codes fall through to it.
                if(errorCode == 403101){
                    if(mContext != null && mContext.getContext() != null){
                        CommonTipsDialogModel tipsDialogModel = new CommonTipsDialogModel();
                        tipsDialogModel.setLayoutLeft(true);
                        tipsDialogModel.setContentString(errorMessage);
                        tipsDialogModel.setYesString(ResourceUtils.getString(R.string.bd_live_party_confim_6seats_yes));
                        tipsDialogModel.setButtonCount(1);
                        tipsDialogModel.setButtonType(1);
                        tipsDialogModel.setCancelable(true);
                        CommonTipsDialog.showTipsDialog(mContext.getChildFragmentManager(), null, tipsDialogModel);
                    } else {
                        ToastManager.showToast(errorMessage);
                    }
                    return true;
                }
                return super.onUIFailure(errorCode, errorMessage);
            }
        });
    }

    public final void setCoverLayoutParams(View view, int width, int height, int gravity, int marginTop) {
        // Views that are not seat covers are left untouched. The cast below holds for seats made
        // by setCoverItemCount, which gives them FrameLayout params.
        if (!(view instanceof GroupLiveItemCoverView)) return;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        params.topMargin = marginTop;
        view.setLayoutParams(params);
    }

    public final void showFragmentLoading() {
        if (mContext == null) return;
        mContext.showLoadingView();
    }

    public final void updateSiteMap(View view, boolean isAdd) {
        // The map key is the view's model uid, so the view must hold a user model when this is
        // called. Removal of an absent key does nothing.
        if (view == null || !(view instanceof GroupLiveItemCoverView) || userViewMap == null) {
            return;
        }
        GroupLiveItemCoverView coverView = (GroupLiveItemCoverView) view;
        if (isAdd) {
            userViewMap.put(coverView.userModel.uid, coverView);
        } else {
            if (userViewMap.containsKey(coverView.userModel.uid)) {
                userViewMap.remove(coverView.userModel.uid);
            }
        }
    }

    public final void resetCanNotOutTips() {
        if (mContext != null && mContext.mViewBinding != null) {
            // Clears the drag layout's cannot-leave flag. showOutTipsDialog and stopConnect call
            // this.
            mContext.mViewBinding.viewDragLayout.mIsCanNotOutTips = false;
        }
    }

    public final void handleApplyStatus(Map msgMapExtra, int msg_type) {
        if (msg_type != 6) {
            return;
        }
        // apply_id is read as an int and replaces the stored value. In join mode 1, apply_status 1
        // shows applied (2) and anything else shows apply (1); other modes hide the panel.
        int apply_status = MsgPackHelper.getIntValue(msgMapExtra, "apply_status");
        apply_id = MsgPackHelper.getIntValue(msgMapExtra, "apply_id");
        // Runs after changeGroupLiveInviteType in message 6, so the state chosen here is the one
        // left on the panel.
        if (roomType == 1) {
            changeLiveBottomSettingState(apply_status == 1 ? 2 : 1);
        } else {
            changeLiveBottomSettingState(0);
        }
    }
}
