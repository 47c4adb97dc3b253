/*
 * Inflates and drives the top header of a live room, which carries two alternative anchor headers:
 * the normal one, and a "live house" one with its own title, countdown, horn banner and
 * program-list button. startLiveHouse hides the normal header and shows the house views, and
 * endLiveHouse reverses this. isLiveHouseActive records which header is up, and showFamily and
 * showAndHideAppointment read it so they do not reveal views hidden for a house. The follow and
 * fan-club buttons exist in both headers, and showFanBtn, setFollowAnchorBtnVisible and the two
 * enter animations switch them as a pair from the room's membership data held by
 * LiveRoomInfoManager. onRelease is meant as the last call: it clears state, nulls many view
 * fields, detaches the rank timer observer and removes all children.
 */
package com.bramevo.international.ui.live.bizview.headerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.databinding.HeaderRoomTopPeopleRankBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.bizview.FocusTextView;
import com.bramevo.international.ui.live.bizview.LiveBirthdayAppointmentView;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;
import com.bramevo.international.ui.live.bizview.TipView;
import com.bramevo.international.ui.live.bizview.headerview.utils.Top3Utils;
import com.bramevo.international.ui.live.dialogfragment.LiveHouseProgramListDialog;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment;
import com.bramevo.international.ui.live.liveForMsg.data.LiveMsgPeopleAdapter;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.manager.RecordingDialogManager;
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver;
import com.bramevo.international.ui.live.model.LiveHornModel;
import com.bramevo.international.ui.live.model.LiveHouseCurrentModel;
import com.bramevo.international.ui.live.model.LiveRankHeaderActiveUserModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.LiveRoomRankModel;
import com.bramevo.international.ui.live.model.LiveRoomUserModel;
import com.bramevo.international.ui.live.util.UnitUtils;
import com.bramevo.international.ui.profile.util.UserLiveUtil;
import com.bramevo.international.ui.rally_call.bizview.FamilyRankAndJoinView;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.FormatUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * The view is its own click listener for the house layout, the program-list icon, the appointment
 * button and the four fan-club views wired in initViews. Avatar, follow and close clicks go to
 * whatever listener setAllOnClick supplies.
 */
public class LiveHeaderView extends RelativeLayout implements View.OnClickListener {
    /**
     * Stored by setOnRankClickListener and set back to null in onRelease.
     */
    public OnRankClickListener rankClickListener;
    /**
     * Handed to the live-house dialog that onClick opens for either the playing or the recording
     * room.
     */
    public LiveHouseProgramListDialog.OnItemFollowClickListener followClickListener;
    public View mHeaderLayout;
    public View mAnchorAvatarLayout;
    public LiveHeaderPendantView mHeaderView;
    public ImageView verifyView;
    public TextView nameView;
    public TextView allCountView;
    public View followAnchorLayout;
    public RecyclerView msgListView;
    public ImageView mCloseBtn;
    public ShapeLinearLayout currentBeansLayout;
    public TextView currentBeansView;
    public ImageView waterMarkView;
    public View waterFireUidRoot;
    public TextView waterFireUidView;
    public ImageView muteStatusView;
    public ImageView muteStatusHouseView;
    /**
     * A synchronized LinkedList. onDetachedFromWindow clears it, and onRelease clears it and then
     * sets the field to null, so any reader after release must expect null.
     */
    public List rankList = Collections.synchronizedList(new LinkedList<>());
    /**
     * Inflated once in initViews without a parent, so notifyUpdateRankList can attach the same
     * root to the message list adapter as its header.
     */
    public HeaderRoomTopPeopleRankBinding rankBinding = null;

    public View mLiveHouseLayout, mLiveHouseAnchorLayout;//直播小屋整体界面、标头用户界面
    public ImageView houseVerifyView;//直播小屋的认证标志
    public TextView houseAnchorNameView;//直播小屋的主播昵称
    public LiveHeaderPendantView mHeaderHouseView;//直播小屋标头
    public View followAnchorHouseLayout;//直播小屋的关注按钮
    public PAGAnimImageView houseBgView;//直播小屋背景
    public FocusTextView houseNamePlayingView;//观众端直播小屋名称
    public FocusTextView houseNameView;//直播小屋名称
    public TextView houseTimeView;//直播小屋倒计时时间
    public ImageView houseProgramListView;//直播小屋节目单
    public View hornContainer;//直播小屋喇叭的布局
    public TipView hornTextView;//直播小屋喇叭的内容
    public View appointmentLayout;//约会直播的按钮
    public View fanClubLevelLayout;//粉丝团等级布局
    public ShapeFrameLayout followFanClubLayout;//关注外层
    public ImageView liveFanClubLevel, liveFanClubLevelHouse;//粉丝团等级icon
    public ImageView fanClubImage, fanClubApngView;
    public ImageView fanClubImageHouse;
    public View fanClubLevelHouseLayout;
    public ShapeFrameLayout followBgHouseLayout;

    public FamilyRankAndJoinView familyView;
    public LiveHeaderRankStartView headerRankRoot;

    /**
     * Filled by setLiveAnchorInfo from the room data's lid.
     */
    public long liveId;
    public String liveRoomUid;

    /**
     * Empty until setHouseId or startLiveHouse stores an id. Tracking code parses it with
     * StringToLong and a default of 0, so an empty or non-numeric id is reported as room 0.
     */
    public String houseId = "";

    /**
     * Assigned from outside. onRelease removes it from the "LIVE_HEADER_CHANGE_RANK" timer before
     * dropping it.
     */
    public LiveTimerObserver timerObserver;

    /**
     * 是否处于直播小屋状态
     */
    public boolean isLiveHouseActive = false;

    /**
     * Callback type for a rank position; only stored here through setOnRankClickListener.
     */
    public interface OnRankClickListener {
        void onRankClick(int rankPosition);
    }

    /**
     * These static getters re-read a field when an animator or image callback fires. A field
     * nulled by onRelease in the meantime is therefore seen as null and skipped.
     */
    public static View getFollowAnchorLayout(LiveHeaderView view) {
        return view.followAnchorLayout;
    }

