/*
 * Shows a single shared popup card with a tapped user's details in a live room, plus the actions
 * the viewer's role allows. Call getInstance, then initLiveRoom (which builds the views and the
 * PopupWindow), and only then any showMenu overload; release drops the shared instance. showMenu
 * resets the views to a loading state, shows the window and plays a slide-in and fade. When the
 * fade ends it either shows the invisible-visitor panel or asks the server for card data, and
 * setUserInfoView fills the views from the reply. dismissMenu plays the exit animations and closes
 * the window 320 ms later; a new showMenu runs any close still waiting at once.
 */
package com.bramevo.international.ui.live.bizview;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.BlueAppLocal;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.dialogfragment.ReportUserDialogFragment;
import com.bramevo.international.ui.live.group_live.manager.RecordingGroupLiveViewManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveServiceLogTool;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.ui.mine.fragment.WealthInvisibleFragment;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.bizview.MedalDetailSheet;
import com.bramevo.international.ui.profile.bizview.WealthDetailSheetV2;
import com.bramevo.international.ui.profile.fragment.ProfileFamilyDialogFragment;
import com.bramevo.international.ui.profile.model.UserInfoEntity;
import com.bramevo.international.ui.profile.model.UserInfoExtra;
import com.bramevo.international.ui.profile.util.UserLiveUtil;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.UserRelationshipUtils;

/**
 * 主播页面点击头像弹出用户信息卡片
 */
public class UserCard implements View.OnClickListener {

    /**
     * Created by initViews. It stays null until initLiveRoom runs, and every showMenu overload
     * returns early while it is null.
     */
    private MyPopupWindow popupWindow;
    private Activity activity;
    private FragmentManager fragmentManager;
    private LayoutInflater inflater;
    private View popupView;
    private UserCardOnclickListner listener;
    /**
     * A value of 1, with invisibleMode on and a target other than the viewer, selects the
     * invisible panel instead of the normal card. showMenu(String) resets it to 0.
     */
    private int menuType;
    private ShapeFrameLayout contentLayout;
    private LinearLayout userInfoLayout;
    private LinearLayout topMenuLayout;
    private View silenceLayout;
    private View kickOutView;
    private View reportView;
    private View bgView;
    private ImageView headerView;
    private ImageView headerPendantView;
    private ImageView headerPendantCircleView;
    private ImageView vipBg;
    private View headRoot;
    private View selfInvisibleButton;
    private LinearLayout loadingLayout;
    private ImageView wealthIcon;
    private ImageView wealthSpecialIcon;
    private ImageView superWealthIcon;
    private ImageView liveLevelIcon;
    private ImageView familyIcon;
    private ImageView selfInvisibleIcon;
    private ImageView verifyImage;
    private ImageView connectIcon;
    private View invisibleImage;
    private View invisibleFrame;
    private ShapeTextView invisibleTitleText;
    private TextView blockText;
    private TextView attentionText;
    private TextView ageText;
    private TextView heightText;
    private TextView weightText;
    private TextView citySettledText;
    private TextView distanceText;
    private TextView nameText;
    private TextView distanceValueText;
    private TextView descriptionText;
    private TextView connectText;
    private View wealthTipsLayout;
    private View wealthIconRoot;
    private TextView wealthTipsText;
    private LinearLayout bottomButtonLayout;
    private LinearLayout distanceTimeLayout;
    private LinearLayout attentionLayout;
    private ImageView attentionIcon;
    private LinearLayout replyLayout;
    private LinearLayout connectLayout;
    private LinearLayout descriptionLayout;
    private View silenceLine;
    private View kickOutLine;
    private IRequestHost requestHost;
    /**
     * The live id sent with the kick, mute, card-loading and report requests and with every
     * tracking event.
     */
    private Long liveId;
    /**
     * When non-empty, a follow tap also logs an in-room action tagged with this value.
     */
    private String sourceTag;
    public static final int ON = 1;
    public static final int OFF = 0;
    private AnimationSet animationSet;
    /**
     * Starts as an empty entity so that showMenu(String) can set a uid on it before any data has
     * loaded. It is replaced by the entity passed to showMenu(UserInfoEntity) and again by the
     * server reply.
     */
    private UserInfoEntity userInfo = new UserInfoEntity();

