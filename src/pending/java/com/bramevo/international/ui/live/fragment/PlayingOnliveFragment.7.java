package com.bramevo.international.ui.live.fragment;
import android.app.Dialog;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.databinding.FragmentPlayOnliveBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControllerBinding;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.adapter.ViewPagerAdapter;
import com.bramevo.international.ui.live.bizview.PopLiveCenterWebView;
import com.bramevo.international.ui.live.bizview.ProtectionCoverView;
import com.bramevo.international.ui.live.bizview.headerview.utils.LiveHeaderStartViewMsg;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.PkBoxDetailsDialog;
import com.bramevo.international.ui.live.dialogfragment.PkBoxGetGiftDialog;
import com.bramevo.international.ui.live.dialogfragment.share.LiveSharePosterDialogFragment;
import com.bramevo.international.ui.live.group_live.manager.PlayingGroupLiveViewManager;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.FullEntranceEffectManager;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PakGiftAnimationManager;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.manager.multiple.PlayingMultipleLiveViewManager;
import com.bramevo.international.ui.live.model.LivePkGiftModel;
import com.bramevo.international.ui.live.model.PakGiftAnimationModel;
import com.bramevo.international.ui.live.util.LiveUtil;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.utils.LogUtils;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import org.libpag.PAGImageView;

/**
 * 直播间
 */
