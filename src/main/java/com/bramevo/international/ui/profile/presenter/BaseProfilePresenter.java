/*
 * Drives a user profile screen. It reads the launch extras, then loads basic info, albums, live
 * status, relationship and membership data through cached response callbacks, and pushes each
 * result to the view through setDataToUI with a DataType code. The callbacks fill shared fields
 * such as basicUserInfo, livesUserInfo and relationshipUserInfo. Later user actions (follow,
 * block, remark, chat, share, translate, private-photo access) read and change those same fields,
 * then push them to the view again. onInit must run first, because it sets uid, isSelf,
 * followSource, the share helper and the loading dialog that the other methods rely on; subclasses
 * supply fetchProfileData, which onFetchData calls once a uid is known.
 */
package com.bramevo.international.ui.profile.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.ThreadUtils;
import com.bramevo.android.module.ads.manager.AdLocalManager;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.dialog.CommonAlertEditDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.das.client.profile.PersonalProfileProtos;
import com.bramevo.das.share.ShareProtos;
import com.bramevo.international.R;
import com.bramevo.international.app.BluedApplication;
import com.bramevo.international.customview.DefaultProgressBar;
import com.bramevo.international.http.CommonHttpUtils;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.log.protoTrack.ProtoShareUtils;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils;
import com.bramevo.international.ui.chat.model.MsgContentTranslatedEntity;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.group.GroupUtils;
import com.bramevo.international.ui.home.BluedConfigHelper;
import com.bramevo.international.ui.home.HomeArgumentHelper;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.mine.modify_user_info.fragment.ModifyUserInfoFragment;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.bizview.BlockLimitDialogHelper;
import com.bramevo.international.ui.profile.bizview.FriendsGreetPopWindow;
import com.bramevo.international.ui.profile.bizview.MedalDetailSheet;
import com.bramevo.international.ui.profile.bizview.PersonalCardDialog;
import com.bramevo.international.ui.profile.bizview.WealthDetailSheetV2;
import com.bramevo.international.ui.profile.contract.DataType;
import com.bramevo.international.ui.profile.fragment.ReportV1Fragment;
import com.bramevo.international.ui.profile.model.AlbumsUserInfoEntity;
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity;
import com.bramevo.international.ui.profile.model.LivesUserInfoEntity;
import com.bramevo.international.ui.profile.model.RelationshipUserInfoEntity;
import com.bramevo.international.ui.profile.model.SharedItemFilter;
import com.bramevo.international.ui.profile.observer.RelationshipObserver;
import com.bramevo.international.ui.profile.util.ProfileHttpUtils;
import com.bramevo.international.ui.shadow.fragment.ShadowFragment;
import com.bramevo.international.ui.shadow.fragment.ShadowPayFragment;
import com.bramevo.international.ui.shadow.model.ShadowModel;
import com.bramevo.international.ui.shadow.util.ShadowHttpUtils;
import com.bramevo.international.ui.share_custom.PersonalShareControllerDialog;
import com.bramevo.international.ui.share_custom.model.ShareFilterEntity;
import com.bramevo.international.ui.share_custom.util.BluedShareUtil;
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment;
import com.bramevo.international.ui.vip.model.VipConfigModel;
import com.bramevo.international.ui.vip.util.VipConfigManager;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.CommonPreferencesUtils;
import com.bramevo.international.utils.DeviceUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.UserRelationshipUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import international.utils.BaseShareUtils;

import java.net.URLDecoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Abstract base for profile presenters. It implements the attention callback interface, so
 * UserRelationshipUtils reports back through beginAttentionOperate, endAttentionOperate,
 * addAttentionDone and removeAttentionDone after addOrRemoveAttention starts a follow or unfollow
 * request.
 */
public abstract class BaseProfilePresenter extends MvpPresenter implements UserRelationshipUtils.IAddOrRemoveAttentionDone {

    public static final String TAG = BaseProfilePresenter.class.getSimpleName();

    /**
     * True while the view shows the translated description. It can be false while translatedText
     * still holds a result, which lets toggleTranslation show that result again without a new
     * request.
     */
    public boolean isTranslated = false;
    public int translationState = 0;   // 0未开始，1完成，2进行中， -1错误
    /**
     * Holds the last non-empty translation result. It stays empty until translateText succeeds,
     * and toggleTranslation treats empty as "no translation yet, request one".
     */
    public String translatedText;
    public boolean pageExposureSent;
    /**
     * Stays null when fromCode matches none of the cases in onInit. It is passed as is into the
     * chat, follow and guest-exposure events.
     */
    public PersonalProfileProtos.FollowSource followSource;
    public String fromWhere;
    /**
     * Empty unless onInit sets it for certain fromCode values. addOrRemoveAttention sends it with
     * the follow request.
     */
    public String sourceTag = "";
    public int fromCode;
    public String timeZoneOffset;

    public boolean isSelf;
    public String appName = "blued";
    public String uid;
    public String nickname;
    public boolean showDetail;
    public String userType;
    public BluedShareUtil shareUtil;
    public Dialog loadingDialog;
    /**
     * Set to true just before the add-to-blacklist request and to false just before the removal
     * request, whatever the outcome of either request.
     */
    public boolean isAddingToBlack;

    /**
     * Starts false and is forwarded unchanged into the chat-click, follow-click and guest-exposure
     * events.
     */
    public boolean extraFlag;

    /**
     * Becomes true on the first non-empty basic-info response and is never reset here, so it
     * reports whether basic info has ever loaded.
     */
    public boolean isBasicLoaded;
    public boolean albumsLoaded;
    public BasicUserInfoEntity basicUserInfo;
    public RelationshipUserInfoEntity relationshipUserInfo;
    public AlbumsUserInfoEntity albumsUserInfo;
    public LivesUserInfoEntity livesUserInfo;
    /**
     * Starts as an empty model, so chat, greet and photo-message calls can read vip fields before
     * the VIP response arrives. Each non-empty VIP response replaces it.
     */
    public VipConfigModel vipConfig = new VipConfigModel();

    public LoadOptions avatarLoadOptions;
    public boolean fromNearbyProfile;
    /**
     * onInit sets this to true unless the screen was opened with from_nearby_profile. While it is
     * false, the page-exposure, visit-record and photo-exposure posts from the response callbacks
     * all do nothing.
     */
    public boolean canPostExposure;
    /**
     * Number of items in the most recent long-press menu. The description menu's click handler
     * reads it to map the tapped index to an action, because that menu has either 2 or 3 items.
     */
    public int dialogItemCount;
    /**
     * Cleared by onInit and by every onFetchData, so showInterstitialAd schedules at most one ad
     * per fetch.
     */
    public boolean interstitialShown;
    /**
     * Holds the single running timer. startCountDown cancels the previous one before creating
     * another, so only one timer ever updates the progress bar.
     */
    public CountDownTimer countDownTimer;

    public BaseProfilePresenter() {
        this.translatedText = "";
        // It starts as false, and postPageExposureEvent sets it once the event has been sent, so
        // later basic-info finishes do not send the event again.
        this.pageExposureSent = false;
        this.fromCode = 0;
        this.isSelf = false;
        this.liveType = null;
        this.extraFlag = false;
        this.isBasicLoaded = false;
        this.albumsLoaded = false;
        this.fromNearbyProfile = false;
        this.canPostExposure = false;
        this.interstitialShown = false;
    }


    /**
     * Set only by fromCode 56 and 57 in onInit. It is sent with the live-icon click event in
     * goToLivePlaying and returned by getmLiveType.
     */
    public LiveProtos.LiveType liveType = null;

    /**
     * Each of these callbacks is created lazily by its getter and then reused. Repeated fetches
     * therefore share one callback object, and its private flags, per data type.
     */
    public BluedUIHttpResponse basicInfoResponse;
    public BluedUIHttpResponse albumsResponse;
    public BluedUIHttpResponse livesResponse;
    public BluedUIHttpResponse relationshipResponse;
    public BluedUIHttpResponse vipResponse;
    public BluedUIHttpResponse shadowResponse;
    public BluedUIHttpResponse nameUserInfoResponse;