    /**
     * Fades the name text in. The lint suppression is needed because "textColor" is animated by
     * property name through reflection rather than through a typed property.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private ObjectAnimator textColorAnimator;
    /**
     * Put in front of the height and weight strings so the row reads age / height / weight.
     */
    private String separator = " / ";
    /**
     * Reset to "" at the start of setUserInfoView and then set to the settled-city text. All three
     * tracking events report this value.
     */
    private String areaText;
    /**
     * Static, so one value is shared by every instance and survives release. It is compared
     * against the AdminType constants in updateButtonVisibility.
     */
    private static int adminType;//0普通用户 1管理员 2超级管理员 100主播
    /**
     * Public static tracking inputs. trackClickUser reads the status and the gift id and count,
     * and dismissMenu puts all of them back to their defaults.
     */
    public static LiveProtos.Status fromShowStatus = LiveProtos.Status.UNKNOWN_STATUS;
    public static int clickForm = 0;
    public static String sentGoodsId = "";
    public static String sentGoodsNum = "";
    /**
     * When either flag is set, the anchor's connect button stays hidden.
     */
    private boolean isPking = false;
    private boolean isTemporarilyParting = false;
    /**
     * Kept so that isShowing counts an open report dialog as the card still showing, and so that
     * release can close it.
     */
    private ReportUserDialogFragment reportDialog;
    private View invisibleContentLayout;
    private ShapeLinearLayout replyInvisibleLayout;
    private ImageView invisibleBgImage;
    private ImageView playingInvisibleBgImage;
    private TextView invisibleNameText;
    private String invisibleName;
    /**
     * showMenu(String) always sets this back to true; only the four-argument showMenu can turn it
     * off.
     */
    private boolean invisibleMode = true;//默认隐身
    private static UserCard instance = null;
    private UserInfoExtra userInfoExtra;
    /**
     * Held in a field so that the same instance can later be removed from the UI handler by
     * showMenu, clearAnimations and release.
     */
    private final Runnable invisibleAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            playInvisibleAnimation();
        }
    };
    /**
     * The deferred close posted by dismissMenu. It is non-null only from the time it is posted
     * until it runs or is flushed by showMenu.
     */
    private Runnable pendingDismiss;

    /**
     * Builds the instance lazily on first use. After release a fresh instance is built here, and
     * it needs initLiveRoom again before it can show anything.
     */
    public static UserCard getInstance() {
        if (instance == null) {
            instance = new UserCard();
        }
        return instance;
    }

    /**
     * True while either the popup or the report dialog opened from it is on screen. False when
     * there is no instance.
     */
    public static boolean isShowing() {
        if (instance != null && instance.popupWindow != null && instance.popupWindow.isShowing()) {
            return true;
        } else if (instance != null && instance.reportDialog != null && instance.reportDialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Closes the report dialog first and then the popup through dismissNow, which skips the
     * animated path and does not call onDismiss. It then cancels the pending badge animation and
     * drops the activity, listener and request host before clearing the singleton.
     */
    public static void release() {
        if (instance == null) {
            return;
        }
        if (instance.reportDialog != null && instance.reportDialog.isShowing()) {
            instance.reportDialog.dismissAllowingStateLoss();
            instance.reportDialog = null;
        }
        // The report dialog was nulled just above if it was showing. So at this point the check
        // can only be true because of the popup, which means popupWindow is non-null.
        if (UserCard.isShowing()) {
            instance.popupWindow.dismissNow();
        }
        AppInfo.getUIHandler().removeCallbacks(instance.invisibleAnimationRunnable);
        instance.activity = null;
        instance.listener = null;
        instance.requestHost = null;
        instance = null;
    }

    /**
     * Inflates a fresh view tree, binds every field and wires the click listeners. It ends by
     * creating a full-screen focusable popup that can be dismissed by touching outside.
     * initLiveRoom calls this each time, so each room setup replaces all views and the window.
     */
    private void initViews() {
        inflater = LayoutInflater.from(activity);
        popupView = inflater.inflate(R.layout.item_pop_usercard, null);

        reportView = popupView.findViewById(R.id.tv_report);
        reportView.setOnClickListener(this);
        invisibleImage = popupView.findViewById(R.id.im_invisible);
        invisibleFrame = popupView.findViewById(R.id.fr_invisible);
        loadingLayout = (LinearLayout) popupView.findViewById(R.id.ll_loading);
        replyLayout = (LinearLayout) popupView.findViewById(R.id.ll_reply);
        replyLayout.setOnClickListener(this);
        attentionLayout = (LinearLayout) popupView.findViewById(R.id.ll_attention);
        attentionLayout.setOnClickListener(this);
        silenceLine = popupView.findViewById(R.id.line_silence);
        silenceLayout = popupView.findViewById(R.id.ll_silence);
        silenceLayout.setOnClickListener(this);
        kickOutLine = popupView.findViewById(R.id.line_kick_out);
        kickOutView = popupView.findViewById(R.id.tv_kick_out);
        kickOutView.setOnClickListener(this);

        bottomButtonLayout = (LinearLayout) popupView.findViewById(R.id.ll_bottom_button);
        userInfoLayout = (LinearLayout) popupView.findViewById(R.id.ll_userinfo);
        topMenuLayout = (LinearLayout) popupView.findViewById(R.id.ll_top_manue);
        descriptionLayout = (LinearLayout) popupView.findViewById(R.id.ll_description);
        attentionText = (TextView) popupView.findViewById(R.id.tv_attention);
        attentionIcon = (ImageView) popupView.findViewById(R.id.img_attention);
        descriptionText = (TextView) popupView.findViewById(R.id.tv_description);

        connectLayout = (LinearLayout) popupView.findViewById(R.id.ll_connect);
        connectLayout.setOnClickListener(this);
        connectText = (TextView) popupView.findViewById(R.id.tv_connect);
        connectIcon = (ImageView) popupView.findViewById(R.id.iv_connect);

        wealthTipsLayout = popupView.findViewById(R.id.wealth_tips);
        wealthTipsText = popupView.findViewById(R.id.tv_wealth_tips);
        wealthIcon = (ImageView) popupView.findViewById(R.id.user_card_wealth_icon);
        wealthIconRoot = popupView.findViewById(R.id.user_card_wealth_icon_root);
        wealthSpecialIcon = popupView.findViewById(R.id.user_card_wealth_special);
        superWealthIcon = (ImageView) popupView.findViewById(R.id.user_card_super_wealth_icon);
        vipBg = popupView.findViewById(R.id.vip_bg);
        liveLevelIcon = (ImageView) popupView.findViewById(R.id.user_card_live_level_icon);
        familyIcon = (ImageView) popupView.findViewById(R.id.user_card_family_icon);
        familyIcon.setOnClickListener(this);
        wealthIconRoot.setOnClickListener(this);
        superWealthIcon.setOnClickListener(this);
        liveLevelIcon.setOnClickListener(this);
        nameText = (TextView) popupView.findViewById(R.id.tv_name);
        headerView = (ImageView) popupView.findViewById(R.id.header_view);
        headRoot = popupView.findViewById(R.id.head_root);
        headerView.setOnClickListener(this);
        headerPendantView = (ImageView) popupView.findViewById(R.id.header_pendant_view);
        headerPendantCircleView = (ImageView) popupView.findViewById(R.id.header_pendant_circle_view);
        verifyImage = (ImageView) popupView.findViewById(R.id.img_verify);
        ageText = (TextView) popupView.findViewById(R.id.tv_userinfo_line_age);
        heightText = (TextView) popupView.findViewById(R.id.tv_userinfo_line_height);
        weightText = (TextView) popupView.findViewById(R.id.tv_userinfo_line_weight);
        citySettledText = (TextView) popupView.findViewById(R.id.tv_city_settled);
        distanceText = (TextView) popupView.findViewById(R.id.tv_distance);
        distanceTimeLayout = (LinearLayout) popupView.findViewById(R.id.ll_distance_onlinetime);
        blockText = (TextView) popupView.findViewById(R.id.tv_block);
        bgView = popupView.findViewById(R.id.tv_bg);
        // Looks up the same id as distanceText, so both fields point at one view.
        distanceValueText = (TextView) popupView.findViewById(R.id.tv_distance);
        invisibleTitleText = (ShapeTextView) popupView.findViewById(R.id.stv_invisible_title);
        selfInvisibleIcon = (ImageView) popupView.findViewById(R.id.iv_selft_invisible);
        selfInvisibleButton = popupView.findViewById(R.id.btn_self_invisible);
        selfInvisibleButton.setOnClickListener(this);

        invisibleContentLayout = popupView.findViewById(R.id.ll_content_invisible);
        invisibleBgImage = popupView.findViewById(R.id.iv_invisible_bg);
        playingInvisibleBgImage = popupView.findViewById(R.id.iv_playing_invisible_bg);
        invisibleNameText = popupView.findViewById(R.id.tv_name_invisible);
        replyInvisibleLayout = popupView.findViewById(R.id.ll_reply_invisible);
        replyInvisibleLayout.setOnClickListener(this);
        popupView.findViewById(R.id.tv_report_invisible).setOnClickListener(this);

        bgView.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        // A tap on the dimmed background area closes the card through the animated dismissMenu
        // path.
        bgView.setOnClickListener(v -> onBackgroundClick(v));
        contentLayout = (ShapeFrameLayout) popupView.findViewById(R.id.ll_content);
        // The card body stays hidden until showMenu decides whether it or the invisible panel
        // should appear.
        contentLayout.setVisibility(View.GONE);
        // Giving the card body a listener makes it clickable. It then consumes taps itself instead
        // of letting them fall through to views behind it.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // MATCH_PARENT in both directions makes the window cover the screen, so the background
        // view can catch taps around the card.
        popupWindow = new MyPopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        popupWindow.setTouchable(true); // 设置popupwindow可点击
        popupWindow.setOutsideTouchable(true); // 设置popupwindow外部可点击
        popupWindow.setFocusable(true); // 获取焦点
        popupWindow.update();
    }

    /**
     * A PopupWindow whose dismiss goes through the animated dismissMenu. PopupWindow calls dismiss
     * on outside touches and on the back key, so those also animate. dismissNow is the immediate
     * close.
     */
    public class MyPopupWindow extends PopupWindow {

        public MyPopupWindow(View contentView, int width, int height, boolean focusable) {
            super(contentView, width, height, focusable);
        }

        @Override
        public void dismiss() {
            try {
                dismissMenu();
            } catch (Exception e) {
                dismissNow();
            }
        }

        public void dismissNow() {
            // The window manager throws IllegalArgumentException when the popup's view is no
            // longer attached to it, for example after the activity has gone. That case is logged
            // instead of crashing.
            try {
                super.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    private void onBackgroundClick(View v) {
        dismissMenu();
    }

    /**
     * False when no anchor info is loaded. Otherwise it compares the card's uid with the anchor's
     * uid.
     */
    private boolean isAnchorUser() {
        return LiveRoomInfoManager.getAnchorInfo() != null &&
                TextUtils.equals(userInfo.uid, LiveRoomInfoManager.getAnchorInfo().uid);
    }

    /**
     * Compares the card's uid with the logged-in user's id. This decides whether self-only views
     * appear and whether action buttons are hidden.
     */
    private boolean isSelfUser() {
        return TextUtils.equals(userInfo.uid, UserInfo.getInstance().getUserId());
    }

    //踢人
    private void kickUser() {
        // Sends the kick request for the card's uid in this live. onUIUpdate is empty, so success
        // changes nothing on the card.
        LiveHttpUtils.kickLiveUser(userInfo.uid
                , liveId, new BluedUIHttpResponse(requestHost) {
                    @Override
                    public void onUIUpdate(BluedEntity bluedEntity) {
                    }
                }, requestHost);
    }

    /**
     * Reports which area of the card was tapped. The event carries the target uid, the room uid
     * converted with safeConvertToLong, the live id, the area text and whether the target has an
     * avatar pendant.
     */
    private void trackUserCardClick(LiveProtos.Status status) {
        if (userInfo == null) {
            return;
        }
        ProtoLiveUtils.sendUserCardClickEvent(userInfo.uid, CommonTools.safeConvertToLong(LiveRoomInfoManager.getInstance().getUid()),
                liveId, areaText, !TextUtils.isEmpty(userInfo.avatar_pendant), status);
    }

    /**
     * Reports the click that opened the card, using the static opening status and gift id and
     * count.
     */
    private void trackClickUser() {
        if (userInfo == null) {
            return;
        }
        ProtoLiveUtils.clickUserEvent(userInfo.uid, CommonTools.safeConvertToLong(LiveRoomInfoManager.getInstance().getUid()), liveId, areaText,
                !TextUtils.isEmpty(userInfo.avatar_pendant), fromShowStatus, sentGoodsId, sentGoodsNum);
    }

    /**
     * Reports that the card was shown. It runs at the end of setUserInfoView, so areaText already
     * holds the city.
     */
    private void trackUserCardShow() {
        if (userInfo == null) {
            return;
        }
        ProtoLiveUtils.sendUserCardShowEvent(userInfo.uid, CommonTools.safeConvertToLong(LiveRoomInfoManager.getInstance().getUid()),
                liveId, areaText, !TextUtils.isEmpty(userInfo.avatar_pendant), false, false, fromShowStatus, false, "", false, false);
    }

    /**
     * 举报
     */
    private void showReportDialog() {
        if (userInfo == null) {
            return;
        }
        int reportType = isAnchorUser() ? 0 : 1;
        reportDialog = ReportUserDialogFragment.show(fragmentManager, reportType, liveId, null, userInfo.uid);
    }

    /**
     * Shows the "user blocked you" label and hides distance, action buttons and description.
     */
    private void showBlockedState() {
        distanceTimeLayout.setVisibility(View.GONE);
        bottomButtonLayout.setVisibility(View.GONE);
        blockText.setVisibility(View.VISIBLE);
        blockText.setText(R.string.liveVideo_livingView_label_userBlockYou);
        descriptionLayout.setVisibility(View.GONE);
    }

    /**
     * Runs after updateButtonVisibility in setUserInfoView, so the bottomButtonLayout visibility
     * set here wins. Relationship "8" or "12" shows the blocked state. "4" shows the in-blacklist
     * label with distance still visible and buttons hidden. Any other value shows the buttons. For
     * the viewer's own card only the label is hidden.
     */
    private void updateRelationshipView() {
        if (!UserInfo.getInstance().getUserId().equals(userInfo.uid)) {
            switch (userInfo.relationship) {
                case "12":
                case "8":
                    showBlockedState();
                    break;
                case "4": {   // 用户在黑名单
                    blockText.setText(R.string.liveVideo_livingView_label_inBlackList);
                    blockText.setVisibility(View.VISIBLE);
                    bottomButtonLayout.setVisibility(View.GONE);
                    distanceTimeLayout.setVisibility(View.VISIBLE);
                    break;
                }
                default:
                    blockText.setVisibility(View.GONE);
                    bottomButtonLayout.setVisibility(View.VISIBLE);
                    distanceTimeLayout.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // 用户自己
            blockText.setVisibility(View.GONE);
        }
    }

    /**
     * The silence row is selected while allow_active is 0, so its drawable state shows the user as
     * muted.
     */
    private void updateSilenceState() {
        if (userInfo.allow_active == 0) {
            silenceLayout.setSelected(true);
        } else {
            silenceLayout.setSelected(false);
        }
    }

    /**
     * 切换用户禁言状态，请求失败时恢复
     */
    private void toggleSilenceState() {
        // 先切换本地状态
        if (userInfo.allow_active == 1) {
            userInfo.allow_active = 0;
        } else {
            userInfo.allow_active = 1;
        }
        updateSilenceState();
        LiveHttpUtils.setLiveMute(userInfo.uid, liveId
                , new BluedUIHttpResponse(requestHost) {

                    @Override
                    public boolean onUIFailure(int statusCode, String error) {
                        // 再设置回来
                        if (userInfo.allow_active == 1) {
                            userInfo.allow_active = 0;
                        } else {
                            userInfo.allow_active = 1;
                        }
                        return super.onUIFailure(statusCode, error);
                    }

                    @Override
                    public void onUIFinish() {
                        super.onUIFinish();
                        updateSilenceState();
                    }

                    @Override
                    public void onUIUpdate(BluedEntity bluedEntity) {
                    }
                }, requestHost);
    }

    /**
     * 设置底部按钮的显示状态
     */
    private void updateButtonVisibility() {
        if (UserInfo.getInstance().getUserId().equals(userInfo.uid)) {
            bottomButtonLayout.setVisibility(View.GONE);
            reportView.setVisibility(View.GONE);
            silenceLayout.setVisibility(View.GONE);
            kickOutView.setVisibility(View.GONE);
            kickOutLine.setVisibility(View.GONE);
            silenceLine.setVisibility(View.GONE);
        } else {
            bottomButtonLayout.setVisibility(View.VISIBLE);
            if (adminType == 100) {//主播
                reportView.setVisibility(View.VISIBLE);
                replyLayout.setVisibility(View.GONE);
                attentionLayout.setVisibility(View.VISIBLE);
                silenceLayout.setVisibility(View.VISIBLE);
                silenceLine.setVisibility(View.VISIBLE);
                kickOutLine.setVisibility(View.VISIBLE);
                kickOutView.setVisibility(View.VISIBLE);

                //主播 设置连麦按钮
                if ((LiveRoomInfoManager.isLiveRoomDataEmpty() || LiveRoomInfoManager.getLiveRoomData().live_type != 3)
                        && (!isPking && !isTemporarilyParting) && userInfo != null && userInfoExtra != null) {
                    connectLayout.setBackgroundResource(R.drawable.icon_user_card_bg_strok);
                    connectLayout.setVisibility(View.VISIBLE);
                    connectLayout.setOnClickListener(this);
                    connectIcon.clearColorFilter();
                    connectText.setTextColor(AppInfo.getAppContext().getResources().getColor(R.color.white));
                    connectText.setTextSize(14);
                    // Value 1 gives the normal connect button. Because && binds tighter than ||,
                    // the button is hidden when the value is 0 and the group live is not ready, or
                    // whenever the target is already on site. Example: value 0, group live ready,
                    // target not on site gives the invite button.
                    if (userInfo.is_open_mic_connect == 1) { // 正常连麦
                        connectIcon.setImageResource(R.drawable.icon_usercard_connect);
                        connectText.setText(R.string.live_connect);
                    } else if (userInfo.is_open_mic_connect == 0 && !RecordingGroupLiveViewManager.getInstance().isLiveReady()
                            || RecordingGroupLiveViewManager.getInstance().hasUserOnSite(userInfo.uid)) { // 不能邀请时隐藏
                        connectLayout.setVisibility(View.GONE);
                    } else {//邀请多人连麦
                        connectIcon.setImageResource(R.drawable.icon_usercard_connect_gl);
                        connectText.setText(R.string.bd_live_party_shownInProfile_Invite);//Invite
                    }
                } else {
                    connectLayout.setVisibility(View.GONE);
                }
            } else {//观众
                reportView.setVisibility(View.VISIBLE);
                attentionLayout.setVisibility(View.VISIBLE);
                connectLayout.setVisibility(View.GONE);
                if (isAnchorUser()) {
                    replyLayout.setVisibility(View.GONE);
                    silenceLayout.setVisibility(View.GONE);
                    silenceLine.setVisibility(View.GONE);
                    kickOutView.setVisibility(View.GONE);
                    kickOutLine.setVisibility(View.GONE);
                } else {
                    replyLayout.setVisibility(View.VISIBLE);
                    // Values other than 0, 1 and 2 match no case. The silence and kick rows then
                    // keep whatever visibility they already had.
                    switch (adminType) {
                        case AdminType.NORMAL:
                            silenceLine.setVisibility(View.GONE);
                            silenceLayout.setVisibility(View.GONE);
                            kickOutView.setVisibility(View.GONE);
                            kickOutLine.setVisibility(View.GONE);
                            break;
                        case AdminType.ADMIN:
                            silenceLine.setVisibility(View.VISIBLE);
                            silenceLayout.setVisibility(View.VISIBLE);
                            kickOutView.setVisibility(View.GONE);
                            kickOutLine.setVisibility(View.GONE);
                            break;
                        case AdminType.SENIOR_ADMIN:
                            silenceLine.setVisibility(View.VISIBLE);
                            silenceLayout.setVisibility(View.VISIBLE);
                            kickOutView.setVisibility(View.VISIBLE);
                            kickOutLine.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Slides in whichever panel showMenu made visible and fades the background from 0 to 0.5 over
     * 300 ms, keeping the final alpha. Only when the fade ends does it continue: the invisible
     * panel is filled locally with no server request and no tracking, while every other case loads
     * the card data.
     */
    private void playShowAnimation() {
        if (invisibleMode && menuType == 1 && !isSelfUser()) {
            invisibleContentLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.push_bottom_in));
        } else {
            contentLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.push_bottom_in));
        }

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 0.5f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (invisibleMode && menuType == 1 && !isSelfUser()) {
                    showInvisibleView();
                } else {
                    if (menuType == 1) {
                        // With menuType 1 the viewer's own card shows the self-invisible badge and
                        // the button that opens the invisible settings. showMenu hides both again
                        // on each open.
                        if (isSelfUser()) {
                            selfInvisibleIcon.setVisibility(View.VISIBLE);
                            selfInvisibleButton.setVisibility(View.VISIBLE);
                            ImageLoader.res(requestHost, R.drawable.icon_live_user_card_self).
                                    into(selfInvisibleIcon);
                        }
                    }

                    loadUserInfoForCard();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        bgView.startAnimation(alphaAnimation);
    }


    //隐身动画
    public void playInvisibleAnimation() {
        int[] invisibleLocation = new int[2];
        invisibleImage.getLocationOnScreen(invisibleLocation);

        int[] titleLocation = new int[2];
        invisibleTitleText.getLocationOnScreen(titleLocation);

        int translateX = (titleLocation[0] - invisibleLocation[0] - invisibleTitleText.getWidth() / 2 + UiUtils.dip2px(activity, 4));
        int translateY = (titleLocation[1] - invisibleLocation[1] - invisibleTitleText.getHeight());
        TranslateAnimation translateAnimation = new TranslateAnimation(0, translateX, 0, translateY);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setFillAfter(true);

        float scale = 0.3f;
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, scale, 1f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setDuration(500);
        invisibleImage.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                invisibleImage.setVisibility(View.GONE);
                invisibleFrame.setVisibility(View.GONE);
                headRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(500);
        invisibleFrame.startAnimation(alphaAnimation);
    }

    /**
     * Shows the badge and title first, then starts the fly-in after 1 s so the user sees the badge
     * before it moves. The pending start is cancelled when the card closes or reopens.
     */
    private void scheduleInvisibleAnimation() {
        invisibleTitleText.setVisibility(View.VISIBLE);
        invisibleFrame.setVisibility(View.VISIBLE);
        invisibleImage.setVisibility(View.VISIBLE);
        // Uses the field runnable so that removeCallbacks on that same object can cancel it.
        AppInfo.getUIHandler().postDelayed(invisibleAnimationRunnable, 1000);
    }

    /**
     * 显示隐身背景
     */
    private void showInvisibleView() {
        ImageLoader.res(requestHost, R.drawable.invisible_blue).into(playingInvisibleBgImage);
        ImageLoader.res(requestHost, R.drawable.icon_live_user_card_invisible_bg).
                roundCorner(20, 20, 0, 0).into(invisibleBgImage);
        contentLayout.setVisibility(View.GONE);
        invisibleContentLayout.setVisibility(View.VISIBLE);
        invisibleNameText.setText(invisibleName);
    }

    /**
     * Cancels any earlier deferred close and posts a new one 320 ms out, which is longer than the
     * 300 ms background fade started by clearAnimations. The runnable closes the window captured
     * now, even if initViews replaces popupWindow in the meantime, and then calls onDismiss. The
     * static tracking inputs are reset so the next open does not reuse them.
     */
    public void dismissMenu() {
        if (pendingDismiss != null) {
            AppInfo.getUIHandler().removeCallbacks(pendingDismiss);
        }
        final MyPopupWindow window = popupWindow;
        pendingDismiss = new Runnable() {
            @Override
            public void run() {
                pendingDismiss = null;
                if (window != null) {
                    window.dismissNow();
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        };
        AppInfo.getUIHandler().postDelayed(pendingDismiss, 320);
        clearAnimations();
        contentLayout.setVisibility(View.GONE);
        invisibleContentLayout.setVisibility(View.GONE);
        headerPendantView.setVisibility(View.INVISIBLE);
        clickForm = 0;
        fromShowStatus = LiveProtos.Status.UNKNOWN_STATUS;
        sentGoodsId = "";
        sentGoodsNum = "";
    }

    /**
     * Stores the room context and rebuilds every view and the popup. It must run before showMenu,
     * and again after release, because the new instance has no window until then.
     */
    public void initLiveRoom(Activity activity, FragmentManager fragmentManager
            , IRequestHost requestHost, Long liveId, String sourceTag, UserCardOnclickListner listener) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.requestHost = requestHost;
        this.liveId = liveId;
        this.listener = listener;
        this.sourceTag = sourceTag;
        initViews();
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive after release cleared the activity are ignored.
        if (activity == null || activity.getResources() == null) {
            return;
        }
        switch (v.getId()) {
            // The card closes before the wealth sheet opens. The sheet gets the current userInfo.
            case R.id.user_card_wealth_icon_root:
                trackUserCardClick(LiveProtos.Status.WEALTH_AREA);
                dismissMenu();
                WealthDetailSheetV2 wealthDetailSheet = new WealthDetailSheetV2(activity, requestHost);
                wealthDetailSheet.setUserInfo(userInfo);
                wealthDetailSheet.show();
                break;

            case R.id.user_card_family_icon:
                if (userInfo == null) {
                    return;
                }
                trackUserCardClick(LiveProtos.Status.FAMILY_AREA);
                dismissMenu();
                ProfileFamilyDialogFragment.show(activity, userInfo.uid);
                break;

            case R.id.user_card_live_level_icon:
                if (userInfo == null) {
                    return;
                }
                trackUserCardClick(LiveProtos.Status.LEVEL_AREA);
                dismissMenu();
                MedalDetailSheet medalDetailSheet = new MedalDetailSheet(activity);
                medalDetailSheet.setData(requestHost, userInfo.uid,
                        userInfo.avatar, userInfo.name, userInfo.vbadge,
                        userInfo.anchor_level, userInfo.anchor_level_percent, userInfo.anchor_score);
                medalDetailSheet.show();
                break;

            case R.id.user_card_super_wealth_icon:
                trackUserCardClick(LiveProtos.Status.WEALTH_LEVEL);
                WealthDetailSheetV2 wealthDetailSheet2 = new WealthDetailSheetV2(activity, requestHost);
                wealthDetailSheet2.setUserInfo(userInfo);
                wealthDetailSheet2.show();
                dismissMenu();
                break;

            // Does not close the card. Both callbacks return early once release has cleared the
            // listener; otherwise they store the new relationship and redraw the follow button.
            // Only a change on the anchor is reported to the listener.
            case R.id.ll_attention:
                trackUserCardClick(LiveProtos.Status.FOLLOW_BTN);
                UserRelationshipUtils.addOrRemoveAttention(activity, new UserRelationshipUtils.IAddOrRemoveAttentionDone() {
                    @Override
                    public void beginAttentionOperate() {

                    }

                    @Override
                    public void endAttentionOperate() {

                    }

                    @Override
                    public void addAttentionDone(String relationship) {
                        if (listener == null) {
                            return;
                        }
                        userInfo.relationship = relationship;
                        UserRelationshipUtils.setAttentionState(activity, relationship, attentionLayout, attentionText, attentionIcon);
                        if (isAnchorUser()) {
                            listener.onFollowingStatusChanged(relationship);
                        }
                    }

                    @Override
                    public void removeAttentionDone(String relationship) {
                        if (listener == null) {
                            return;
                        }
                        userInfo.relationship = relationship;
                        UserRelationshipUtils.setAttentionState(activity, relationship, attentionLayout, attentionText, attentionIcon);
                        if (isAnchorUser()) {
                            listener.onFollowingStatusChanged(relationship);
                        }
                    }
                }, userInfo.uid, userInfo.relationship, "", requestHost, true);

                //关注
                if (!TextUtils.isEmpty(sourceTag)) {
                    LiveServiceLogTool.liveroomInsideAction(LiveRoomInfoManager.getInstance().getUid(), LiveRoomInfoManager.getInstance().getLid(),
                            "follow", sourceTag);
                }
                break;

            // The card closes before the listener check, so it closes even when no listener will
            // handle the reply.
            case R.id.ll_reply_invisible:
            case R.id.ll_reply:
                trackUserCardClick(LiveProtos.Status.NOTIFY_BTN);
                dismissMenu();
                if (listener == null || userInfo == null) {
                    return;
                }
                listener.onReplyClick(userInfo.uid, userInfo.name);
                break;

            case R.id.tv_kick_out:
                showKickOutDialog();
                break;

            // An already muted user (allow_active 0) is unmuted at once. Muting goes through the
            // confirmation dialog first.
            case R.id.ll_silence:
                if (userInfo.allow_active == 0) {
                    toggleSilenceState();
                } else {
                    showForbiddenDialog();
                }
                break;

            // Ignored without a listener, in recording rooms and while channel float is active,
            // which shows a toast instead. The profile is opened with source 43 for the anchor and
            // 32 for anyone else.
            case R.id.header_view: {
                if (listener == null) {
                    return;
                }
                if (LiveRoomInfoManager.isRecordingRoom()) {
                    //重播不处理
                    return;
                }
                if (ChannelManager.getIsFloat()) {
                    ToastManager.showToast(R.string.channeling_warn);
                    return;
                }
                trackUserCardClick(LiveProtos.Status.AVATAR_AREA);
                listener.onJumpToPages();
                BuriedPointTool.getInstance().userTrack("profile_live");
                ProfileFragment.showFromUid(activity
                        , userInfo.uid, isAnchorUser() ? 43 : 32);
                break;
            }

            case R.id.tv_report_invisible:
            case R.id.tv_report:
                dismissMenu();
                showReportDialog();
                break;

            // Matches the labels set in updateButtonVisibility. is_open_mic_connect 0 goes to the
            // group-live invite, and any other value to a direct connect.
            case R.id.ll_connect:
                trackUserCardClick(LiveProtos.Status.CONNECT_BTN);
                dismissMenu();
                if (listener == null || userInfo == null) {
                    return;
                }
                if (userInfo.is_open_mic_connect == 0) {
                    listener.onGroupLiveConnectUser(userInfo.uid, userInfo.name);
                } else {
                    listener.onConnectUser(userInfo.uid, userInfo.name);
                }
                break;

            // Opens the invisible settings page without closing the card.
            case R.id.btn_self_invisible:
                if (listener == null) {
                    return;
                }
                listener.onJumpToPages();
                WealthInvisibleFragment.show(activity);
                break;

            default:
                break;

        }
    }

    /**
     * Writes the static field, so the level applies to every later card and survives release.
     */
    public void setAdminType(int adminType) {
        UserCard.adminType = adminType;
    }

    public void setIsPking(boolean isPking) {
        this.isPking = isPking;
    }

    public void setIsTemporarilyParting(boolean isAway) {
        this.isTemporarilyParting = isAway;
    }

    /**
     * Fills the card from userInfo and userInfoExtra once loading finishes: header, stats,
     * distance, city, badges and actions. It then applies the action and relationship rules and
     * sends the click and show events. Example name: note "Coach" with name "runner42" shows as
     * "Coach(runner42)". An empty name leaves the previous text in place.
     */
    public void setUserInfoView() {
        if (userInfo == null) {
            return;
        }
        areaText = "";
        loadingLayout.setVisibility(View.GONE);
        userInfoLayout.setVisibility(View.VISIBLE);
        topMenuLayout.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(userInfo.name)) {
            if (!StringUtils.isEmpty(userInfo.note)) {
                nameText.setText(userInfo.note + "(" + userInfo.name + ")");
            } else {
                nameText.setText(userInfo.name);
            }
        }

        // Animates the name from 0x00ffffff (transparent white) to opaque white over 800 ms.
        // ArgbEvaluator is needed because ofInt would otherwise interpolate the color as a plain
        // integer. A run already in progress is not restarted.
        if (menuType == 1 && !invisibleMode) {
            if (activity != null) {
                nameText.setTextColor(activity.getResources().getColor(R.color.transparent_white));
            }
            if (textColorAnimator == null || !textColorAnimator.isRunning()) {
                textColorAnimator = ObjectAnimator.ofInt(nameText, "textColor", 0xffffff, 0xffffffff);
                textColorAnimator.setDuration(800);
                textColorAnimator.setEvaluator(new ArgbEvaluator());
                textColorAnimator.start();
            }
        }

        // For a visible visitor seen by someone else, the avatar stays hidden while the badge
        // shows. The fly-in animation brings the avatar back when it ends.
        if (menuType != 1 || invisibleMode || isSelfUser()) {
            headRoot.setVisibility(View.VISIBLE);
        } else {
            headRoot.setVisibility(View.GONE);
            scheduleInvisibleAnimation();
        }

        ImageLoader.url(requestHost, userInfo.avatar)
                .placeholder(R.drawable.user_bg_round_black).circle()
                .circleWithBorder(2, 0xFF28282B).into(headerView);

        LiveUtils.setAvatarPendantView(requestHost, userInfo.avatar_pendant, headerPendantView, headerPendantCircleView);
        // A NullPointerException here, for example from missing text views, is logged and the rest
        // of the card still fills.
        try {

            if (activity != null) {
                String age = activity.getResources().getString(R.string.age_unit);
                String height = ResourceUtils.getHeightString(userInfo.height, BlueAppLocal.getDefault(), true);
                String weight = ResourceUtils.getWeightString(userInfo.weight, BlueAppLocal.getDefault(), true);
                String text = userInfo.age + age + separator + height + separator + weight;
                if (ageText != null) {
                    ageText.setText(userInfo.age + age);
                }
                if (heightText != null) {
                    heightText.setText(separator + height);
                }
                if (weightText != null) {
                    weightText.setText(separator + weight);
                }
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Distance is shown as undisclosed if either the profile flag or the live-room extra flag
        // hides it. With no distance and no hiding, the text is cleared.
        if (userInfo.is_hide_distance == 1 || (userInfoExtra != null && userInfoExtra.live_distance_invisible == 1)) {
            distanceValueText.setText(R.string.vip_undisclosed);
        } else if (!StringUtils.isEmpty(userInfo.distance)) {
            distanceValueText.setText(ResourceUtils.getDistanceString(userInfo.distance, BlueAppLocal.getDefault(), true, userInfo.is_vague_distance));
        } else {
            distanceValueText.setText("");
        }

        // The city text also becomes areaText, so the tracking calls at the end of this method
        // carry it.
        String citySettledStr = AreaUtils.getAreaTxt(userInfo.city_settled, BlueAppLocal.getDefault());
        citySettledText.setText(citySettledStr);
        areaText = citySettledStr;

        // Only the anchor's card shows a description, and only when it is non-empty.
        if (isAnchorUser() && !StringUtils.isEmpty(userInfo.description)) {
            String description = userInfo.description;
            descriptionText.setText(description);
            descriptionLayout.setVisibility(View.VISIBLE);
        } else {
            descriptionLayout.setVisibility(View.GONE);
        }

        if (userInfo.vbadge != null) {
            ResourceUtils.setVerifyImg(verifyImage, userInfo.vbadge, "", 3);
        }

        // The wealth icon needs a non-zero level, and it stays visible when the extra data is
        // null. The speed-up mark appears for anyone who has a speed-up description, but its tip
        // text is shown only on the viewer's own card.
        if (userInfo.wealth_level != 0 && (userInfoExtra == null || userInfoExtra.rich_level_invisible != 1)) {
            wealthIconRoot.setVisibility(View.VISIBLE);
            ImageLoader.res(requestHost, UserLiveUtil.getUseWealthLevelIconId(userInfo.wealth_level)).into(wealthIcon);
            //加速
            if (userInfo != null && !TextUtils.isEmpty(userInfo.wealth_speed_up_desc)) {
                wealthSpecialIcon.setVisibility(View.VISIBLE);
                if (TextUtils.equals(UserInfo.getInstance().getUserId(), userInfo.uid)) {
                    wealthTipsText.setText(userInfo.wealth_speed_up_desc);
                    wealthTipsLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            wealthIconRoot.setVisibility(View.GONE);
        }

        // Unlike the wealth icon, the special medal also needs the extra data to be present. A
        // null extra therefore hides it.
        if (userInfo.wealth_level != 0 && (userInfoExtra != null && userInfoExtra.rich_level_invisible != 1) && !TextUtils.isEmpty(userInfo.special_medal_url)) {
            superWealthIcon.setVisibility(View.VISIBLE);

            ImageLoader.url(requestHost, userInfo.special_medal_url).into(superWealthIcon);

        } else {
            superWealthIcon.setVisibility(View.GONE);
        }

        // A wealth level above 25 (for example 26, but not 25) adds the VIP background and
        // switches the card color. showMenu sets the default color back and hides the VIP
        // background on the next open.
        if (userInfo.wealth_level > 25) {
            ImageLoader.res(requestHost, R.drawable.live_user_cart_vip_bg).into(vipBg);
            vipBg.setVisibility(View.VISIBLE);

            ShapeModel model = contentLayout.getShapeModel();
            if (activity != null) {
                model.solidColor = activity.getResources().getColor(R.color.color_1F274E);
                model.topLeftRadius = UiUtils.dip2px(activity, 20);
                model.topRightRadius = UiUtils.dip2px(activity, 20);
            }
            contentLayout.setShapeModel(model);
        }

        // Anchor level 0 hides the level icon; any other level loads its icon.
        if (userInfo.anchor_level == 0) {
            liveLevelIcon.setVisibility(View.GONE);
        } else {
            liveLevelIcon.setVisibility(View.VISIBLE);
            ImageLoader.res(requestHost, UserLiveUtil.getUserLiveLevelIconId(userInfo.anchor_level)).into(liveLevelIcon);
        }

        // The family icon shows only with a family avatar. The load still runs when it is empty,
        // so the placeholder is set either way.
        familyIcon.setVisibility(!TextUtils.isEmpty(userInfo.family_avatar) ? View.VISIBLE : View.GONE);
        ImageLoader.url(requestHost, userInfo.family_avatar).placeholder(R.drawable.family_default_icon).
                circle().into(familyIcon);

        // Order matters: button visibility first, then silence state, then the relationship view,
        // which can override the bottom buttons, and finally the follow button state.
        updateButtonVisibility();
        updateSilenceState();
        updateRelationshipView();
        UserRelationshipUtils.setAttentionState(activity, userInfo.relationship, attentionLayout, attentionText, attentionIcon);

        trackClickUser();
        trackUserCardShow();
    }

    /**
     * Confirmation before muting. On confirm it calls toggleSilenceState, which flips allow_active
     * from its current value.
     */
    public void showForbiddenDialog() {
        CommonAlertDialog.showDialogWithTwo(activity,
                activity.getResources().getString(R.string.liveVideo_livingView_label_shutUpUserConfirm),
                null, null,
                activity.getResources().getString(R.string.liveVideo_livingView_label_temporarily_mute),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toggleSilenceState();
                    }
                }, null, null, true);
    }

    /**
     * Confirmation before removing the user from the live. On confirm it sends the kick request.
     */
    public void showKickOutDialog() {
        CommonAlertDialog.showDialogWithTwo(activity,
                activity.getResources().getString(R.string.live_kick_out_dialog_tip),
                null, null,
                activity.getResources().getString(R.string.live_kick_out),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        kickUser();
                    }
                }, null, null, true);
    }

    /**
     * Resets the mode to a plain card: invisible on, type 0, no invisible name. It sets the uid on
     * the entity already held, so fields from the previous user remain until the loaded data
     * replaces the entity.
     */
    public void showMenu(String targetUid) {
        if (popupWindow == null) {
            return;
        }
        userInfo.uid = targetUid;
        invisibleMode = true;
        menuType = 0;
        invisibleName = "";
        showMenu(userInfo);
    }

    /**
     * 显示UserInfoCard
     */
    public void showMenu(String targetUid, int menuType, String invisibleName, boolean invisibleMode) {
        if (popupWindow == null) {
            return;
        }
        this.invisibleMode = invisibleMode;

        this.menuType = menuType;
        this.invisibleName = invisibleName;
        userInfo.uid = targetUid;
        showMenu(userInfo);
    }

    /**
     * Does nothing without a window, anchor info with a uid, or a user. Any exception is logged
     * and the card is left as far as it got.
     */
    public void showMenu(UserInfoEntity userInfo) {
        if (popupWindow == null || LiveRoomInfoManager.getAnchorInfo() == null || TextUtils.isEmpty(LiveRoomInfoManager.getAnchorInfo().uid) || userInfo == null) {
            return;
        }
        try {
            // A close still waiting from the last card runs now: it dismisses the window and calls
            // onDismiss. Without this it could fire after the new card opens and close it.
            if (pendingDismiss != null) {
                Runnable pending = pendingDismiss;
                AppInfo.getUIHandler().removeCallbacks(pending);
                pending.run();
            }
            // Stops a badge animation scheduled by the previous card from running on this one.
            AppInfo.getUIHandler().removeCallbacks(invisibleAnimationRunnable);
            listener.onShow();
            invisibleTitleText.setVisibility(View.GONE);
            userInfoLayout.setVisibility(View.INVISIBLE);
            topMenuLayout.setVisibility(View.INVISIBLE);
            loadingLayout.setVisibility(View.VISIBLE);
            headRoot.setVisibility(View.GONE);
            verifyImage.setVisibility(View.GONE);
            vipBg.setVisibility(View.GONE);
            // Sets the default color and rounded top corners back, because setUserInfoView changes
            // the color for high wealth levels.
            ShapeModel model = contentLayout.getShapeModel();
            model.solidColor = activity.getResources().getColor(R.color.color_28282B);
            model.topLeftRadius = UiUtils.dip2px(activity, 20);
            model.topRightRadius = UiUtils.dip2px(activity, 20);
            contentLayout.setShapeModel(model);

            this.userInfo = userInfo;
            bgView.clearAnimation();
            contentLayout.clearAnimation();
            // A card already open is closed at once so it can be shown again at the bottom with
            // fresh animations.
            if (popupWindow.isShowing()) {
                popupWindow.dismissNow();
            }
            if (popupView != null) {
                popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                popupWindow.showAtLocation(contentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            // Same test as everywhere else: the invisible panel only for a visible visitor seen by
            // someone else with menuType 1.
            if (invisibleMode && menuType == 1 && !isSelfUser()) {
                invisibleContentLayout.setVisibility(View.VISIBLE);
            } else {
                contentLayout.setVisibility(View.VISIBLE);
            }
            selfInvisibleIcon.setVisibility(View.GONE);
            selfInvisibleButton.setVisibility(View.GONE);

            wealthSpecialIcon.setVisibility(View.GONE);
            wealthTipsLayout.setVisibility(View.GONE);
            playShowAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Host callbacks. onShow and onDismiss bracket each open and close; the rest hand actions off
     * to the live room.
     */
    public interface UserCardOnclickListner {
        void onDismiss();

        void onShow();

        /**
         * 跳转到别的页面
         */
        void onJumpToPages();

        /**
         * 发起连麦
         *
         * @param uid
         * @param name
         */
        void onConnectUser(String uid, String name);

        /**
         * Called for a connect tap when is_open_mic_connect is 0, which is the invite case.
         */
        void onGroupLiveConnectUser(String uid, String name);

        /**
         * 点击私信
         */
        void onReplyClick(String uid, String name);

        /**
         * 关注状态发生改变
         */
        void onFollowingStatusChanged(String relationship);
    }

    /**
     * 加载卡片用户信息
     */
    private void loadUserInfoForCard() {
        LiveHttpUtils.getUserInfoForCard(activity, new BluedUIHttpResponse<BluedEntity<UserInfoEntity, UserInfoExtra>>(
                requestHost) {
            @Override
            public void onUIStart() {
                loadingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUIUpdate(BluedEntity<UserInfoEntity, UserInfoExtra> userEntity) {
                UserInfoEntity data = userEntity.getSingleData();
                userInfoExtra = userEntity.extra;
                if (data != null) {
                    userInfo = data;
                    setUserInfoView();
                } else {
                    dismissMenu();
                }
            }
        }, userInfo.uid, "", liveId, requestHost);
    }

    /**
     * Cancels a running name fade and fades the background from 0.5 to 0 over 300 ms, keeping the
     * final alpha. It slides out the panel that is showing, then cancels the waiting badge
     * animation and any fly-in already running.
     */
    private void clearAnimations() {

        if (textColorAnimator != null && textColorAnimator.isRunning()) {
            textColorAnimator.cancel();
            textColorAnimator = null;
        }

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        bgView.startAnimation(alphaAnimation);
        if (activity != null) {
            if (invisibleMode && menuType == 1 && !isSelfUser()) {
                invisibleContentLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.push_bottom_out));
            } else {
                contentLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.push_bottom_out));
            }
        }
        AppInfo.getUIHandler().removeCallbacks(invisibleAnimationRunnable);
        if (animationSet != null) {
            animationSet.cancel();
        }
    }

    /**
     * Values for adminType. updateButtonVisibility compares the host case with the literal 100,
     * which matches HOST.
     */
    public interface AdminType {
        int NORMAL = 0;
        int ADMIN = 1;
        int SENIOR_ADMIN = 2;
        int HOST = 100;
    }
}
