/*
 * Static helpers for the live-streaming screens: they format level, tip and time strings, pick
 * stream sizes and bitrates, filter viewers by fan-club status, and edit TRTC mix-user lists. The
 * start-live path begins in getLiveState or getLiveStateOnRouter. Each requests the server's live
 * state, saves a few flags to LivePreferencesUtils, then passes the result to startLive, which
 * branches on audit status, avatar and type to show a dialog or open a start screen. The class has
 * no fields of its own. Each method reads current state from static managers such as
 * LiveRoomInfoManager, VipConfigManager and FlexDebugSevConfig at the moment it is called.
 */
package com.bramevo.international.ui.live.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.chat.data.ProfileData;
import com.bramevo.android.config.FlexDebugSevConfig;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.i1v1.fragment.ChannelFragment;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.app.BluedApplication;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.activity.RecordingOnlineActivity;
import com.bramevo.international.ui.live.dialogfragment.private_club.StartLiveDialog;
import com.bramevo.international.ui.live.fragment.LiveApplyFragment;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.fragment.StartOnliveFragment;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager;
import com.bramevo.international.ui.live.model.BluedLiveState;
import com.bramevo.international.ui.live.model.LiveHeaderPendantModel;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.mine.fragment.PersonalVerifyFragment;
import com.bramevo.international.ui.mine.fragment.ShowVerifyFragment;
import com.bramevo.international.ui.mine.modify_user_info.fragment.ModifyUserInfoFragment;
import com.bramevo.international.ui.nearby.manager.FlashChatManager;
import com.bramevo.international.ui.profile.model.VerifyStatus;
import com.bramevo.international.ui.profile.util.UserLiveUtil;
import com.bramevo.international.ui.vip.util.VipConfigManager;
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

public class LiveUtils {

    /**
     * 返回等级文本
     */
    public static String getLiveLevel(int level) {
        // Pads single-digit levels to two digits: 5 gives "LV 05" and 12 gives "LV 12".
        if (level < 10) {
            return "LV 0" + level;
        } else {
            return "LV " + level;
        }
    }

    /**
     * 根据等级返回粉丝团提示
     */
    public static String getFansTips(int level) {
        String fans;
        // Each branch checks the upper bracket first, so a level falls into exactly one bracket.
        // For example, 30 gives "80", 11 gives "30", and anything below 11, including zero and
        // negatives, gives "20". The chosen count is inserted into the localized fan-club format
        // string.
        if (level >= 36) {
            fans = "100";
        } else if (level >= 26 && level < 36) {
            fans = "80";
        } else if (level >= 21 && level < 26) {
            fans = "60";
        } else if (level >= 16 && level < 21) {
            fans = "45";
        } else if (level >= 11 && level < 16) {
            fans = "30";
        } else {
            fans = "20";
        }
        return String.format(AppInfo.getAppContext().getString(R.string.bd_live_wealthlevel_FanClub1), fans);
    }

    /**
     * 根据等级返回免费飘屏提示
     */
    public static String getFreeFlyingTips(int level) {
        String freeFlying = "";
        // The five ranges cover every int value, so the empty default is always replaced. For
        // example, 15 gives "10", 22 gives "30", 25 gives "40" and 26 gives "50".
        if (level <= 15) {
            freeFlying = "10";
        } else if (level > 15 && level <= 19) {
            freeFlying = "20";
        } else if (level > 19 && level <= 23) {
            freeFlying = "30";
        } else if (level > 23 && level <= 25) {
            freeFlying = "40";
        } else if (level > 25) {
            freeFlying = "50";
        }
        return String.format(AppInfo.getAppContext().getString(R.string.bd_live_wealthlevel_FreeBullet1), freeFlying);
    }

    /**
     * Treats index as zero-based and returns the one-based number padded to two digits: 0 gives
     * "01", 8 gives "09" and 9 gives "10".
     */
    public static String getLevelStr(int index) {
        if (index < 9)
            return "0" + (index + 1);
        else
            return "" + (index + 1);
    }

