package com.bramevo.international.ui.live.fragment;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.bytedance_library.bytedance.contract.ISetStickerListener;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.BubbleListLayout;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.chat.controller.tools.MediaUtils;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.LiveBirthdayBubbleView;
import com.bramevo.international.ui.live.bizview.LiveConnectionView;
import com.bramevo.international.ui.live.bizview.LiveFanClubUpLevelNoticeView;
import com.bramevo.international.ui.live.bizview.LiveGiftHornView;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;
import com.bramevo.international.ui.live.bizview.LiveLoadingProgress;
import com.bramevo.international.ui.live.bizview.LivePkingView;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.live.bizview.LiveWebViewActionView;
import com.bramevo.international.ui.live.bizview.ProtectionCoverView;
import com.bramevo.international.ui.live.bizview.RTCUserInfoLayout;
import com.bramevo.international.ui.live.bizview.TemporarilyPartView;
import com.bramevo.international.ui.live.bizview.TopMarkView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderEndView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderView;
import com.bramevo.international.ui.live.bizview.headerview.utils.LiveHeaderStartViewMsg;
import com.bramevo.international.ui.live.contact.LiveRoomStatusListener;
import com.bramevo.international.ui.live.dialogfragment.LiveHouseProgramListDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveMoreViewDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.PkBoxDetailsDialog;
import com.bramevo.international.ui.live.dialogfragment.PkBoxWinnerListDialog;
import com.bramevo.international.ui.live.dialogfragment.VideoStickerDialog;
import com.bramevo.international.ui.live.dialogfragment.share.LiveSharePosterDialogFragment;
import com.bramevo.international.ui.live.gift.animation.LiveAnimationView;
import com.bramevo.international.ui.live.live_wish.RcLiveWishGuideDialog;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayARObserver;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.model.LiveEndModel;
import com.bramevo.international.ui.live.model.LiveHouseProgramAnchorModel;
import com.bramevo.international.ui.live.model.LivePkInviteModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;
import org.libpag.PAGImageView;