    public static View getFollowAnchorHouseLayout(LiveHeaderView view) {
        return view.followAnchorHouseLayout;
    }

    public static ImageView getFanClubApngView(LiveHeaderView view) {
        return view.fanClubApngView;
    }

    public static ShapeFrameLayout getFollowFanClubLayout(LiveHeaderView view) {
        return view.followFanClubLayout;
    }

    public static ShapeFrameLayout getFollowBgHouseLayout(LiveHeaderView view) {
        return view.followBgHouseLayout;
    }

    /**
     * Reverses startLiveHouse. Family and appointment views are restored only when they are
     * INVISIBLE, which is the state startLiveHouse gives them. A view that was GONE before the
     * house started stays GONE.
     */
    public void endLiveHouse() {
        isLiveHouseActive = false;

        if (mHeaderLayout != null) {
            mHeaderLayout.setVisibility(VISIBLE);
        }
        if (mAnchorAvatarLayout != null) {
            mAnchorAvatarLayout.setVisibility(View.VISIBLE);
        }

        if (familyView != null && familyView.getVisibility() == View.INVISIBLE) {
            familyView.setVisibility(View.VISIBLE);
        }
        if (appointmentLayout != null && appointmentLayout.getVisibility() == View.INVISIBLE) {
            appointmentLayout.setVisibility(View.VISIBLE);
        }

        if (mLiveHouseLayout != null) {
            mLiveHouseLayout.setVisibility(GONE);
        }
        if (mLiveHouseAnchorLayout != null) {
            mLiveHouseAnchorLayout.setVisibility(GONE);
        }
    }

    public LiveHeaderRankStartView getHeaderRankView() {
        return headerRankRoot;
    }

    /**
     * Both shorter constructors chain to the three-argument one, which calls initViews. Every view
     * field is therefore bound once construction finishes.
     */
    public LiveHeaderView(Context context) {
        this(context, null);
    }