public class PlayingOnliveFragment extends MvpFragment<MvpPresenter, FragmentPlayOnliveBinding> implements View.OnClickListener,
        PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, View.OnTouchListener,
        LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback, OnBluedSharedListener, OnHotRankGiftClicikListener, PopLiveCenterWebView.OnDismissListener, PAGImageView.PAGImageViewListener {

    public static boolean isShowKeyboard;

    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne;//直播内容层
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageTwo;
    public long mSessionId;

    public List<View> mList;
    public Context context;
    public ViewPagerAdapter viewPagerAdapter;

    public FragmentPlayOnliveControllerBinding controllerBinding;
    public LiveSharePosterDialogFragment sharePosterDialog;//直播间分享
    public LiveHeaderStartViewMsg startViewMsg;
    public PlayingGroupLiveViewManager playingGroupLiveViewManager;

    public Dialog closeConnectionDialog;
    public FullEntranceEffectManager fullEntranceEffectManager;//全服进场播放

    public PakGiftAnimationManager pakGiftAnimationManager;//PK礼物动画

    /**
     * Returns true only when the gift uses new_show_mode 1 and the animation was started. For any
     * other mode it returns false and plays nothing here.
     */
    public final boolean playPakGiftAnimation(LivePkGiftModel giftModel) {
        if (giftModel.new_show_mode == 1) {
            PakGiftAnimationModel pakGiftAnimationModel = new PakGiftAnimationModel();
            pakGiftAnimationModel.gift_pic = (giftModel.pic_url);
            pakGiftAnimationModel.gift_count = (giftModel.count);
            pakGiftAnimationManager.startPakAnimation(pakGiftAnimationModel);
            return true;
        }
        return false;
    }

    public final void initControllerViews() {
        // Without a controller binding nothing is wired: no listeners, no pages, no managers.
        if (null == controllerBinding) {
            return;
        }
        playingGroupLiveViewManager.setGroupLiveCoverRoot(controllerBinding.frGroupLive);
        fullEntranceEffectManager = new FullEntranceEffectManager(this, controllerBinding.serviceLayout.fullEntranceEffectContainer);

        // 小卡牌
        controllerBinding.serviceLayout.ivPkHeler.setOnClickListener(this);

        controllerBinding.outUserABtn.setOnClickListener(this);
        controllerBinding.outUserBBtn.setOnClickListener(this);

        // pk view margin top
        int width = AppInfo.screenWidthForPortrait;
        // The PK view top margin is 1.5 times half the portrait screen width, plus 135dp. For
        // example, with width 1080 the height is 540, giving 810 px plus 135dp converted to px.
        int height = width / 2;
        // The dp conversion needs a context. Without one the margin is left unchanged.
        if (getContext() != null) {
            controllerBinding.serviceLayout.livePkingView.changeTopMargin((int) (height * 1.5f + UiUtils.dip2px(getContext(), 135)));
        }
        controllerBinding.serviceLayout.livePkingView.setRecoding(false);
        controllerBinding.serviceLayout.livePkingView.setOnTreasureClickListener((v, openedBoxOneCoin, openBoxNeedCoin, rewardSize) -> {
            // Values 1 and 3 open the box details, and 2 opens the claim dialog. Any other value
            // does nothing.
            switch (v) {
                case 1:
                case 3: {
                    PkBoxDetailsDialog.show(getContext(), getChildFragmentManager(), (int) openedBoxOneCoin, (int) openBoxNeedCoin, rewardSize);
                }
                break;
                case 2: {
                    // 领取礼物
                    PkBoxGetGiftDialog.show(getContext(), getChildFragmentManager(), mSessionId + "", new PkBoxGetGiftDialog.GetGiftAdapter(new WeakReference<>(this), getUIBaseView(), () -> {
                    }));
                }
                break;
            }
        });

        controllerBinding.serviceLayout.livePkingView.setOnThiefCardAnimationEnd((liveThiefCardModel, protectiveCoverView) -> {
            if (liveThiefCardModel == null || protectiveCoverView == null) {
                return;
            }
            // Cover effects are applied only when the live state is 1 or 2. Any other state
            // ignores the finished thief-card animation.
            if (getLiveState() != 1 && getLiveState() != 2) {
                return;
            }
            // An event value of 2 breaks the cover outright. Every other value only updates the
            // crack count.
            if (liveThiefCardModel.protect_last_event == 2) {
                protectiveCoverView.brokenProtectiveCover(liveThiefCardModel);
            } else {
                protectiveCoverView.setCrackCount(liveThiefCardModel);
            }
        });
        // 连胜 赢
        controllerBinding.llWinningStreakLeft.setOnClickListener(this);
        // 连胜 输
        controllerBinding.llWinningStreakRight.setOnClickListener(this);

        // false marks the playing side rather than the recording side, and matches
        // setRecoding(false) on the PK view.
        controllerBinding.liveTemporarilyPartCountdown.setIsRecording(mSessionId, false);
        controllerBinding.liveTemporarilyPartCountdown.initImage(getFragmentActive());
        controllerBinding.leftProtectionCoverView.setRequestHost(getFragmentActive());
        controllerBinding.rightProtectionCoverView.setRequestHost(getFragmentActive());

        // Each cover view is handed its matching left or right image, light and countdown views.
        // Mixing the sides would animate the wrong half.
        controllerBinding.leftProtectionCoverView.setImageView(controllerBinding.leftBrokenProtectiveCover);
        controllerBinding.rightProtectionCoverView.setImageView(controllerBinding.rightBrokenProtectiveCover);
        controllerBinding.leftProtectionCoverView.setLightView(controllerBinding.leftProtectiveCoverLight);
        controllerBinding.rightProtectionCoverView.setLightView(controllerBinding.rightProtectiveCoverLight);
        controllerBinding.leftProtectionCoverView.setCountDowViews(controllerBinding.flProtectiveCoverCountLeft, controllerBinding.llProtectiveCoverCountLeft, controllerBinding.tvProtectiveCoverCountLeft, controllerBinding.tvProtectiveCoverTimeLeft, controllerBinding.ivProtectiveCoverLeft);
        controllerBinding.rightProtectionCoverView.setCountDowViews(controllerBinding.flProtectiveCoverCountRight, controllerBinding.llProtectiveCoverCountRight, controllerBinding.tvProtectiveCoverCountRight, controllerBinding.tvProtectiveCoverTimeRight, controllerBinding.ivProtectiveCoverRight);

        // One callback serves both cover views. The binding is checked again because the animation
        // can finish after the binding has been cleared.
        ProtectionCoverView.OnAnimatorEnd onAnimatorEnd = () -> {
            if (controllerBinding != null) {
                controllerBinding.serviceLayout.livePkingView.startThiefCardAnim(controllerBinding.liveGiftStubId);
            }

        };
        controllerBinding.leftProtectionCoverView.setOnAnimatorEnd(onAnimatorEnd);
        controllerBinding.rightProtectionCoverView.setOnAnimatorEnd(onAnimatorEnd);
        controllerBinding.serviceLayout.livePkingView.setLeftProtectionCoverView(controllerBinding.leftProtectionCoverView);
        controllerBinding.serviceLayout.livePkingView.setRightProtectionCoverView(controllerBinding.rightProtectionCoverView);

        // The top padding equals the status bar height, so page content starts below the status
        // bar.
        controllerBinding.serviceLayout.viewPager.setPadding(0, StatusBarHelper.getStatusBarHeight(getContext()), 0, 0);

        controllerBinding.serviceLayout.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page changes can arrive after the binding is cleared, hence the re-check. The
                // map, the box view and the PK gift animation all follow the selected page index.
                if (null != controllerBinding) {
                    controllerBinding.serviceLayout.mapView.setTargetPosition(i);
                    controllerBinding.serviceLayout.boxView.setTargetPosition(i);
                }

                // The manager is looked up twice and null-checked, so page selection before it is
                // created does nothing for PK gifts.
                if (getPakGiftAnimationManager(PlayingOnliveFragment.this) != null) {
                    getPakGiftAnimationManager(PlayingOnliveFragment.this).updateView(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent ev) {
                LogUtils.d("onSingleTapUp");
                // 键盘显示中
                if (isShowKeyboard) {
                    // While the keyboard is showing, the tap only goes to the keyboard handler, so
                    // nothing behind it gets clicked.
                    handleKeyboardTap(PlayingOnliveFragment.this);
                    return super.onSingleTapUp(ev);
                }
                float x = ev.getX();
                float y = ev.getY();
                View headerStartView = mViewBindPageOne.headerStartView.getScaleView();
                if (headerStartView != null) {
                    int width = headerStartView.getWidth();
                    int height = headerStartView.getHeight();
                    int[] location = new int[2];
                    headerStartView.getLocationOnScreen(location);
                    int startX = location[0];
                    int startY = location[1];
                    // Hit tests include the edges. A tap exactly on startX + width still counts as
                    // inside.
                    if ((x >= startX && x <= startX + width) && (y >= startY && y <= startY + height)) {
                        headerStartView.performClick();
                        return super.onSingleTapUp(ev);
                    }
                }
                View headerRankView = mViewBindPageOne.liveHeaderView.getHeaderRankView();
                if (headerRankView != null) {
                    int width = headerRankView.getWidth();
                    int height = headerRankView.getHeight();
                    int[] location = new int[2];
                    headerRankView.getLocationOnScreen(location);
                    int startX = location[0];
                    int startY = location[1];
                    if ((x >= startX && x <= startX + width) && (y >= startY && y <= startY + height)) {
                        headerRankView.performClick();
                        return super.onSingleTapUp(ev);
                    }
                }
                if (playingGroupLiveViewManager != null && playingGroupLiveViewManager.onClickEvent(ev)) {
                    // 群聊拦截
                    return super.onSingleTapUp(ev);
                }
                // Without a controller binding none of the views checked below exist, so the tap
                // is reported as not handled.
                if (null == controllerBinding) {
                    return false;
                }
                int width = controllerBinding.serviceLayout.viewIntent.getWidth();
                int height = controllerBinding.serviceLayout.viewIntent.getHeight();
                int[] location = new int[2];
                controllerBinding.serviceLayout.viewIntent.getLocationOnScreen(location);
                int startX = location[0];
                int startY = location[1];
                int width1 = mViewBindPageOne.flHappyTimeLayout.getWidth();
                int height1 = mViewBindPageOne.flHappyTimeLayout.getHeight();
                int[] location1 = new int[2];
                mViewBindPageOne.flHappyTimeLayout.getLocationOnScreen(location1);
                int startX1 = location1[0];
                int startY2 = location1[1];

                if ((x >= startX1 && x <= startX1 + width1) && (y >= startY2 && y <= startY2 + height1)) {
                    mViewBindPageOne.flHappyTimeLayout.performClick();
                    return super.onSingleTapUp(ev);
                }
                if (handleTapOnView(PlayingOnliveFragment.this, x, y, controllerBinding.llWinningStreakLeft)) {
                    return super.onSingleTapUp(ev);
                }
                if (handleTapOnView(PlayingOnliveFragment.this, x, y, controllerBinding.llWinningStreakRight)) {
                    return super.onSingleTapUp(ev);
                }

                ViewGroup contributionLeftView = controllerBinding.serviceLayout.livePkingView.getContributionLeftView();
                // Each contribution child is cast to ViewGroup, and its first child gets the
                // click. The layout must keep that nesting. Only GONE slots are skipped, so an
                // INVISIBLE slot can still take the tap.
                int childCount = contributionLeftView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    ViewGroup viewGroup = ((ViewGroup) contributionLeftView.getChildAt(i));
                    int visibility = viewGroup.getVisibility();
                    if (visibility == View.GONE) {
                        continue;
                    }
                    int width7 = viewGroup.getWidth();
                    int height7 = viewGroup.getHeight();
                    int[] location7 = new int[2];
                    viewGroup.getLocationOnScreen(location7);
                    int startX7 = location7[0];
                    int startY7 = location7[1];
                    if ((x >= startX7 && x <= startX7 + width7) && (y >= startY7 && y <= startY7 + height7)) {
                        viewGroup.getChildAt(0).performClick();
                        return super.onSingleTapUp(ev);
                    }
                }

                View[] pkBoxViews = controllerBinding.serviceLayout.livePkingView.getPkBoxView();
                if (pkBoxViews != null) {
                    for (View view : pkBoxViews) {
                        int visibility = view.getVisibility();
                        // PK boxes are stricter than contribution slots: both INVISIBLE and GONE
                        // boxes are skipped.
                        if (visibility != View.VISIBLE) {
                            continue;
                        }
                        int width7 = view.getWidth();
                        int height7 = view.getHeight();
                        int[] location7 = new int[2];
                        view.getLocationOnScreen(location7);
                        int startX7 = location7[0];
                        int startY7 = location7[1];
                        if ((x >= startX7 && x <= startX7 + width7) && (y >= startY7 && y <= startY7 + height7)) {
                            view.performClick();
                            return super.onSingleTapUp(ev);
                        }
                    }
                }

                // if点中了礼物
                if ((x >= startX && x <= startX + width) && (y >= startY && y <= startY + height) && isPKing()) {
                    controllerBinding.serviceLayout.viewIntent.performClick();
                }

                // if点中了站队赛取消停留区域, 点击后直接取消停留
                if (controllerBinding.liveTemporarilyPartCountdown.getVisibility() == View.VISIBLE) {
                    View helperView = controllerBinding.liveTemporarilyPartCountdown.getHelperView();
                    if (helperView != null) {
                        int width14 = helperView.getWidth();
                        int height14 = helperView.getHeight();
                        int[] location14 = new int[2];
                        helperView.getLocationOnScreen(location14);
                        int startX14 = location14[0];
                        int startY14 = location14[1];
                        if ((x >= startX14 && x <= startX14 + width14) && (y >= startY14 && y <= startY14 + height14)) {
                            helperView.performClick();
                        }
                    }
                }

                // if点中了多人对战"取消停留"区域
                if (PlayingMultipleLiveViewManager.getInstance().isMultiplePKMode()) {
                    View pkHelperView = controllerBinding.multiplePkLayout.getPkHelperView();
                    if (pkHelperView != null) {
                        int width14 = pkHelperView.getWidth();
                        int height14 = pkHelperView.getHeight();
                        int[] location14 = new int[2];
                        pkHelperView.getLocationOnScreen(location14);
                        int startX14 = location14[0];
                        int startY14 = location14[1];
                        if ((x >= startX14 && x <= startX14 + width14) && (y >= startY14 && y <= startY14 + height14)) {
                            pkHelperView.performClick();
                        }
                    }
                }

                // 判断了 多人 PK 的区域
                controllerBinding.multiplePkLayout.onPlayingTouch(x, y);
                return super.onSingleTapUp(ev);
            }
        };

        final GestureDetector detector = new GestureDetector(getContext(), simpleOnGestureListener);
        // The listener always returns false, so the ViewPager still gets every event and keeps its
        // own swiping and scrolling. The gesture detector and both bubble layers only watch the
        // same stream alongside it.
        controllerBinding.serviceLayout.viewPager.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            mViewBindPageOne.llBubble.onTouchEvent(event);
            mViewBindPageTwo.llBubble.onTouchEvent(event);
            return false;
        });


        // The page list is rebuilt on every call. Both pages are inflated from the same portrait
        // layout and only when a context is set, so otherwise the list stays empty.
        mList = new ArrayList<>();

        if (context != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            mViewBindPageOne = FragmentPlayOnliveControlPortraitBinding.inflate(inflater);
            mViewBindPageTwo = FragmentPlayOnliveControlPortraitBinding.inflate(inflater);
            mList.add(mViewBindPageOne.getRoot());
            mList.add(mViewBindPageTwo.getRoot());

            initLiveViews2();
            initPageTwoViews();
            LiveUtil.refreshCommandGiftView(false, mViewBindPageOne.commandGiftView);
            LiveUtil.refreshCommandGiftView(false, mViewBindPageTwo.commandGiftView);
        }

        // The page count comes from the list size: 2 with a context, 0 without.
        viewPagerAdapter = new ViewPagerAdapter(getContext(), mList, mList.size());
        controllerBinding.serviceLayout.viewPager.setAdapter(viewPagerAdapter);
        // The start-view helper may be absent. Every use of it is guarded, and without it the wish
        // and birthday views are not set up.
        if (startViewMsg != null) {
            startViewMsg.setWishAnimView(controllerBinding.serviceLayout.wishView);
        }

        setAnchorData();

        mViewBindPageOne.llBubble.updateBubbleImage(getFragmentActive(), LiveRoomInfoManager.getInstance().getLikeStyle());
        // Page two is null-checked here, but page one is used directly in the line above.
        if (mViewBindPageTwo != null) {
            mViewBindPageTwo.llBubble.updateBubbleImage(getFragmentActive(), LiveRoomInfoManager.getInstance().getLikeStyle());
        }

        // The PK gift manager is only created here. Calling playPakGiftAnimation before this point
        // with new_show_mode 1 would dereference a null manager.
        pakGiftAnimationManager = new PakGiftAnimationManager(this);

        // These source sizes are set after the adapter and before any later page selection that
        // calls setTargetPosition on the map view.
        controllerBinding.serviceLayout.mapView.sourceWidth = 1334;
        controllerBinding.serviceLayout.mapView.sourceHeight = 750;
        controllerBinding.serviceLayout.mapView.sourcePicWidth = 204;
        controllerBinding.serviceLayout.mapView.sourcePicHeight = 160;

        controllerBinding.serviceLayout.liveLikeView.setOnClickListener(this);

        // The timer is keyed by session id, so each room has its own stay countdown. Its value is
        // divided by 1000 with integer division before being passed on; for example, 90500 becomes
        // 90.
        setTemporarilyPart(LiveFloatManager.getInstance().mTemporarilyPartType,
                LiveEventTimer.get("live_temporarily_part" + mSessionId).getTime() / 1000);

        setupCoverListCallback();
        initManagers();

        if (startViewMsg != null) {
            startViewMsg.initPlaying();
            startViewMsg.showBirthdayTask(LiveRoomInfoManager.getInstance().getTaskModel());
            startViewMsg.getReservationUtils().showView(getFragmentActive());
        }

        dealFamilyAssembleIcon();

        LiveUtil.Companion_2.refreshActiveFrameView();

        // The microphone state defaults to 0 when no room data is loaded yet.
        int mute = 0;
        if (LiveRoomInfoManager.getLiveRoomData() != null) {
            mute = LiveRoomInfoManager.getLiveRoomData().close_microphone;
        }
        setAudioMuteStatus(mute);

    }
}