public class RecordingOnliveFragment extends KeyBoardFragment
        implements View.OnClickListener, PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, LiveRankDialogFragment.LiveRankDialogListener,
        LiveRankAdapter.RankListClickedCallback, PlayARObserver.IPlayARObserver, LiveMoreViewDialogFragment.OnLiveMoreItemClickListener, PAGImageView.PAGImageViewListener {

    public Button exitButton;
    public LiveSharePosterDialogFragment sharePosterDialog;
    public FrameLayout entranceEffectContainer;//平台入场通知栏
    public int liveType;
    public ImageView coverImage;
    public LivePkingView pkingView;                                   //pk信息展示框
    public ImageView pkHelperView;
    //-------左侧守护-------
    public ProtectionCoverView leftProtectionCover;
    public LivePkInviteModel pkInviteModel;
    public ImageView leftBrokenProtectiveCoverView;
    public ImageView leftProtectiveCoverLightView;
    public FrameLayout frameRoot2;
    public LinearLayout containerLayout;
    public ShapeTextView giftShapeText;
    public ShapeTextView leftProtectiveCoverTimeText;
    public ImageView closeImageView;
    public RcLiveWishGuideDialog wishGuideDialog;
    public ConstraintLayout anchorWinningLayout;
    public TextView anchorWinningText;
    public ImageView anchorWinningIcon;
    //-------右侧守护-------
    public ProtectionCoverView protectionCoverSub;
    public ImageView bubbleIcon;
    public ImageView liveCoverImage;
    public LiveBirthdayBubbleView birthdayBubbleView;
    public SupperBubbleLayout bubble;
    public int bubbleMarginLeft;
    public FrameLayout pkWindowFrame;
    public LinearLayout bottomLinear;
    public ShapeTextView beautyShapeText;
    public ShapeTextView muteShapeText;
    public View familyAssembleView;
    public FrameLayout fr_root;
    public ImageView guideImageView;
    public ConstraintLayout bottomPkLayout;
    public TextView rightWinningStreakCountText;
    public Context activityContext;
    public ImageView audioMuteIcon;
    public ImageView kit_view;
    public KeyboardListenLinearLayout keyboardLayout;
    public ImageView live_group_setting_view;
    public View ll_lg_set;
    public ImageView fansView;//贡献榜
    public LiveWebViewActionView mActionWebView;
    /// 礼物展示
    public LiveAnimationView mAnimationView;
    public SupperBubbleLayout mBubbleRankingLayout;
    public FrameLayout mFullEntranceMsgView;
    public TextView mGameSparkingTextView;
    public ImageView mGameSparkingView;
    public FrameLayout mHappyTimeLayout;
    public TextView mHappyTimeText;
    public LiveHeaderEndView mHeaderEndView;
    public int mKitAccess;
    public LiveConnectionView mLiveConnectionView;
    public LiveGiftHornView mLiveGiftHornView;
    public LiveHeaderView mLiveHeaderView;//主播直播间个人信息
    public LiveRoomData mLiveRoomData;
    public SupperBubbleLayout mMultipleGuideBubbleLayout;
    public ImageView mMultipleGuideView;
    public ImageView mMultipleInvitingView;
    public ImageView mOutUserB;
    public View mPkDotView;
    public ImageView mPkImageView;
    public View mPkViewRoot;
    public ImageView mRankingChangeArrowView;
    public TextView mRankingChangeCountView; // 排名变化
    public FrameLayout mRemoteBtnLayout;
    public TXCloudVideoView mRemoteGLSurfaceViewB;
    /// B端loading layout
    public FrameLayout mRemoteLoadingLayoutB;
    public TextView mRemoteNameB;
    public FrameLayout mRemoteWindowB;
    public View mRootView;
    public ImageView mScreenFireView;
    public long mSessionId; //直播的session_id
    public FrameLayout mSparkingLayout;
    public TopMarkView mTopMarkView;
    public ImageView moreView;
    public PAGAnimImageView animImageView;
    public RecordingOnlineCallback callback;
    public ImageView ivExtraIcon;
    public int battleAllow;
    public BubbleListLayout bubbleListLayout;
    public ImageView bottomIconView;
    public LiveHeaderStartViewMsg startViewMsg;
    public LiveSvgImageView svgFamilyAssembleAnim;
    public LiveLoadingProgress loadingProgress;
    public ImageView audioVolumeView;
    public TextView tvFamilyTips;
    public TextView tvFamilyTitle;
    public TextView tv_lg_set;
    public RelativeLayout bottomLayout;
    public TemporarilyPartView temporarilyPartView;
    public ProgressBar progressBar;
    public ImageButton view_lg_start;
    public View maskView;
    public LiveFanClubUpLevelNoticeView fanClubNoticeView;
    public RTCUserInfoLayout rtcUserInfoLayout;
    public View familyMaskView;
    public TextView interruptText;
    public List<LiveRoomStatusListener> statusListeners = new ArrayList<>();
    public boolean isStateLocked = false;
    public boolean isRefreshLocked = false;

    public final void initViews() {

        // 为状态栏留出顶部内边距
        View miansView = mRootView.findViewById(R.id.live_content_root);
        // The status bar height is added to the existing top padding, so calling initViews twice
        // would add it twice.
        miansView.setPadding(miansView.getPaddingLeft(), miansView.getPaddingTop() + StatusBarHelper.getStatusBarHeight(activityContext), miansView.getPaddingRight(), miansView.getPaddingBottom());

        keyboardLayout = mRootView.findViewById(R.id.keyboardLinearLayout);
        bubbleListLayout = mRootView.findViewById(R.id.ll_bubble);
        bubble = mRootView.findViewById(R.id.bubble);
        mPkViewRoot = mRootView.findViewById(R.id.live_pk_root);
        mPkImageView = mRootView.findViewById(R.id.live_pk_view);
        mPkDotView = mRootView.findViewById(R.id.iv_pk_dot);

        mMultipleInvitingView = mRootView.findViewById(R.id.live_multiple_pk_view_inviting);
        // PK fight highlighting is applied only when room data and the header start message with
        // its fight helper are all present.
        if (mLiveRoomData != null && startViewMsg != null && startViewMsg.getPkFightUtils() != null) {
            startViewMsg.getPkFightUtils().showPkFightRed(mLiveRoomData.pkFightActive);
        }
        if (mPkImageView != null) {
            // The PK button shows only when liveType is 0 and battleAllow is 1; any other
            // combination removes it from layout.
            mPkImageView.setVisibility((liveType == 0 && battleAllow == 1) ? View.VISIBLE : View.GONE);
            // Recomputed on every global layout pass, so bubbleMarginLeft follows the PK button if
            // it moves; it is the horizontal screen centre of the button, e.g. x 300 and width 80
            // give 340.
            mPkImageView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                int[] mLocationPk = new int[2];
                mPkImageView.getLocationOnScreen(mLocationPk);
                bubbleMarginLeft = mLocationPk[0] + mPkImageView.getWidth() / 2;
            });
            mPkImageView.setOnClickListener(v -> {
                onPkButtonClicked();
            });
        }
        // The inviting view shares the PK button handler; unlike mPkImageView it is used without a
        // null check, so the layout must contain it.
        mMultipleInvitingView.setOnClickListener(v -> {
            onPkButtonClicked();
        });

        //多人PK指引
        if (LivePreferencesUtils.isShowMultiGuideViewOnPKBtn() && LivePreferencesUtils.isLiveMultiplePK()) {
            mMultipleGuideView = mRootView.findViewById(R.id.iv_multiple_guide);
            mMultipleGuideView.setVisibility(View.VISIBLE);
            ImageLoader.res(getFragmentActive(), R.drawable.icon_live_multiple_guide).into(mMultipleGuideView);
            mMultipleGuideBubbleLayout = mRootView.findViewById(R.id.fr_multiple_guide);
            mMultipleGuideBubbleLayout.setVisibility(View.VISIBLE);
            // The 5000 ms delay is in milliseconds; the guide bubble stays visible for five
            // seconds after view setup.
            postDelaySafeRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The delayed hide is skipped for either view only if the bubble layout field
                    // is null; both views were found just before the post, so after 5000 ms both
                    // are hidden and the preference is cleared so the guide shows only once.
                    if (mMultipleGuideBubbleLayout != null) {
                        mMultipleGuideBubbleLayout.setVisibility(View.GONE);
                    }
                    if (mMultipleGuideBubbleLayout != null) {
                        mMultipleGuideView.setVisibility(View.GONE);
                    }
                    LivePreferencesUtils.setShowMultiGuideViewOnPKBtn(false);
                }
            }, 5000);
        }

        mLiveConnectionView = mRootView.findViewById(R.id.live_connection_view);
        pkingView = mRootView.findViewById(R.id.live_pking_view);

        if (mLiveConnectionView != null) {
            mLiveConnectionView.initData(this);
        }
        if (pkingView != null) {
            // Half the portrait screen width is used as a base height; the PK view top margin
            // becomes 1.5 times that plus 135 dp, e.g. width 1080 gives 540 * 1.5 = 810 px plus
            // 135 dp.
            int heightForPortrait = AppInfo.screenWidthForPortrait / 2;
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) pkingView.getLayoutParams();
            // The negative status bar height cancels the top padding added to the content root, so
            // the PK view lines up with the screen top.
            lp.topMargin = -StatusBarHelper.getStatusBarHeight(activityContext);
            pkingView.changeTopMargin((int) (heightForPortrait * 1.5f + UiUtils.dip2px(activityContext, 135)));
            pkingView.setRecoding(true);
            // Card type 1 and 3 both open the box details dialog, type 2 opens the winner list for
            // this session, and any other type is ignored.
            pkingView.setOnTreasureClickListener((cardType, leftCrackCount, rightCrackCount, frameColor) -> {
                if (cardType != 1) {
                    if (cardType != 2) {
                        if (cardType != 3) {
                            return;
                        }
                    } else {
                        PkBoxWinnerListDialog.show(getContext(), getFragmentManager(), mSessionId + "");
                        return;
                    }
                }
                // Crack counts are narrowed to int before being passed to the dialog.
                PkBoxDetailsDialog.show(getContext(), getFragmentManager(), (int) leftCrackCount, (int) rightCrackCount, frameColor);
            });
            // Thief card results are applied only while getLiveState() is 1 or 2; a null notify or
            // target side drops the event.
            pkingView.setOnThiefCardAnimationEnd((callBackNotify, currentOn) -> {
                if (callBackNotify == null || currentOn == null) {
                    return;
                }
                if (getLiveState() != 1 && getLiveState() != 2) {
                    return;
                }

                // A protect_last_event of 2 breaks the protective cover; every other value only
                // updates the crack count.
                if (callBackNotify.protect_last_event == 2) {
                    currentOn.brokenProtectiveCover(callBackNotify);
                } else {
                    currentOn.setCrackCount(callBackNotify);
                }
            });
        }
        //PK帮助
        pkHelperView = mRootView.findViewById(R.id.iv_pk_heler);
        pkHelperView.setOnClickListener(v -> {
            // Relies on mLiveConnectionView having been found; a null here throws when the help
            // icon is tapped.
            mLiveConnectionView.showPKWebView(H5Url.get(14));
        });
        //倒计时
        temporarilyPartView = mRootView.findViewById(R.id.live_temporarily_part_countdown);
        // The countdown is told this is the recording side with the current session id before
        // images and listeners are set.
        temporarilyPartView.setIsRecording(mSessionId, true);
        temporarilyPartView.initImage(getFragmentActive());
        temporarilyPartView.setOnCountDownExitLiveListener(new TemporarilyPartView.OnCountDownExitLiveListener() {
            @Override
            public void onBell() {
                MediaUtils.getInstance().playSoundForSoundPool(3);
            }

            @Override
            public void onCountDownExitLive() {
                // When the countdown runs out, status 4 is reported for this fragment.
                onStatusChanged(RecordingOnliveFragment.this, 4);
            }

            @Override
            public void onTick() {
                MediaUtils.getInstance().playSoundForSoundPool(4);
            }
        });

        //左侧守护
        fr_root = mRootView.findViewById(R.id.fr_root);
        leftProtectionCover = mRootView.findViewById(R.id.left_protectionCoverView);
        leftBrokenProtectiveCoverView = mRootView.findViewById(R.id.left_broken_protective_cover);
        leftProtectiveCoverLightView = mRootView.findViewById(R.id.left_protective_cover_light);
        frameRoot2 = mRootView.findViewById(R.id.fl_protective_cover_count_left);
        containerLayout = mRootView.findViewById(R.id.ll_protective_cover_count_left);
        giftShapeText = mRootView.findViewById(R.id.tv_protective_cover_count_left);
        leftProtectiveCoverTimeText = mRootView.findViewById(R.id.tv_protective_cover_time_left);
        closeImageView = mRootView.findViewById(R.id.iv_protective_cover_left);

        anchorWinningLayout = mRootView.findViewById(R.id.ll_winning_streak_left);
        anchorWinningText = mRootView.findViewById(R.id.tv_winning_streak_count_left);
        anchorWinningIcon = mRootView.findViewById(R.id.iv_winning_streak_count_left);
        anchorWinningLayout.setOnClickListener(this);

        //右侧守护
        protectionCoverSub = mRootView.findViewById(R.id.right_protectionCoverView);
        bubbleIcon = mRootView.findViewById(R.id.right_broken_protective_cover);
        liveCoverImage = mRootView.findViewById(R.id.right_protective_cover_light);
        pkWindowFrame = mRootView.findViewById(R.id.fl_protective_cover_count_right);
        bottomLinear = mRootView.findViewById(R.id.ll_protective_cover_count_right);
        beautyShapeText = mRootView.findViewById(R.id.tv_protective_cover_count_right);
        muteShapeText = mRootView.findViewById(R.id.tv_protective_cover_time_right);
        guideImageView = mRootView.findViewById(R.id.iv_protective_cover_right);

        bottomPkLayout = mRootView.findViewById(R.id.ll_winning_streak_right);
        rightWinningStreakCountText = mRootView.findViewById(R.id.tv_winning_streak_count_right);
        audioMuteIcon = mRootView.findViewById(R.id.iv_winning_streak_count_right);
        bottomPkLayout.setOnClickListener(this);

        leftProtectionCover.setRequestHost(getFragmentActive());
        protectionCoverSub.setRequestHost(getFragmentActive());
        //左侧
        leftProtectionCover.setImageView(leftBrokenProtectiveCoverView);
        //右侧
        protectionCoverSub.setImageView(bubbleIcon);
        //左侧
        leftProtectionCover.setLightView(leftProtectiveCoverLightView);
        //右侧
        protectionCoverSub.setLightView(liveCoverImage);
        //左侧守护CountDown
        leftProtectionCover.setCountDowViews(frameRoot2, containerLayout, giftShapeText, leftProtectiveCoverTimeText, closeImageView);

        //右侧守护CountDown
        protectionCoverSub.setCountDowViews(pkWindowFrame, bottomLinear, beautyShapeText, muteShapeText, guideImageView);
        // One listener serves both protective covers; when either cover animation ends, the thief
        // card animation starts from the kit view if a PK view exists.
        ProtectionCoverView.OnAnimatorEnd listener = new ProtectionCoverView.OnAnimatorEnd() {
            @Override
            public void onAnimatorEnd() {
                if (getPkingView(RecordingOnliveFragment.this) != null) {
                    // kit_view is read when the animation ends, so it is expected to be assigned
                    // later in this method before any cover animation can finish.
                    getPkingView(RecordingOnliveFragment.this).startThiefCardAnim(kit_view);
                }
            }
        };
        leftProtectionCover.setOnAnimatorEnd(listener);
        protectionCoverSub.setOnAnimatorEnd(listener);

        if (pkingView != null) {
            pkingView.setLeftProtectionCoverView(leftProtectionCover);
            pkingView.setRightProtectionCoverView(protectionCoverSub);
        }
        //贡献榜
        fansView = mRootView.findViewById(R.id.live_frans_view);
        fansView.setOnClickListener(this);
        view_lg_start = mRootView.findViewById(R.id.live_group_start);
        ll_lg_set = mRootView.findViewById(R.id.ll_lg_start);
        tv_lg_set = mRootView.findViewById(R.id.tv_lg_start);
        view_lg_start.setOnClickListener(this);
        ll_lg_set.setOnClickListener(this);
        // resetPkState runs only after the group start controls are found and have listeners.
        resetPkState();
        live_group_setting_view = mRootView.findViewById(R.id.live_group_setting_view);
        live_group_setting_view.setOnClickListener(this);
        //更多功能
        moreView = mRootView.findViewById(R.id.more_view);

        animImageView = mRootView.findViewById(R.id.more_view_pag);
        animImageView.setOnClickListener(this);

        ivExtraIcon = mRootView.findViewById(R.id.iv_more_dot);
        // The red point is updated after ivExtraIcon is assigned, since that view shows the dot.
        updateRedPoint();
        
        moreView.setOnClickListener(this);
        restoreBeautyAndPkState();

        //道具
        kit_view = mRootView.findViewById(R.id.kit_view);
        kit_view.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the kit view's space in the layout when mKitAccess is
        // not 1.
        kit_view.setVisibility(mKitAccess==1 ? View.VISIBLE: View.INVISIBLE);


        mHeaderEndView = mRootView.findViewById(R.id.header_end_view);

        // The header end view is registered to receive live room status changes.
        statusListeners.add(mHeaderEndView);


        mActionWebView = (LiveWebViewActionView) mRootView.findViewById(R.id.action_web_view);
        mActionWebView.initView(this);

        familyAssembleView = mRootView.findViewById(R.id.family_assemble_view);

        tvFamilyTips = mRootView.findViewById(R.id.tv_family_tips);
        tvFamilyTitle = mRootView.findViewById(R.id.tv_family_title);
        svgFamilyAssembleAnim = mRootView.findViewById(R.id.svg_family_assemble_anim);


        mHappyTimeLayout = mRootView.findViewById(R.id.fl_happy_time_layout);
        bottomIconView = mRootView.findViewById(R.id.iv_happy_time_bg);
        mHappyTimeText = mRootView.findViewById(R.id.tv_happy_time);
        if (mHappyTimeLayout != null) {
            mHappyTimeLayout.setOnClickListener(this);
        }

        fanClubNoticeView = mRootView.findViewById(R.id.fan_club_up_level);
        birthdayBubbleView = mRootView.findViewById(R.id.birthday_bubble);
        loadingProgress = mRootView.findViewById(R.id.loadingProgress);
        //礼物喇叭
        mLiveGiftHornView = mRootView.findViewById(R.id.horn_view);

        mLiveHeaderView = mRootView.findViewById(R.id.live_header_view);//主播直播间个人信息
        mLiveHeaderView.setOnRankClickListener(this::showHotRankDialog);
        // The watermark is shown only for liveType 0 or 2; other types keep the layout default.
        if (liveType == 0 || liveType == 2) {
            mLiveHeaderView.setWaterMarkViewVisible(View.VISIBLE);
        }

        mLiveHeaderView.setAllOnClick(this);
        mLiveHeaderView.setFollowAnchorVisible(View.GONE);
        mLiveHeaderView.setOnItemFollowListener(new LiveHouseProgramListDialog.OnItemFollowClickListener() {
            @Override
            public void onItemFollowClick(@NonNull LiveHouseProgramAnchorModel item) {
                addUserFollow(item.getUid() + "", null, false);
            }

            @Override
            public void onFollowCancel() {

            }
        });



        refreshAnchorSeatCover();


        progressBar = (ProgressBar) mRootView.findViewById(R.id.loading_view);
        mAnimationView = (LiveAnimationView) mRootView.findViewById(R.id.live_animation_layou);

        mFullEntranceMsgView = (FrameLayout) mRootView.findViewById(R.id.full_entrance_effect_container);

        bottomLayout = (RelativeLayout) mRootView.findViewById(R.id.live_bottom_root);
        rtcUserInfoLayout = (RTCUserInfoLayout) mRootView.findViewById(R.id.rtc_user_info_layout);
        //B端视图
        mRemoteWindowB = (FrameLayout) mRootView.findViewById(R.id.RemoteWindowB);
        mRemoteGLSurfaceViewB = (TXCloudVideoView) mRootView.findViewById(R.id.RemoteGLSurfaceViewB);
        mOutUserB = (ImageView) mRootView.findViewById(R.id.out_userB_btn);
        mRemoteNameB = (TextView) mRootView.findViewById(R.id.remote_nameB);
        mRemoteBtnLayout = (FrameLayout) mRootView.findViewById(R.id.ll_connect_progress);
        mRemoteLoadingLayoutB = (FrameLayout) mRootView.findViewById(R.id.remote_loading_layoutB);
        // maskView is the parent container of the remote B window.
        maskView = (View) mRemoteWindowB.getParent();
        //中断显示控件
        familyMaskView = mRootView.findViewById(R.id.live_interrupt_layout);
        interruptText = familyMaskView.findViewById(R.id.interrrupt_view);
        exitButton = (Button) familyMaskView.findViewById(R.id.interrrupt_btn);
        entranceEffectContainer = (FrameLayout) mRootView.findViewById(R.id.entrance_effect_container);
        // The entrance effect row is raised above its siblings so entrance effects draw on top.
        mRootView.findViewById(R.id.ll_entrance_effect).bringToFront();
        coverImage = (ImageView) mRootView.findViewById(R.id.share_view);
        mScreenFireView = mRootView.findViewById(R.id.iv_screen_fire);
        //排名变化Bubble
        mBubbleRankingLayout = mRootView.findViewById(R.id.bubble_rank);
        mRankingChangeArrowView = mRootView.findViewById(R.id.iv_ranking_change_arrow);
        mRankingChangeCountView = mRootView.findViewById(R.id.tv_ranking_change_count);

        setAnchorData();
        refreshAnchorInfo();

        mSparkingLayout = mRootView.findViewById(R.id.fl_sparking);
        mGameSparkingView = mRootView.findViewById(R.id.iv_game_bg);
        mGameSparkingTextView = mRootView.findViewById(R.id.tv_sparking);
        mTopMarkView = mRootView.findViewById(R.id.top_mark_view);
        // An enter show event is pushed with the session id each time the views are set up.
        ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_BOOST_ENTER_SHOW, mSessionId);
        mSparkingLayout.setOnClickListener(this);


        rtcUserInfoLayout.setOnClickListener(this);

        mOutUserB.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        familyMaskView.setOnClickListener(this);
        coverImage.setOnClickListener(this);

        //静音音频
        audioVolumeView = (ImageView) mRootView.findViewById(R.id.iv_audio_volume);
        audioVolumeView.setOnClickListener(this);

        //静音按钮切换  close_microphone 1闭麦
        int close_microphone = 0;
        if (LiveRoomInfoManager.getLiveRoomData() != null) {
            close_microphone = LiveRoomInfoManager.getLiveRoomData().close_microphone;
        }
        if (close_microphone == 1) {
            audioVolumeView.setImageResource(R.drawable.icon_live_recording_audio_mute);
        } else {
            audioVolumeView.setImageResource(R.drawable.icon_live_recording_audio_un_mute);
        }
        // mLiveRoomData is dereferenced without a null check here, so it must be set before
        // initViews runs.
        mLiveHeaderView.notifyUpdateBeans(mLiveRoomData.beans_count);
        LiveHeaderPendantView headerView = mLiveHeaderView.mHeaderView;
        if (headerView != null) {
            headerView.setDataToView(getFragmentActive(), mLiveRoomData);
        }

        bubbleListLayout.updateBubbleImage(getFragmentActive(), LiveRoomInfoManager.getInstance().getLikeStyle());

        refreshRankingList();
        // Beans count is passed again as a float with 0 as the second argument after the ranking
        // list refresh.
        notifyUpdateBeans((float) mLiveRoomData.beans_count, 0);
        showFamily();
        // The callback is notified only after all views are bound and filled, before the enter
        // animation starts.
        if (callback != null) {
            callback.onRecordingViewInited();
        }

        playEnterAnimation();
        // The bottom bar is made visible last, after the enter animation has been started.
        setLiveBottomVisibility(View.VISIBLE);
    }

    /**
     * Host callbacks for the recording screen, covering camera, mic, stickers, capture and live
     * connection control.
     */
    public interface RecordingOnlineCallback {
        void setBeatyView(String url);

        void onRecordingFragmentViewCreated();

        void postLiveLoading(long timeSleep);

        void stopLiveConnecting();

        void switchCamera();

        void switchMirror();

        void turnLightOn(boolean on);

        void startJoinLive(long uid);

        void closeLiveChat(int type);

        boolean isBeautyChanged();

        void onRecordingViewInited();

        /**
         * Invoked when the end of live description layout is shown, with the end model and whether
         * live chat must be closed.
         */
        void onExitDesLayoutShowed(LiveEndModel liveEndModel, String str, boolean needCloseLiveChat, int shutUpEnd);

        void setSticker(VideoStickerDialog.StickerModel stickerModel, ISetStickerListener iSetStickerListener);

        void startCapture();

        void unMuteMic();

        void muteMic();
    }
}