    public static Bitmap mergeBitmap(Bitmap first, Bitmap second) {
        // A null or recycled bitmap on either side returns null instead of drawing, so callers
        // must handle a null result.
        if (first == null || first.isRecycled() || second == null || second.isRecycled()) {
            return null;
        }
        Bitmap newBitmap;
        // Copies first as a mutable ARGB_8888 bitmap because a Canvas needs a mutable target. The
        // caller's first bitmap is left untouched.
        newBitmap = first.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(newBitmap);
        Rect rect = new Rect(0, 0, first.getWidth(), first.getHeight());
        Rect rect2 = new Rect(0, 0, second.getWidth(), second.getHeight());
        // Draws all of second stretched over the full bounds of first. For example, a 50x50 second
        // over a 100x100 first is scaled by two in each direction.
        canvas.drawBitmap(second, rect2, rect, null);
        return newBitmap;
    }

    /**
     * 设置渐变
     */
    public static void getBgWithLevel(ShapeTextView btn, int level) {
        // Changes the button's existing ShapeModel in place, so fields other than the three
        // gradient colors are kept. It then sets the model back so the view applies the new
        // colors.
        ShapeModel model = btn.getShapeModel();
        Context context = AppInfo.getAppContext();
        int startColor = UserLiveUtil.getHostLevelStartColor(context, level);
        int endColor = UserLiveUtil.getHostLevelEndColor(context, level);
        int centerColor = UserLiveUtil.getHostLevelCenterColor(context, level);
        model.startColor = startColor;
        model.centerColor = centerColor;
        model.endColor = endColor;
        btn.setShapeModel(model);
    }