    @Override
    public void onInit(FragmentActivity activity, Bundle extras, Bundle savedInstanceState) {
        super.onInit(activity, extras, savedInstanceState);
        if (extras != null) {
            fromWhere = extras.getString("from_where", null);
            fromCode = extras.getInt("from_code", 0);
            uid = extras.getString("uid", "");
            nickname = extras.getString("nickname", "");
            showDetail = extras.getBoolean("detail", false);
            userType = extras.getString("user_type", "");
            fromNearbyProfile = extras.getBoolean("from_nearby_profile");
        }
        if (!fromNearbyProfile) {
            canPostExposure = true;
        }

        // Maps the entry code to an analytics follow source and, for some codes, also to sourceTag
        // and liveType. For example, fromCode 56 gives LIVE_RECOMMEND_NEARBY, AI_NEARBY and
        // "nearby". Codes 6 and 40 both map to NEWS, and an unlisted code leaves followSource null
        // and sourceTag empty.
        switch (fromCode) {
            case 6:
                followSource = PersonalProfileProtos.FollowSource.NEWS;
                break;
            case 13:
                followSource = PersonalProfileProtos.FollowSource.NEW_FACE;
                sourceTag = "newbie";
                break;
            case 14:
                followSource = PersonalProfileProtos.FollowSource.NEARBY;
                sourceTag = "nearby";
                break;
            case 15:
                followSource = PersonalProfileProtos.FollowSource.GRID_BOOST;
                break;
            case 30:
                followSource = PersonalProfileProtos.FollowSource.MSG_BOOST;
                break;
            case 32:
                followSource = PersonalProfileProtos.FollowSource.LIVE;
                break;
            case 37:
                followSource = PersonalProfileProtos.FollowSource.VISIT;
                break;
            case 38:
                followSource = PersonalProfileProtos.FollowSource.LOOK;
                break;
            case 40:
                followSource = PersonalProfileProtos.FollowSource.NEWS;
                break;
            case 44:
                followSource = PersonalProfileProtos.FollowSource.FOLLOW;
                break;
            case 45:
                followSource = PersonalProfileProtos.FollowSource.FANS;
                break;
            case 46:
                followSource = PersonalProfileProtos.FollowSource.FRIEND;
                break;
            case 50:
                followSource = PersonalProfileProtos.FollowSource.MAP_FIND;
                sourceTag = "map_find";
                break;
            case 51:
                followSource = PersonalProfileProtos.FollowSource.MAP_USER_PHOTO;
                break;
            case 52:
                followSource = PersonalProfileProtos.FollowSource.HOME_AUTO;
                sourceTag = "nearby";
                break;
            case 53:
                followSource = PersonalProfileProtos.FollowSource.HOME_ONLINE;
                sourceTag = "nearby";
                break;
            case 54:
                followSource = PersonalProfileProtos.FollowSource.VOICE_CHAT_ROOM;
                break;
            case 55:
                followSource = PersonalProfileProtos.FollowSource.TAB;
                break;
            case 56:
                followSource = PersonalProfileProtos.FollowSource.LIVE_RECOMMEND_NEARBY;
                liveType = LiveProtos.LiveType.AI_NEARBY;
                sourceTag = "nearby";
                break;
            case 57:
                followSource = PersonalProfileProtos.FollowSource.LIVE_RECOMMEND_ONLINE;
                liveType = LiveProtos.LiveType.AI_ONLINE;
                sourceTag = "nearby";
                break;
            case 66:
                followSource = PersonalProfileProtos.FollowSource.LIKE;
                break;
            case 68:
                followSource = PersonalProfileProtos.FollowSource.RECOMMEND_DAILY;
                break;
            case 71:
                followSource = PersonalProfileProtos.FollowSource.BOOST;
                break;
            case 85:
                followSource = PersonalProfileProtos.FollowSource.INDIA_SORT;
                sourceTag = "nearby";
                break;
            case 86:
                followSource = PersonalProfileProtos.FollowSource.LATIN_SORT;
                sourceTag = "nearby";
                break;
            case 116:
                followSource = PersonalProfileProtos.FollowSource.PROUD_CLUBBING_MONTH;
                break;
            case 117:
                followSource = PersonalProfileProtos.FollowSource.POST_FOLLOW_USER;
                break;
            case 118:
                followSource = PersonalProfileProtos.FollowSource.POST_TOPIC_USER;
                break;
            case 121:
                followSource = PersonalProfileProtos.FollowSource.ME_TAPS;
                break;
            case 123:
                followSource = PersonalProfileProtos.FollowSource.MSG_TAPS;
                break;
        }
        // The profile counts as the user's own only when uid equals the logged-in user id; an
        // empty uid never counts. The nickname lookup response computes this again once it
        // resolves a uid.
        if (StringUtils.isEmpty(uid)) {
            isSelf = false;
        } else {
            isSelf = uid.equals(UserInfo.getInstance().getUserId());
        }
        // Built once per init. The same loadingDialog is shown and closed by the follow, block,
        // remark and private-photo requests, and it is also passed to the QR dialog.
        shareUtil = new BluedShareUtil(activity, null);
        loadingDialog = DialogUtils.getLoadingDialog(activity);

        avatarLoadOptions = new LoadOptions();
        avatarLoadOptions.animationForAsync = false;
        // Decodes avatars as a square of half the portrait screen width; for example, a width of
        // 1080 gives 540 by 540. The same drawable is used as placeholder and as failure image.
        avatarLoadOptions.setSize((AppInfo.screenWidthForPortrait >> 1), (AppInfo.screenWidthForPortrait >> 1));
        avatarLoadOptions.defaultImageResId = R.drawable.bg_user_info_privacy_photo;
        avatarLoadOptions.imageOnFail = R.drawable.bg_user_info_privacy_photo;

        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = calendar.getTimeZone();
        timeZoneOffset = Integer.toBinaryString(timeZone.getRawOffset() / 1000);
        interstitialShown = false;
    }

    @Override
    public void onFetchData(IFetchDataListener listener) {
        // onStartFetch is always called before any request. When there is neither a uid nor a
        // nickname, nothing else happens after it.
        listener.onStartFetch();
        interstitialShown = false;
        // A known uid takes priority over the nickname. The nickname path needs a live host
        // activity, and it fetches the profile only after the lookup fills in uid.
        if (!StringUtils.isEmpty(uid)) {
            fetchProfileData();
        } else if (!StringUtils.isEmpty(nickname)) {
            Activity activity = getHostActivity();
            if (activity != null) {
                // 没有uid时先按昵称查询用户
                ProfileHttpUtils.getUserInfoFromName(activity, getNameUserInfoResponse(), nickname, getRequestHost());
            }
        }
    }

    /**
     * 获取个人信息
     */
    public abstract void fetchProfileData();

