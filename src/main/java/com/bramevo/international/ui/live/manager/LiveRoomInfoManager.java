/*
 * Holds the state of the live room the user is in as one process-wide instance: the room data, the
 * hosting fragment, and side state for live house, PK, private club, stickers and similar
 * features. Static helpers answer room questions without creating the instance. These cover
 * whether the user is in a room and which one, whether it is recording or playing, and the anchor
 * info, and they fall back to false, null or an empty model when nothing is stored. getInstance
 * creates the instance lazily and release drops it, so every field returns to its default on the
 * next getInstance. The fragment is set with setFragment and cleared by onDestroy.
 */
package com.bramevo.international.ui.live.manager;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.international.ui.family.assemble.FamilyAssembleRoomIconModel;
import com.bramevo.international.ui.live.command_gift.CommandGiftData;
import com.bramevo.international.ui.live.dialogfragment.VideoStickerDialog;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment;
import com.bramevo.international.ui.live.model.BuyPrivateClubGuideModel;
import com.bramevo.international.ui.live.model.LiveAppointmentStartModel;
import com.bramevo.international.ui.live.model.LiveBirthdayTaskModel;
import com.bramevo.international.ui.live.model.LiveHouseCurrentModel;
import com.bramevo.international.ui.live.model.LiveHouseExtra;
import com.bramevo.international.ui.live.model.LiveRoomAnchorModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.LiveZanExtraModel;
import com.bramevo.international.ui.live.model.pk.BattleMessageModel;
import com.bramevo.international.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomInfoManager {

    /**
     * Null before the first getInstance and again after release.
     */
    public static LiveRoomInfoManager instance;
    public LiveRoomData roomData;

    /**
     * Admin levels stored in adminType; the field's default of 0 equals NORMAL.
     */
    public interface AdminType {
        int NORMAL = 0;
        int ADMIN = 1;
        int SENIOR_ADMIN = 2;
        int HOST = 100;
    }

    public LiveAppointmentStartModel appointmentStartModel;
    public LiveBirthdayTaskModel taskModel;//生日任务
    public int adminType = 0;
    public List invitedMultiplePk = new ArrayList<>();//邀请mutilplePk 的lids
    public boolean isMultipleStartedAnim = false;//是否已经播放过开始动效

    public int liveTaskReceiveStatus = 0;
    public BattleMessageModel battleModel;

    //live_house
    public LiveHouseCurrentModel liveHouseModel;
    public LiveHouseExtra liveHouseExtra;
    public BaseFragment fragment;
    public boolean liveHouseToLiveRoom = false;
    public int liveHouseFollow;
    public int ratioLevel;
    public List likeStyle;
    public int newcomer;

    //贴纸
    public VideoStickerDialog.StickerModel selectMaskModel;

    //家族入会
    public int family_assemble_show = 0;//0.不展示,1.展示
    public FamilyAssembleRoomIconModel family_assemble_view_state = null;
    public long family_id = 0L;// 家族id

    public long winning_streak_activity_id;

    //指令购礼
    public boolean isCommandGiftShow = false;
    public List<CommandGiftData> commandGoods = null;

    //私密房
    public boolean isPrivateClub = false;
    public int privateClubHideStatus = 0;//私密房隐身状态
    public String private_club_hide_name = "";

    //动态头像框
    public boolean roomActiveFrameShow = false;
    public String roomActiveFrameUrl = "";
    public String roomActiveBusinessType = "";
    public String chat_bubble_image_static = "";

    public BuyPrivateClubGuideModel buyPrivateClubGuideModel;
    public long buyPrivateClubExpireTime;

    /**
     * Builds the instance on first use; after release the next call creates a fresh one with every
     * field at its default.
     */
    public static LiveRoomInfoManager getInstance() {
        if (instance == null) {
            instance = new LiveRoomInfoManager();
        }

        return instance;
    }

    public static void release() {
        instance = null;
    }

    /**
     * Unlike getInstance, this only checks and never creates the instance.
     */
    public static boolean isInit() {
        return instance != null;
    }

    /**
     * 获取当前Fragment实例对象
     */
    @Nullable
    public static BaseFragment getFragment() {
        if (instance == null) {
            return null;
        }

        return instance.fragment;
    }

    /**
     * True only when an instance exists and its roomData is set; the fragment is not consulted.
     */
    public static boolean isInRoom() {
        return getLiveRoomData() != null;
    }

    /**
     * 是否在指定的直播间内
     */
    public static boolean isInSameRoom(long lid) {
        if (!isInRoom()) {
            return false;
        }

        // roomData is read and null-checked again before the lids are compared; with a room lid of
        // 1001, passing 1001 gives true and any other lid gives false.
        LiveRoomData liveRoomData = instance.roomData;
        return liveRoomData != null && lid == liveRoomData.lid;
    }

    /**
     * Any room that is not recording counts as playing, including when roomData is set but no
     * fragment is registered.
     */
    public static boolean isPlayingRoom() {
        return isInRoom() && !isRecordingRoom();
    }

    public static boolean isRecordingRoom() {
        // Only a RecordingOnliveFragment as the current fragment counts; getInstance cannot create
        // an instance here because isInit is checked first.
        return isInit() && getInstance().fragment != null && getInstance().fragment instanceof RecordingOnliveFragment;
    }

    public static LiveRoomAnchorModel getAnchorInfo() {
        // Returns a new empty model instead of null when there is no instance or no anchor info,
        // so callers can read fields directly; writes to that model are not kept.
        if (isAnchorInfoEmpty()) {
            return new LiveRoomAnchorModel();
        } else {
            return instance.roomData.anchor_info;
        }
    }

    @Nullable
    public static LiveRoomData getLiveRoomData() {
        if (instance == null) {
            return null;
        }

        return instance.roomData;
    }

    public static boolean isLiveRoomDataEmpty() {
        return instance == null || instance.roomData == null;
    }

    public static boolean isAnchorInfoEmpty() {
        return instance == null || LiveRoomData.isAnchorInfoEmpty(instance.roomData);
    }

    public static boolean isLiveHouse() {
        if (isLiveRoomDataEmpty()) {
            return false;
        }
        // Only live_house equal to 1 marks a live house; any other value, or missing room data,
        // gives false.
        return instance.roomData.live_house == 1;
    }

    public static boolean isLiveHouseEmpty() {
        // Checks the anchor info of roomData and then the live house model; getInstance cannot
        // create an instance here because null was ruled out first.
        if (instance == null
                || LiveRoomData.isAnchorInfoEmpty(instance.roomData)
                || LiveRoomInfoManager.getInstance().getLiveHouseModel() == null) {
            return true;
        }
        return false;
    }

    public LiveBirthdayTaskModel getTaskModel() {
        return taskModel;
    }

    public void setTaskModel(LiveBirthdayTaskModel taskModel) {
        this.taskModel = taskModel;
    }

    public LiveAppointmentStartModel getAppointmentStartModel() {
        return appointmentStartModel;
    }

    public void setAppointmentStartModel(LiveAppointmentStartModel appointmentStartModel) {
        this.appointmentStartModel = appointmentStartModel;
    }


    /**
     * Stores into the shared instance, not into this object; when the instance is null, for
     * example after release, the call is ignored.
     */
    public void setLiveRoomData(LiveRoomData roomData) {
        if (instance == null) {
            return;
        }
        instance.roomData = roomData;
    }

    public BattleMessageModel getBattleModel() {
        return battleModel;
    }

    public void setBattleModel(BattleMessageModel battleModel) {
        this.battleModel = battleModel;
    }

    public LiveHouseCurrentModel getLiveHouseModel() {
        return liveHouseModel;
    }

    public void setLiveHouseModel(LiveHouseCurrentModel liveHouseModel) {
        this.liveHouseModel = liveHouseModel;
    }

    public LiveHouseExtra getLiveHouseExtra() {
        return liveHouseExtra;
    }

    public void setLiveHouseExtra(LiveHouseExtra liveHouseExtra) {
        this.liveHouseExtra = liveHouseExtra;
    }

    /**
     * Clears only the live house model and extra; liveHouseFollow and liveHouseToLiveRoom keep
     * their values.
     */
    public static void releaseLiveHouse() {
        if (instance != null) {
            instance.liveHouseModel = null;
            instance.liveHouseExtra = null;
        }
    }

    /**
     * Posts through the current fragment's own helper; with no instance or no fragment the
     * runnable is dropped and never runs.
     */
    public static synchronized void postSafeRunOnUiThread(Runnable runnable) {
        BaseFragment fragment = LiveRoomInfoManager.getFragment();
        if (fragment == null) {
            return;
        }

        fragment.postSafeRunOnUiThread(runnable);
    }

    /**
     * Clears the fragment only if the one being destroyed is still the registered one, so a newer
     * fragment set before the old one is destroyed stays in place.
     */
    public static void onDestroy(BaseFragment currentFragment) {
        if (!isInit()) {
            return;
        }
        BaseFragment fragment = getInstance().fragment;
        if (fragment == currentFragment) {
            getInstance().setFragment(null);
        }
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }


    public boolean isLiveHouseToLiveRoom() {
        return liveHouseToLiveRoom;
    }

    public void setLiveHouseToLiveRoom(boolean liveHouseToLiveRoom) {
        this.liveHouseToLiveRoom = liveHouseToLiveRoom;
    }

    public void setLiveHouseFollow(int follow) {
        this.liveHouseFollow = follow;
    }

    public int getLiveHouseFollow() {
        return this.liveHouseFollow;
    }

    public void setRatioLevel(int ratioLevel) {
        this.ratioLevel = ratioLevel;
    }

    public int getRatioLevel() {
        return ratioLevel;
    }

    public void setLikeStyle(List<LiveZanExtraModel.LiveZanModel> style) {
        likeStyle = style;
    }

    public List<LiveZanExtraModel.LiveZanModel> getLikeStyle() {
        return likeStyle;
    }

    public int getAdminType() {
        return adminType;
    }

    public void setAdminType(int adminType) {
        this.adminType = adminType;
    }

    public boolean isLiveOnMic(String uid) {
        try {
            // The anchor always counts as on mic; other users are looked up only in a playing
            // room, through the PlayingOnliveFragment's group view manager.
            if (TextUtils.equals(LiveRoomInfoManager.getAnchorInfo().uid, uid)) {
                return true;
            } else if (isPlayingRoom()) {
                // Any exception from this cast or lookup, for example with a null fragment or one
                // of another type, lands in the catch and the result is false.
                return ((PlayingOnliveFragment) getFragment()).playingGroupLiveViewManager.isUserOnMic(uid);
            }
            return false;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Parses the room uid only when ResourceUtils accepts it as a long: "12345" gives 12345, while
     * an empty or non-numeric uid gives 0.
     */
    public long getUidLong() {
        String uidStr = getUid();
        if (ResourceUtils.isLongString(uidStr)) {
            return Long.parseLong(uidStr);
        }
        return 0L;
    }

    /** The room's id: its live id as text. */
    public String getRoomId() {
        // With no room data getLid returns 0, so this yields "0".
        return String.valueOf(getLid());
    }

    public long getLid() {
        if (roomData == null) {
            return 0L;
        }

        return roomData.lid;
    }

    /**
     * Gives an empty string rather than null when no room data is set.
     */
    public String getUid() {
        if (roomData == null) {
            return "";
        } else {
            return roomData.getLiveRoomUid();
        }
    }

    public int getPrivateClubHideStatus() {
        return privateClubHideStatus;
    }

    public void setPrivateClubHideStatus(int privateClubHideStatus) {
        this.privateClubHideStatus = privateClubHideStatus;
    }

    /**
     * Returns the stored list itself, so changing it changes the manager's state;
     * saveInvitedMultiplePk replaces the reference.
     */
    public List<Long> getInvitedMultiplePk() {
        return invitedMultiplePk;
    }

    public void saveInvitedMultiplePk(List<Long> invitedMultiplePk) {
        this.invitedMultiplePk = invitedMultiplePk;
    }

    /**
     * Turns the countdown in seconds into an absolute expiry in milliseconds: a countdown of 30
     * saved at time T gives T + 30000. A null model, or a countdown of zero or less, stores 0,
     * which means no expiry.
     */
    public synchronized void saveBuyPrivateClubGuideModel(@Nullable BuyPrivateClubGuideModel model) {
        buyPrivateClubGuideModel = model;
        if (model != null && model.getCountdown() > 0) {
            buyPrivateClubExpireTime = System.currentTimeMillis() + model.getCountdown() * 1000L;
        } else {
            buyPrivateClubExpireTime = 0L;
        }
    }

    public synchronized void clearBuyPrivateClubGuideModel() {
        buyPrivateClubGuideModel = null;
        buyPrivateClubExpireTime = 0L;
    }

    /**
     * Returns null when no model is stored and the stored model itself when it has no expiry.
     * Otherwise it returns a copy whose countdown is the number of whole seconds left.
     */
    @Nullable
    public synchronized BuyPrivateClubGuideModel getBuyPrivateClubGuideModelForDisplay() {
        if (buyPrivateClubGuideModel == null) {
            return null;
        }

        if (buyPrivateClubExpireTime <= 0) {
            return buyPrivateClubGuideModel;
        }

        // Integer division truncates: 17500 ms left gives 17, and 999 ms left gives 0, which
        // already counts as expired.
        long remainingCountdown = (buyPrivateClubExpireTime - System.currentTimeMillis()) / 1000L;
        if (remainingCountdown <= 0) {
            // Clears an expired guide, so a new save is needed before one shows again; the nested
            // synchronized call does not block because Java monitors are reentrant.
            clearBuyPrivateClubGuideModel();
            return null;
        }

        // A new model is built so the stored one keeps its original countdown and each call
        // recomputes from the fixed expiry time.
        return new BuyPrivateClubGuideModel(
                buyPrivateClubGuideModel.getType(),
                buyPrivateClubGuideModel.getTitle(),
                buyPrivateClubGuideModel.getAtom_id(),
                buyPrivateClubGuideModel.getBusiness_type(),
                buyPrivateClubGuideModel.getTicket_price(),
                remainingCountdown
        );
    }
}