    /**
     * Builds a full-screen dialog from a layout: the content fills the window, the window is
     * pinned to the bottom with no open or close animation and a transparent background, and the
     * status bar is made transparent so the layout can extend under it.
     */
    public static Dialog getFragmentDialog(Context context, @LayoutRes int layoutId) {
        Dialog dialog = new Dialog(context, R.style.transparentFrameWindowStyleLive);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(0);
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.color.transparent);
        setStatusBarTransparent(window);
        return dialog;
    }

    /**
     * Logs the open-live click, requests the live state, and on success hands it to startLive with
     * isDialogShow true. The loading dialog is closed in onUIFinish.
     */
    public static void getLiveState(Context context, IRequestHost iRequestHost, Dialog loadingDialog) {
        ProtoLiveUtils.pushMessage(LiveProtos.Event.LIVE_OPEN_BTN_CLICK);
        LiveHttpUtils.getLiveState(new BluedUIHttpResponse<BluedEntityA<BluedLiveState>>(iRequestHost) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
                DialogUtils.closeDialog(loadingDialog);
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedLiveState> result) {
                // Acts only when data came back and the loading dialog is absent or still showing.
                // If the user dismissed the loading dialog while the request was running, the
                // result is ignored and nothing opens.
                if (result.getSingleData() != null && (loadingDialog == null || loadingDialog.isShowing())) {
                    LivePreferencesUtils.setLivePrivateClub(result.getSingleData().is_private_club);
                    LivePreferencesUtils.setLivePushStreamOptimized(result.getSingleData().is_push_stream_optimized);
                    // The push-stream flag is applied to the TRTC room manager only if that
                    // manager is already initialised. Otherwise only the preference is stored.
                    if (TRTCLiveRoomManager.isInit()) {
                        TRTCLiveRoomManager.getInstance().applyPushStreamOptimized(result.getSingleData().is_push_stream_optimized);
                    }
                    // startLive casts its context to FragmentActivity and Activity, so a
                    // non-FragmentActivity context is replaced by the application's current
                    // activity. If neither is a FragmentActivity, nothing is started.
                    if (context instanceof FragmentActivity) {
                        startLive(context, result.getSingleData(), true);
                    } else if (BluedApplication.getCurrentActivity() != null) {
                        Activity activity = BluedApplication.getCurrentActivity();
                        if (activity instanceof FragmentActivity) {
                            startLive(activity, result.getSingleData(), true);
                        }
                    }
                }
            }
        }, iRequestHost);
    }

    /**
     * Same as getLiveState, but it skips the push-stream optimize flag and passes false, so
     * private-club users go straight to StartOnliveFragment instead of StartLiveDialog.
     */
    public static void getLiveStateOnRouter(Context context, IRequestHost iRequestHost, Dialog loadingDialog) {
        ProtoLiveUtils.pushMessage(LiveProtos.Event.LIVE_OPEN_BTN_CLICK);
        LiveHttpUtils.getLiveState(new BluedUIHttpResponse<BluedEntityA<BluedLiveState>>(iRequestHost) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
                DialogUtils.closeDialog(loadingDialog);
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedLiveState> result) {
                if (result.getSingleData() != null && (loadingDialog == null || loadingDialog.isShowing())) {
                    LivePreferencesUtils.setLivePrivateClub(result.getSingleData().is_private_club);
                    if (context instanceof FragmentActivity) {
                        startLive(context, result.getSingleData(), false);
                    } else if (BluedApplication.getCurrentActivity() != null) {
                        Activity activity = BluedApplication.getCurrentActivity();
                        if (activity instanceof FragmentActivity) {
                            startLive(activity, result.getSingleData(), false);
                        }
                    }
                }
            }
        }, iRequestHost);
    }

    /**
     * Routes the user by result.has_audited. While under review, an info dialog is shown. When
     * approved, the status, avatar and type checks choose a dialog, the apply screen or the start
     * screen. When review failed, a dialog leads to the verify screens. The context must be a
     * FragmentActivity for the approved branch that opens screens, and an Activity for the failure
     * branch.
     */
    public static void startLive(Context context, BluedLiveState result, boolean isDialogShow) {
        // Stored before the switch, so the multiplayer flag is saved for every audit state,
        // including values the switch does not handle.
        LivePreferencesUtils.setLiveMultiplePK(result.multiplayer_battle_access);

        // Values other than the three ANCHOR_STATE constants match no case, and nothing is shown.
        switch (result.has_audited) {
            case ANCHOR_STATE.STATE.AUTHING://审核中
                CommonAlertDialog.showDialogWithOne(context, null,
                        null, context.getResources().getString(R.string.Live_applyHost_phoneIsAuthing)
                        , context.getResources().getString(R.string.dialog_positive), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {

                            }
                        }, null, true);
                break;
            case ANCHOR_STATE.STATE.AUHTED://审核通过
                // The blocking dialog appears only when both public_status and private_status are
                // non-zero and voice is either not allowed or voice_status is non-zero. For
                // example, public 1, private 1, voice_allow 1, voice_status 0 skips the dialog and
                // continues to the avatar check.
                if((result.public_status != 0&&result.private_status !=0)
                        && (result.voice_allow != 1||result.voice_status != 0)){
                    CommonAlertDialog.showDialogWithTwo(context, context.getString(R.string.public_private_not_avaliable_title)
                            ,  context.getString(R.string.public_private_not_avaliable_msg)
                            , context.getString(R.string.public_private_not_avaliable_left_btn)
                            , context.getString(R.string.public_private_not_avaliable_right_btn),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    // The right button opens customer service. The left button
                                    // only dismisses the dialog.
                                    AppUtils.customerServiceZhichi(context);
                                }
                            }, null, false);
                }else{
                    if (result.avatar == 1) {//是否有头像
                        switch (result.type) {
                            case 1://需要申请直播间
                                // Direct cast: this needs a FragmentActivity context, which both
                                // getLiveState paths ensure before calling.
                                openLiveApply((FragmentActivity) context,result.url);
                                break;
                            case 2://不能申请直播间
                                CommonAlertDialog.showDialogWithOne(context, null,
                                        context.getResources().getString(R.string.sorry)
                                        , result.message
                                        , context.getResources().getString(R.string.common_ok_ok)
                                        , null, null, true, false);
                                break;
                            default://可以直播
                                // Only private-club users can get StartLiveDialog, and only when
                                // isDialogShow is true. In every other case StartOnliveFragment
                                // opens with 0 as its third argument.
                                if (result.is_private_club == 1) { //是否存在私密群组
                                    if (isDialogShow)
                                        StartLiveDialog.showDialog( (FragmentActivity) context, result);
                                    else
                                        StartOnliveFragment.show(context, result, 0);
                                } else {
                                    StartOnliveFragment.show(context, result, 0);
                                }
                                break;
                        }
                    } else {//没头像
                        // A user with no avatar is held here. Only the positive button has a
                        // listener, and it opens ModifyUserInfoFragment.
                        CommonAlertDialog.showDialogWithTwo(context, context.getString(R.string.live_no_profile_photo_title), context.getString(R.string.live_apply_notice2),
                                context.getString(R.string.later), context.getString(R.string.upload_now),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ModifyUserInfoFragment.show(context, null, true);
                                    }
                                }, null, null, false);
                    }
                }

                break;
            case ANCHOR_STATE.STATE.AUTH_FAILURE://审核未通过
                CommonAlertDialog.showDialogWithTwo(context, null, context.getResources().getString(R.string.Live_applyHost_authInvalid),
                        context.getResources().getString(R.string.common_cancel), context.getResources().getString(R.string.Live_liveList_authenticate)
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The login user's VBadge is compared with the strings "4" and
                                // "7". Either match shows ShowVerifyFragment; any other value,
                                // including null, opens PersonalVerifyFragment.
                                if ("4".equals(UserInfo.getInstance().getLoginUserInfo().getVBadge()) ||
                                        "7".equals(UserInfo.getInstance().getLoginUserInfo().getVBadge())) {//已认证
                                    VerifyStatus[] sta = UserInfo.getInstance().getLoginUserInfo().getVerify();
                                    String utime = "";
                                    // A null or empty verify array leaves the time as an empty
                                    // string. Otherwise only the first entry's verified_time is
                                    // used.
                                    if (sta != null && sta.length > 0) {
                                        utime = sta[0].verified_time;
                                    }
                                    // Casts the context to Activity. Both verify screens need an
                                    // Activity here.
                                    ShowVerifyFragment.show((Activity) context,
                                            UserInfo.getInstance().getLoginUserInfo().getName(),
                                            UserInfo.getInstance().getLoginUserInfo().getAvatar(),
                                            utime,
                                            UserInfo.getInstance().getUserId());
                                } else {//未认证
                                    PersonalVerifyFragment.show((Activity) context);
                                }
                            }
                        }, null, null, true);
                break;
        }
    }

    public static void openLiveApply(FragmentActivity context, String link) {
        TerminalActivity.showFragment(context, LiveApplyFragment.class,null );
    }

    /**
     * SVIP is checked before VIP, so a user for whom both checks hold gets the higher ratio, 1.15
     * instead of 1.05.
     */
    public static float getAnchorVipRatio() {
        if (VipConfigManager.isSVIP()) {
            return 1.15f;
        } else if (VipConfigManager.isVIP()) {
            return 1.05f;
        }
        return 1f;
    }

    /**
     * Returns the same values as getAnchorVipRatio for the same VIP checks. The two methods can be
     * changed independently.
     */
    public static float getVipHostLevelRatio() {
        if (VipConfigManager.isSVIP()) {
            return 1.15f;
        } else if (VipConfigManager.isVIP()) {
            return 1.05f;
        }
        return 1f;
    }

    /**
     * Uses larger multipliers than the two methods above: SVIP gives 1.3, VIP gives 1.15, and
     * anyone else gives 1.
     */
    public static float getVipRatio() {
        if (VipConfigManager.isSVIP()) {
            return 1.3f;
        } else if (VipConfigManager.isVIP()) {
            return 1.15f;
        }
        return 1f;
    }

    public static boolean isOpenVip() {
        // The exact float comparison is reliable because getVipRatio returns the literal 1f for
        // non-VIP users. The result is true whenever either VIP check holds.
        if (getVipRatio() == 1f) {
            return false;
        }
        return true;
    }

    /**
     * The argument is compared against the thresholds 60, 3600 and 86400 and divided by them. Each
     * bucket truncates: 7200 gives "2" in the hours format, and 3599 gives "59" in the minutes
     * format. Values below 60, including negatives, return the fixed short-time string.
     */
    public static String getGiftLeftTime(long minutes) {
        String leftTime = "";
        String leftTimeVal = "";
        if (minutes < 60) {
            leftTime = ResourceUtils.getString(R.string.bd_live_gift_expire_limit_seconds);
        } else if (minutes >= 60 && minutes < 3600) {
            minutes = minutes / 60;
            leftTimeVal = "" + minutes;
            leftTime = String.format(ResourceUtils.getString(R.string.bd_live_gift_expire_limit_mins), leftTimeVal);
        } else if (minutes >= 3600 && minutes < 86400) {
            minutes = minutes / 3600;
            leftTimeVal = "" + minutes;
            leftTime = String.format(ResourceUtils.getString(R.string.bd_live_gift_expire_limit_hours), leftTimeVal);
        } else if (minutes >= 86400) {
            // The day count adds one after integer division: 86400 gives "2" and 100000 gives "2".
            // Once the count passes 999, meaning the quotient is at least 999, it is shown as
            // "999+".
            minutes = minutes / 86400 + 1;
            leftTimeVal = "" + minutes;
            if (minutes > 999) {
                leftTimeVal = "999+";
            }
            leftTime = String.format(ResourceUtils.getString(R.string.bd_live_gift_expire_limit_days), "" + leftTimeVal);
        }
        return leftTime;
    }

    public static String getVoiceGiftLeftTime(long minutes) {
        String leftTime = "";
        String leftTimeVal = "";
        // Unlike getGiftLeftTime, a negative value returns its own default string. From zero
        // upward the buckets, truncation and the "999+" cap match getGiftLeftTime.
        if (minutes < 0) {
            leftTime = ResourceUtils.getString(R.string.bd_voice_create_cover_limit_default);
        } else if (minutes >= 0 && minutes < 60) {
            leftTime = ResourceUtils.getString(R.string.bd_live_gift_expire_limit_seconds);
        } else if (minutes >= 60 && minutes < 3600) {
            minutes = minutes / 60;
            leftTimeVal = "" + minutes;
            leftTime = String.format(ResourceUtils.getString(R.string.bd_live_gift_expire_limit_mins), leftTimeVal);
        } else if (minutes >= 3600 && minutes < 86400) {
            minutes = minutes / 3600;
            leftTimeVal = "" + minutes;
            leftTime = String.format(ResourceUtils.getString(R.string.bd_live_gift_expire_limit_hours), leftTimeVal);
        } else if (minutes >= 86400) {
            minutes = minutes / 86400 + 1;
            leftTimeVal = "" + minutes;
            if (minutes > 999) {
                leftTimeVal = "999+";
            }
            leftTime = String.format(ResourceUtils.getString(R.string.bd_live_gift_expire_limit_days), "" + leftTimeVal);
        }
        return leftTime;
    }

    /*是否在直播房间*/
    public static boolean isPlayingVideo() {
        // Each check is tried in order and the first true one returns. Any exception thrown while
        // checking, such as from a manager accessor, is caught, printed and reported as false.
        try {
            return ChannelManager.getIsFloat()
                    || ChannelFragment.isInChannelRoom
                    || RecordingOnlineActivity.mIsLoaded
                    || PlayingOnliveFragment.mIsLoaded
                    || (LiveFloatManager.getInstance() != null && LiveFloatManager.getInstance().isLiveRoomInit())
                    || VoiceChatRoomManager.getInstance().isAudioRoomOn()
                    || FlashChatManager.isInFlashChat();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否为仅粉丝可看的直播
     */
    public static boolean isOnlyFansLive() {
        // Reads the static room data twice. A null room means the live is not treated as
        // fans-only.
        return LiveRoomInfoManager.getLiveRoomData() != null
                && LiveRoomInfoManager.getLiveRoomData().is_onlyfans_live == 1;
    }

    /**
     * 仅粉丝直播时，只有粉丝可以加入观众列表
     */
    public static boolean canAddToViewerList(ProfileData user){
        // When the live is not fans-only, every user can be added, including null. Otherwise only
        // a non-null user whose in_fan_club is 1 passes.
        if(!isOnlyFansLive()){
            return true;
        }
        if (user == null){
            return false;
        }
        if (!isFans(user)){
            return false;
        }else{
            return true;
        }
    }

    public static boolean isFans(ProfileData user){
        // Fan status is exactly in_fan_club == 1. Any other value, and a null user, counts as not
        // a fan.
        if (user == null){
            return false;
        }
        if (user.in_fan_club == 1){
            return true;
        }else{
            return false;
        }
    }

    public static LiveHeaderPendantModel changeToHeaderData(Object data){
        LiveHeaderPendantModel pendantModel = new LiveHeaderPendantModel();
        // A null input gets an empty model instead of going through the conversion, so callers
        // always receive a non-null model.
        if (data == null){
            return pendantModel;
        }
        return pendantModel.changeToHeaderData(data);
    }

    /**
     * 只保留粉丝
     */
    public static List<ProfileData> filterOnlineToFansList(List<ProfileData> res){
        // Always returns a new list, empty for null or empty input. Order is kept, and null
        // entries are dropped because isFans rejects them.
        List<ProfileData> fansList = new ArrayList<>();
        if (res == null || res.isEmpty()){
            return fansList;
        }
        for (ProfileData user: res) {
            if (isFans(user)){
                fansList.add(user);
            }
        }
        return fansList;
    }

    //设置头像挂件
    public static void setAvatarPendantView(IRequestHost iRequestHost, String pendant,
                                                    ImageView mIvAvatarPendant, ImageView mIvAvatarPendantBg) {
        // Both image views are null-checked separately, so either may be absent. The background
        // view only changes visibility and gets no image.
        if ( !TextUtils.isEmpty(pendant)) {
            if (mIvAvatarPendant != null) {
                mIvAvatarPendant.setVisibility(View.VISIBLE);
                ImageLoader.url(iRequestHost, pendant).into( mIvAvatarPendant);
            }
            if (mIvAvatarPendantBg != null) {
                mIvAvatarPendantBg.setVisibility(View.VISIBLE);
            }
        } else {
            // INVISIBLE instead of GONE keeps the pendant views' space in the layout, so the
            // avatar does not shift when a pendant disappears.
            if (mIvAvatarPendant != null) {
                mIvAvatarPendant.setVisibility(View.INVISIBLE);
            }
            if (mIvAvatarPendantBg != null) {
                mIvAvatarPendantBg.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 将window的状态栏转换为透明
     *
     * @param window 要设置的窗口
     */
    public static void setStatusBarTransparent(Window window) {
        if (window == null) {
            return;
        }
        // The translucent flag is cleared before the layout flags are set, and the window then
        // draws the system bar background, with the status bar color set to transparent. Changing
        // this order can change how the bar looks.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //布局延伸到状态栏
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTermsPoliciesLive(Context context, TextView textView) {
        // The link text array and the listener list each hold one entry, in matching order. Adding
        // a link means adding a listener at the same position.
        String[] links = {context.getString(R.string.live_apply_terms_policy_pr)};
        ArrayList<View.OnClickListener> listeners = new ArrayList<>();
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTermsForLive(context);
            }
        });
        LoginRegisterTools.setTextLinkMoreClick(context, textView, R.color.biao_lr_bottom_notice, true, links, listeners);
    }

    public static void toTermsForLive(Context context) {
        try {
            // Any exception while opening the terms page is caught and printed, so a click on the
            // link does not crash the screen.
            WebViewShowInfoFragment.show(context, H5Url.get(3),
                    context.getResources().getString(R.string.biao_v1_login_v1_term));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否连接了有线或蓝牙耳机
     */
    public static boolean checkIsWired(){
        // Scans only output devices. A wired headset, wired headphones, Bluetooth A2DP or
        // Bluetooth SCO output makes this return true. Speakers and other outputs are ignored, and
        // an empty device array gives false.
        AudioDeviceInfo[] devices = ((AudioManager) AppInfo.getAppContext().getSystemService(Context.AUDIO_SERVICE)).getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        for (AudioDeviceInfo device : devices){
            int type =device.getType();
            if (type==AudioDeviceInfo.TYPE_WIRED_HEADSET||type==AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    ||type==AudioDeviceInfo.TYPE_BLUETOOTH_A2DP||type==AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
                return true;
        }
        return  false;
    }

    public static String getRTLDenominator(String text){
        // Null or empty text becomes "", so the result is at least the separator itself.
        if(TextUtils.isEmpty(text)){
            text = "";
        }
        String end = "/";
        // Right-to-left layouts get a backslash instead of a slash. For example, "10" gives "/10"
        // left-to-right and "\10" right-to-left.
        if(UiUtils.isRtl()){
            end = "\\";
        }
        return end+text;
    }
    /**
     * Ratio levels 1 to 3 share the higher playing bitrate, 300. Any other level, including 0 and
     * negatives, gets 200.
     */
    public static int getPlayingBitrateConfig(){
        int ratioLevel =LiveRoomInfoManager.getInstance().getRatioLevel();
        switch (ratioLevel){
            case 1:
            case 2:
            case 3:
                return 300;
            default:
                return 200;
        }
    }
    /**
     * Uses the same ratio-level grouping as getPlayingBitrateConfig: levels 1 to 3 return 56, and
     * any other level returns 54.
     */
    public static int getPlayingStreamConfig(){
        int ratioLevel =LiveRoomInfoManager.getInstance().getRatioLevel();
        switch (ratioLevel){
            case 1:
            case 2:
            case 3:
                return 56;
            default:
                return 54;
        }
    }

    /**
     * Each of levels 1 to 3 has its own recording bitrate, rising with the level: 850, 1000, 1200.
     * Any other level returns 800.
     */
    public static int getRecordingBitrateConfig(){
        int ratioLevel =LiveRoomInfoManager.getInstance().getRatioLevel();
        switch (ratioLevel){
            case 1:
                return 850;
            case 2:
                return 1000;
            case 3:
                return 1200;
            default:
                return 800;
        }
    }
    /**
     * Levels 1 and 2 share 110, level 3 returns 112, and any other level returns 108. The grouping
     * differs from getRecordingBitrateConfig.
     */
    public static int getRecordingStreamConfig(){
        int ratioLevel =LiveRoomInfoManager.getInstance().getRatioLevel();
        switch (ratioLevel){
            case 1:
            case 2:
                return 110;
            case 3:
                return 112;
            default:
                return 108;
        }
    }

    public static int getLiveStreamConfig(){
        // Only android_live_low_resolution == 1 gives 108; every other value, including 0, gives
        // 110. It pairs with getLiveStreamWidth and getLiveStreamHeight, which use the same
        // switch.
        int v = FlexDebugSevConfig.getInstance().getConfigModel().android_live_low_resolution;
        if(v==1){
            return 108;
        }else if(v==2){
            return 110;
        }else if(v==3){
            return 110;
        }else{
            return 110;
        }
    }

    public static int getLiveStreamWidth(){
        // A flag of 1 selects 360 wide; every other value selects 544. With getLiveStreamHeight
        // this gives 360x640 or 544x960.
        int v = FlexDebugSevConfig.getInstance().getConfigModel().android_live_low_resolution;
        if(v==1){
            return 360;
        }else if(v==2){
            return 544;
        }else if(v==3){
            return 544;
        }else{
            return 544;
        }
    }
    public static int getLiveStreamHeight(){
        // Must stay in step with getLiveStreamWidth: a flag of 1 gives 640 and every other value
        // gives 960, keeping the 9:16 pairing.
        int v = FlexDebugSevConfig.getInstance().getConfigModel().android_live_low_resolution;
        if(v==1){
            return 640;
        }else if(v==2){
            return 960;
        }else if(v==3){
            return 960;
        }else{
            return 960;
        }
    }

    /**
     * Clamps progress into the range mincount to 100 minus mincount. With mincount 5, an input of
     * 2 gives 5, 97 gives 95, and 50 stays 50. The lower bound is checked first.
     */
    public static int getFixProgress(int progress, int mincount){
        if(progress<mincount){
            return mincount;
        }else if(100-progress<mincount){
            return 100-mincount;
        }
        return progress;
    }

    public static void trtcCopyClear(TRTCCloudDef.TRTCTranscodingConfig config) {
        try {
            // Replaces mixUsers with a new empty list instead of clearing the old one, so any
            // other holder of the old list keeps its contents.
            config.mixUsers = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void trtcCopyAdd(TRTCCloudDef.TRTCTranscodingConfig config, ArrayList<TRTCCloudDef.TRTCMixUser> users) {
        try {
            // Builds a new list from the current mixUsers plus the additions and assigns it. The
            // old list object is not modified. If mixUsers or users is null, the copy throws, the
            // exception is caught, and config keeps its previous list.
            ArrayList<TRTCCloudDef.TRTCMixUser> temps = new ArrayList<>(config.mixUsers);
            temps.addAll(users);
            config.mixUsers = temps;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trtcCopyAdd(TRTCCloudDef.TRTCTranscodingConfig config, TRTCCloudDef.TRTCMixUser user) {
        try {
            // Same copy-then-assign pattern for a single user. The user is appended at the end,
            // and duplicates are not checked, so adding the same user twice lists them twice.
            ArrayList<TRTCCloudDef.TRTCMixUser> temps = new ArrayList<>(config.mixUsers);
            temps.add(user);
            config.mixUsers = temps;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trtcCopyRemove(TRTCCloudDef.TRTCTranscodingConfig config, TRTCCloudDef.TRTCMixUser user) {
        try {
            ArrayList<TRTCCloudDef.TRTCMixUser> temps = new ArrayList<>(config.mixUsers);
            // ArrayList.remove(Object) drops only the first element equal to user by equals. If
            // there is no match, the new list equals the old one, and it is still assigned.
            temps.remove(user);
            config.mixUsers = temps;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three STATE constants are the values startLive matches against
     * BluedLiveState.has_audited: 0 under review, 1 approved, 2 failed.
     */
    public interface ANCHOR_STATE {

        /**
         * 认证状态
         */
        interface STATE {
            /**
             * 0 审核中
             */
            int AUTHING = 0;

            /**
             * 1 审核通过
             */
            int AUHTED = 1;

            /**
             * 2 审核失败
             */
            int AUTH_FAILURE = 2;
        }
    }
}