    public LiveHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LiveHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Inflates R.layout.view_live_header into this layout and binds every field by id. Most other
     * methods use these fields without null checks, so they depend on this having run.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_header, this);
        mHeaderLayout = findViewById(R.id.header_layout);
        mAnchorAvatarLayout = findViewById(R.id.fl_anchor_avatar);
        mHeaderView = findViewById(R.id.header_view);
        verifyView = findViewById(R.id.img_verify);
        nameView = findViewById(R.id.name_view);
        allCountView = findViewById(R.id.onlive_all_count);
        // Debounced per view id. It opens the room rank dialog through the manager that matches
        // the current fragment type. With no fragment, or a fragment of another type, the click
        // does nothing.
        allCountView.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick(v.getId())) return;
            if (LiveRoomInfoManager.getFragment() != null) {
                BaseFragment fragment = LiveRoomInfoManager.getFragment();
                if (fragment instanceof PlayingOnliveFragment) {
                    PlayingDialogManager.getInstance().showRoomRankDialog(3, 2);
                } else if (fragment instanceof RecordingOnliveFragment) {
                    RecordingDialogManager.getInstance().showRoomRankDialog(3, 2);
                }
            }
        });
        followAnchorLayout = findViewById(R.id.live_follow_anchor);
        msgListView = findViewById(R.id.live_msg_hListView);
        // The header binding has no parent here. It is attached later by notifyUpdateRankList.
        rankBinding = HeaderRoomTopPeopleRankBinding.inflate(LayoutInflater.from(getContext()));
        mCloseBtn = findViewById(R.id.close_btn);
        currentBeansLayout = findViewById(R.id.onlive_current_beans_layout);
        currentBeansView = findViewById(R.id.onlive_current_beans);
        waterMarkView = findViewById(R.id.play_online_watermark);
        waterFireUidRoot = findViewById(R.id.water_fire_uid_root);
        waterFireUidView = findViewById(R.id.water_fire_uid_tv);
        muteStatusView = findViewById(R.id.iv_mute_status);
        muteStatusHouseView = findViewById(R.id.iv_mute_status_house);

        //live house
        mLiveHouseLayout = findViewById(R.id.fl_live_house);
        // The house layout and the program-list icon share one case in onClick, so either tap
        // opens the same live-house dialog.
        mLiveHouseLayout.setOnClickListener(this);
        mLiveHouseAnchorLayout = findViewById(R.id.rl_live_house_anchor);
        mHeaderHouseView = findViewById(R.id.header_view_house);
        houseAnchorNameView = findViewById(R.id.name_view_house);
        houseVerifyView = findViewById(R.id.img_verify_house);
        followAnchorHouseLayout = findViewById(R.id.live_follow_anchor_house);
        houseBgView = findViewById(R.id.iv_house_bg);
        houseNameView = findViewById(R.id.tv_house_name);
        houseNamePlayingView = findViewById(R.id.tv_house_name_playing);
        houseTimeView = findViewById(R.id.tv_house_time);
        houseProgramListView = findViewById(R.id.iv_house_program_list);
        houseProgramListView.setOnClickListener(this);
        hornContainer = findViewById(R.id.horn_container);//直播小屋喇叭的布局
        hornTextView = findViewById(R.id.horn_text);//直播小屋喇叭的内容
        appointmentLayout = findViewById(R.id.appointment_layout);
        appointmentLayout.setOnClickListener(this);
        //粉丝团标志
        fanClubLevelLayout = findViewById(R.id.fl_fan_club_level);
        liveFanClubLevel = findViewById(R.id.live_fan_club_level);
        followFanClubLayout = findViewById(R.id.fl_follow_fan_club);
        fanClubImage = findViewById(R.id.iv_fan_club);
        fanClubApngView=findViewById(R.id.iv_fan_club_apng);
        fanClubImage.setOnClickListener(this);
        liveFanClubLevel.setOnClickListener(this);
        fanClubLevelHouseLayout = findViewById(R.id.fl_fan_club_level_house);
        liveFanClubLevelHouse = findViewById(R.id.live_fan_club_level_house);
        followBgHouseLayout = findViewById(R.id.fl_follow_bg_house);
        fanClubImageHouse = findViewById(R.id.iv_fan_club_house);
        fanClubImageHouse.setOnClickListener(this);
        liveFanClubLevelHouse.setOnClickListener(this);

        headerRankRoot = findViewById(R.id.header_rank_root);
        familyView = findViewById(R.id.family_view);

        // The event-bus subscription is made only when the context is a LifecycleOwner and is
        // bound to that owner's lifecycle. With any other context, "LIVE_HOUSE_PROGRAM_LIST"
        // events are not handled.
        if (getContext() instanceof LifecycleOwner) {
            LiveEventBus.get("LIVE_HOUSE_PROGRAM_LIST", Integer.class).observe((LifecycleOwner) getContext(), tab -> {
                if (houseProgramListView != null) {
                    // performClick runs onClick with the program-list icon, so the event opens the
                    // house dialog just like a tap, debounce included.
                    houseProgramListView.performClick();
                    int type = TRTCLiveRoomManager.getInstance().getConnectType();
                    String desc = "general";
                    // Maps the connect type to a tracking label: 0 gives "general", 2 gives "pk"
                    // and 3 gives "more". Any other type keeps the initial "general".
                    switch (type) {
                        case 0:
                            desc="general";
                            break;
                        case 2:
                            desc="pk";
                            break;
                        case 3:
                            desc="more";
                            break;
                    }
                    // The anchor uid and house id are both parsed with a 0 fallback, so missing
                    // ids are sent as 0 rather than failing the tracking call.
                    long anchorId = StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0L);
                    long roomId = StringUtils.StringToLong(houseId, 0L);
                    long lid = LiveRoomInfoManager.getInstance().getLid();
                    ProtoLiveUtils.pushLiveHouse(LiveProtos.Event.LIVE_HOUSE_ANCHOR_FOLLOW_CLICK, roomId, lid, anchorId, desc);
                }
            });
        }

    }

    /**
     * Formats the amount with FormatUtils before showing it. After onRelease the view field is
     * null, so the call does nothing.
     */
    public void notifyUpdateBeans(double price) {
        if (currentBeansView != null) {
            String priceStr = FormatUtils.formatPrice(price);
            currentBeansView.setText(priceStr);
        }
    }

    /**
     * Synchronized so concurrent rank pushes fill the three slots one call at a time. It returns
     * early when the list, its adapter or the binding is missing. The input is copied, so later
     * changes to the caller's list do not shift the indexes read below. A null input leaves
     * rankResultList null, and all three slots are then cleared.
     */
    public synchronized void notifyUpdateRankList(List<LiveRankHeaderActiveUserModel> rankChangeList) {
        if (msgListView == null
                || msgListView.getAdapter() == null
                || rankBinding == null) {
            return;
        }
        List<LiveRankHeaderActiveUserModel> rankResultList = null;
        if (rankChangeList != null) {
            rankResultList = new ArrayList<>(rankChangeList);
        }
        RecyclerView.Adapter adapter = msgListView.getAdapter();
        if (adapter instanceof LiveMsgPeopleAdapter) {
            ViewGroup root = ((LiveMsgPeopleAdapter) adapter).getHeaderLayout();
            // The rank header is attached only when the adapter has no header layout or an empty
            // one. Repeated calls reuse the header already in place.
            if (root == null || root.getChildCount() == 0) {
                View header = rankBinding.getRoot();
                // An Android view may have only one parent. The header is detached from any
                // previous parent first, because adding it again would throw.
                if (header.getParent() != null) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                ((LiveMsgPeopleAdapter) adapter).setHeaderView(header, 0, 0);
                Top3Utils.Companion.initHeader(getContext(), rankBinding);
            }
        }
        // Slots 0 to 2 are filled in order. With a two-entry list, for example, slot 3 falls out
        // of range in setRankAvatar and is cleared.
        setRankAvatar(rankResultList, 0, rankBinding.imgPaymasterTop1, rankBinding.tvPaymasterWealth1);
        setRankAvatar(rankResultList, 1, rankBinding.imgPaymasterTop2, rankBinding.tvPaymasterWealth2);
        setRankAvatar(rankResultList, 2, rankBinding.imgPaymasterTop3, rankBinding.tvPaymasterWealth3);
    }

    /**
     * An index out of range, a null list or a null entry drops through to the clearing code at the
     * end: an empty image URL and a hidden, blank beans label. For a filled slot, beans that are
     * null or empty are shown as "0".
     */
    public final void setRankAvatar(List<LiveRankHeaderActiveUserModel> list, int index, ImageView avatarView, TextView beansView) {
        if (list != null && index >= 0 && index < list.size()) {
            LiveRankHeaderActiveUserModel activeUserModel = list.get(index);
            if (activeUserModel != null) {
                String userId = UserInfo.getInstance().getUserId();
                // Only the current user, matched by uid or privilege_uid, sees the "invisible"
                // placeholder icons. The private-club hide flag is checked before hide_status.
                // Every other viewer is given the avatar URL.
                if (userId.equals(activeUserModel.uid) || userId.equals(activeUserModel.privilege_uid)) {
                    if (activeUserModel.private_club_hide_status == 1) {
                        ImageLoader.res2(avatarView, R.drawable.icon_private_club_avatar_invisible_self).circle().placeholder(R.drawable.icon_private_club_avatar_invisible_self).into(avatarView);
                    } else if (activeUserModel.hide_status == 1) {
                        ImageLoader.res2(avatarView, R.drawable.icon_room_rank_invisible_self).circle().into(avatarView);
                    } else {
                        ImageLoader.url2(avatarView, activeUserModel.avatar).circle().into(avatarView);
                    }
                } else {
                    ImageLoader.url2(avatarView, activeUserModel.avatar).circle().into(avatarView);
                }

                String beans = activeUserModel.beans;
                if (beans == null || beans.isEmpty()) {
                    beans = "0";
                }
                beansView.setText(beans);
                beansView.setVisibility(View.VISIBLE);
                return;
            }
        }

        ImageLoader.url2(avatarView, "").into(avatarView);
        beansView.setText("");
        beansView.setVisibility(View.GONE);
    }

    /**
     * Plays the packaged PAG asset as the house background. A repeat count of -1 loops it without
     * end.
     */
    public final void playHouseBg(IRequestHost iRequestHost) {
        houseBgView.setRepeatCount(-1);
        houseBgView.playAsset("pag/icon_live_house_header.pag");
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Double clicks on the same view id are dropped before any branch runs.
        if (ClickUtils.isFastDoubleClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.fl_live_house:
            case R.id.iv_house_program_list: {
                // The playing-room and recording-room checks are separate ifs, not an else chain.
                // If both report true, both managers open the dialog.
                if (LiveRoomInfoManager.isPlayingRoom()) {
                    PlayingDialogManager.getInstance().showLiveHouseDialog(houseId, followClickListener);
                }
                if (LiveRoomInfoManager.isRecordingRoom()) {
                    RecordingDialogManager.getInstance().showLiveHouseDialog(houseId, followClickListener);
                }
                break;
            }
            case R.id.appointment_layout:
                if (LiveRoomInfoManager.isPlayingRoom()) {
                    // Aligns the appointment popup with this button. The margin is the button's
                    // on-screen horizontal centre minus half of 217.5dp. Example: a 100px-wide
                    // button at x=600 has its centre at 650. If dip2px gives 435px, half is 217 by
                    // integer division, so the margin is 433.
                    int x = appointmentLayout.getWidth() / 2;
                    int[] loc = new int[2];
                    appointmentLayout.getLocationOnScreen(loc);
                    int appointRight = loc[0] + x;
                    int right = UiUtils.dip2px(getContext(), 217.5f) / 2;
                    int margin = appointRight - right;
                    BaseFragment fragment = LiveRoomInfoManager.getFragment();
                    if (fragment instanceof PlayingOnliveFragment) {
                        FragmentPlayOnliveControlPortraitBinding mViewBindPageOne = ((PlayingOnliveFragment) fragment).mViewBindPageOne;
                        if (mViewBindPageOne != null) {
                            LiveBirthdayAppointmentView appointmentView = mViewBindPageOne.appointmentView;
                            if (appointmentView != null) {
                                appointmentView.showBirthDayAppointment(margin);
                            }
                        }
                    }
                }
                break;
            case R.id.live_fan_club_level:
            case R.id.live_fan_club_level_house:
            case R.id.iv_fan_club:
            case R.id.iv_fan_club_house: {
                // Fan-club taps act only in the viewer fragment. It opens the fan club, then sends
                // a tracking event when room data exists.
                BaseFragment fragment = LiveRoomInfoManager.getFragment();
                if (fragment instanceof PlayingOnliveFragment) {
                    ((PlayingOnliveFragment) fragment).showFanClub();

                    LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();
                    if (liveRoomData != null) {
                        // anchorUid stays "" when anchor_info is null, and StringToLong turns that
                        // into 0. An empty uid inside anchor_info is replaced by "0" directly.
                        String anchorUid = "";
                        LiveRoomUserModel anchorInfo = liveRoomData.anchor_info;
                        if (anchorInfo != null) {
                            anchorUid = anchorInfo.uid;
                            if (TextUtils.isEmpty(anchorUid)) {
                                anchorUid = "0";
                            }
                        }
                        LiveProtos.Status status;
                        // is_enable of 0 reports NO_FANS whatever the membership. Otherwise
                        // is_member of 1 reports JOINED and any other value reports NOT_JOINED.
                        if (liveRoomData.is_enable != 0) {
                            if (liveRoomData.is_member == 1) {
                                status = LiveProtos.Status.JOINED;
                            } else {
                                status = LiveProtos.Status.NOT_JOINED;
                            }
                        } else {
                            status = LiveProtos.Status.NO_FANS;
                        }
                        long lid = LiveRoomInfoManager.getInstance().getLid();
                        long anchorId = StringUtils.StringToLong(anchorUid, 0);
                        ProtoLiveUtils.pushFanClub(lid, anchorId, status, LiveProtos.Event.LIVE_FANS_ENTER_CLICK);
                    }
                }
                break;
            }
            default:
                break;
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check is needed because onRelease sets rankList to null and the view may detach
        // after that.
        if (rankList != null) {
            rankList.clear();
        }

    }

    /**
     * Tears down in place: it clears and drops the rank list and nulls the main header views. It
     * unhooks the horn TipView's listener before dropping it, removes the timer observer from
     * "LIVE_HEADER_CHANGE_RANK" and removes all children. The house and fan-club view fields are
     * not nulled here.
     */
    public void onRelease() {
        if (rankList != null) {
            rankList.clear();
            rankList = null;
        }
        mHeaderView = null;
        verifyView = null;
        nameView = null;
        allCountView = null;
        followAnchorLayout = null;
        followAnchorHouseLayout = null;
        msgListView = null;
        mCloseBtn = null;
        currentBeansLayout = null;
        currentBeansView = null;
        waterMarkView = null;
        waterFireUidRoot = null;
        hornContainer = null;
        if (hornTextView != null) {
            hornTextView.setTipViewListener(null);
            hornTextView = null;
        }
        rankClickListener = null;
        if (timerObserver != null) {
            LiveEventTimer.get("LIVE_HEADER_CHANGE_RANK").removeObserver(timerObserver);
            timerObserver = null;
        }
        removeAllViews();
    }

    /**
     * Writes the same badge and nickname to both the normal and the house header, so switching
     * headers shows the same anchor. A null nickname is shown as an empty string.
     */
    public final void setAnchorName(String nickname, String vbadge, String apiVbadgeIcon) {
        ResourceUtils.setVerifyImg(verifyView, vbadge, "", 3, apiVbadgeIcon);
        ResourceUtils.setVerifyImg(houseVerifyView, vbadge, "", 3, apiVbadgeIcon);
        if (nickname == null) {
            nickname = "";
        }
        nameView.setText(nickname);
        houseAnchorNameView.setText(nickname);
    }

    public void playHornView(LiveHornModel model) {
        // A new horn message starts only while the container is hidden. A message that arrives
        // during one already playing is dropped. The container hides again when the TipView calls
        // its listener.
        if (hornContainer.getVisibility() != View.VISIBLE) {
            hornContainer.setVisibility(View.VISIBLE);
            hornContainer.bringToFront();
            hornTextView.addText(model.content);
            hornTextView.setTipViewListener(() -> hornContainer.setVisibility(View.GONE));
        }
    }

    /**
     * animEnable chooses animation or immediate state. The house variant runs first, so both headers end up
     * showing the fan-club button.
     */
    public final void playFanClubEnterAnim(boolean animEnable) {
        playHouseEnterAnim(animEnable);

        // The level badge is for members. This method runs for non-members, so it hides the badge
        // first.
        fanClubLevelLayout.setVisibility(View.GONE);

        // Without animation it jumps straight to the final state: blue gradient, follow button
        // gone, 35dp width, fan-club icon at full scale. It returns before any animator is built.
        if(!animEnable){
            followFanClubLayout.setVisibility(View.VISIBLE);

            ShapeModel shapeModel = followFanClubLayout.getShapeModel();
            shapeModel.startColor = ContextCompat.getColor(getContext(), R.color.color_1F6EFF);
            shapeModel.endColor = ContextCompat.getColor(getContext(), R.color.color_3AA4FF);
            followFanClubLayout.setShapeModel(shapeModel);

            followAnchorLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = followFanClubLayout.getLayoutParams();
            layoutParams.width = UiUtils.dip2px(getContext(), 35);
            followFanClubLayout.setLayoutParams(layoutParams);
            fanClubImage.setVisibility(View.VISIBLE);
            fanClubImage.setScaleX(1);
            fanClubImage.setScaleY(1);
            return;
        }
        final int initWidth = UiUtils.dip2px(getContext(), 35);
        //关注用户消失，加入粉丝团展示，要进行最大宽度的扩大的过度
        ObjectAnimator alpha = ObjectAnimator.ofFloat(followAnchorLayout, "alpha", 1.0f, 0f);
        alpha.setDuration(100);
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (getFollowAnchorLayout(LiveHeaderView.this) != null) {
                    getFollowAnchorLayout(LiveHeaderView.this).setVisibility(View.GONE);
                }
                if (getFollowFanClubLayout(LiveHeaderView.this) != null) {
                    ShapeModel shapeModel = getFollowFanClubLayout(LiveHeaderView.this).getShapeModel();
                    shapeModel.startColor = ContextCompat.getColor(getContext(), R.color.color_1F6EFF);
                    shapeModel.endColor = ContextCompat.getColor(getContext(), R.color.color_3AA4FF);
                    getFollowFanClubLayout(LiveHeaderView.this).setShapeModel(shapeModel);
                }
            }
        });
        alpha.start();

        followFanClubLayout.setPivotX(followFanClubLayout.getWidth());
        ViewGroup.LayoutParams layoutParams = followFanClubLayout.getLayoutParams();
        layoutParams.width = initWidth;
        followFanClubLayout.setLayoutParams(layoutParams);

        // The update listener only ever raises params.width, never lowers it. The 100ms start
        // delay lines the width change up with the end of the fade.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(initWidth, UiUtils.dip2px(getContext(), 35));
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            int width = (int) value;
            if (followFanClubLayout != null) {
                ViewGroup.LayoutParams params = followFanClubLayout.getLayoutParams();
                if (width > params.width) {
                    params.width = width;
                }
               followFanClubLayout.setLayoutParams(params);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

            }
        });
        valueAnimator.setDuration(400);
        valueAnimator.setStartDelay(100);
        valueAnimator.start();

        // The icon starts at scale 0 with its pivot at the centre of the 35dp square, so it grows
        // out from the middle.
        fanClubImage.setScaleX(0f);
        fanClubImage.setScaleY(0f);
        fanClubImage.setVisibility(View.VISIBLE);
        fanClubImage.setPivotX(initWidth / 2);
        fanClubImage.setPivotY(initWidth / 2);

        //先把大小放大，然后恢复
        AnimatorSet set1 = new AnimatorSet();
        ObjectAnimator animator2X = ObjectAnimator.ofFloat(fanClubImage, "scaleX", 0, 1.2f);
        ObjectAnimator animator2Y = ObjectAnimator.ofFloat(fanClubImage, "scaleY", 0, 1.2f);
        set1.setDuration(400);
        set1.setStartDelay(200);
        set1.play(animator2X).with(animator2Y);
        set1.start();

        AnimatorSet set2 = new AnimatorSet();
        ObjectAnimator animator3X = ObjectAnimator.ofFloat(fanClubImage, "scaleX", 1.2f, 1);
        ObjectAnimator animator3Y = ObjectAnimator.ofFloat(fanClubImage, "scaleY", 1.2f, 1);
        set2.setDuration(200);
        set2.setStartDelay(600);
        set2.play(animator3X).with(animator3Y);
        set2.start();

        // The APNG highlight plays only when the live-room fragment exists and is active. It loops
        // twice with no cache, then hides its own view in the end callback.
        BaseFragment baseFragment = LiveRoomInfoManager.getFragment();
        if(baseFragment!=null&&baseFragment.getFragmentActive().isActive()){
            fanClubApngView.setVisibility(View.VISIBLE);
            ImageLoader.assets(baseFragment.getFragmentActive(), "apng/icon_live_header_fan_club.png").
                    apngWithNoCache().loop(2).setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {
                    if (getFanClubApngView(LiveHeaderView.this) != null) {
                        getFanClubApngView(LiveHeaderView.this).setVisibility(View.GONE);
                    }
                }
            }).into(fanClubApngView);
        }



    }

    //加入粉丝团的进入动画
    public final void playHouseEnterAnim(boolean animEnable) {
        // Does the same job as the non-house version but for the house header: 24dp width, no
        // start delays, and a fade of zero duration, so the house follow button is hidden and
        // recoloured almost at once.
        fanClubLevelHouseLayout.setVisibility(View.GONE);
        if(!animEnable){
            followBgHouseLayout.setVisibility(View.VISIBLE);

            ShapeModel shapeModel = followBgHouseLayout.getShapeModel();
            shapeModel.startColor = ContextCompat.getColor(getContext(), R.color.color_1F6EFF);
            shapeModel.endColor = ContextCompat.getColor(getContext(), R.color.color_3AA4FF);
            followBgHouseLayout.setShapeModel(shapeModel);

            followAnchorHouseLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = followBgHouseLayout.getLayoutParams();
            layoutParams.width = UiUtils.dip2px(getContext(), 24);
            followBgHouseLayout.setLayoutParams(layoutParams);
            fanClubImageHouse.setVisibility(View.VISIBLE);
            fanClubImageHouse.setScaleX(1);
            fanClubImageHouse.setScaleY(1);
            return;
        }
        final int initWidth = UiUtils.dip2px(getContext(), 24);
        //关注用户消失，加入粉丝团展示，要进行最大宽度的扩大的过度
        ObjectAnimator alpha = ObjectAnimator.ofFloat(followAnchorHouseLayout, "alpha", 1.0f, 0f);
        alpha.setDuration(0);
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (getFollowAnchorHouseLayout(LiveHeaderView.this) != null) {
                    getFollowAnchorHouseLayout(LiveHeaderView.this).setVisibility(View.GONE);
                }
                if (getFollowBgHouseLayout(LiveHeaderView.this) != null) {
                    ShapeModel shapeModel = getFollowBgHouseLayout(LiveHeaderView.this).getShapeModel();
                    shapeModel.startColor = ContextCompat.getColor(getContext(), R.color.color_1F6EFF);
                    shapeModel.endColor = ContextCompat.getColor(getContext(), R.color.color_3AA4FF);
                    getFollowBgHouseLayout(LiveHeaderView.this).setShapeModel(shapeModel);
                }
            }
        });
        alpha.start();

        followBgHouseLayout.setPivotX(followBgHouseLayout.getWidth());
        ViewGroup.LayoutParams layoutParams = followBgHouseLayout.getLayoutParams();
        layoutParams.width = initWidth;
        followBgHouseLayout.setLayoutParams(layoutParams);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(initWidth, UiUtils.dip2px(getContext(), 24));
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            int width = (int) value;
            if (followBgHouseLayout != null) {
                ViewGroup.LayoutParams params = followBgHouseLayout.getLayoutParams();
                if (width > params.width) {
                    params.width = width;
                }
                followBgHouseLayout.setLayoutParams(params);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

            }
        });
        valueAnimator.start();

        fanClubImageHouse.setScaleX(0f);
        fanClubImageHouse.setScaleY(0f);
        fanClubImageHouse.setVisibility(View.VISIBLE);
        fanClubImageHouse.setPivotX(initWidth / 2);
        fanClubImageHouse.setPivotY(initWidth / 2);

        //先把大小放大，然后恢复
        AnimatorSet set1 = new AnimatorSet();
        ObjectAnimator animator2X = ObjectAnimator.ofFloat(fanClubImageHouse, "scaleX", 0, 1.2f);
        ObjectAnimator animator2Y = ObjectAnimator.ofFloat(fanClubImageHouse, "scaleY", 0, 1.2f);
        set1.play(animator2X).with(animator2Y);
        set1.start();

        AnimatorSet set2 = new AnimatorSet();
        ObjectAnimator animator3X = ObjectAnimator.ofFloat(fanClubImageHouse, "scaleX", 1.2f, 1);
        ObjectAnimator animator3Y = ObjectAnimator.ofFloat(fanClubImageHouse, "scaleY", 1.2f, 1);
        set2.play(animator3X).with(animator3Y);
        set1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                set2.start();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void refreshAllCount(long allCount) {
        // A negative count is clamped to 0 before short formatting. setText is skipped when the
        // formatted text already matches the label.
        if (allCount < 0) {
            allCount = 0;
        }
        String count = UnitUtils.conversionShort(getContext(), allCount);
        if (!StringUtils.isEqualString(count, allCountView.getText().toString())) {
            allCountView.setText(count);
        }
    }


    public void releaseRankView() {
        if (headerRankRoot != null) {
            headerRankRoot.onReleaseView();
        }
    }

    /**
     * One listener serves both avatars, both follow buttons and the close button. It receives the
     * clicked view, which tells them apart.
     */
    public void setAllOnClick(OnClickListener listener) {
        mHeaderView.setOnClickListener(listener);
        mHeaderHouseView.setOnClickListener(listener);
        followAnchorLayout.setOnClickListener(listener);
        followAnchorHouseLayout.setOnClickListener(listener);
        mCloseBtn.setOnClickListener(listener);
    }

    public void setAnchorSeatCover(IRequestHost iRequestHost, LiveRoomData roomInfo, boolean isPortrait) {
        String url = "";
        // Uses the bar skin's static image when room data, skin and image are all present, and ""
        // otherwise. The default drawable is shown as placeholder and on load error.
        if (roomInfo != null && roomInfo.bar_skin != null && roomInfo.bar_skin.getImages_static() != null) {
            url = roomInfo.bar_skin.getImages_static();
        }
        ImageView im_anchor_seat = mHeaderLayout.findViewById(R.id.im_anchor_seat);
        int defal_drawable = R.drawable.shape_host_seat_default_bg;
        if (!isPortrait) {
            defal_drawable = R.drawable.shape_host_seat_default_bg;
        }
        ImageLoader.url(iRequestHost, url).error(defal_drawable).placeholder(defal_drawable).into(im_anchor_seat);
    }

    /**
     * Applies the visibility to all four follow containers. VISIBLE resets the unfollowed look:
     * alpha back to 1 after a fade, widths of 35dp and 16dp, white fill, and fan icons and level
     * badges hidden. Any other value hands over to showFanBtn(false), which may show the
     * containers again according to membership.
     */
    public void setFollowAnchorBtnVisible(int visibility) {
        followAnchorLayout.setVisibility(visibility);
        followFanClubLayout.setVisibility(visibility);
        followBgHouseLayout.setVisibility(visibility);
        followAnchorHouseLayout.setVisibility(visibility);
        if(visibility== View.VISIBLE){
            followAnchorLayout.setAlpha(1f);
            followAnchorHouseLayout.setAlpha(1f);
            ViewGroup.LayoutParams layoutParams = followFanClubLayout.getLayoutParams();
            layoutParams.width = UiUtils.dip2px(getContext(), 35);
            followFanClubLayout.setLayoutParams(layoutParams);
            ShapeModel shapeModel = followFanClubLayout.getShapeModel();
            shapeModel.startColor = ContextCompat.getColor(getContext(), R.color.white);
            shapeModel.endColor = ContextCompat.getColor(getContext(), R.color.white);
            followFanClubLayout.setShapeModel(shapeModel);

            ViewGroup.LayoutParams layoutParams2 = followBgHouseLayout.getLayoutParams();
            layoutParams2.width = UiUtils.dip2px(getContext(), 16);
            followBgHouseLayout.setLayoutParams(layoutParams2);
            ShapeModel shapeModel2 = followBgHouseLayout.getShapeModel();
            shapeModel2.startColor = ContextCompat.getColor(getContext(), R.color.white);
            shapeModel2.endColor = ContextCompat.getColor(getContext(), R.color.white);
            followBgHouseLayout.setShapeModel(shapeModel2);

            fanClubImage.setVisibility(View.GONE);
            fanClubImageHouse.setVisibility(View.GONE);
            fanClubLevelLayout.setVisibility(View.GONE);
            fanClubLevelHouseLayout.setVisibility(View.GONE);
        }else{
            showFanBtn(false);
        }
    }



    /**
     * Unlike setFollowAnchorBtnVisible, it sets only visibility. GONE also hides both fan-club
     * icons and the APNG view, while INVISIBLE leaves those as they are.
     */
    public void setFollowAnchorVisible(int visibility) {
        followAnchorLayout.setVisibility(visibility);
        followFanClubLayout.setVisibility(visibility);
        followBgHouseLayout.setVisibility(visibility);
        followAnchorHouseLayout.setVisibility(visibility);
        if(visibility== View.GONE) {
            fanClubImage.setVisibility(visibility);
            fanClubApngView.setVisibility(visibility);
            fanClubImageHouse.setVisibility(visibility);
        }
    }

    /**
     * Hides the house follow button, then lets showFanBtn animate in either the member badge or
     * the join button.
     */
    public void setFollowBtnGoneAnim() {
        followAnchorHouseLayout.setVisibility(View.GONE);
        showFanBtn(true);
    }


    /**
     * Makes the rank strip visible before handing it the list, so the strip shows up on the first
     * call even if it started hidden.
     */
    public void setHeaderRankInfo(IRequestHost iRequestHost, List<LiveRoomRankModel> rankList) {
        if (headerRankRoot != null) {
            headerRankRoot.setVisibility(VISIBLE);
            headerRankRoot.showHeaderRank(iRequestHost, rankList);
        }
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;

    }

    public void setLiveAnchorInfo(IRequestHost iRequestHost, LiveRoomData roomData) {
        // A null room data changes nothing. Beyond that, the anchor info is read three times
        // without a check.
        if (roomData == null) {
            return;
        }
        this.liveId = roomData.lid;
        this.liveRoomUid = roomData.getLiveRoomUid();
        this.mHeaderView.refreshDataToView(iRequestHost, roomData.getAnchorInfo().avatar);
        this.mHeaderHouseView.refreshDataToView(iRequestHost, roomData.getAnchorInfo().avatar);
        setAnchorName(roomData.getAnchorInfo().name, String.valueOf(roomData.getAnchorInfo().vbadge), "");
        playHouseBg(iRequestHost);
    }

    /**
     * Connect types 3 and 4 hide both mute icons whatever the status. Otherwise each icon is
     * visible only for status 1, and every other status value hides it.
     */
    public void setMuteStatus(int status) {
        int type = TRTCLiveRoomManager.getInstance().getConnectType();
        if (type == 3 || TRTCLiveRoomManager.getInstance().getConnectType() == 4) {
            if (muteStatusView != null) {
                muteStatusView.setVisibility(View.GONE);
            }
            if (muteStatusHouseView != null) {
                muteStatusHouseView.setVisibility(View.GONE);
            }
        } else {
            if (muteStatusView != null) {
                muteStatusView.setVisibility(status == 1 ? VISIBLE : GONE);
            }
            if (muteStatusHouseView != null) {
                muteStatusHouseView.setVisibility(status == 1 ? VISIBLE : GONE);
            }
        }
    }

    public void setOnItemFollowListener(LiveHouseProgramListDialog.OnItemFollowClickListener followListener) {
        this.followClickListener = followListener;
    }

    public void setOnRankClickListener(OnRankClickListener listener) {
        this.rankClickListener = listener;
    }

    public void setWaterMarkViewVisible(int visibility) {
        // In a private club the visibility argument is ignored. The watermark is hidden and an ID
        // label made by hashidsEncode of the current user id is shown instead.
        if (LiveRoomInfoManager.getInstance().isPrivateClub) {
            waterMarkView.setVisibility(View.GONE);
            waterFireUidRoot.setVisibility(View.VISIBLE);
            waterFireUidView.setText("ID:" + EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId()));
        } else {
            waterFireUidRoot.setVisibility(View.GONE);
            waterMarkView.setVisibility(visibility);
        }
    }

    //约会直播按钮的显示隐藏
    public void showAndHideAppointment() {
        // The recording side never shows the appointment button. On the viewer side it is hidden
        // when there is no appointment model.
        if (LiveRoomInfoManager.isRecordingRoom()) {
            appointmentLayout.setVisibility(View.GONE);
            return;
        }
        if (LiveRoomInfoManager.getInstance().getAppointmentStartModel() == null) {
            appointmentLayout.setVisibility(View.GONE);
        } else {
            // With a model present, visibility is left unchanged while a house is active.
            // startLiveHouse hid the button and endLiveHouse restores it.
            if (!isLiveHouseActive) {
                appointmentLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    //进入动画
    public void showEnterAnim() {
        // One slide-in animation instance is shared by the top-left area and the level-and-beans
        // row, and one fade instance by the message list and the close button. Each pair therefore
        // starts and runs together.
        Animation as = AnimationUtils.loadAnimation(AppInfo.getAppContext(), R.anim.slide_left_in);
        as.setDuration(500);
        findViewById(R.id.live_top_left_area).startAnimation(as);
        findViewById(R.id.ll_level_and_beans_layout).startAnimation(as);

        AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
        aa.setDuration(500);
        findViewById(R.id.live_msg_hListView).startAnimation(aa);
        aa.setDuration(500);
        mCloseBtn.startAnimation(aa);
    }

    /**
     * The family data always loads. Visibility is raised only outside a live house, so the
     * INVISIBLE state set by startLiveHouse is kept.
     */
    public void showFamily(IRequestHost iRequestHost) {
        if (familyView != null) {
            if (!isLiveHouseActive) {
                familyView.setVisibility(View.VISIBLE);
            }
            familyView.showFamily(iRequestHost, 1);
        }
    }

    public void showFanBtn(boolean animEnable) {
        // The APNG highlight is hidden first in every case. With no room data nothing else
        // changes.
        fanClubApngView.setVisibility(View.GONE);
        //未加入粉丝团时，直接显示关注和加入
        LiveRoomData roomData = LiveRoomInfoManager.getLiveRoomData();
        if (roomData != null) {
            //已经加入粉丝团
            if (roomData.is_member == 1) {
                fanClubLevelLayout.setVisibility(View.VISIBLE);
                followAnchorLayout.setVisibility(View.GONE);
                followFanClubLayout.setVisibility(View.GONE);

                fanClubImage.setVisibility(View.GONE);

                fanClubLevelHouseLayout.setVisibility(View.VISIBLE);
                followAnchorHouseLayout.setVisibility(View.GONE);
                followBgHouseLayout.setVisibility(View.GONE);
                fanClubImageHouse.setVisibility(View.GONE);
                //设置加入成功的粉丝团的样式与等级icon
                int iconId=R.drawable.icon_live_fan_club_badge_level_0_1;
                if(roomData.fanLevel == 0) {
                    iconId= R.drawable.icon_live_fan_club_badge_level_0_1;
                }else{
                    iconId = UserLiveUtil.getUserLiveFanCLubLeveIconId(getContext(),roomData.fanLevel);
                }
                ImageLoader.res(null, iconId).into(liveFanClubLevel);
                ImageLoader.res(null, iconId).into(liveFanClubLevelHouse);
            } else {
                //显示关注和加入按钮
               followFanClubLayout.setVisibility(View.VISIBLE);
                followBgHouseLayout.setVisibility(View.VISIBLE);
                //播放粉丝团按钮的进入动画
               playFanClubEnterAnim(animEnable);
            }
        }
    }

    /**
     * A null model is ignored. The time passed is 0, so no countdown timer is started from this
     * path.
     */
    public void startLiveHouse(LiveHouseCurrentModel model) {
        if (model == null) {
            return;
        }
        startLiveHouse(model.getLive_house_id(), model.getTitle(), 0);
    }

    public synchronized void startLiveHouse(String houseId, String title, long time) {
        // houseId is stored on every call, even when a house is already active.
        this.houseId = houseId;
        // The countdown is registered only in the recording room with a positive time, and it is
        // bound to the fragment's lifecycle. Seconds are converted to milliseconds for the timer,
        // and each tick is converted back: time 90 gives 90000, and a tick of 45000 is formatted
        // from 45 seconds. Updates are posted to the UI handler before the label is touched.
        if (time > 0 && LiveRoomInfoManager.isRecordingRoom()) {
            BaseFragment fragment = LiveRoomInfoManager.getFragment();
            if (fragment != null) {
                LiveEventTimer.get("LIVE_HOUSE_HEADER", (int) (time * 1000)).
                        observe(fragment, integer -> AppInfo.getUIHandler().post(() -> {
                            if (houseTimeView != null) {
                                String timeText = DateUtils.formatMins(integer / 1000, "mins", "s");
                                houseTimeView.setText(timeText);
                            }
                        }));
            }
        }
        // The view switch below runs only once per house. A second call while active does not
        // update the title.
        if (isLiveHouseActive)
            return;
        isLiveHouseActive = true;
        if (houseNameView != null) {
            houseNameView.setText(title);
        }
        if (houseNamePlayingView != null) {
            houseNamePlayingView.setText(title);
        }
        // Family and appointment views are made INVISIBLE only when they were VISIBLE.
        // endLiveHouse uses that state to know which ones to restore.
        if (familyView != null) {
            if (familyView.getVisibility() == View.VISIBLE) {
                familyView.setVisibility(View.INVISIBLE);
            }
        }
        if (appointmentLayout != null) {
            if (appointmentLayout.getVisibility() == View.VISIBLE) {
                appointmentLayout.setVisibility(View.INVISIBLE);
            }
        }
        if (mHeaderLayout != null) {
            mHeaderLayout.setVisibility(View.INVISIBLE);
        }
        if (mAnchorAvatarLayout != null) {
            mAnchorAvatarLayout.setVisibility(View.INVISIBLE);
        }


        if (mLiveHouseLayout != null) {
            mLiveHouseLayout.setVisibility(View.VISIBLE);
        }

        if (mLiveHouseAnchorLayout != null) {
            mLiveHouseAnchorLayout.setVisibility(View.VISIBLE);
        }
        // Viewers see only the house name in the playing-name view. The recording side sees the
        // editable name and the countdown instead.
        if (LiveRoomInfoManager.isPlayingRoom()) {
            houseTimeView.setVisibility(View.GONE);
            houseNameView.setVisibility(View.GONE);
            houseNamePlayingView.setVisibility(View.VISIBLE);
        }
        if (LiveRoomInfoManager.isRecordingRoom()) {
            houseTimeView.setVisibility(View.VISIBLE);
            houseNameView.setVisibility(View.VISIBLE);
            houseNamePlayingView.setVisibility(View.GONE);
        }
    }
}