    /**
     * Runs only for six listed from_where values, and never on the user's own profile.
     */
    public void showInterstitialAd() {
        if (TextUtils.isEmpty(this.fromWhere)) {
            return;
        }
        if ("index_only".equals(this.fromWhere) || "online_oversea".equals(this.fromWhere) || "auto".equals(this.fromWhere) ||
                "la_index".equals(this.fromWhere) || "auto_india".equals(this.fromWhere) ||
                "new_oversea".equals(this.fromWhere)) {
            if (isSelf) {
                return;
            }
            if (!interstitialShown) {
                // The ad is posted 50 ms later on the UI handler, and it uses whichever activity
                // is in the foreground when it runs rather than the host. interstitialShown is set
                // at once, so a second call before the post runs schedules nothing more.
                AppInfo.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdLocalManager.getInstance().exitPersonalProfilePage(BluedApplication.getForeActivity());
                    }
                }, 50);
                interstitialShown = true;
            }
        }
    }

    /**
     * 个人昵称长按
     */
    public void onNameLongClickListener() {
        // Shows a one-item copy menu, and sets dialogItemCount to 1 so the shared field matches
        // the menu on screen.
        final Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        String[] items = {activity.getResources().getString(R.string.common_copy)};
        dialogItemCount = 1;
        CommonAlertDialog.showDialogListNoBtn(activity, "", items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    String content;
                    // A remark note takes priority over the profile name. For example, note "Sam"
                    // with name "Samuel" copies "Sam"; with no note and no basic info loaded, an
                    // empty string is copied.
                    if (relationshipUserInfo != null && !StringUtils.isEmpty(relationshipUserInfo.note)) {
                        content = relationshipUserInfo.note;
                    } else {
                        content = basicUserInfo != null ? basicUserInfo.getName() : "";
                    }
                    AppUtils.copyContent(activity, content);
                    ToastManager.showToast(activity.getResources().getString(R.string.copy));
                }
            }
        });

    }

    /**
     * 个人签名长按
     */
    public void onDescriptionLongClickListener(final boolean hideTranslate) {
        final Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        // The label reads "untranslate" only when a translation has finished (state 1) and is
        // currently shown. During a request, or after an error, it still reads "translate".
        boolean showTranslate = !StringUtils.isEmpty(getDescription()) && translationState == 1;
        String translateStr = activity.getResources().getString(R.string.biao_msg_content_translate);
        if (showTranslate) {
            translateStr = isTranslated ? activity.getResources().getString(R.string.biao_msg_content_untranslate) : activity.getResources().getString(R.string.biao_msg_content_translate);
        }
        String[] items = null;
        // With hideTranslate the menu is copy and report, so index 0 copies and index 1 reports.
        // Otherwise index 0 copies, 1 toggles translation and 2 reports; dialogItemCount records
        // which layout is on screen.
        if (hideTranslate) {
            items = new String[]{activity.getResources().getString(R.string.common_copy), activity.getResources().getString(R.string.common_report)};
        } else {
            items = new String[]{activity.getResources().getString(R.string.common_copy), translateStr, activity.getResources().getString(R.string.common_report)};
        }
        dialogItemCount = items.length;
        CommonAlertDialog.showDialogListNoBtn(activity, "", items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialogItemCount == 2) {
                    if (which == 0) {
                        copyDescription();
                    } else if (which == 1) {
                        openReport();
                    }
                } else if (dialogItemCount == 3) {
                    if (which == 0) {
                        copyDescription();
                    } else if (which == 1) {
                        toggleTranslation();
                    } else if (which == 2) {
                        openReport();
                    }
                }
            }

            public void copyDescription() {
                // Copies the original description, unless hideTranslate is set, in which case it
                // copies translatedText.
                String content = !hideTranslate ? getDescription() : translatedText;
                AppUtils.copyContent(activity, content);
                ToastManager.showToast(activity.getResources().getString(R.string.copy));
            }

            public void openReport() {
                // Opens the report page only when there is a description to report.
                if (!StringUtils.isEmpty(getDescription())) {
                    ReportV1Fragment.show(activity, 1, uid);
                }
            }

            // Handles three cases. If no translation exists yet, it starts a request, marks it in
            // progress and shown, and tells the view to start. If a translation is showing, it
            // hides it. Otherwise it shows the cached text again without a network call. The
            // request result arrives later through translateText's callback and overwrites
            // translationState and isTranslated.
            public void toggleTranslation() {
                if (StringUtils.isEmpty(translatedText)) {
                    translateText(getDescription());
                    translationState = 2;
                    isTranslated = true;
                    setDataToUI(DataType.DATA_TRANSLATION_START.getType());
                } else if (isTranslated) {
                    setDataToUI(DataType.DATA_TRANSLATION_CLOSE.getType());
                    isTranslated = false;
                } else {
                    setDataToUI(DataType.DATA_TRANSLATION_SHOW.getType());
                    isTranslated = true;
                }
            }
        });
    }

    public final String getDescription() {
        // Returns an empty string while basic info is not loaded yet.
        return basicUserInfo != null ? basicUserInfo.description : "";
    }

    /**
     * 动态资料
     */
    public BluedUIHttpResponse getFeedResponse() {
        // Unlike the other getters, this builds a new callback on every call, so hasError starts
        // fresh for each feed request.
        return new BluedUIHttpResponse<BluedEntityA<BluedIngSelfFeed>>(getRequestHost()) {
            private boolean hasError = false;

            @Override
            public boolean onUIFailure(int statusCode, String error) {
                hasError = true;
                return super.onUIFailure(statusCode, error);
            }

            @Override
            public void onUIFinish() {
                // Only a failed request dismisses the feed loading state here, passing false.
                if (hasError) {
                    dismissDataLoading(DataType.DATA_FEED.getType(), false);
                }
                super.onUIFinish();
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedIngSelfFeed> data) {
                // Successful but empty feed data still notifies the view with DATA_FEED, only
                // without a list.
                if (data != null && data.hasData()) {
                    setDataToUI(DataType.DATA_FEED.getType(), data.data);
                } else {
                    setDataToUI(DataType.DATA_FEED.getType());
                }
            }
        };
    }

    public BluedUIHttpResponse getBasicInfoResponse() {
        if (basicInfoResponse == null) {
            basicInfoResponse = new BluedUIHttpResponse<BluedEntityA<BasicUserInfoEntity>>(getRequestHost()) {
                private boolean hasError = false;
                private boolean isNotFound = false;

                @Override
                public boolean onUIFailure(int statusCode, String error) {
                    // A 404 is tracked apart from other failures, so the view gets DATA_FINISH
                    // with 404 instead of a failed loading state.
                    if (statusCode == 404) {
                        isNotFound = true;
                    } else {
                        hasError = true;
                    }
                    return super.onUIFailure(statusCode, error);
                }

                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    // Having no network counts as a failure even when no failure callback was
                    // recorded.
                    if (hasError || !DeviceUtils.isNet()) {
                        dismissDataLoading(DataType.DATA_BASIC.getType(), false);
                    } else {
                        if (isNotFound) {
                            setDataToUI(DataType.DATA_FINISH.getType(), 404);
                        } else {
                            dismissDataLoading(DataType.DATA_BASIC.getType(), true);
                        }
                    }
                    // Exposure and the visit record are posted after every finish, success or not.
                    // Both require basicUserInfo, so a failed first load posts nothing, and
                    // pageExposureSent keeps the page event to one send.
                    postPageExposureEvent(canPostExposure);
                    postUserVisitRecord(canPostExposure);
                }

                @Override
                public void onUIStart() {
                    showDataLoading(DataType.DATA_BASIC.getType());
                    // The flag is cleared at each start because this callback object is reused for
                    // every basic-info request.
                    hasError = false;
                    super.onUIStart();
                }

                @Override
                public void onUIUpdate(BluedEntityA<BasicUserInfoEntity> data) {
                    if (data != null && data.data != null && data.data.size() > 0) {
                        // Only the first entry of the response list is kept; a response with an
                        // empty list leaves the previous basic info unchanged.
                        basicUserInfo = data.data.get(0);
                        isBasicLoaded = true;
                        setDataToUI(DataType.DATA_BASIC.getType(), data.data);
                        // The user's own profile is cached into UserInfo. For another user, the
                        // live room opens automatically when showDetail is set and the lives data
                        // already reports live > 0.
                        if (isSelf) {
                            UserInfo.getInstance().saveBasicUserInfo(basicUserInfo);
                        } else if (showDetail) {
                            if (livesUserInfo != null && livesUserInfo.live > 0) {
                                showDetail = false;
                                goToLivePlaying();
                            }
                        }
                        // VIP data is requested again after every successful basic-info load.
                        refreshVipData();
                    }
                }
            };
        }

        return basicInfoResponse;
    }


    public BluedUIHttpResponse getAlbumsResponse() {
        if (albumsResponse == null) {
            albumsResponse = new BluedUIHttpResponse<BluedEntityA<AlbumsUserInfoEntity>>(getRequestHost()) {
                @Override
                public void onUIUpdate(BluedEntityA<AlbumsUserInfoEntity> data) {
                    if (data != null && data.data != null && data.data.size() > 0) {
                        // Stores the first album entry and caches it for the user's own profile.
                        // An empty response changes nothing and leaves albumsLoaded as it was.
                        albumsUserInfo = data.data.get(0);
                        albumsLoaded = true;
                        setDataToUI(DataType.DATA_ALBUMS.getType(), data.data);
                        if (isSelf) {
                            UserInfo.getInstance().saveAlbumUserInfo(albumsUserInfo);
                        }
                    }
                }
            };
        }
        return albumsResponse;
    }

    public BluedUIHttpResponse getLivesResponse() {
        if (livesResponse == null) {
            livesResponse = new BluedUIHttpResponse<BluedEntityA<LivesUserInfoEntity>>(getRequestHost()) {

                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    // The photo-exposure post runs after every lives response, but it sends only
                    // when an avatar frame is present and the profile is not the user's own.
                    postLivePhotosExposureEvent(canPostExposure);
                }

                @Override
                public void onUIUpdate(BluedEntityA<LivesUserInfoEntity> data) {
                    if (data != null && data.data != null && data.data.size() > 0) {
                        livesUserInfo = data.data.get(0);
                        setDataToUI(DataType.DATA_LIVES.getType(), data.data);
                        if (isSelf) {
                            UserInfo.getInstance().saveLiveUserInfo(livesUserInfo);
                        } else {
                            // This is the mirror of the basic-info check, because basic info and
                            // lives data can arrive in either order: whichever arrives second
                            // opens the live room. Clearing showDetail keeps the jump to a single
                            // time.
                            if (basicUserInfo != null && showDetail && livesUserInfo.live > 0) {
                                showDetail = false;
                                goToLivePlaying();
                            }
                        }
                    }
                }
            };
        }
        return livesResponse;
    }

    public BluedUIHttpResponse getRelationshipResponse() {
        if (relationshipResponse == null) {
            relationshipResponse = new BluedUIHttpResponse<BluedEntityA<RelationshipUserInfoEntity>>(getRequestHost()) {
                @Override
                public void onUIUpdate(BluedEntityA<RelationshipUserInfoEntity> data) {
                    if (data != null && data.data != null && data.data.size() > 0) {
                        // Replaces the relationship wholesale with the server's first entry. Local
                        // changes made by follow, block or remark survive only until the next
                        // relationship response.
                        relationshipUserInfo = data.data.get(0);
                        setDataToUI(DataType.DATA_RELATIONSHIP.getType(), data.data);
                        if (isSelf) {
                            UserInfo.getInstance().saveRelationshipUserInfo(relationshipUserInfo);
                        }
                    }
                }
            };
        }
        return relationshipResponse;
    }

    public final BluedUIHttpResponse getVipResponse() {
        if (vipResponse == null) {
            vipResponse = new BluedUIHttpResponse<BluedEntityA<VipConfigModel>>(getRequestHost()) {
                @Override
                public void onUIUpdate(BluedEntityA<VipConfigModel> data) {
                    if (data != null && data.data != null && data.data.size() > 0) {
                        // Each non-empty VIP response replaces vipConfig and is pushed to the
                        // view.
                        vipConfig = data.data.get(0);
                        setDataToUI(DataType.DATA_VIP.getType(), vipConfig);
                    }
                }

                @Override
                public boolean onUIFailure(int statusCode, String responseString) {
                    return true;
                }
            };
        }
        return vipResponse;
    }

    public final BluedUIHttpResponse getShadowResponse() {
        if (shadowResponse == null) {
            shadowResponse = new BluedUIHttpResponse<BluedEntityA<ShadowModel>>(getRequestHost()) {
                @Override
                public void onUIUpdate(BluedEntityA<ShadowModel> data) {
                    // Acts only for a logged-in user, a response code of 200 and a non-empty list.
                    if (UserInfo.getInstance().isLogin() && (data != null) && (data.code == 200) && data.hasData()) {
                        ShadowModel shadowModel = data.data.get(0);
                        if (shadowModel == null) {
                            return;
                        }
                        // order_status 0 opens the pay page with the application context, and 1
                        // opens the detail page with the host activity; any other status does
                        // nothing.
                        if (shadowModel.order_status == 0) {
                            ShadowPayFragment.show(AppInfo.getAppContext(), 42);
                        } else if (shadowModel.order_status == 1) {
                            ShadowFragment.show(getHostActivity(), shadowModel);
                        }
                    }
                }
            };
        }
        return shadowResponse;
    }

    public void getShadowData() {
        ShadowHttpUtils.getShadowData(getShadowResponse(), getRequestHost());
    }

    /**
     * 刷新会员权益
     */
    public void refreshVipData() {
        // Does nothing without a uid, so a nickname-only profile has no VIP data until the lookup
        // resolves its uid.
        if (!StringUtils.isEmpty(uid)) {
            ProfileHttpUtils.getVipUserInfo(getVipResponse(), uid, getRequestHost());
        }
    }

    public BluedUIHttpResponse getNameUserInfoResponse() {
        if (nameUserInfoResponse == null) {
            nameUserInfoResponse = new BluedUIHttpResponse<BluedEntityA<BasicUserInfoEntity>>(getRequestHost()) {

                @Override
                public boolean onUIFailure(int statusCode, String error) {
                    // A 404 on the lookup sends DATA_FINISH without a status code, unlike the
                    // basic-info 404 path. Other failures end the basic loading state as failed.
                    if (statusCode == 404) {
                        setDataToUI(DataType.DATA_FINISH.getType());
                    } else {
                        dismissDataLoading(DataType.DATA_BASIC.getType(), false);
                    }
                    return super.onUIFailure(statusCode, error);
                }

                @Override
                public void onUIStart() {
                    super.onUIStart();
                }

                @Override
                public void onUIUpdate(BluedEntityA<BasicUserInfoEntity> data) {
                    // On success the looked-up user becomes basicUserInfo, uid and isSelf are set
                    // from it, and refreshData runs. Once uid is non-empty, a later onFetchData
                    // goes straight to fetchProfileData.
                    if (data.getSingleData() != null) {
                        basicUserInfo = data.getSingleData();
                        uid = basicUserInfo.uid;
                        isSelf = !StringUtils.isEmpty(uid) && uid.equals(UserInfo.getInstance().getUserId());
                        refreshData();
                    }
                }

            };
        }

        return nameUserInfoResponse;
    }

    public boolean isBlackTarget() {
        // Never true for the user's own profile, and false until relationship data has loaded.
        return !isSelf && relationshipUserInfo != null && UserRelationshipUtils.isBlackTarget(relationshipUserInfo.relationship);
    }

    public boolean isBasicInfoLoaded() {
        return isBasicLoaded;
    }

    public boolean isAlbumsLoaded() {
        return albumsLoaded;
    }

    public boolean getIfSelf() {
        return isSelf;
    }

    public boolean getIsStar() {
        // True only when the vbadge string is exactly "6"; a null basic info or a null vbadge
        // gives false.
        return basicUserInfo != null && "6".equals(basicUserInfo.vbadge);
    }

    public LiveProtos.LiveType getmLiveType() {
        return liveType;
    }

    public void onOnLineOnClicked(boolean isOffline) {
        // With the privacy privilege, this flips the "is_hide_last_operate" switch to isOffline
        // and refreshes the online and distance display only if the change succeeds.
        if (VipConfigManager.hasPrivacyPrivilege()) {
            VipConfigManager.get().changeSwitch("is_hide_last_operate", isOffline, new VipConfigManager.OnConfigSwitchListener() {

                @Override
                public void onNormalUser() {

                }

                @Override
                public void onUIFinish(boolean success) {
                    if (success) {
                        setDataToUI(DataType.REFRESH_ONLINE_DISTANCE.getType());
                    }
                }
            }, getRequestHost());
        } else {
            // Without the privilege it opens the pay page instead. The mode argument is 2 when
            // plus is on; otherwise it is 0 or 1, depending on vip_lower_price_area equalling 1.
            if (VipConfigManager.get().isPlusOn()) {
                VipPayMainFragment.show(getHostActivity(), 2, "profile_hide_icon", true, "", 101);
            } else {
                if (BluedConfigHelper.getInstance().getBluedConfig().vip_lower_price_area == 1) {
                    VipPayMainFragment.show(getHostActivity(), 0, "profile_hide_icon", true, "", 101);
                } else {
                    VipPayMainFragment.show(getHostActivity(), 1, "profile_hide_icon", true, "", 101);
                }
            }
        }
        // The click event is logged on both paths, whether or not anything changed.
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_HIDE_ICON_CLICK, PersonalProfileProtos.HideType.HIDE_TIME);
    }

    public void onDistanceOnClicked(boolean isOffline) {
        // Works like onOnLineOnClicked, but for the "is_hide_distance" switch, and passes 111
        // instead of 101 as the pay page's last argument.
        if (VipConfigManager.hasPrivacyPrivilege()) {
            VipConfigManager.get().changeSwitch("is_hide_distance", isOffline, new VipConfigManager.OnConfigSwitchListener() {
                @Override
                public void onNormalUser() {

                }

                @Override
                public void onUIFinish(boolean success) {
                    if (success) {
                        setDataToUI(DataType.REFRESH_ONLINE_DISTANCE.getType());
                    }
                }
            }, getRequestHost());
        } else {
            if (VipConfigManager.get().isPlusOn()) {
                VipPayMainFragment.show(getHostActivity(), 2, "profile_hide_icon", true, "", 111);
            } else {
                if (BluedConfigHelper.getInstance().getBluedConfig().vip_lower_price_area == 1) {
                    VipPayMainFragment.show(getHostActivity(), 0, "profile_hide_icon", true, "", 111);
                } else {
                    VipPayMainFragment.show(getHostActivity(), 1, "profile_hide_icon", true, "", 111);
                }
            }
        }
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_HIDE_ICON_CLICK, PersonalProfileProtos.HideType.HIDE_DISTANCE);
    }

    public void onVisitInvisibleOnClicked() {
        // The super privacy privilege opens the config page. Otherwise the pay page opens with
        // mode 2 when plus is on, else mode 0. The click event with uid is logged in both cases.
        if (VipConfigManager.hasSuperPrivacyPrivilege()) {
            VipConfigManager.show(getHostActivity());
        } else {
            if (VipConfigManager.get().isPlusOn()) {
                VipPayMainFragment.show(getHostActivity(), 2, "profile_no_trace", true, "", 108);
            } else {
                VipPayMainFragment.show(getHostActivity(), 0, "profile_no_trace", true, "", 108);
            }
        }
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_VISIT_NO_TRACE_ICON_CLICK, uid);
    }

    /**
     * 关注或取消关注
     */
    public void addOrRemoveAttention() {
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        // Needs a loaded relationship value, a uid, and a target that is not blacklisted;
        // otherwise the call silently does nothing. UserRelationshipUtils chooses follow or
        // unfollow from the current relationship.
        if (relationshipUserInfo != null && !TextUtils.isEmpty(relationshipUserInfo.relationship) && !TextUtils.isEmpty(uid) && !isBlackTarget()) {
            UserRelationshipUtils.addOrRemoveAttention(activity, this, uid, relationshipUserInfo.relationship, sourceTag, getRequestHost(), true);
        }
    }

    @Override
    public void addAttentionDone(String relationship) {
        // Relationship "3" (parsed as an integer, with non-numbers read as 0) opens the greet
        // popup after following.
        if (relationshipUserInfo != null && basicUserInfo != null) {
            relationshipUserInfo.relationship = relationship;
            setDataToUI(DataType.DATA_RELATIONSHIP.getType(), relationshipUserInfo);
            if (StringUtils.StringToInteger(relationshipUserInfo.relationship, 0) == 3) {
                showGreetDialog(basicUserInfo);
            }
            RelationshipObserver.getInstance().notifyRelationshipObserver(uid, relationship);
        }
        // The followed count is raised by one even when profile data was missing and nothing else
        // was updated.
        UserInfo.getInstance().getLoginUserInfo().addFollowedCount(1.0);
    }

    @Override
    public void removeAttentionDone(String relationship) {
        if (relationshipUserInfo != null) {
            relationshipUserInfo.relationship = relationship;
            setDataToUI(DataType.DATA_RELATIONSHIP.getType(), relationshipUserInfo);
            RelationshipObserver.getInstance().notifyRelationshipObserver(uid, relationship);
        }
        // The followed count drops by one even when relationship data was missing.
        UserInfo.getInstance().getLoginUserInfo().addFollowedCount(-1.0);
    }

    @Override
    public void beginAttentionOperate() {
        // Uses the shared loadingDialog, so the attention request's progress looks the same as the
        // block and remark requests.
        DialogUtils.showDialog(loadingDialog);
    }

    @Override
    public void endAttentionOperate() {
        DialogUtils.closeDialog(loadingDialog);
    }

    public void reportUser() {
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        ReportV1Fragment.show(activity, 1, uid);
    }

    /**
     * Chooses remove or add from in_blacklist, and does nothing until relationship data has
     * loaded. Both requests show and close the shared loading dialog around the call.
     */
    public void addOrRemoveFromBlackList() {
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        if (relationshipUserInfo != null) {
            if ("1".equals(relationshipUserInfo.in_blacklist)) {
                isAddingToBlack = false;
                MineHttpUtils.cancelUserBlack(activity, new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
                    @Override
                    public void onUIFinish() {
                        super.onUIFinish();
                        DialogUtils.closeDialog(loadingDialog);
                    }

                    @Override
                    public void onUIStart() {
                        super.onUIStart();
                        DialogUtils.showDialog(loadingDialog);
                    }

                    @Override
                    public void onUIUpdate(BluedEntityA<Object> date) {
                        if (date.code == 200) {
                            ToastManager.showSuccessToast(R.string.remove_black_success);
                            // Local state is set to the unblocked values, and the black count,
                            // event bus and relationship observers are updated, so the view and
                            // other screens match without a refetch.
                            relationshipUserInfo.in_blacklist = "0";
                            relationshipUserInfo.relationship = "0";
                            setDataToUI(DataType.DATA_RELATIONSHIP.getType(), relationshipUserInfo);
                            UserInfo.getInstance().getLoginUserInfo().setBlackCount(UserInfo.getInstance().getLoginUserInfo().getBlackCount() - 1);
                            LiveEventBus.get("black_data_change").post(true);
                            RelationshipObserver.getInstance().notifyRelationshipObserver(uid, "0");
                        } else {
                            ToastManager.showFailedToast(R.string.operate_fail);
                        }
                    }
                }, UserInfo.getInstance().getUserId(), uid, getRequestHost());
            } else {
                isAddingToBlack = true;
                MineHttpUtils.addToUserBlack(activity, new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {

                    @Override
                    public boolean onUIFailure(int statusCode, String error, String result) {
                        // Status 403902 shows the block-limit dialog with the raw response text
                        // and returns true, so the base class's failure handling is skipped for
                        // it.
                        if (statusCode == 403902) {
                            BlockLimitDialogHelper.showBlockLimitDialog(activity, result);
                            return true;
                        }
                        return super.onUIFailure(statusCode, error, result);
                    }

                    @Override
                    public void onUIFinish() {
                        super.onUIFinish();
                        DialogUtils.closeDialog(loadingDialog);
                    }

                    @Override
                    public void onUIStart() {
                        super.onUIStart();
                        DialogUtils.showDialog(loadingDialog);
                    }

                    @Override
                    public void onUIUpdate(BluedEntityA<Object> date) {
                        if (date.code == 200) {
                            // On success, in_blacklist becomes "1" and relationship "4", listeners
                            // are told, and the chat session is deleted using the parsed uid (0 if
                            // the uid is not numeric).
                            relationshipUserInfo.in_blacklist = "1";
                            relationshipUserInfo.relationship = "4";
                            setDataToUI(DataType.DATA_RELATIONSHIP.getType(), relationshipUserInfo);
                            UserInfo.getInstance().getLoginUserInfo().setBlackCount(UserInfo.getInstance().getLoginUserInfo().getBlackCount() + 1);
                            LiveEventBus.get("black_data_change").post(true);
                            RelationshipObserver.getInstance().notifyRelationshipObserver(uid, "4");
                            ChatHelperV4.getInstance().deleteSessionForOneForBlack(StringUtils.StringToLong(uid, 0L));
                            // When fromCode is 12 the home screen opens on the "msg" tab;
                            // otherwise the view is told to finish. The success toast is posted
                            // 600 ms later, so it appears after that navigation.
                            if (fromCode == 12) {
                                HomeArgumentHelper.openHomeActivityWithTab(getHostActivity(), "msg", null);
                            } else {
                                setDataToUI(DataType.DATA_FINISH.getType());
                            }
                            ThreadUtils.postInUIThreadDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ToastManager.showSuccessToast(R.string.add_black_success);
                                }
                            }, 600);
                        } else {
                            ToastManager.showFailedToast(R.string.operate_fail);
                        }
                    }
                }, UserInfo.getInstance().getUserId(), uid, getRequestHost());
            }
        }
    }


    /**
     * 备注
     */
    public void addComment() {
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        // On the user's own profile, the action opens the edit-profile page instead of a remark
        // dialog.
        if (isSelf) {
            // 自己改资料  //跳转到修改资料页
            ModifyUserInfoFragment.show(activity);
            return;
        }
        // Requires a non-null note (an empty note is accepted) so the dialog can be prefilled;
        // without one, only a failure toast is shown.
        if (relationshipUserInfo != null && relationshipUserInfo.note != null) {
            CommonAlertEditDialog.showDialogCustomViewWithEditText(activity, activity.getResources().getString(R.string.biao_v4_chat_setting_remark), 20, relationshipUserInfo.note, activity.getString(R.string.please_input_user_comment), null, new CommonAlertEditDialog.TextOnClickListener() {
                @Override
                public void onClick(final String text) {
                    // Submitting unchanged text (for example "Sam" again when the note is "Sam")
                    // only shows the input prompt and sends no request.
                    if (text.equals(relationshipUserInfo.note)) {
                        ToastManager.showToast(R.string.please_input_user_comment);
                        return;
                    }
                    ProfileHttpUtils.ModifyNotes(activity, new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {

                        @Override
                        public void onUIFinish() {
                            super.onUIFinish();
                            DialogUtils.closeDialog(loadingDialog);
                        }

                        @Override
                        public void onUIStart() {
                            super.onUIStart();
                            DialogUtils.showDialog(loadingDialog);
                        }

                        @Override
                        public void onUIUpdate(BluedEntityA<Object> date) {
                            // The local note changes only on a response code of 200, and the
                            // relationship is pushed again so the view shows the new remark.
                            if (date.code == 200) {
                                ToastManager.showSuccessToast(R.string.modify_note_success);
                                relationshipUserInfo.note = text;
                                setDataToUI(DataType.DATA_RELATIONSHIP.getType(), relationshipUserInfo);
                            } else {
                                ToastManager.showFailedToast(R.string.operate_fail);
                            }
                        }
                    }, UserInfo.getInstance().getUserId(), text, uid, getRequestHost());
                }
            }, true, true);
        } else {
            ToastManager.showFailedToast(R.string.operate_fail);
        }
    }


    public void toChat() {
        // Fast repeated taps are ignored before any event is logged.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (basicUserInfo == null
                || TextUtils.isEmpty(basicUserInfo.uid)) {
            return;
        }
        // The avatar-frame event is sent before the chat-click event, and both are sent even when
        // the chat itself is refused below.
        if (livesUserInfo != null && livesUserInfo.avatar_frame != null) {
            int goods_id = livesUserInfo.avatar_frame.goods_id;
            ProtoProfileUtils.pushClickMessageWithSource(PersonalProfileProtos.Event.PERSONAL_PROFILE_CHAT_PHOTO_STATUS, uid, goods_id);
        }
        ProtoProfileUtils.pushClickMessageWithSource(PersonalProfileProtos.Event.PERSONAL_PROFILE_CHAT_BTN_CLICK, followSource, basicUserInfo.uid, fromCode == 67, userType, extraFlag);
        Activity activity = getHostActivity();
        // The chat page opens only for a target that is not blacklisted and while the host is
        // alive. A non-numeric uid is passed as 0, with the current vip grade and hide flag.
        if (!isBlackTarget() && activity != null) {
            ChatHelperV4.getInstance().toChattingPage(activity, StringUtils.StringToLong(basicUserInfo.uid, 0L),
                    basicUserInfo.name, basicUserInfo.avatar, basicUserInfo.vbadge, basicUserInfo.distance, TAG, 0, fromCode, vipConfig.vip_grade, vipConfig.is_hide_vip_look, userType);
        }
    }

    public void gotoVideoChat() {
        if (basicUserInfo != null && vipConfig != null) {
            // Long.parseLong throws on a non-numeric uid. The catch then prints the trace and
            // skips the click event, because the event comes after the start call.
            try {
                MsgCommonUtils.start1V1Video(Long.parseLong(basicUserInfo.uid), basicUserInfo.name, basicUserInfo.avatar, basicUserInfo.vbadge, vipConfig.vip_grade, vipConfig.is_hide_vip_look);
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PERSONAL_PROFILE_VIDEO_CALL_CLICK, basicUserInfo.uid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void grantOrRevokeOrApplyPrivatePhotoRight() {
        if (albumsUserInfo != null && relationshipUserInfo != null) {
            // Sends "open" when privacy_status is 1, and "close" for any other status.
            MineHttpUtils.grantOrRevokeOrApplyPrivatePhotoRight(UserInfo.getInstance().getUserId(), uid, albumsUserInfo.privacy_status == 1 ? "open" : "close",
                    new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {

                        @Override
                        public void onUIFinish() {
                            super.onUIFinish();
                            DialogUtils.closeDialog(loadingDialog);
                        }

                        @Override
                        public void onUIStart() {
                            super.onUIStart();
                            DialogUtils.showDialog(loadingDialog);
                        }

                        @Override
                        public void onUIUpdate(BluedEntityA<Object> date) {
                            // Flips the status locally: 1 becomes 2 and sends the unlock chat
                            // message, and any other value becomes 1. The relationship is pushed
                            // to the view so the menu and album redraw.
                            if (albumsUserInfo.privacy_status == 1) {
                                albumsUserInfo.privacy_status = 2;
                                ToastManager.showSuccessToast(R.string.it_has_been_unlocked);
                                ChatHelperV4.getInstance().sendMsgMethodForUnlockPhoto(basicUserInfo.uid, basicUserInfo.name, basicUserInfo.avatar, StringUtils.StringToInteger(basicUserInfo.vbadge, 0), vipConfig.vip_grade, vipConfig.is_hide_vip_look, vipConfig.face_status);
                            } else {
                                albumsUserInfo.privacy_status = 1;
                                ToastManager.showSuccessToast(R.string.it_has_been_relocked);
                            }
                            setDataToUI(DataType.DATA_RELATIONSHIP.getType(), relationshipUserInfo);
                        }
                    }, getRequestHost());
        }
    }

    public void applyPrivatePhotoRight() {
        // Has no guards, so the apply request is sent whenever this is called. The apply chat
        // message needs basic info, but the view always gets DATA_APPLY_RIGHT on update.
        MineHttpUtils.grantOrRevokeOrApplyPrivatePhotoRight(UserInfo.getInstance().getUserId(), uid, "apply",
                new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {

                    @Override
                    public void onUIUpdate(BluedEntityA<Object> date) {
                        if (basicUserInfo != null && vipConfig != null) {
                            ChatHelperV4.getInstance().sendMsgMethodForApplyPhoto(uid, basicUserInfo.name, basicUserInfo.avatar,
                                    StringUtils.StringToInteger(basicUserInfo.vbadge, 0), vipConfig.vip_grade,
                                    vipConfig.is_hide_vip_look, vipConfig.face_status);
                        }
                        setDataToUI(DataType.DATA_APPLY_RIGHT.getType());
                    }
                }, getRequestHost());
    }

    public void postUserVisitRecord(boolean canPostExposure) {
        // Only sent for another user's profile once basic info exists; the response is ignored.
        if (basicUserInfo != null && canPostExposure && !getIfSelf()) {
            ProfileHttpUtils.getUserVisitRecord(new BluedUIHttpResponse() {
                @Override
                public void onUIUpdate(BluedEntity responseEntity) {

                }
            }, uid, getRequestHost());
        }
    }

    /**
     * 曝光埋点
     */
    public void postPageExposureEvent(boolean canPostExposure) {
        if (basicUserInfo != null && canPostExposure && !pageExposureSent) {
            // The user's own profile sends the owner-show event with an empty id; any other
            // profile sends the guest event with source and flags.
            if (getIfSelf()) {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PERSONAL_PROFILE_OWNER_SHOW, "");
            } else {
                ProtoProfileUtils.pushClickMessageWithSource(PersonalProfileProtos.Event.PERSONAL_PROFILE_GUEST_SHOW, followSource, uid, fromCode == 67, userType, extraFlag);
            }
            pageExposureSent = true;
        }
    }

    /**
     * 照片曝光埋点
     */
    public void postLivePhotosExposureEvent(boolean canPostExposure) {
        // Needs lives data with an avatar frame and another user's profile; the frame's goods_id
        // is logged with the uid.
        if (livesUserInfo != null && livesUserInfo.avatar_frame != null && canPostExposure && !getIfSelf()) {
            int goods_id = livesUserInfo.avatar_frame.goods_id;
            ProtoProfileUtils.pushClickMessageWithSource(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHOW_PHOTO_STATUS, uid, goods_id);
        }
    }

    public void showMedalDetailSheet(Activity activity, IRequestHost host) {
        // Both basic and lives data must be loaded. The sheet uses the host passed in, not
        // getRequestHost, and the badge click is logged after it shows.
        if (basicUserInfo == null || livesUserInfo == null) {
            return;
        }
        MedalDetailSheet bottomSheet = new MedalDetailSheet(activity);
        bottomSheet.setUserInfo(host, livesUserInfo, basicUserInfo);
        bottomSheet.show();
        ProtoProfileUtils.pushClickMessage(
                PersonalProfileProtos.Event.PERSONAL_PROFILE_ANCHOR_LEVEL_BADGE_CLICK,
                basicUserInfo.uid);
    }

    public void showWealthDetailSheet(Activity activity) {
        // Like showMedalDetailSheet, but the sheet gets the presenter's own request host plus
        // avatar, name and uid.
        if (basicUserInfo == null || livesUserInfo == null) {
            return;
        }
        WealthDetailSheetV2 bottomSheet = new WealthDetailSheetV2(activity, getRequestHost());
        bottomSheet.setUserInfo(livesUserInfo, basicUserInfo.avatar, basicUserInfo.name, basicUserInfo.uid);
        bottomSheet.show();
        ProtoProfileUtils.pushClickMessage(
                PersonalProfileProtos.Event.PERSONAL_PROFILE_WEALTH_LEVEL_BADGE_CLICK,
                basicUserInfo.uid);
    }

    public void startCountDown(final long totalSeconds, final DefaultProgressBar progressBar,
                               final ImageView tvIcon) {
        // A non-positive duration starts nothing and leaves any running timer as it was.
        if (totalSeconds <= 0) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        long countDownInterval = 500;
        // The timer runs (totalSeconds + 1) seconds minus 500 ms and ticks once per second. For
        // totalSeconds 10 that is 10500 ms, with ticks near 10500, 9500, ... ms remaining, and the
        // half-second offset keeps each tick's whole-second value at 10, 9, ... down to 0.
        countDownTimer = new CountDownTimer(TimeUnit.MILLISECONDS.convert((totalSeconds + 1), TimeUnit.SECONDS) - countDownInterval, TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS)) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining whole seconds (truncated) are scaled to a percentage of the total:
                // 9500 ms left of 10 seconds gives 9 * 100 / 10 = 90.
                long valueLong = (TimeUnit.SECONDS.convert(millisUntilFinished, TimeUnit.MILLISECONDS) * 100) / totalSeconds;
                if (getHostActivity() != null && progressBar != null) {
                    progressBar.setProgress((int) valueLong);
                }
            }

            @Override
            public void onFinish() {
                // Acts only while the host is alive: the bar is set to 0, the finish is reported
                // for the uid with no callbacks, and the icon switches to the closed image.
                if (getHostActivity() != null && progressBar != null) {
                    progressBar.setProgress(0);
                    if (!StringUtils.isEmpty(uid)) {
                        ProfileHttpUtils.pushCountDownFinish(null, null, uid);
                    }
                    if (tvIcon != null) {
                        tvIcon.setImageResource(R.drawable.icon_profile_invisible_visit_closed);
                    }
                }
            }

        }.start();
    }

    /**
     * 进入直播间
     */
    public void goToLivePlaying() {
        final Activity activity = getHostActivity();
        // Needs basic info, lives data with a liveshow, and a live host activity; a blacklisted
        // target never enters. The room data is tagged "profile", and the click event carries the
        // session id and liveType.
        if (basicUserInfo != null && livesUserInfo != null && livesUserInfo.liveshow != null && activity != null) {
            if (isBlackTarget()) {
                return;
            }
            LiveRoomData data = new LiveRoomData(livesUserInfo.liveshow.session_id, "profile", basicUserInfo.uid, basicUserInfo.name, basicUserInfo.avatar, basicUserInfo.vbadge);
            data.live_type = livesUserInfo.liveshow.live_type;
            PlayingOnliveFragment.show(activity, data);
            ProtoLiveUtils.pushMessage(LiveProtos.Event.PERSONAL_LIVE_ICON_CLICK, uid, livesUserInfo.liveshow.session_id, liveType);
        }
    }

    public void showFollowNoticeDialog() {
        // The follow-button click is logged only when uid and relationship exist. Its boolean
        // records whether this tap is a follow, that is, whether the user was not yet following.
        if (!StringUtils.isEmpty(uid) && relationshipUserInfo != null) {
            if (livesUserInfo != null && livesUserInfo.avatar_frame != null) {
                int goods_id = livesUserInfo.avatar_frame.goods_id;
                ProtoProfileUtils.pushClickMessageWithSource(PersonalProfileProtos.Event.PERSONAL_PROFILE_FOLLOW_PHOTO_STATUS, uid, goods_id);
            }
            ProtoProfileUtils.pushClickMessageWithSource(PersonalProfileProtos.Event.PERSONAL_PROFILE_FOLLOWED_BTN_CLICK, followSource, uid,
                    fromCode == 67, !UserRelationshipUtils.isFollowedHim(relationshipUserInfo.relationship), userType, extraFlag);

        }
        // When the user already follows, or has seen the guide before, it toggles straight away,
        // which means an unfollow in the first case.
        if ((relationshipUserInfo != null && UserRelationshipUtils.isFollowedHim(relationshipUserInfo.relationship)) || CommonPreferencesUtils.isUserFollowGuideShowed()) {
            addOrRemoveAttention();
            return;
        }
        // The guide is marked as shown before the dialog opens, so the dialog appears at most
        // once. Following then happens only if its button is tapped.
        CommonPreferencesUtils.setUserFollowGuideShowed(true);
        Activity activity = getHostActivity();
        if (activity != null) {
            CommonAlertEditDialog.showDialogCustomViewWithOne(activity, R.layout.dialog_follow_him, null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addOrRemoveAttention();
                }
            }, true, true);
        }
    }


    /**
     * 好友问候
     */
    public void showGreetDialog(final BasicUserInfoEntity userInfo) {
        final Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        // Shows the logged-in user's name and avatar next to the followed user's. The chat button
        // opens the same chat page as toChat, but without the blacklist check or the events.
        FriendsGreetPopWindow friendsGreetPopWindow = new FriendsGreetPopWindow(activity, uid);
        friendsGreetPopWindow.setData(UserInfo.getInstance().getLoginUserInfo().getName(), UserInfo.getInstance().getLoginUserInfo().getAvatar(),
                userInfo.name, userInfo.avatar);
        friendsGreetPopWindow.setOnChatClickedListener(new FriendsGreetPopWindow.OnChatClickedListener() {
            @Override
            public void onChatClicked() {
                ChatHelperV4.getInstance().toChattingPage(activity, StringUtils.StringToLong(userInfo.uid, 0L),
                        userInfo.name, userInfo.avatar, userInfo.vbadge, userInfo.distance, TAG, 0, fromCode, vipConfig.vip_grade, vipConfig.is_hide_vip_look, userType);
            }
        });
        friendsGreetPopWindow.show();
    }

    /**
     * 点击更多按钮
     */
    public void showMoreMenu(Activity activity, IRequestHost host) {
        SharedItemFilter sharedItemFilter = new SharedItemFilter();
        if (albumsUserInfo != null) {
            // For example, privacy_status 2 gives isLocked true and isShowLocked true, 1 gives
            // isLocked false, and 0 hides the lock item.
            sharedItemFilter.isLocked = !(albumsUserInfo.privacy_status == 1);
            sharedItemFilter.isShowLocked = !(albumsUserInfo.privacy_status == 0);
        }
        if (relationshipUserInfo != null && relationshipUserInfo.in_blacklist != null) {
            sharedItemFilter.isBlacked = relationshipUserInfo.in_blacklist.equals("1");
        }
        if (relationshipUserInfo != null && relationshipUserInfo.relationship != null) {
            // Counts as followed when relationship is "1" or "3", the same value that
            // addAttentionDone uses to trigger the greet popup.
            sharedItemFilter.isFocused = relationshipUserInfo.relationship.equals("1") ||
                    relationshipUserInfo.relationship.equals("3");
        }
        sharedItemFilter.isSelf = isSelf;
        sharedItemFilter.isCardCreated = true;
        // Official accounts get blackForbid, so the block item is disabled for them.
        if (ResourceUtils.hasOfficialIds(uid)) {
            sharedItemFilter.blackForbid = true;
        }
        // The menu passes back the row index and item type, which onSharedItemClicked handles with
        // the same activity and host.
        PersonalShareControllerDialog.show(activity, sharedItemFilter, (index, itemType) -> {
            onSharedItemClicked(activity, host, index, itemType);
        });

        if (!StringUtils.isEmpty(uid)) {
            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PERSONAL_PROFILE_MORE_BTN_CLICK, uid);
        }
    }

    /**
     * 用户展示卡
     */
    public final void showPersonalCard(IRequestHost requestHost) {
        Activity activity = getHostActivity();
        if (basicUserInfo == null || albumsUserInfo == null || vipConfig == null || activity == null) {
            return;
        }

        PersonalCardDialog dialog = new PersonalCardDialog(activity, requestHost,
                basicUserInfo, albumsUserInfo, vipConfig);
        dialog.showDialog();
        NearbyPreferencesUtils.hideCardCreateRemindDot();

        if (basicUserInfo != null) {
            ProtoProfileUtils.pushClickMessage(
                    PersonalProfileProtos.Event.PERSONAL_PROFILE_CARD_ICON_CLICK,
                    basicUserInfo.uid);
        }
    }

    private void onSharedItemClicked(Activity context, IRequestHost requestHost, int index, PersonalShareControllerDialog.SharedItemType itemType) {
        // Does nothing until basic info has loaded. Index 0 is the share row, and any other index
        // is the action row.
        if (basicUserInfo == null) {
            return;
        }
        if (index == 0) {
            // A blacklisted target cannot be shared.
            if (isBlackTarget()) {
                return;
            }
            // The in-app share sends a map of profile fields. The share analytics record is sent
            // only when the uid parses as a long, while the share itself goes ahead either way.
            if (itemType == PersonalShareControllerDialog.SharedItemType.Item_Blued) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("uid", basicUserInfo.uid);
                map.put("avatar", basicUserInfo.avatar);
                map.put("name", basicUserInfo.name);
                map.put("age", basicUserInfo.age);
                map.put("height", basicUserInfo.height);
                map.put("weight", basicUserInfo.weight);
                map.put("description", basicUserInfo.description);
                if (!TextUtils.isEmpty(basicUserInfo.uid)) {
                    try {
                        ShareFilterEntity entity = new ShareFilterEntity();
                        entity.target_uid = Long.parseLong(basicUserInfo.uid);
                        entity.type = ShareProtos.Type.PERSONAL_PROFILE;
                        entity.channel = ShareProtos.Channel.FORWARD;
                        ProtoShareUtils.sendShare(entity);
                    } catch (NumberFormatException e) {
                        // ignore
                    }
                }
                shareUtil.shareToBluedProfile(map);
                ProtoProfileUtils
                        .pushSharedMessageWithChannel(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHARE_CLICK,
                                PersonalProfileProtos.ShareChannel.BLUED, uid);
            } else {
                ShareFilterEntity shareEntity = new ShareFilterEntity();
                shareEntity.appName = appName;
                shareEntity.netImgUrl = ImageUtils.getSharedUrl(basicUserInfo.avatar);
                // The link is H5Url.get(12, ...) applied to the hashids-encoded uid. Title and
                // summary get the same text: the first string, then the name, then the second
                // string.
                shareEntity.targetUrl = H5Url.get(12, EncryptTool.hashidsEncode(basicUserInfo.uid));
                shareEntity.summary = shareEntity.title = context.getResources().getString(R.string.share_title_profile1) + basicUserInfo.name
                        + context.getResources().getString(R.string.share_title_profile2);
                shareEntity.isVideo = false;
                try {
                    shareEntity.target_uid = Long.parseLong(basicUserInfo.uid);
                    shareEntity.type = ShareProtos.Type.PERSONAL_PROFILE;
                } catch (NumberFormatException e) {
                    // ignore
                }
                // An empty avatar URL, or one not starting with "http" (which also covers
                // "https"), is replaced with the default logo URL.
                if (TextUtils.isEmpty(shareEntity.netImgUrl) || !shareEntity.netImgUrl.startsWith("http")) {
                    shareEntity.netImgUrl = BaseShareUtils.LOGO_DEFAULT_URL;
                }
                // The local file path is assigned only when the loader calls back, while the
                // channel switch below runs right away.
                ImageUtils.getNetImageBitmapFile(null, shareEntity.netImgUrl, new ImageUtils.OnLoadLocalImageFileListener() {
                    @Override
                    public void onFinish(String path) {
                        if (!TextUtils.isEmpty(path)) {
                            shareEntity.imageUrl = path;
                        }
                    }
                });
                // Each channel calls its own share method and logs the matching channel. WeChat
                // and Twitter set pType 8 and 64 first, and Facebook and Twitter get a new loading
                // dialog instead of the shared one.
                switch (itemType) {
                    case Item_Zalo:
                        shareUtil.shareToZalo(shareEntity);
                        ProtoProfileUtils
                                .pushSharedMessageWithChannel(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHARE_CLICK,
                                        PersonalProfileProtos.ShareChannel.ZALO, uid);
                        break;
                    case Item_Kakao:
                        shareUtil.shareToKaKaoTalk(shareEntity);
                        ProtoProfileUtils
                                .pushSharedMessageWithChannel(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHARE_CLICK,
                                        PersonalProfileProtos.ShareChannel.KAKAO, uid);
                        break;
                    case Item_Messenger:
                        shareUtil.shareToMessager(shareEntity);
                        ProtoProfileUtils
                                .pushSharedMessageWithChannel(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHARE_CLICK,
                                        PersonalProfileProtos.ShareChannel.MESSENGER, uid);
                        break;
                    case Item_Facebook:
                        shareUtil.shareToFaceBook(shareEntity, DialogUtils.getLoadingDialog(context));
                        ProtoProfileUtils
                                .pushSharedMessageWithChannel(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHARE_CLICK,
                                        PersonalProfileProtos.ShareChannel.FACEBOOK, uid);
                        break;
                    case Item_WhatsApp:
                        shareUtil.shareToWhatsApp(shareEntity);
                        ProtoProfileUtils
                                .pushSharedMessageWithChannel(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHARE_CLICK,
                                        PersonalProfileProtos.ShareChannel.WHATSAPP, uid);
                        break;
                    case Item_Line:
                        shareUtil.shareToLine(shareEntity);
                        ProtoProfileUtils
                                .pushSharedMessageWithChannel(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHARE_CLICK,
                                        PersonalProfileProtos.ShareChannel.LINE, uid);
                        break;
                    case Item_WeChat:
                        shareEntity.pType = 8;
                        shareUtil.shareToWeChat(shareEntity);
                        ProtoProfileUtils
                                .pushSharedMessageWithChannel(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHARE_CLICK,
                                        PersonalProfileProtos.ShareChannel.WECHAT, uid);
                        break;
                    case Item_Twitter:
                        shareEntity.pType = 64;
                        shareUtil.shareToTwitter(shareEntity, DialogUtils.getLoadingDialog(context));
                        ProtoProfileUtils
                                .pushSharedMessageWithChannel(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHARE_CLICK,
                                        PersonalProfileProtos.ShareChannel.TWITTER, uid);
                        break;
                }
            }

        } else {
            // The action-row items reuse this presenter's own handlers. Block logs before it
            // starts its request, and unfollow logs no share event here.
            switch (itemType) {
                case Item_Card:
                    showPersonalCard(requestHost);
                    ProtoProfileUtils
                            .pushSharedMessageWithChannel(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHARE_CLICK,
                                    PersonalProfileProtos.ShareChannel.PERSONAL_CARD, uid);
                    break;
                case Item_Block:
                    ProtoProfileUtils
                            .pushSharedMessageWithChannel(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHARE_CLICK,
                                    PersonalProfileProtos.ShareChannel.BLOCK, uid);
                    addOrRemoveFromBlackList();
                    break;
                case Item_UnFollow:
                    addOrRemoveAttention();
                    break;
                case Item_Report:
                    reportUser();
                    ProtoProfileUtils
                            .pushSharedMessageWithChannel(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHARE_CLICK,
                                    PersonalProfileProtos.ShareChannel.REPORT, uid);
                    break;
                case Item_Copy:
                    // Copies the link text, a space, and the same profile URL used for external
                    // shares. The copy analytics record is sent only if the uid parses.
                    AppUtils.copyContent(context,
                            context.getString(R.string.share_url_for_user) + " " + H5Url.get(12,
                                    EncryptTool.hashidsEncode(basicUserInfo.uid)));
                    ToastManager.showSuccessToast(context.getResources().getString(R.string.copy));
                    try {
                        ShareFilterEntity entity = new ShareFilterEntity();
                        entity.channel = ShareProtos.Channel.COPY;
                        entity.type = ShareProtos.Type.PERSONAL_PROFILE;
                        entity.target_uid = Long.parseLong(basicUserInfo.uid);
                        entity.type = ShareProtos.Type.PERSONAL_PROFILE;
                        ProtoShareUtils.sendShare(entity);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    ProtoProfileUtils
                            .pushSharedMessageWithChannel(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHARE_CLICK,
                                    PersonalProfileProtos.ShareChannel.COPY_LINK, uid);
                    break;
                case Item_QRCode:
                    // The QR dialog gets the shared loadingDialog and the presenter's request
                    // host, with the user's settled city.
                    GroupUtils.getInstance().showQrDialog(context, 1, basicUserInfo.uid, basicUserInfo.avatar,
                            basicUserInfo.name, basicUserInfo.city_settled, loadingDialog, getRequestHost());
                    ProtoProfileUtils
                            .pushSharedMessageWithChannel(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHARE_CLICK,
                                    PersonalProfileProtos.ShareChannel.QR_CODE, uid);
                    break;
                case Item_PrivatePhoto:
                    grantOrRevokeOrApplyPrivatePhotoRight();
                    BuriedPointTool.getInstance().userTrack("profile_lock");
                    ProtoProfileUtils
                            .pushSharedMessageWithChannel(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHARE_CLICK,
                                    PersonalProfileProtos.ShareChannel.UNLOCK_PRIVATE_PHOTO, uid);
                    break;
                case Item_Remark:
                    addComment();
                    ProtoProfileUtils
                            .pushSharedMessageWithChannel(PersonalProfileProtos.Event.PERSONAL_PROFILE_SHARE_CLICK,
                                    PersonalProfileProtos.ShareChannel.SET_REMARK, uid);
                    break;
            }
        }
    }

    @Override
    public void onFetchMoreData(IFetchDataListener listener) {

    }

    public void translateText(String src) {
        // An empty source sends nothing, which leaves whatever state toggleTranslation set.
        if (StringUtils.isEmpty(src)) {
            return;
        }

        String dst = "";
        try {
            // A "%" not followed by two hex digits becomes "%25", and "+" becomes "%2B", so
            // URLDecoder neither throws nor turns plus signs into spaces. For example, "50%
            // off+more" turns into "50%25 off%2Bmore" and decodes back to "50% off+more". If
            // decoding still throws, dst stays empty.
            src = src.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            src = src.replace("+", "%2B");
            dst = URLDecoder.decode(src, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonHttpUtils.msgTranslateText(new BluedUIHttpResponse<BluedEntityA<MsgContentTranslatedEntity>>(getRequestHost()) {
            private boolean hasError = false;

            @Override
            public boolean onUIFailure(int statusCode, String error) {
                hasError = true;
                return super.onUIFailure(statusCode, error);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // On failure the view closes the translation, the state becomes -1 and the
                // translated flag is cleared; the error toast appears only while the host is
                // alive.
                if (hasError) {
                    setDataToUI(DataType.DATA_TRANSLATION_CLOSE.getType());
                    translationState = -1;
                    isTranslated = false;
                    Activity activity = getHostActivity();
                    if (activity != null) {
                        ToastManager.showToast(activity.getResources().getString(R.string.biao_msg_content_translate_error));
                    }
                }
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                // Reset here, because the flag lives in this callback object and must start false
                // for each request.
                hasError = false;
            }

            @Override
            public void onUIUpdate(BluedEntityA<MsgContentTranslatedEntity> entityA) {
                // Only the first result's dst is used. An empty dst leaves translatedText and the
                // state unchanged, while a non-empty one is stored, pushed to the view and marked
                // done.
                MsgContentTranslatedEntity entity = entityA.getSingleData();
                if (entity != null) {
                    List<MsgContentTranslatedEntity.TranslateResult> mTransResultList = entity.trans_result;
                    if (mTransResultList != null && mTransResultList.size() > 0) {
                        String translated = entity.trans_result.get(0).dst;
                        if (!StringUtils.isEmpty(translated)) {
                            translatedText = translated;
                            setDataToUI(DataType.DATA_TRANSLATION_SUCCESS.getType(), translatedText);
                            translationState = 1;
                            isTranslated = true;
                        }
                    }
                }
            }
        }, dst, getRequestHost());
    }
}
