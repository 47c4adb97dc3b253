/*
 * Runs the multi-seat group live view for the recording host from one shared instance.
 * startGroupLive binds the instance to the host activity and to the fragment tagged "record_live",
 * then changeGroupLiveSite builds 3, 4 or 6 seat cover views over the local video, puts the host
 * in seat 0 and sets each seat's screen layout and its region in the TRTC mix config. Seat-list
 * messages then reach updateSitesFromList, which binds or unbinds remote users per seat; each
 * change updates userViewMap (uid to seat view) and pushes the whole mix config to TRTC.
 * stopGroupLive restores full-screen video and calls releaseResources, which makes isLiveReady
 * false, so methods guarded by it do nothing until the next init.
 */
package com.bramevo.international.ui.live.group_live.manager;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.utils.Log;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.activity.RecordingOnlineActivity;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel;
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment;
import com.bramevo.international.ui.live.group_live.model.GroupLiveConstant;
import com.bramevo.international.ui.live.group_live.model.GroupLiveUserModel;
import com.bramevo.international.ui.live.group_live.view.GroupLiveItemCoverView;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.LiveRoomStatusManager;
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.ResourceUtils;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordingGroupLiveViewManager {
    public static final String TAG = "RecordingGroupLiveViewManager";
    /**
     * Created on the first getInstance call; releaseResources clears its fields but keeps the
     * instance, so a later startGroupLive reuses it.
     */
    public static RecordingGroupLiveViewManager instance;
    /**
     * Set by changeGroupLiveInviteType. Value 2 hides the apply-count label and stops type 1
     * messages from showing it. stopGroupLive reports 1 as "apply" and any other value as
     * "invite", and requestChangeSiteMode sends it to the server.
     */
    public int inviteType;
    /**
     * Count of active seats. It bounds every loop over the seat views, and updateSitesFromList
     * needs a seat list of exactly this length.
     */
    public int siteNum;
    /**
     * Filled only through addUserToInviteMap, keyed by uid, and emptied in releaseResources.
     */
    public Map inviteUserMap;//申请或邀请列表
    /**
     * Maps a seated user's uid to the seat view showing it. hasUserOnSite and the speaking
     * highlight in onUserVoiceVolume look users up here.
     */
    public Map userViewMap;//直播间占位视图内容
    /**
     * Child index equals seat index: child 0 is the host's seat, and the layout methods address
     * seats by getChildAt(i).
     */
    public ViewGroup groupLiveCoverRoot;
    public RecordingOnlineActivity recordingOnlineActivity;
    public TXCloudVideoView liveVideoView;
    public ShapeFrameLayout shapeRootView;
    /**
     * Mix config for the pushed stream. updateMixStream changes its mixUsers and then sends the
     * whole config to TRTC.
     */
    public TRTCCloudDef.TRTCTranscodingConfig transcodingConfig;
    /**
     * This is the fragment found by the "record_live" tag, not the fragment passed to
     * initWithFragment. Every isLiveReady check depends on it.
     */
    public RecordingOnliveFragment mContext;

    public RecordingGroupLiveViewManager() { }
    public static RecordingGroupLiveViewManager getInstance() {
        if (instance == null) {
            synchronized (RecordingGroupLiveViewManager.class) {
                if (instance == null) {
                    instance = new RecordingGroupLiveViewManager();
                }
            }
        }
        return instance;
    }


    /**
     * True only after initWithFragment found the tagged fragment and while that fragment is
     * active. releaseResources nulls these fields, so it turns false after stopGroupLive.
     */
    public final boolean isLiveReady() {
        return mContext != null && groupLiveCoverRoot != null && liveVideoView != null && transcodingConfig != null
                && mContext.getFragmentActive().isActive();
    }

    /**
     * Does nothing when already ready, so a second start does not rebuild the maps or the mix
     * config.
     */
    public final void initWithFragment(Fragment fragment) {
        if (null == fragment || isLiveReady()) {
            return;
        }
        // The status bar height in dp is added to the fixed top margin. The layout methods turn it
        // back to px with dip2px. For example, a fixed margin of 60 and a 24 dp status bar give
        // 84.
        int dip = UiUtils.px2dip(fragment.getContext(), StatusBarHelper.getStatusBarHeight(fragment.getContext()));
        GroupLiveConstant.topMargin = GroupLiveConstant.topMarginFix + dip;
        FragmentActivity activity = fragment.getActivity();
        if(activity!=null&&activity instanceof RecordingOnlineActivity){
            recordingOnlineActivity = (RecordingOnlineActivity) activity;
            FragmentManager supportFragmentManager = recordingOnlineActivity.getSupportFragmentManager();
            // The passed fragment only supplies the context and the activity. If no
            // RecordingOnliveFragment carries the tag, nothing is set and isLiveReady stays false.
            Fragment fragment2=supportFragmentManager.findFragmentByTag("record_live");
            if(fragment2 instanceof RecordingOnliveFragment){
                mContext = (RecordingOnliveFragment) fragment2;
                liveVideoView = recordingOnlineActivity.getSurfaceView();
                shapeRootView = recordingOnlineActivity.getRootView();
                groupLiveCoverRoot = recordingOnlineActivity.getGroupLiveRoot();
                userViewMap = new HashMap();
                inviteUserMap = new HashMap();
                // A new config on each init, with an empty mixUsers list; seats are added to it
                // later through updateMixStream.
                transcodingConfig = new TRTCCloudDef.TRTCTranscodingConfig();
                transcodingConfig.videoWidth = LiveUtils.getLiveStreamWidth();
                transcodingConfig.videoHeight = LiveUtils.getLiveStreamHeight();
                // TRTC reads videoGOP in seconds, so keyframes come every second, at 15 fps with
                // 48 kHz mono audio at 64 kbps.
                transcodingConfig.videoGOP = 1;
                transcodingConfig.videoFramerate = 15;
                transcodingConfig.videoBitrate = LiveUtils.getRecordingBitrateConfig();
                transcodingConfig.audioSampleRate = 48000;
                transcodingConfig.audioBitrate = 64;
                transcodingConfig.audioChannels = 1;
                transcodingConfig.mixUsers = new ArrayList<>();

                if (AppInfo.isDebuging()) {
                    Log.d(TAG, "encParam  group = start---------------------------------");
                    Log.d(TAG, "encParam  group = recording");
                    Log.d(TAG, "encParam.videoBitrate = " + transcodingConfig.videoBitrate);
                    Log.d(TAG, "encParam  group = end-----------------------------------");
                }
            }
        }
    }

    /**
     * Removing all seat views makes the next setVisibleSiteCount build them again. Nulling
     * mContext makes isLiveReady false, so guarded methods stop working from here on.
     */
    public final void releaseResources() {
        if (groupLiveCoverRoot != null) {
            groupLiveCoverRoot.removeAllViews();
            groupLiveCoverRoot = null;
        }
        if (userViewMap != null) {
            userViewMap.clear();
            userViewMap = null;
        }
        if (inviteUserMap != null) {
            inviteUserMap.clear();
            inviteUserMap = null;
        }
        liveVideoView = null;
        recordingOnlineActivity = null;
        shapeRootView = null;
        inviteType = 0;
        siteNum = 0;
        transcodingConfig = null;
        mContext = null;
    }

    /**
     * Operation codes for updateMixStream: add appends the seat's mix entry, remove drops it, and
     * update removes it and adds it back with pureAudio worked out again.
     */
    public final int MIX_ADD = 1;
    public final int MIX_REMOVE = 0;
    public final int MIX_UPDATE = 2;

    /**
     * 添加到邀请列表
     * @param userModel
     */
    public void addUserToInviteMap(GroupLiveUserModel userModel) {
        // Ignored before init. A null model or an empty uid is dropped, and a repeated uid
        // replaces the earlier entry.
        if (!isLiveReady()) {
            return;
        }
        if (inviteUserMap != null && userModel != null && !TextUtils.isEmpty(userModel.uid)) {
            inviteUserMap.put(userModel.uid, userModel);
        }
    }

    /**
     * 将自己放入到第1个点位上
     */
    public final void fillSelfUserIntoFirstSite() {
        // Has no readiness guard and relies on groupLiveCoverRoot being set. changeGroupLiveSite
        // calls it after setVisibleSiteCount, so child 0 exists. The host gets role 1 and video 1,
        // and voice 0 only when the room data says the microphone is closed.
        if (groupLiveCoverRoot.getChildCount() > 0 && groupLiveCoverRoot.getChildAt(0) instanceof GroupLiveItemCoverView) {
            GroupLiveItemCoverView childAt = (GroupLiveItemCoverView) getInstance().groupLiveCoverRoot.getChildAt(0);
            GroupLiveUserModel groupLiveUserModel = new GroupLiveUserModel();
            groupLiveUserModel.name = UserInfo.getInstance().getLoginUserInfo().name;
            groupLiveUserModel.voice = (LiveRoomInfoManager.getLiveRoomData() != null &&
                    LiveRoomInfoManager.getLiveRoomData().close_microphone == 1) ? 0 : 1;
            groupLiveUserModel.video = 1;
            groupLiveUserModel.uid = UserInfo.getInstance().getUserId();
            groupLiveUserModel.avatar = UserInfo.getInstance().getLoginUserInfo().avatar;
            groupLiveUserModel.role = 1;
            childAt.setUserData(groupLiveUserModel);
        }
    }

    /**
     * 设置连麦点位显示的个数
     * @param visibleCount
     */
    public final void setVisibleSiteCount(int visibleCount) {
        // With enough children, the first visibleCount are shown and the rest go GONE but are
        // kept, so a later larger count shows them again. For example, going 6 to 4 hides children
        // 4 and 5, and going back to 6 shows them.
        int count = groupLiveCoverRoot.getChildCount();
        if (count >= visibleCount) {
            for (int i = 0; i < count; i++) {
                groupLiveCoverRoot.getChildAt(i).setVisibility(i < visibleCount ? View.VISIBLE : View.GONE);
            }
        } else {
            // Only the missing views are appended; this branch leaves the visibility of existing
            // children as it is.
            for (int i = 0; i < visibleCount - count; i++) {
                GroupLiveItemCoverView groupLiveItemCoverView = new GroupLiveItemCoverView(mContext.getContext());
                groupLiveItemCoverView.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                // The new view gets its own index, which is also its seat number.
                groupLiveItemCoverView.initItemView(groupLiveCoverRoot.getChildCount());
                groupLiveCoverRoot.addView(groupLiveItemCoverView);
            }
        }
    }

    public void changeGroupLiveInviteType(int type) {
        if (!isLiveReady()) {
            return;
        }
        inviteType = type;
        // In mode 2 the apply-count label is cleared and hidden; onGroupLiveReceiveMsg also skips
        // it while in this mode.
        if (inviteType == 2) {
            mContext.tv_lg_set.setText("");
            mContext.tv_lg_set.setVisibility(View.GONE);
        }
    }

    public void changeGroupLiveSite(int site) {
        if (!isLiveReady()) {
            return;
        }
        siteNum = site;
        // The order matters. The mix config is reset first, then the seats are built and laid out,
        // which writes each seat's new mix region. Only then does resetCurrentSiteMixStream add
        // the seated users back with those regions. A value other than 3, 4 or 6 leaves the layout
        // and the regions unchanged.
        LiveUtils.trtcCopyClear(transcodingConfig);
        groupLiveCoverRoot.setVisibility(View.VISIBLE);
        setVisibleSiteCount(site);
        fillSelfUserIntoFirstSite();
        switch (site) {
            case 3:
                layoutThreeSites();
                break;
            case 4:
                layoutFourSites();
                break;
            case 6:
                layoutSixSites();
                break;
        }
        resetCurrentSiteMixStream();
        showLoading();
    }

    /**
     * 是否要升位
     *
     * @param errorCode
     * return {@link Boolean}
     */
    public boolean checkIfNeedMoreSite(int errorCode) {
        if (!isLiveReady()) {
            return false;
        }
        if (errorCode == 403054) {
            //升位
            int nextSiteUtil = 6;
            int siteNum = this.siteNum;
            if (siteNum == 6) {
                //最大6个位置了
                CommonTipsDialogModel model = new CommonTipsDialogModel();
                model.setLayoutLeft(true);
                model.setContentString(mContext.getResources().getString(R.string.bd_live_party_confim_6seats));
                model.setYesString(ResourceUtils.getString(R.string.bd_live_party_confim_6seats_yes));
                model.setButtonCount(1);
                model.setButtonType(1);
                model.setCancelable(true);
                CommonTipsDialog.showTipsDialog(mContext.getChildFragmentManager(), null, model);
                return true;
            }
            if (getInstance().siteNum == 3) {
                nextSiteUtil = 4;
            }
            //提升位置
            final int finalNextSiteUtil = nextSiteUtil;
            CommonTipsDialogModel model = new CommonTipsDialogModel();
            model.setButtonCount(2);
            model.setButtonType(1);
            model.setContentString(ResourceUtils.getString(R.string.bd_live_party_confim_full));
            model.setYesString(ResourceUtils.getString(R.string.bd_live_party_confim_full_yes));
            model.setNoString(ResourceUtils.getString(R.string.bd_live_party_confim_full_no));
            // The dialog cannot be dismissed without a choice. Only the yes button sends the
            // change request; the no button does nothing here.
            model.setCancelable(false);
            CommonTipsDialog.showTipsDialog(mContext.getChildFragmentManager(), new BaseTipsDialog.DialogClickListener() {
                @Override
                public void onClickYes() {
                    requestChangeSiteMode(finalNextSiteUtil);
                }
            }, model);
            return true;
        } else {
            return false;
        }
    }

    public final void bindUserToView(GroupLiveUserModel userModel, GroupLiveItemCoverView view) {
        // The user model is set before updateMixStream because that method returns early without
        // view.userModel and takes the mix userId from it. The map update also reads that uid.
        TRTCLiveRoomManager.getInstance().startRemoteView(userModel.uid, view.getSurfaceView());
        view.setUserData(userModel);
        updateMixStream(view, MIX_ADD);
        updateUserViewMap(view, true);
    }

    /**
     * invType receives the target seat count from checkIfNeedMoreSite. The seats are rebuilt only
     * in the success callback, so a failed request leaves the current layout in place.
     */
    public final void requestChangeSiteMode(int invType) {
        if (!isLiveReady()) {
            return;
        }
        LiveHttpUtils.changeGroupLiveMode(mContext.mSessionId + "", inviteType, invType, new BluedUIHttpResponse(mContext.getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity entity) {
                changeGroupLiveSite(invType);
            }
        });
    }

    public boolean hasUserOnSite(String uid) {
        if (!isLiveReady()) {
            return false;
        }
        if (userViewMap != null) {
            // Only users placed through bindUserToView or resetCurrentSiteMixStream are found
            // here; users in the invite map are not.
            if (userViewMap.containsKey(uid)) {
                return true;
            }
        }
        return false;
    }

    public final void unbindUserFromView(GroupLiveUserModel userModel, GroupLiveItemCoverView view) {
        // This reverses bindUserToView. The mix removal and the map removal both read
        // view.userModel, so removeUserData runs last.
        updateMixStream(view, MIX_REMOVE);
        updateUserViewMap(view, false);
        TRTCLiveRoomManager.getInstance().stopRemoteView(userModel.uid);
        view.removeUserData();
    }

    /**
     * Same as isLiveReady: group mode counts as on exactly while the manager is bound and its
     * fragment is active.
     */
    public boolean isGroupLive() {
        if (isLiveReady()) {
            return true;
        }
        return false;
    }

    /**
     * 设置连线用户点位的layoutparam
     * @param targetView
     * @param width
     * @param height
     * @param gravity
     * @param top
     */
    public final void setItemLayoutParams(View targetView, int width, int height, int gravity, int top) {
        // Non-seat views are skipped. Existing FrameLayout params are reused when present. All
        // sizes are in px.
        if (!(targetView instanceof GroupLiveItemCoverView)) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) targetView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = gravity;
        layoutParams.topMargin = top;
        targetView.setLayoutParams(layoutParams);
    }


    /**
     * 设置混合点位位置
     * @param siteView
     * @param x
     * @param y
     * @param width
     * @param height
     */
    public final void setItemMixRegion(View siteView, float x, float y, float width, float height) {
        if (siteView != null && siteView instanceof GroupLiveItemCoverView) {
            // The origin is floored and the size ceiled, so rounding never leaves a gap between
            // neighbouring regions. For example, x=359.5 with width 359.5 gives left 359 and width
            // 360.
            int left = (int) Math.floor(x);
            int top = (int) Math.floor(y);
            int itemWidth = (int) Math.ceil(width);
            int itemHeight = (int) Math.ceil(height);
            ((GroupLiveItemCoverView) siteView).setItemMixStreamData(left, top, itemWidth, itemHeight);
        }
    }

    public final void layoutThreeSites() {
        // Needs at least 3 seat views. The local video gets the same left, full-height box as seat
        // 0, so the host's preview sits under the host's seat. Seats 1 and 2 stack on the right,
        // each half that height, with seat 2 shifted down by one half.
        if (groupLiveCoverRoot.getChildCount() < 3) return;
        FrameLayout.LayoutParams layoutParamsByType = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsByType.width = GroupLiveConstant.surfaceWidth;
        layoutParamsByType.height = (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale);
        layoutParamsByType.gravity = Gravity.LEFT;
        layoutParamsByType.topMargin = UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin);
        liveVideoView.setLayoutParams(layoutParamsByType);
        setItemLayoutParams(groupLiveCoverRoot.getChildAt(0), layoutParamsByType.width, layoutParamsByType.height, layoutParamsByType.gravity, layoutParamsByType.topMargin);
        setItemLayoutParams(groupLiveCoverRoot.getChildAt(1), GroupLiveConstant.surfaceWidth, (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2),
                Gravity.RIGHT, UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin));
        setItemLayoutParams(groupLiveCoverRoot.getChildAt(2), GroupLiveConstant.surfaceWidth,
                (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2),
                Gravity.RIGHT,
                UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin) + (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2));

        // The seat block is centred vertically in the mixed frame. Taking videoWidth 720,
        // videoHeight 1280 and heightScale 1.5 for illustration, the block is 360*1.5 = 540 high
        // and starts at (1280-540)/2 = 370. Seat 0 is then (0,370,360,540), seat 1 is
        // (360,370,360,270) and seat 2 is (360,640,360,270).
        float mixFullPlaceYStart = (transcodingConfig.videoHeight - transcodingConfig.videoWidth / 2f * GroupLiveConstant.heightScale) / 2;
        final float mixHalfPlaceWidth = transcodingConfig.videoWidth / 2f;
        final float mixHalfPlaceHeight = transcodingConfig.videoWidth / 2f * GroupLiveConstant.heightScale / 2f;
        setItemMixRegion(groupLiveCoverRoot.getChildAt(0), 0, mixFullPlaceYStart, mixHalfPlaceWidth, mixHalfPlaceHeight * 2);
        setItemMixRegion(groupLiveCoverRoot.getChildAt(1), mixHalfPlaceWidth, mixFullPlaceYStart, mixHalfPlaceWidth, mixHalfPlaceHeight);
        setItemMixRegion(groupLiveCoverRoot.getChildAt(2), mixHalfPlaceWidth, mixFullPlaceYStart + mixHalfPlaceHeight, mixHalfPlaceWidth, mixHalfPlaceHeight);
    }

    /**
     * 4个点位的布局
     */
    public final void layoutFourSites() {
        // A 2x2 grid. The local video and seat 0 share the top-left cell, and each cell is half
        // the three-seat height.
        if (groupLiveCoverRoot.getChildCount() < 4) return;
        FrameLayout.LayoutParams layoutParamsByType = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsByType.width = GroupLiveConstant.surfaceWidth;
        layoutParamsByType.height = (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2);
        layoutParamsByType.gravity = Gravity.LEFT;
        layoutParamsByType.topMargin = UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin);
        liveVideoView.setLayoutParams(layoutParamsByType);
        setItemLayoutParams(groupLiveCoverRoot.getChildAt(0), layoutParamsByType.width, layoutParamsByType.height, layoutParamsByType.gravity, layoutParamsByType.topMargin);
        setItemLayoutParams(groupLiveCoverRoot.getChildAt(1), GroupLiveConstant.surfaceWidth, (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2), Gravity.RIGHT,
                UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin));
        setItemLayoutParams(groupLiveCoverRoot.getChildAt(2), GroupLiveConstant.surfaceWidth, (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2), Gravity.LEFT,
                UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin) + (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2));
        setItemLayoutParams(groupLiveCoverRoot.getChildAt(3), GroupLiveConstant.surfaceWidth, (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2), Gravity.RIGHT,
                UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin) + (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 2));

        // The same centred block as with three seats, cut into quarters. With the figures used
        // there (720x1280, scale 1.5), the cells are 360x270 at (0,370), (360,370), (0,640) and
        // (360,640).
        float videoYStart = (transcodingConfig.videoHeight - transcodingConfig.videoWidth / 2f * GroupLiveConstant.heightScale) / 2;
        final float videoItemWidth = transcodingConfig.videoWidth / 2f;
        final float videoItemHeight = transcodingConfig.videoWidth / 2f * GroupLiveConstant.heightScale / 2f;
        setItemMixRegion(groupLiveCoverRoot.getChildAt(0), 0, videoYStart, videoItemWidth, videoItemHeight);
        setItemMixRegion(groupLiveCoverRoot.getChildAt(1), videoItemWidth, videoYStart, videoItemWidth, videoItemHeight);
        setItemMixRegion(groupLiveCoverRoot.getChildAt(2), 0, videoYStart + videoItemHeight, videoItemWidth, videoItemHeight);
        setItemMixRegion(groupLiveCoverRoot.getChildAt(3), videoItemWidth, videoYStart + videoItemHeight, videoItemWidth, videoItemHeight);
    }

    public final void layoutSixSites() {
        // Seat 0 and the local video take two thirds of the width and height. Seats 1 and 2 fill
        // the right column, and seats 3 to 5 make a row below seat 0. The width divides by 3
        // before multiplying, so a 1080 px screen gives 720 and seats of 360.
        if (groupLiveCoverRoot.getChildCount() < 6) return;
        FrameLayout.LayoutParams layoutParamsByType = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsByType.width = AppInfo.screenWidthForPortrait / 3 * 2;//屏幕宽度的2/3
        layoutParamsByType.height = (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 3 * 2);
        layoutParamsByType.gravity = Gravity.LEFT;
        layoutParamsByType.topMargin = UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin);
        liveVideoView.setLayoutParams(layoutParamsByType);
        setItemLayoutParams(groupLiveCoverRoot.getChildAt(0), layoutParamsByType.width, layoutParamsByType.height, layoutParamsByType.gravity, layoutParamsByType.topMargin);
        setItemLayoutParams(groupLiveCoverRoot.getChildAt(1), AppInfo.screenWidthForPortrait / 3,
                (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 3), Gravity.RIGHT,
                UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin));
        setItemLayoutParams(groupLiveCoverRoot.getChildAt(2), AppInfo.screenWidthForPortrait / 3,
                (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 3), Gravity.RIGHT,
                UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin) + (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 3));
        setItemLayoutParams(groupLiveCoverRoot.getChildAt(3), AppInfo.screenWidthForPortrait / 3,
                (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 3), Gravity.LEFT,
                UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin) + layoutParamsByType.height);
        setItemLayoutParams(groupLiveCoverRoot.getChildAt(4), AppInfo.screenWidthForPortrait / 3,
                (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 3), Gravity.CENTER_HORIZONTAL,
                UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin) + layoutParamsByType.height);
        setItemLayoutParams(groupLiveCoverRoot.getChildAt(5), AppInfo.screenWidthForPortrait / 3,
                (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale / 3), Gravity.RIGHT,
                UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin) + layoutParamsByType.height);

        // The block is cut into thirds. With 720x1280 and scale 1.5, cells are 240x180 from y=370.
        // Seat 0 is (0,370,480,360), seats 1 and 2 are at x=480, y=370 and 550, and seats 3 to 5
        // are at y=730 with x=0, 240 and 480.
        float videoYStart = (transcodingConfig.videoHeight - transcodingConfig.videoWidth / 2f * GroupLiveConstant.heightScale) / 2;
        final float videoItemWidth = transcodingConfig.videoWidth / 3f;
        final float videoItemHeight = transcodingConfig.videoWidth / 2f * GroupLiveConstant.heightScale / 3f;
        setItemMixRegion(groupLiveCoverRoot.getChildAt(0), 0, videoYStart, 2 * videoItemWidth, 2 * videoItemHeight);
        setItemMixRegion(groupLiveCoverRoot.getChildAt(1), 2 * videoItemWidth, videoYStart, videoItemWidth, videoItemHeight);
        setItemMixRegion(groupLiveCoverRoot.getChildAt(2), 2 * videoItemWidth, videoYStart + videoItemHeight, videoItemWidth, videoItemHeight);
        setItemMixRegion(groupLiveCoverRoot.getChildAt(3), 0, videoYStart + 2 * videoItemHeight, videoItemWidth, videoItemHeight);
        setItemMixRegion(groupLiveCoverRoot.getChildAt(4), videoItemWidth, videoYStart + 2 * videoItemHeight, videoItemWidth, videoItemHeight);
        setItemMixRegion(groupLiveCoverRoot.getChildAt(5), 2 * videoItemWidth, videoYStart + 2 * videoItemHeight, videoItemWidth, videoItemHeight);
    }

    public final void setGroupLiveFlag(boolean needShow) {
    }

    public void onGroupLiveReceiveMsg(ChattingModel msg) {
        if (!isLiveReady()) {
            return;
        }
        // Only messages whose extras carry new_msg_type are handled. Type 1 updates the apply
        // count, type 2 replaces the seat list, type 10 shows a warning to the host, and any other
        // type is ignored.
        if (msg == null || msg.msgMapExtra == null || !msg.msgMapExtra.containsKey("new_msg_type")) {
            return;
        }
        int new_msg_type = MsgPackHelper.getIntValue(msg.msgMapExtra, "new_msg_type");
        switch (new_msg_type) {
            case 1:
                if (inviteType != 2) {
                    int apply_count = MsgPackHelper.getIntValue(msg.msgMapExtra, "apply_count");
                    // A count of 0 or less hides the label, but its text is still set.
                    mContext.tv_lg_set.setVisibility(apply_count > 0 ? View.VISIBLE : View.GONE);
                    mContext.tv_lg_set.setText(apply_count + "");
                }
                break;
            case 2:
                Object list = MsgPackHelper.getListValue(msg.msgMapExtra, "site_list");
                // The msgpack list is written to JSON and parsed back so the generic values become
                // typed GroupLiveUserModel objects. The empty-seat count is posted even when
                // updateSitesFromList rejects the list.
                String json = AppInfo.getGson().toJson(list);
                List<GroupLiveUserModel> gpLiveData = AppInfo.getGson().fromJson(json, new TypeToken<List<GroupLiveUserModel>>() {
                }.getType());
                updateSitesFromList(gpLiveData);
                postEmptySiteCount(gpLiveData);
                break;
            case 10:
                //给主播发送的警告内容
                String masterMessage = MsgPackHelper.getStringValue(msg.msgMapExtra, "master_message");
                // The warning can only be closed through its single button, not by cancelling.
                if (mContext != null && mContext.getChildFragmentManager() != null) {
                    CommonTipsDialogModel model = new CommonTipsDialogModel();
                    model.setContentString(masterMessage);
                    model.setLayoutLeft(true);
                    model.setYesString(ResourceUtils.getString(R.string.bd_live_party_confim_6seats_yes));
                    model.setButtonCount(1);
                    model.setButtonType(1);
                    model.setCancelable(false);
                    CommonTipsDialog.showTipsDialog(mContext.getChildFragmentManager(), null, model);
                }
                break;
        }
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumeList) {
        if (!isLiveReady()) {
            return;
        }
        if (volumeList == null || volumeList.size() == 0 || groupLiveCoverRoot == null || groupLiveCoverRoot.getChildCount() == 0) {
            return;
        }
        // Every highlight is cleared first, so a seat whose user no longer shows up above volume
        // 50 stops looking active.
        for (int idx = 0; idx < groupLiveCoverRoot.getChildCount(); ++idx) {
            GroupLiveItemCoverView groupLiveItemCoverView = (GroupLiveItemCoverView) RecordingGroupLiveViewManager.getInstance().groupLiveCoverRoot.getChildAt(idx);
            if (groupLiveItemCoverView != null) {
                groupLiveItemCoverView.showUserSpeakingState(false);
            }
        }
        for (TRTCCloudDef.TRTCVolumeInfo info : volumeList) {
            // Only users found in userViewMap can light up. TRTC reports volume from 0 to 100, and
            // more than 50 counts as speaking.
            if (userViewMap != null&&userViewMap.containsKey(info.userId) && info.volume > 50) {
                ((GroupLiveItemCoverView) userViewMap.get(info.userId)).showUserSpeakingState(true);
            }
        }
    }

    public final void updateLiveViewsForGroup(boolean isGroup) {
        if (mContext != null) {
            // Nothing changes unless all four checked views exist.
            if(mContext.live_group_setting_view!=null&&mContext.mLiveHeaderView!=null
            &&mContext.mLiveHeaderView.mCloseBtn!=null&&mContext.mPkViewRoot!=null){
                if (isGroup) {
                    mContext.live_group_setting_view.setVisibility(View.VISIBLE);
                    mContext.kit_view.setVisibility(View.GONE);
                    // A PK view hidden on entry is tagged "needShow", and on exit only a tagged PK
                    // view is shown again. A PK view that was hidden before entry stays hidden.
                    if(mContext.mPkViewRoot.getVisibility()==View.VISIBLE){
                        mContext.mPkViewRoot.setVisibility(View.GONE);
                        mContext.mPkViewRoot.setTag("needShow");
                    }
                    mContext.mLiveHeaderView.mCloseBtn.setImageResource(R.drawable.live_group_close_btn_icon);
                    mContext.ll_lg_set.setVisibility(View.VISIBLE);
                    mContext.view_lg_start.setVisibility(View.GONE);
                } else {
                    mContext.live_group_setting_view.setVisibility(View.GONE);
                    // Outside group mode the kit view appears only when mKitAccess is 1.
                    mContext.kit_view.setVisibility(mContext.mKitAccess == 1 ? View.VISIBLE : View.GONE);
                    if(mContext.mPkViewRoot.getTag()!=null){
                        mContext.mPkViewRoot.setVisibility(View.VISIBLE);
                        mContext.mPkViewRoot.setTag(null);
                    }
                    mContext.mLiveHeaderView.mCloseBtn.setImageResource(R.drawable.live_close_btn_icon);
                    mContext.tv_lg_set.setVisibility(View.GONE);
                    mContext.ll_lg_set.setVisibility(View.GONE);
                    mContext.view_lg_start.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final void changeLiveMsgLayoutForGroup(boolean isGroup) {
        if (mContext != null&&mContext.liveMsgManager != null) {
            // The px bottom edge of the seat area for the message list, with half the screen width
            // as the seat width. For example, 84 dp at density 3 is 252 px, and on a 1080 px
            // screen 540*1.5 = 810, so the edge is at 1062.
            float bottom = UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin) +
                    (AppInfo.screenWidthForPortrait / 2) * GroupLiveConstant.heightScale;
            if (isGroup) {
                mContext.liveMsgManager.changeLiveMsgLayout(bottom);
            } else {
                mContext.liveMsgManager.changeLiveMsgLayoutEnd();
            }
        }
    }

    /**
     * Group mode uses a 270-degree gradient between the PK colours. Otherwise both ends are black
     * and no angle is set.
     */
    public final void setPkBackground(boolean isGroup) {
        if (shapeRootView != null&&mContext!=null) {
            ShapeModel shapeModel = new ShapeModel();
            if (isGroup) {
                shapeModel.startColorResId = R.color.live_pk_bg_start;
                shapeModel.startColor = mContext.getResources().getColor(R.color.live_pk_bg_start);
                shapeModel.endColorResId = R.color.live_pk_bg_end;
                shapeModel.endColor = mContext.getResources().getColor(R.color.live_pk_bg_end);
                shapeModel.gradientAngle = 270;
            } else {
                shapeModel.startColorResId = R.color.black;
                shapeModel.startColor = mContext.getResources().getColor(R.color.black);
                shapeModel.endColorResId = R.color.black;
                shapeModel.endColor = mContext.getResources().getColor(R.color.black);
            }
            shapeRootView.setShapeModel(shapeModel);
        }
    }

    public void refreshOnLineSurfaceView(String uid) {
        if (!isLiveReady()) {
            return;
        }
        // Only the first siteNum seats are searched. The first seat whose user matches uid gets
        // that uid's remote video started again on its surface. An empty or unseated uid does
        // nothing.
        if (groupLiveCoverRoot != null && groupLiveCoverRoot.getChildCount() >= siteNum && !TextUtils.isEmpty(uid)) {
            for (int idx = 0; idx < siteNum; ++idx) {
                GroupLiveItemCoverView homeItemView = (GroupLiveItemCoverView) getInstance().groupLiveCoverRoot.getChildAt(idx);
                if (homeItemView != null && homeItemView.userModel != null && TextUtils.equals(homeItemView.userModel.uid, uid)) {
                    TRTCLiveRoomManager.getInstance().startRemoteView(uid, homeItemView.getSurfaceView());
                    return;
                }
            }
        }
    }

    /**
     * Has no readiness guard and relies on groupLiveCoverRoot being set. Empty seats are skipped.
     * Each seated user triggers a separate MIX_ADD, and each MIX_ADD sends the whole config to
     * TRTC.
     */
    public void resetCurrentSiteMixStream() {
        for (int idx = 0; idx < siteNum; ++idx) {
            GroupLiveItemCoverView homeItemView = (GroupLiveItemCoverView) getInstance().groupLiveCoverRoot.getChildAt(idx);
            if (homeItemView.userModel != null) {
                updateMixStream(homeItemView, MIX_ADD);
                updateUserViewMap(homeItemView, true);
            }
        }
    }

    public final void showLoading() {
        if(recordingOnlineActivity==null){
            return;
        }
        recordingOnlineActivity.showLoadingView();
    }

    public void startGroupLive(Fragment context, int siteNum) {
        // If the tagged fragment is not found, init sets nothing and the guard below ends the
        // start.
        initWithFragment(context);
        if (!isLiveReady()) {
            return;
        }
        changeGroupLiveSite(siteNum);
        setGroupLiveFlag(true);
        setPkBackground(true);
        changeLiveMsgLayoutForGroup(true);
        updateLiveViewsForGroup(true);
        // Switches the TRTC manager to connect type 3 after the UI is in group mode; the status
        // listeners are registered last.
        TRTCLiveRoomManager.getInstance().setConnectType(3);
        if (mContext != null) {
            LiveRoomStatusManager.getInstance().startGroupLive(mContext.statusListeners);
        }
    }

    public void stopGroupLive() {
        if (!isLiveReady()) {
            return;
        }
        // The end event carries the session, the host level, the seat count and the invite mode.
        if(mContext.mLiveRoomData!=null){
            ProtoLiveUtils.groupLiveEndClick(mContext.mSessionId, mContext.mLiveRoomData.level, siteNum,
                    inviteType == 1 ? "apply" : "invite");
        }
        // The local video goes back to a centred full-screen box with no top margin before the
        // seats are hidden.
        FrameLayout.LayoutParams layoutParamsByType = (FrameLayout.LayoutParams) liveVideoView.getLayoutParams();
        if (layoutParamsByType == null) {
            layoutParamsByType = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParamsByType.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParamsByType.height = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParamsByType.topMargin = 0;
        layoutParamsByType.gravity = Gravity.CENTER;
        liveVideoView.setLayoutParams(layoutParamsByType);
        groupLiveCoverRoot.setVisibility(View.GONE);
        TRTCLiveRoomManager.getInstance().stopConnecting(true);
        setGroupLiveFlag(false);
        setPkBackground(false);
        changeLiveMsgLayoutForGroup(false);
        updateLiveViewsForGroup(false);
        // recordingOnlineActivity was set in the same init that set mContext, which the guard
        // above checked.
        recordingOnlineActivity.shutDownLoadingView();
        if (mContext != null) {
            LiveRoomStatusManager.getInstance().stopGroupLive(mContext.statusListeners);
        }
        // Runs last because every step above still needs mContext, the views or siteNum.
        releaseResources();
    }

    public final void updateUserViewMap(View view, boolean add) {
        // The key is the view's current uid, so view.userModel must be set. Adding the same uid
        // again points it at the newer view, and removing a uid that is not present does nothing.
        if (view != null && view instanceof GroupLiveItemCoverView && userViewMap != null) {
            GroupLiveItemCoverView itemCoverView = (GroupLiveItemCoverView) view;
            if (add) {
                userViewMap.put(itemCoverView.userModel.uid, view);
            } else {
                if (userViewMap.containsKey(itemCoverView.userModel.uid)) {
                    userViewMap.remove(itemCoverView.userModel.uid);
                }
            }
        }
    }

    public final void updateSitesFromList(List<GroupLiveUserModel> list) {
        if (!isLiveReady()) {
            return;
        }
        // The list must give one entry per seat in seat order, with uid "0" meaning empty. For any
        // other length it is ignored.
        if (list == null || list.size() != siteNum || groupLiveCoverRoot.getChildCount() < siteNum) {
            return;
        }
        for (int i = 0; i < siteNum; i++) {
            GroupLiveItemCoverView childAt = (GroupLiveItemCoverView) getInstance().groupLiveCoverRoot.getChildAt(i);
            if (list.get(i) != null) {
                // Null entries and null uids are skipped, as is an empty seat that the list also
                // marks "0".
                if (list.get(i).uid != null && (childAt.userModel != null || !TextUtils.equals("0", list.get(i).uid))) {
                    if (childAt.userModel != null && TextUtils.equals(childAt.userModel.uid, list.get(i).uid)) {
                        // Same user: only a change in video, voice, ban_video or ban_voice updates
                        // the seat. For example, video going from 1 to 0 causes MIX_UPDATE, which
                        // switches the seat to pure audio.
                        if ((childAt.userModel.video != list.get(i).video || childAt.userModel.voice != list.get(i).voice || childAt.userModel.ban_video != list.get(i).ban_video || childAt.userModel.ban_voice != list.get(i).ban_voice)) {
                            childAt.updateUserData(list.get(i));
                            updateMixStream(childAt, MIX_UPDATE);
                        }
                    } else {
                        // A different user or none: the old user leaves the seat, and a uid other
                        // than "0" takes it.
                        if (childAt.userModel != null) {
                            unbindUserFromView(childAt.userModel, childAt);
                        }
                        if (!TextUtils.equals("0", list.get(i).uid)) {
                            bindUserToView(list.get(i), childAt);
                        }
                    }
                }
            }
        }
    }

    public final void updateMixStream(GroupLiveItemCoverView targetView, int OperationType) {
        if (!isLiveReady()) {
            return;
        }
        // Does nothing unless the view has both a mix entry and a user, TRTC has been created and
        // the config exists.
        if (targetView != null && targetView.mixUser != null && targetView.userModel != null && TRTCLiveRoomManager.getInstance().mTRTCCloud != null && transcodingConfig != null) {
            switch (OperationType) {
                case MIX_ADD:
                    // The mix entry points at this room, keyed by session id, and at the seated
                    // user's uid.
                    targetView.mixUser.roomId = mContext.mSessionId + "";
                    targetView.mixUser.userId = targetView.userModel.uid;
                    LiveUtils.trtcCopyAdd(transcodingConfig, targetView.mixUser);
                    break;
                case MIX_REMOVE:
                    LiveUtils.trtcCopyRemove(transcodingConfig, targetView.mixUser);
                    break;
                case MIX_UPDATE:
                    LiveUtils.trtcCopyRemove(transcodingConfig, targetView.mixUser);
                    // A seat mixes as audio only when its video is banned (ban_video 1) or turned
                    // off (video 0).
                    if (targetView.userModel.ban_video == 1 || targetView.userModel.video == 0) {
                        targetView.mixUser.pureAudio = true;
                    } else {
                        targetView.mixUser.pureAudio = false;
                    }
                    LiveUtils.trtcCopyAdd(transcodingConfig, targetView.mixUser);
                    break;
            }
            // Each call sends the whole config, including every seat's entry, and not just the one
            // that changed.
            TRTCLiveRoomManager.getInstance().mTRTCCloud.setMixTranscodingConfig(transcodingConfig);
        }
    }

    public final void postEmptySiteCount(List<GroupLiveUserModel> list) {
        try {
            int emptyCount = 0;
            // Counts uid "0" among the first siteNum entries. A null list, a list shorter than
            // siteNum or a null entry throws; the exception is swallowed and no count is posted.
            for (int i = 0; i < siteNum; i++) {
                if (TextUtils.equals("0", list.get(i).uid)) {
                    emptyCount++;
                }
            }
            LiveEventBus.get("KEY_EVENT_LIVE_GROUP_EMPTY_SITE_NUM").post(emptyCount);
        } catch (Exception e) {
        }
    }
}
