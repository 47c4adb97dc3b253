/*
 * Drives the chat area of a live-room screen for either the broadcasting host
 * (RecordingOnliveFragment) or a viewer (PlayingOnliveFragment). It finds the message list, viewer
 * strip, barrage lists and gift banner views inside the fragment's root view and attaches adapters
 * to them. Events posted to mHandler reach handleMsg: chat and entrance messages go to the content
 * adapter, viewer snapshots go to the viewer-list manager, and level changes go to the fragment.
 * Scroll, touch and click listeners keep isBottom and isToBottomUpdate current, so a new message
 * either scrolls the list down or shows the new-message icon. Setup order matters, because
 * bindFragment sets rootView, mContext and the mode that initViews and initAdapters read, and
 * release tears the pieces down.
 */
package com.bramevo.international.ui.live.liveForMsg.controler;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.chat.data.EntranceData;
import com.bramevo.android.chat.data.ProfileData;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.live.bizview.LiveUserCard;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment;
import com.bramevo.international.ui.live.liveForMsg.data.DMAdapter;
import com.bramevo.international.ui.live.liveForMsg.data.LiveMsgContentAdapter;
import com.bramevo.international.ui.live.liveForMsg.data.LiveMsgPeopleAdapter;
import com.bramevo.international.ui.live.liveForMsg.model.LiveChatInfoEntity;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;
import com.bramevo.international.ui.live.manager.GiftAnimManager;
import com.bramevo.international.ui.live.manager.LiveIMDispatchManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.LiveLevel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveUtil;
import com.bramevo.international.ui.live.utils.PrivateClubGuideUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.throttle.ThrottledSingleUpdater;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public class LiveMsgManager implements Serializable {

    /**
     * Does nothing; the ChattingModel overload of addDanmaku feeds the barrage adapters.
     */
    @Deprecated
    public void addDanmaku(IRequestHost fragmentActive, EntranceData msgExtra) {
        return;
    }

    /**
     * Values of Message.what that handleMsg dispatches on: a new chat message, a viewer-list
     * snapshot and a host level change.
     */
    public static final int NOTIFY_NEW_MSG = 305;
    public static final int NOTIFY_DATA_PROFILE = 306;
    public static final int NOTIFY_LEVEL_UPDATE = 307;

    public View rootView;
    public Context mContext;
    /**
     * -1 means no session is bound yet; bindFragment unregisters the old session's chat listener
     * only when this is not -1.
     */
    public long sessionId = -1;
    /**
     * Set by the SoundPool load-complete listener to the loaded sample id, handed to
     * shakeRecycleLastItem, and reset to -1 by release.
     */
    public int loadedSoundId = -1;
    public Handler mHandler;
    public BaseFragment baseFragment;
    public RecordingOnliveFragment recordingOnliveFragment;
    public PlayingOnliveFragment playingFragment;
    public ChatHelperV4 chatHelper;
    public SoundPool soundPool;
    public ActivityFragmentActive fragmentActive;
    public LiveMsgControler liveMsgControler;


    /**
     * isBottom is recomputed by updateBottomState. isToBottomUpdate is cleared by a touch down or
     * move on the list and set again by the new-message icon or bottomRunnable. handleMsg
     * auto-scrolls when either one is true.
     */
    public boolean isBottom = true;
    public boolean isToBottomUpdate = true;

    public int liveType = 0;

    public View live_msg_main_root;

    public RecyclerView liveMsgPeopleListView;
    public RecyclerView lv_content;
    public  View liveMsgEntranceFooterRoot;
    public  FrameLayout entranceFooter;


    public TextView live_msg_net_wifi;
    public ImageView iv_new_msg;
    /**
     * Backing list handed to LiveMsgContentAdapter when it is first created in initAdapters.
     */
    public List<ChattingModel> liveChatContentList = new ArrayList<>();
    public List<ChattingModel> simpleLiveChatContentList = new ArrayList<>();

    public LiveMsgPeopleAdapter peopleAdapter;
    public LiveMsgContentAdapter liveMsgContentAdapter;
    public LinearLayoutManager liveMsgLayoutManager;
    public LinearLayout ll_gift_ani_root;
    public RecyclerView mGiftBannerRecyclerView;
    public RecyclerView mBarrageRecyclerView;

    public GiftAnimManager giftAnimManager;

    public LinearLayout simple_ll_gift_ani_root;
    public RecyclerView mSimpleGiftBannerRecyclerView;
    public RecyclerView mSimpleBarrageRecyclerView;

    public DMAdapter dmAdapter;
    public DMAdapter simpleDmAdapter;

    public boolean isHost;

    //对入场频闪做优化。
    public ThrottledSingleUpdater entranceUpdater;

    /**
     * A single final instance, so initViews can remove it before adding it and it is never
     * registered twice. Its fields are read at each layout pass, so it always uses the current
     * adapter, sound pool and sound id.
     */
    private final View.OnLayoutChangeListener shakeLayoutListener = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
            LiveUtil.Companion.shakeRecycleLastItem(lv_content, liveMsgContentAdapter, soundPool, loadedSoundId);

    /**
     * Created with the no-argument Handler constructor, so it is tied to the Looper of the thread
     * that runs bindFragment.
     */
    public class MsgHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            handleMsg(msg);
        }
    }

    /**
     * The order is required: bindFragment sets rootView, mContext, isHost and the fragment
     * references. initViews needs rootView, and initAdapters needs the views and isHost.
     */
    public LiveMsgManager(BaseFragment baseFragment, int liveType) {
        this.liveType = liveType;
        bindFragment(baseFragment);
        initViews();
        initAdapters(baseFragment != null ? baseFragment.getFragmentActive() : null);
        initListener();
        regListener();
    }

    public void initListener() {
        if (lv_content != null) {
            // Runs only on scroll-state changes such as dragging, settling or idle, not on every
            // scrolled pixel.
            lv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    updateBottomState();
                }
            });
        }
    }

    /**
     * Treats the list as not at the bottom only when some item is fully visible and it is not the
     * last one. For example, with 10 items and the last fully visible at position 7, 7 < 9 gives
     * false. If no layout manager exists, or no item is fully visible (-1), the list counts as at
     * the bottom and the new-message icon is hidden.
     */
    public final void updateBottomState() {
        int lastPos = -1;
        if (liveMsgLayoutManager != null) {
            lastPos = liveMsgLayoutManager.findLastCompletelyVisibleItemPosition();
        }
        int count = 0;
        if (liveMsgContentAdapter != null) {
            count = liveMsgContentAdapter.getItemCount();
        }

        if (lastPos != -1 && lastPos < count - 1) {
            isBottom = false;
            return;
        }

        isBottom = true;
        if (iv_new_msg != null) {
            iv_new_msg.setVisibility(View.GONE);
        }
    }

    /**
     * Queues an AR gift on the gift manager with the flag false; does nothing once release has
     * cleared giftAnimManager.
     */
    public void notifyArGift(LiveMsgGiftMsgExtra arMsgGiftExtra) {
        if (giftAnimManager != null){
            giftAnimManager.addArToTask(arMsgGiftExtra,false);
        }
    }

    public final AtomicBoolean isBottomPending = new AtomicBoolean(false);

    /**
     * Appends to the scrolling message list; null entities and a missing adapter are ignored.
     */
    public void addTextMsg(ChattingModel entity) {
        if (liveMsgContentAdapter == null || entity == null) {
            return;
        }

        liveMsgContentAdapter.addChatModel(entity);
    }

    /**
     * Entrance messages do not enter the list. They pass through the throttled updater, which
     * renders the item into the entrance footer. This requires initViews to have created
     * entranceUpdater, which happens only when rootView is not null.
     */
    public void addEntranceMsg(ChattingModel entity) {
        if (liveMsgContentAdapter == null || entity == null) {
            return;
        }
        entranceUpdater.enqueue(entity);
    }

    /**
     * Turns auto-scroll back on. A touch down or move removes any pending instance from mHandler,
     * so a scheduled re-enable cannot override a scroll the user has started.
     */
    public class RunnableBottom implements Runnable {

        @Override
        public void run() {
            isToBottomUpdate = true;
        }
    }

    public final RunnableBottom bottomRunnable = new RunnableBottom();

    /**
     * Each call creates a fresh handler and controller. For a host or viewer fragment it records
     * the mode, root view and session, and it first unregisters any previous session listener. For
     * any other fragment type it returns early, leaving mContext and soundPool unset.
     */
    public final void bindFragment(BaseFragment baseFragment) {
        mHandler = new MsgHandler();
        liveMsgControler = new LiveMsgControler(this);
        this.baseFragment = baseFragment;
        if (baseFragment instanceof RecordingOnliveFragment) {
            isHost = true;
            recordingOnliveFragment = (RecordingOnliveFragment) baseFragment;
            fragmentActive = recordingOnliveFragment.getFragmentActive();
            rootView = recordingOnliveFragment.mRootView;
            if (sessionId != -1) {
                liveMsgControler.unLiveChatListener(sessionId);
            }
            sessionId = recordingOnliveFragment.mSessionId;
        } else if (isPlayingMode()) {
            isHost = false;
            playingFragment = (PlayingOnliveFragment) baseFragment;
            fragmentActive = playingFragment.getFragmentActive();

            // The viewer layout keeps its main page at index 0 of mList; an empty or null list
            // leaves rootView unset, and initViews then does nothing.
            if (playingFragment.mList != null && !playingFragment.mList.isEmpty()) {
                rootView = playingFragment.mList.get(0);
            }
            if (sessionId != -1) {
                liveMsgControler.unLiveChatListener(sessionId);
            }
            sessionId = playingFragment.mSessionId;
        } else {
            return;
        }

        mContext = baseFragment.getActivity();
        chatHelper = ChatHelperV4.getInstance();
        // A single-stream pool, so a new play cuts off the previous sound, routed through the
        // music stream type.
        soundPool = new SoundPool.Builder()
                                 .setMaxStreams(1)
                                 .setAudioAttributes(new AudioAttributes.Builder()
                                                             .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                                             .build())
                                 .build();

        // Each sample is played once as soon as it finishes loading (full volume, priority 0, no
        // loop, normal rate) and is kept for later playback by the shake listener.
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            if (this.soundPool != null) {
                this.soundPool.play(sampleId, 1, 1, 0, 0, 1);
                this.loadedSoundId = sampleId;
            }
        });

    }

    /**
     * 初始化 View
     */
    public final void initViews() {
        // Without a root view every view field stays null; later methods null-check lv_content and
        // the other views before use.
        if (rootView == null) {
            return;
        }

        // 观众列表 View
        live_msg_main_root = rootView.findViewById(R.id.live_msg_main_root);
        liveMsgPeopleListView = rootView.findViewById(R.id.live_msg_hListView);
        liveMsgPeopleListView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        //弹幕消息
        lv_content = live_msg_main_root.findViewById(R.id.live_msg_content_pullrefresh);
        entranceFooter = live_msg_main_root.findViewById(R.id.entrance_footer);
        liveMsgEntranceFooterRoot = LiveUtil.Companion.initEntranceMsgFooterView(entranceFooter);
        // Reassigned on every initViews call. It receives the same 200 and true values each time
        // and renders into the current footer view.
        entranceUpdater = new ThrottledSingleUpdater<ChattingModel>(200, true, (chattingModel) -> {
            liveMsgContentAdapter.updateEntranceFooterView(chattingModel,liveMsgEntranceFooterRoot);
            return Unit.INSTANCE;
        });
        // Tapping the icon re-enables auto-scroll, then posts the scroll and the hide to the UI
        // handler so they run after the current event.
        final ImageView iv_new_msg = live_msg_main_root.findViewById(R.id.iv_new_msg);
        this.iv_new_msg = iv_new_msg;
        if (iv_new_msg != null) {
            iv_new_msg.setOnClickListener(view -> {
                isToBottomUpdate = true;
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        scrollToBottom();
                        if (null != LiveMsgManager.this.iv_new_msg) {
                            LiveMsgManager.this.iv_new_msg.setVisibility(View.GONE);
                        }
                    }
                });
            });
        }

        // The animator is removed so rows appear at once, and the listener is removed before it is
        // added so repeated initViews calls on the same list don't stack shake callbacks.
        lv_content.setItemAnimator(null);
        lv_content.removeOnLayoutChangeListener(shakeLayoutListener);
        lv_content.addOnLayoutChangeListener(shakeLayoutListener);

        // 触摸事件
        lv_content.setOnTouchListener((view, motionEvent) -> {
            // Returning false lets the RecyclerView still receive the event and scroll; the touch
            // only pauses auto-scroll.
            int action = motionEvent.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                isToBottomUpdate = false;

                if (mHandler != null) {
                    mHandler.removeCallbacks(bottomRunnable);
                }
            }
            return false;
        });

        // 网络弱 View
        live_msg_net_wifi = rootView.findViewById(R.id.live_msg_net_wifi);
        // 礼物动画 View
        ll_gift_ani_root = rootView.findViewById(R.id.ll_gift_ani_root);
        mGiftBannerRecyclerView = rootView.findViewById(R.id.gift_banner_recycler_view);

        //弹幕消息
        mBarrageRecyclerView = rootView.findViewById(R.id.rv_barrage);
        // Uses baseFragment without a null check, so a non-null root view assumes a bound
        // fragment.
        mBarrageRecyclerView.setLayoutManager(new LinearLayoutManager(baseFragment.getContext()));
        mBarrageRecyclerView.setItemAnimator(null);
        dmAdapter = new DMAdapter(baseFragment.getFragmentActive(), isHost);
        mBarrageRecyclerView.setAdapter(dmAdapter);

        // In viewer mode, index 1 of mList is a second page with its own barrage list and gift
        // banner, so mList needs at least two entries here.
        if (isPlayingMode()) {
            mSimpleBarrageRecyclerView = playingFragment.mList.get(1).findViewById(R.id.rv_barrage);
            mSimpleBarrageRecyclerView.setLayoutManager(new LinearLayoutManager(baseFragment.getContext()));
            mSimpleBarrageRecyclerView.setItemAnimator(null);
            simpleDmAdapter = new DMAdapter(baseFragment.getFragmentActive(), isHost);
            mSimpleBarrageRecyclerView.setAdapter(simpleDmAdapter);

            simple_ll_gift_ani_root = playingFragment.mList.get(1).findViewById(R.id.ll_gift_ani_root);
            mSimpleGiftBannerRecyclerView = playingFragment.mList.get(1).findViewById(R.id.gift_banner_recycler_view);
        }

        // Built on every initViews call. The main banner is always set up; the second banner is
        // set up only for viewers.
        giftAnimManager = new GiftAnimManager(baseFragment == null ? null : baseFragment.getFragmentActive(),
                baseFragment == null ? null : baseFragment.getContext());
        giftAnimManager.initGiftBannerView(this, ll_gift_ani_root, mGiftBannerRecyclerView);
        if (isPlayingMode()) {
            giftAnimManager.initSimpleGiftBannerView(simple_ll_gift_ani_root, mSimpleGiftBannerRecyclerView);
            PrivateClubGuideUtils.initViewsAndRestore();
        }
    }

    public final boolean isPlayingMode() {
        if (baseFragment == null) {
            return false;
        }
        return (baseFragment instanceof PlayingOnliveFragment);
    }

    /**
     * 初始化 Adapter
     */
    public final void initAdapters(IRequestHost fragmentActive) {
        if (peopleAdapter == null) {
            peopleAdapter = new LiveMsgPeopleAdapter(fragmentActive);
        }
        if (liveMsgPeopleListView != null ) {
            liveMsgPeopleListView.setItemAnimator(null);
            liveMsgPeopleListView.setAdapter(peopleAdapter);
            // reInitView calls this again on the same RecyclerView instance, so the decoration is
            // added only when none is present yet.
            if (liveMsgPeopleListView.getItemDecorationCount() == 0) {
                liveMsgPeopleListView.addItemDecoration(new RecyclerViewSpacing(mContext, 3, 0, 0));
            }
        }

        // Ignores fast double taps and out-of-range positions. A profile hidden as invisible, or
        // one with private_club_hide_status 1, opens no card.
        peopleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtils.isFastDoubleClick()) {
                if (position < adapter.getData().size() && position >= 0) {
                    ProfileData profileData = (ProfileData) adapter.getData().get(position);
                    String userUid = UserInfo.getInstance().getUserId();
                    // Starts from the current user's own privilege 7. If the user id is empty or
                    // does not end with the tapped profile's uid, the profile's invisibleUid
                    // decides instead.
                    boolean isInvisibleUser = LivePreferencesUtils.getInvisiblePrivilege(7);//是否为隐藏会员
                    if (TextUtils.isEmpty(userUid) || !userUid.endsWith(profileData.uid + ""))
                        isInvisibleUser = profileData.invisibleUid == 0 ? false : true;//点击item的用户是否为隐藏会员
                    if (!isInvisibleUser) {

                        if (profileData.private_club_hide_status != 1) {

                            if (null != LiveRoomInfoManager.getFragment()) {
                                // Shows the card for invisibleUid when it is non-zero and for uid
                                // otherwise. isInvisibleUser is always false by this point.
                                LiveUserCard.show(LiveRoomInfoManager.getFragment().getChildFragmentManager(),
                                        profileData.invisibleUid == 0 ? profileData.uid + "" : profileData.invisibleUid + "",
                                        isInvisibleUser, profileData.name, !isHost,
                                        LiveProtos.Status.TOP_AREA,
                                        "", "", 0, "", false, profileData.private_club_hide_status);
                            }
                        }
                    }

                }
            }
        });

        if(liveMsgContentAdapter == null) {
            // The last argument is true for viewers and false for the host.
            liveMsgContentAdapter = new LiveMsgContentAdapter(this, fragmentActive, liveChatContentList, !isHost);
        }

        if (lv_content != null) {
            // stackFromEnd keeps a short message list pinned to the bottom of the view.
            liveMsgLayoutManager = new LinearLayoutManager(baseFragment.getContext(), RecyclerView.VERTICAL, false);
            liveMsgLayoutManager.setStackFromEnd(true);
            lv_content.setLayoutManager(liveMsgLayoutManager);
            if (lv_content.getItemDecorationCount() == 0) {
                lv_content.addItemDecoration(new RecyclerViewSpacing(AppInfo.getAppContext(), 0, 5, 0));
            }
            lv_content.setAdapter(liveMsgContentAdapter);
            lv_content.setItemAnimator(null);
        }

        // Only the viewer fragment handles share taps from chat rows.
        if (isPlayingMode()) {
            liveMsgContentAdapter.setOnShareClickedListener(() -> {
                if (baseFragment != null) {
                    playingFragment.onShareClicked();
                }
            });
        }
    }

    /**
     * Rebinds to a new root view without calling bindFragment, so the handler, sound pool, session
     * and existing adapters are kept.
     */
    public void reInitView(View rootView) {
        this.rootView = rootView;
        initViews();
        initAdapters(baseFragment == null ? null : baseFragment.getFragmentActive());
    }

    public void regListener() {
        if (liveMsgControler != null ) {
            liveMsgControler.regListener();
        }

    }

    /**
     * Unregisters only the current sessionId; a later bindFragment can bind a new one.
     */
    public void unRegListener() {
        if (liveMsgControler != null ) {
            liveMsgControler.unLiveChatListener(sessionId);
        }
    }

    public void sendText(String content, Map<String, Object> extraMap, LiveMsgControler.SendMsgListener sendMsgListener) {
        if (liveMsgControler != null) {
            liveMsgControler.sendText(content, extraMap, sendMsgListener);
        }
    }

    /**
     * Sets the chat height to the screen height minus the offset and 113 dp in total (63 dp + 50
     * dp). For example, on a 2000 px screen with offset = 500 and 3 px per dp, that is 2000 − 500 − 189
     * − 150 = 1161 px.
     */
    public void changeLiveMsgLayout(float offset) {
        if (lv_content != null) {
            // The cast requires lv_content's parent to be a ConstraintLayout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) lv_content.getLayoutParams();
            params.height = (int) (AppInfo.screenHeightForPortrait - offset - UiUtils.dip2px(mContext, 63) - UiUtils.dip2px(mContext, 50));
            lv_content.setLayoutParams(params);
        }
    }

    public void changeLiveMsgLayoutEnd() {
        if (lv_content != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) lv_content.getLayoutParams();
            // A height of 0 inside a ConstraintLayout means the list is sized by its constraints
            // again (match constraints).
            params.height = 0;

            lv_content.setLayoutParams(params);
        }
    }

    public void sendLiveDynamic(short index) {
        if (liveMsgControler != null) {
            liveMsgControler.sendLiveDynamic(index);
        }
    }

    /**
     * Stops entrance throttling and the chat listener first, then drops all queued handler
     * messages so handleMsg cannot run afterwards. It then frees the sound pool, gift tasks,
     * barrage adapters and fragment references. View fields and the message lists are left as they
     * are.
     */
    public void release() {
        if (entranceUpdater != null){
            entranceUpdater.release();
        }
        if (liveMsgControler != null) {
            liveMsgControler.unLiveChatListener(sessionId);
        }
        loadedSoundId = -1;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        if (null != giftAnimManager) {
            giftAnimManager.clearTask();
            giftAnimManager = null;
        }
        baseFragment = null;
        recordingOnliveFragment = null;
        playingFragment = null;

        if (dmAdapter != null) {
            dmAdapter.release();
            dmAdapter = null;
        }

        if (simpleDmAdapter != null){
            simpleDmAdapter.release();
            simpleDmAdapter = null;
        }

        if (peopleAdapter != null) {
            peopleAdapter = null;
        }

        if (liveMsgContentAdapter != null) {
            liveMsgContentAdapter = null;
        }
    }

    public void setGiftVisibility(int visibility) {
        if (null != giftAnimManager) {
            giftAnimManager.setGiftVisibility(visibility);
        }
    }

    public void setChatViewVisibility(int visibility) {
        if (null != lv_content) {
            lv_content.setVisibility(visibility);
        }
    }

    public void clearGiftAnimList() {
        if (null != giftAnimManager) {
            giftAnimManager.clearGiftAnimList();
        }
    }

    public void clearLiveEntranceList() {
        if (entranceUpdater != null) {
            entranceUpdater.clearList();
        }
    }

    /**
     * Messages are dropped while the bound fragment reports inactive; with no fragmentActive they
     * are still processed.
     */
    public final void handleMsg(Message msg) {
        int dequeueBatchIfNeed = msg.what;

        if (fragmentActive != null && !fragmentActive.isActive()) {
            return;
        }
        switch (dequeueBatchIfNeed) {
            case NOTIFY_NEW_MSG:
                // The cast assumes obj holds a ChattingModel for this code.
                ChattingModel entity = (ChattingModel) msg.obj;
                // 27: 直播间入场消息
                if (entity.msgType == 27) {
                    addEntranceMsg(entity);
                }else {
                    addTextMsg(entity);
                }
                // The list is trimmed after each insert and before the scroll decision, so the
                // bottom position used is the one after trimming.
                LiveUtil.Companion.removeOutOffMsgListIfNeed(liveMsgContentAdapter);
                // Follows new messages when at the bottom or when auto-scroll is on; otherwise the
                // icon tells the user that newer messages exist below.
                if (isBottom || isToBottomUpdate) {
                    scrollToBottom();
                } else {
                    if (null != iv_new_msg) {
                        iv_new_msg.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case NOTIFY_DATA_PROFILE:
                LiveChatInfoEntity liveChatInfoEntity = (LiveChatInfoEntity) msg.obj;
                // The viewer strip is not touched here; the snapshot and the online count go to
                // the shared viewer-list manager.
                LiveIMDispatchManager.getInstance().getViewerListManager().onViewerSnapshot(liveChatInfoEntity.viewerList, liveChatInfoEntity.onLineViewerCount);
                break;
            case NOTIFY_LEVEL_UPDATE:
                LiveLevel level = (LiveLevel) msg.obj;
                if (level != null) {
                    // 1: 等级进度更新, 2: 等级更新
                    if (level.action == 1) {
                        // Host mode routes the update to the recording fragment and viewer mode
                        // routes it to the playing fragment; other action values change nothing
                        // except the room level below.
                        if (isHost) {
                            if (recordingOnliveFragment != null) {
                                recordingOnliveFragment.onHostLevelProgressUpdate(level);
                            }
                        } else {
                            if (playingFragment != null) {
                                playingFragment.onHostLevelProgressUpdate(level);
                            }
                        }
                    } else if (level.action == 2) {
                        if (isHost) {
                            if (recordingOnliveFragment != null) {
                                recordingOnliveFragment.onHostLevelUpdate(level);
                            }
                        } else {
                            if (playingFragment != null) {
                                playingFragment.onHostLevelUpdate(level);
                            }
                        }
                    }
                    // recordingOnliveFragment is set only in host mode, so only the host's room
                    // data records the new level.
                    if(recordingOnliveFragment != null) {
                        LiveRoomData roomData = recordingOnliveFragment.mLiveRoomData;
                        if (roomData != null) {
                            roomData.level = level.level;
                        }
                    }
                }
                break;
        }
    }

    public final void scrollToBottom() {
        // Posted so the scroll happens after pending adapter changes, with the null and empty
        // checks made again at run time. With 20 items it scrolls to position 19.
        AppInfo.getUIHandler().post(() -> {
            if (lv_content == null || liveMsgContentAdapter == null || liveMsgContentAdapter.getCount() <= 0) {
                return;
            }
            lv_content.scrollToPosition(liveMsgContentAdapter.getCount() - 1);
        });
    }

    public void addTask(ChattingModel content) {
        if (null != giftAnimManager) {
            giftAnimManager.addGiftToBannerAdapter(content);
        }
    }

    /**
     * Same as addTask, but passes true so this gift is queued ahead of others.
     */
    public void addTaskMaxPriority(ChattingModel chattingModel) {
        if (null != giftAnimManager) {
            giftAnimManager.addGiftToBannerAdapter(chattingModel, true);
        }
    }

    public void clearGiftTask() {
        if (null != giftAnimManager) {
            giftAnimManager.clearTask();
        }
    }

    public void removeGifTask(LiveMsgGiftMsgExtra extra) {
        if (null != giftAnimManager) {
            giftAnimManager.removeGifTask(extra);
        }
    }

    public void removeARTask(LiveMsgGiftMsgExtra extra) {
        if (null != giftAnimManager) {
            giftAnimManager.removeARTask(extra);
        }
    }

    /**
     * Returns a new empty list when the gift manager is gone, so callers never receive null.
     */
    public List<LiveMsgGiftMsgExtra> getGifTaskList() {
        if (null != giftAnimManager) {
            return giftAnimManager.getGifTaskList();
        }
        return new ArrayList<LiveMsgGiftMsgExtra>();
    }

    public List<LiveMsgGiftMsgExtra> getARTaskList() {
        if (null != giftAnimManager) {
            return giftAnimManager.getARTaskList();
        }
        return new ArrayList<LiveMsgGiftMsgExtra>();
    }

    //==============================直播新的接口，增量IM信息，涉及到观众列表================//

    public void replaceProfileData(List<ProfileData> profileDatas) {
        // The whole update is skipped, not deferred, while the strip is computing layout or has
        // not been set up.
        if (liveMsgPeopleListView != null && !liveMsgPeopleListView.isComputingLayout()) {
            if (peopleAdapter != null) {
                peopleAdapter.setNewData(profileDatas);
            }
            // If the strip is already at its left edge, it smooth-scrolls to 0 so a new first
            // viewer stays in view; a user who has scrolled right is not moved.
            if (!liveMsgPeopleListView.canScrollHorizontally(-1)) {
                liveMsgPeopleListView.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * 移除 Viewer
     *
     */
    public void removeViewer(long uid) {
        // Runs on the UI thread through LiveRoomInfoManager, reading peopleAdapter when it runs,
        // so a released manager skips the removal.
        LiveRoomInfoManager.postSafeRunOnUiThread(() -> {
            if (peopleAdapter != null) {
                peopleAdapter.removeViewer(uid);
            }
        });
    }

    /**
     * 移除 ProfileData
     */
    public void removeAllViewer(List<Long> removeUidsList) {
        LiveRoomInfoManager.postSafeRunOnUiThread(() -> {
            if (peopleAdapter != null) {
                peopleAdapter.removeAllViewer(removeUidsList);
            }
        });
    }

    /**
     * Only stores the value; none of the views are rebuilt.
     */
    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void showLayout() {
        if (null != liveMsgPeopleListView) {
            liveMsgPeopleListView.setVisibility(View.VISIBLE);
        }
        scrollToBottom();
    }

    public void hideLayout() {
        if (null != liveMsgPeopleListView) {
            // INVISIBLE keeps the strip's space in the layout, while the network hint is removed
            // with GONE.
            liveMsgPeopleListView.setVisibility(View.INVISIBLE);
        }
        if (null != live_msg_net_wifi) {
            live_msg_net_wifi.setVisibility(View.GONE);
        }
        scrollToBottom();
    }

    /**
     * Viewers see the same barrage on both the main page and the second page, so each entity goes
     * to both adapters.
     */
    public void addDanmaku(IRequestHost iRequestHost, ChattingModel entity) {
        if (dmAdapter != null) {
            dmAdapter.addDM(entity);
        }
        if (isPlayingMode()) {
            if (simpleDmAdapter != null){
                simpleDmAdapter.addDM(entity);
            }
        }
    }

    public void setSimpleModelGift(boolean simpleModelGift) {

    }
}
