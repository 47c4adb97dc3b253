/*
 * Turns routed requests, each naming a method plus plain string and number arguments, into in-app
 * navigation. A route may open a fragment or dialog, switch a tab of the home activity through
 * HomeArgumentHelper, start an activity, or post a LiveEventBus event for a page to pick up.
 * Encoded identifiers go through EncryptTool.hashidsDecode and then StringUtils.StringToLong with
 * a default of 0, so an id that cannot be parsed becomes 0. Several routes replace an application
 * context with the current activity, because fragment managers and these dialogs need a
 * FragmentActivity. A handful of routes return false: when a required id is empty, when no
 * FragmentActivity is at hand, or, for the QR scanner, when ChannelManager.getIsFloat() is true.
 * All others return true whether or not they acted.
 */
package com.bramevo.android.similarity_operation_provider;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ads.manager.data.biz.AdFamilyRewardDataManger;
import com.bramevo.android.module.flashvideo.utils.FlashChatPreferencesUtils;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.manager.ActivityManager;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.das.message.MessageProtos;
import com.bramevo.international.app.BluedApplication;
import com.bramevo.international.constant.H5ProtoFromPage;
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils;
import com.bramevo.international.log.protoTrack.ProtoMsgUtils;
import com.bramevo.international.ui.boost.fragment.BoostPaySelectFragment;
import com.bramevo.international.ui.boost.manager.BoostManager;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils;
import com.bramevo.international.ui.chat.MsgStrangerHiFragment;
import com.bramevo.international.ui.chat.fragment.MsgVideoCallSetFragment;
import com.bramevo.international.ui.face_erification.fragment.FaceVerificationDetailsFragment;
import com.bramevo.international.ui.family.fragment.FamilyInfoFragment;
import com.bramevo.international.ui.family.fragment.FamilyMemberManagerFragment;
import com.bramevo.international.ui.family.fragment.FamilySquareFragment;
import com.bramevo.international.ui.family.fragment.FamilyUserListFragment;
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment;
import com.bramevo.international.ui.family.model.FamilyModel;
import com.bramevo.international.ui.family.model.MyFamilyExtra;
import com.bramevo.international.ui.family.model.MyFamilyModel;
import com.bramevo.international.ui.feed.fragment.FeedDetailsFragment_v2;
import com.bramevo.international.ui.feed.fragment.TopicDetailsFragment;
import com.bramevo.international.ui.feed.fragment.TopicListFragment;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.group_v1.fragment.GroupCreateFragment;
import com.bramevo.international.ui.group_v1.fragment.GroupInfoFragment;
import com.bramevo.international.ui.group_v1.fragment.GroupJoinFragment;
import com.bramevo.international.ui.group_v1.util.GroupUtils;
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatProfileFragment;
import com.bramevo.international.ui.nearby.fragment.NearbyMyGroupFragment;
import com.bramevo.international.ui.home.HomeArgumentHelper;
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils;
import com.bramevo.international.ui.lion_tiger.LionOrTigerMainFragment;
import com.bramevo.international.ui.lion_tiger.data.LionTigerDataManager;
import com.bramevo.international.ui.live.dialogfragment.LivePreGetPrivateBuyDialog;
import com.bramevo.international.ui.live.dialogfragment.private_club.LivePreviewPlayingListDialog;
import com.bramevo.international.ui.live.dialogfragment.private_club.LiveReservationListDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.private_club.StartPrivateClubLiveDialog;
import com.bramevo.international.ui.live.fragment.CountriesAndRegionsFragment;
import com.bramevo.international.ui.live.fragment.LiveAnchorCollectionFragment;
import com.bramevo.international.ui.live.fragment.LiveFamilyAnchorListFragment;
import com.bramevo.international.ui.live.fragment.LiveGlobalRankFragment;
import com.bramevo.international.ui.live.fragment.LiveSpinachFragment;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.fragment.pk.LivePkMainFragment;
import com.bramevo.international.ui.live.fragment.private_club.LivePrivateClubAppointmentFragment;
import com.bramevo.international.ui.live.fragment.private_club.LivePrivateClubHomeFragment;
import com.bramevo.international.ui.live.fragment.task.LiveTaskMainFragment;
import com.bramevo.international.ui.live.level.fragment.LiveHostLevelFragment;
import com.bramevo.international.ui.live.level.fragment.LiveWealthLevelFragment;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.mine.fragment.MyPropBagFragment;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.ui.live.util.calendar.CalendarManager;
import com.bramevo.international.ui.live.util.calendar.CalendarModel;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.LoginV2Fragment;
import com.bramevo.international.ui.login_register.bindingaccount.LinkEmailFragment;
import com.bramevo.international.ui.mine.fragment.BlacklistFragment;
import com.bramevo.international.ui.mine.fragment.ChatBubbleSettingFragment;
import com.bramevo.international.ui.mine.fragment.FeedbackFragment;
import com.bramevo.international.ui.mine.fragment.FriendslistFragment;
import com.bramevo.international.ui.mine.fragment.IncrementEnterFragment;
import com.bramevo.international.ui.mine.fragment.LanguageSelectFragment;
import com.bramevo.international.ui.mine.fragment.LiveFansFragment;
import com.bramevo.international.ui.mine.fragment.MineGameCenterFragment;
import com.bramevo.international.ui.mine.fragment.ModifyPasswordFragment;
import com.bramevo.international.ui.mine.fragment.MyAccountFragment;
import com.bramevo.international.ui.mine.fragment.RemindSettingV1Fragment;
import com.bramevo.international.ui.mine.fragment.SwitchAccountFragment;
import com.bramevo.international.ui.mine.modify_user_info.fragment.ModifyUserInfoFragment;
import com.bramevo.international.ui.nearby.fragment.visit.VisitHeeMainFragment;
import com.bramevo.international.ui.nearby.manager.FlashChatManager;
import com.bramevo.international.ui.nearby.manager.UserFilterManager;
import com.bramevo.international.ui.pay.PayUtils;
import com.bramevo.international.ui.pay.fragment.AppPayFragment;
import com.bramevo.international.ui.pay.fragment.WalletFragment;
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.fragment.FansFragment;
import com.bramevo.international.ui.profile.fragment.FocusFragment;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.ui.profile.model.FamilyInfoModel;
import com.bramevo.international.ui.qr_scan.CaptureActivity;
import com.bramevo.international.ui.ranking.fragment.RankingFragment;
import com.bramevo.international.ui.rich.fragment.RichFragment;
import com.bramevo.international.ui.sign.fragment.binding.LinkMobileFragment;
import com.bramevo.international.ui.video.fragment.VideoFreelyCardPayBeansFragment;
import com.bramevo.international.ui.vip.fragment.SVipOffsetPayFragment;
import com.bramevo.international.ui.vip.fragment.VipPayBeanFragment;
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment;
import com.bramevo.international.ui.vip.fragment.VipPromotionFragment;
import com.bramevo.international.ui.vip.util.VipConfigManager;
import com.bramevo.international.ui.vip.util.VipPreferencesUtils;
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager;
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager;
import com.bramevo.international.ui.voice.guard.fragment.MyGuardListDialogFragment;
import com.bramevo.international.ui.voice.guard.fragment.RankGuardListDialog;
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo;
import com.bramevo.international.ui.voice.modle.VoiceOpenGiftModel;
import com.bramevo.international.ui.voice.utils.AudioHubUtils;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.H5UrlUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Has no fields; every route is a public static boolean method that takes a Context first, so
 * callers need no instance and nothing is shared between calls except the app-wide singletons the
 * routes read.
 */
@NotProguard
public class BluedURIRouterAdapter {

    /**
     * Opens the join page for the family and tags the source as an H5 page, without checking
     * membership; openFamilyInfo makes that check before falling back here.
     */
    public static boolean openFamilyJoin(Context context, long familyId) {
        JoinFamilyFragment.show(context, familyId, LiveProtos.Source.H5_PAGE);
        return true;
    }

    /**
     * Sets only family_id on a MyFamilyModel and only role on a MyFamilyExtra; all their other
     * fields keep their defaults when stored in the bundle under "model" and "extra".
     */
    public static boolean openFamilyManager(Context context, long family_id, int family_role) {
        Bundle bundle = new Bundle();
        FamilyModel familyModel = new MyFamilyModel();
        familyModel.family_id = family_id;
        bundle.putSerializable("model", familyModel);
        MyFamilyExtra familyExtra = new MyFamilyExtra();
        familyExtra.role = family_role;
        bundle.putSerializable("extra", familyExtra);
        FamilyMemberManagerFragment.show(context, bundle);
        return true;
    }

    public static boolean openFamilySquare(Context context) {
        FamilySquareFragment.show(context, LiveProtos.Source.H5_PAGE);
        return true;
    }

    /**
     * Unlike openFamilyManager, this passes the model and extra objects straight to the page and
     * also sets group_id, so the member list gets the family's group alongside its id and the
     * caller's role.
     */
    public static boolean openFamilyMember(Context context, long family_id, int family_role, long group_id) {
        MyFamilyModel familyModel = new MyFamilyModel();
        familyModel.family_id = family_id;
        familyModel.group_id = group_id;
        MyFamilyExtra familyExtra = new MyFamilyExtra();
        familyExtra.role = family_role;
        FamilyUserListFragment.show(context, familyModel, familyExtra);
        return true;
    }

    /**
     * Shows the info page only when the logged-in user's own family_info exists and has this id;
     * otherwise it falls through to openFamilyJoin. For example, a user in family 42 who asks for
     * 42 gets the info page, and the same user asking for 7 gets the join page.
     */
    public static boolean openFamilyInfo(Context context, long familyId) {
        FamilyInfoModel familyInfo = UserInfo.getInstance().getLoginUserInfo().family_info;
        if (familyInfo != null && familyId == familyInfo.getFamily_id()) {
            FamilyInfoFragment.show(context, familyId, LiveProtos.Source.H5_PAGE);
        } else {
            openFamilyJoin(context, familyId);
        }
        return true;
    }

    /**
     * Skips the membership check that openFamilyInfo makes and always goes to the info page.
     */
    public static boolean openFamilyInfoMy(Context context, long familyId) {
        FamilyInfoFragment.show(context, familyId, LiveProtos.Source.H5_PAGE);
        return true;
    }

    /**
     * Routes to the family rank-region web page with the FAMILY_DEFAULT origin and 0 as the id,
     * the same target that openFamilyHome uses.
     */
    public static boolean openFamilyList(Context context, int pageType, int openType) {
        H5UrlUtils.openFamilyRankRegion(context, H5ProtoFromPage.FAMILY_DEFAULT, 0L);
        return true;
    }

    public static boolean openFamilyHome(Context context, int pageType) {
        H5UrlUtils.openFamilyRankRegion(context, H5ProtoFromPage.FAMILY_DEFAULT, 0L);
        return true;
    }

    /**
     * The route receives tabIndex before fromType, but LiveFansFragment.show takes fromType first;
     * keep this order when editing either signature.
     */
    public static boolean openFanClub(Context context, int tabIndex, int fromType) {
        LiveFansFragment.show(context, fromType, tabIndex);
        return true;
    }

    /**
     * With the application context, swaps in the current activity if there is one, since the prop
     * bag needs a FragmentActivity's support fragment manager; without a FragmentActivity it
     * returns false. openType 1 goes to the task center, and any other value opens the prop bag
     * with openType and tabIndex passed on.
     */
    public static boolean openMyPropBag(Context context, int openType, int tabIndex) {
        if (context instanceof BluedApplication && BluedApplication.getCurrentActivity() != null) {
            context = BluedApplication.getCurrentActivity();
        }
        if (context instanceof FragmentActivity) {
            if (openType == 1) {
                //任务中心
                LiveTaskMainFragment.show(context);
            } else {

                MyPropBagFragment.show(((FragmentActivity) context).getSupportFragmentManager(), openType, tabIndex);
            }
            return true;
        }
        return false;
    }

    /**
     * Resolves the context the same way as openMyPropBag. openType 1 shows the ranked guard list
     * for room rid; any other value shows the guard list of uid. Both use the activity's support
     * fragment manager.
     */
    public static boolean openMyVoiceGuardList(Context context, String uid, int openType, String rid) {
        if (context instanceof BluedApplication && BluedApplication.getCurrentActivity() != null) {
            context = BluedApplication.getCurrentActivity();
        }
        if (context instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();

            if (openType == 1) {
                RankGuardListDialog.show(manager, rid);
            } else {
                MyGuardListDialogFragment.show(manager, uid);
            }

            return true;
        }
        return false;
    }

    /**
     * 跳转到主页 探索
     */
    public static boolean openHomeMeet(Context context) {
        // Passes no bundle, so the home activity is only switched to tab_meet, with no extra
        // operation.
        HomeArgumentHelper.openHomeActivityWithTab(context, "tab_meet", null);
        return true;
    }

    /**
     * 跳转到主页 直播
     */
    public static boolean openHomePageToLiveList(Context context, int position) {
        // Saves 0 as the live/voice tab position before opening the live tab, as every live-list
        // route in this class does. The bundle asks the home activity for the live-list operation,
        // with "web" as the source and the caller's sub-tab position.
        Bundle bundle = new Bundle();
        bundle.putString("arg_open_homeactivity_ope", "ope_livelist");
        bundle.putString("live_from", "web");
        bundle.putInt("tab_position", position);
        LivePreferencesUtils.saveLiveVoiceTabPosition(0);
        HomeArgumentHelper.openHomeActivityWithTab(context, "live", bundle);
        return true;
    }

    /**
     * Same bundle and saved position as openHomePageToLiveList, with the sub-tab fixed at 0.
     */
    public static boolean openHomePageToLiveRecommend(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("arg_open_homeactivity_ope", "ope_livelist");
        bundle.putString("live_from", "web");
        bundle.putInt("tab_position", 0);
        LivePreferencesUtils.saveLiveVoiceTabPosition(0);
        HomeArgumentHelper.openHomeActivityWithTab(context, "live", bundle);
        return true;
    }

    /**
     * Same as openHomePageToLiveList with the sub-tab fixed at 2.
     */
    public static boolean openLiveFollow(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("arg_open_homeactivity_ope", "ope_livelist");
        bundle.putString("live_from", "web");
        bundle.putInt("tab_position", 2);
        LivePreferencesUtils.saveLiveVoiceTabPosition(0);
        HomeArgumentHelper.openHomeActivityWithTab(context, "live", bundle);
        return true;
    }

    /**
     * 跳转到主页直播列表
     */
    public static boolean openHomePageToLiveGlobal(Context context) {
        // Same as openHomePageToLiveList with the sub-tab fixed at 1.
        Bundle bundle = new Bundle();
        bundle.putString("arg_open_homeactivity_ope", "ope_livelist");
        bundle.putString("live_from", "web");
        bundle.putInt("tab_position", 1);
        LivePreferencesUtils.saveLiveVoiceTabPosition(0);
        HomeArgumentHelper.openHomeActivityWithTab(context, "live", bundle);
        return true;
    }

    /**
     * 打开首页我的tab
     */
    public static boolean openHomeMe(Context context) {
        HomeArgumentHelper.openHomeActivityWithTab(context, "others", null);
        return true;
    }

    /**
     * 打开聊天界面 对象界面或者是群聊界面
     *
     * @param uid  为对方UserId
     * @param name 名字
     */
    public static boolean openHomepageMessage(Context context, int type, int chatType, String uid, String name, String from) {
        //打开消息界面
        Bundle bundle = new Bundle();
        // type 1 opens notifications and type 0 opens the message tab. Any other type fills
        // nothing, opens nothing and still returns true.
        if (type == 1) {
            /**
             * 打开通知页面
             */
            bundle.putString("arg_open_homeactivity_ope", "ope_feed_notifications");
            // Notifications go to tab_meet when the discover-only flag is set, otherwise to the
            // find tab.
            if (BluedConfigPreferencesUtils.isTabDiscoverOnly) {
                HomeArgumentHelper.openHomeActivityWithTab(context, "tab_meet", bundle);
            } else {
                HomeArgumentHelper.openHomeActivityWithTab(context, "find", bundle);
            }
        } else if (type == 0) {
            bundle.putString("arg_open_homeactivity_ope", "ope_msg_conversation");
            // A uid that fails to decode or parse yields 0. In that case, or when name is empty,
            // the message tab still opens, but without any session extras.
            long uidValue = StringUtils.StringToLong(EncryptTool.hashidsDecode(uid), 0);
            if (uidValue != 0 && !TextUtils.isEmpty(name)) {
                // chatType is narrowed to short, so a value outside the short range wraps before
                // it reaches the bundle.
                bundle.putShort("session_type", (short) chatType);
                bundle.putLong("session_id", uidValue);
                bundle.putString("name", name);
                bundle.putString("from", from);
                // Only chatType 3 records a group-join entrance event: a from of family_invite
                // marks the page FAMILY_INVITE, and anything else marks it OUTSIDE_APP_GROUP_MSG.
                // The event is pushed before the home activity is opened.
                if (3 == chatType) {
                    if ("family_invite".equals(from)) {
                        ProtoMsgUtils.pushEventGroup(MessageProtos.Event.GROUP_JOIN_ENTRANCE, uidValue + "", MessageProtos.Page.FAMILY_INVITE);
                    } else {
                        ProtoMsgUtils.pushEventGroup(MessageProtos.Event.GROUP_JOIN_ENTRANCE, uidValue + "", MessageProtos.Page.OUTSIDE_APP_GROUP_MSG);
                    }
                }
            }
            HomeArgumentHelper.openHomeActivityWithTab(context, "msg", bundle);
        }
        return true;
    }

    /**
     * 打开消息盒子
     */
    public static boolean openMsgBox(Context context) {
        TerminalActivity.showFragment(context, MsgStrangerHiFragment.class, null);
        return true;
    }

    /**
     * 打开我的页面 账号
     */
    public static boolean openMyAccount(Context context) {
        MyAccountFragment.show(context);
        return true;
    }

    /**
     * 打开账号安全页面
     */
    public static boolean openModifyPasswordFragment(Context context) {
        ModifyPasswordFragment.show(context);
        return true;
    }

    /**
     * 绑定邮箱
     */

    public static boolean openLinkEmail(Context context) {
        // Passes the fixed value 147 to the email-link page together with the context.
        LinkEmailFragment.show(context, 147);
        return true;
    }

    /**
     * 绑定手机号
     */
    public static boolean openLinkMobile(Context context) {
        LinkMobileFragment.show(context, null);
        return true;
    }

    /**
     * 切换账号 展示
     */
    public static boolean openSwitchAccount(Context context) {
        SwitchAccountFragment.show(context);
        return true;
    }

    /**
     * 打开帮助与常见问题
     */
    public static boolean openHelpFaq(Context context) {
        AppUtils.toHelpFAQ(context);
        return true;
    }

    /**
     * 语言设置
     */
    public static boolean openLangeageSetting(Context context) {
        LanguageSelectFragment.show(context);
        return true;
    }

    /**
     * 通知设置
     */
    public static boolean openNotificationSetting(Context context) {
        TerminalActivity.showFragment(context, RemindSettingV1Fragment.class, null);
        return true;
    }

    /**
     * 未登录时打开登录页
     */
    public static boolean openLoginMain(Context context, int routerPassword) {
        // An already logged-in user gets true and no page. Otherwise the login page opens with
        // RE_TYPE 0 and the caller's routerPassword under RE_ROUTER_PASSWORD.
        if (UserInfo.getInstance().isLogin()) {
            return true;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(LoginRegisterTools.RE_TYPE, 0);
        bundle.putInt(LoginRegisterTools.RE_ROUTER_PASSWORD, routerPassword);
        TerminalActivity.showFragment(context, LoginV2Fragment.class, bundle);
        return true;
    }


    /**
     * 我的关注列表
     */
    public static boolean openFollowingList(Context context) {
        // Reads the logged-in user's id when the route runs and hands it to the following list
        // under "uid".
        Bundle bundle = new Bundle();
        bundle.putString("uid", UserInfo.getInstance().getUserId());
        TerminalActivity.showFragment(context,FocusFragment.class,bundle);
        return true;
    }

    /**
     * 关注我的人列表
     */
    public static boolean openFollowedList(Context context) {
        FansFragment.show(context, UserInfo.getInstance().getUserId());
        return true;
    }

    /**
     * 小黑屋
     */
    public static boolean openMyBlacklist(Context context) {
        TerminalActivity.showFragment(context, BlacklistFragment.class, null);
        return true;
    }

    /**
     * 好友列表
     */
    public static boolean openMyFriendlist(Context context) {
        TerminalActivity.showFragment(context, FriendslistFragment.class, null);
        return true;
    }

    /**
     * 展示VIP
     */
    public static boolean openNativeVIPCenter(Context context, String from, int productType) {
        // A full VIP user is sent to VipConfigManager.show with the caller's from. Everyone else
        // gets the pay page with the fixed arguments 1, an empty string, true and 60, plus from.
        if (VipConfigManager.isFullVip()) {
            VipConfigManager.show(context, from);
        } else {
            VipPayMainFragment.show(context, 1, "", true, from, 60);
        }
        return true;
    }

    /**
     * VIP折扣
     */
    public static boolean openVipDiscountBuy(Context context, int payType) {
        // Acts only while the saved pay countdown still has time left and the user is neither VIP
        // nor SVIP; otherwise nothing opens and true is still returned. payType 23 tags the offset
        // pay page promo_notice, and every other value tags it h5.
        if (VipPreferencesUtils.getVipPayCountDownTimeLeft() > 0 && !VipConfigManager.isVIPOrSVIP()) {
            if (payType == 23) {
                SVipOffsetPayFragment.show(context, "promo_notice");
            } else {
                SVipOffsetPayFragment.show(context, "h5");
            }
        }
        return true;
    }

    /**
     * 打开修改资料页面
     */
    public static boolean openModifyProfile(Context context) {
        ModifyUserInfoFragment.show(context);
        return true;
    }

    /**
     * 打开个人主页并进入徽章设置
     */
    public static boolean openBadgeSetting(Context context) {
        // Opens the user's own profile first and posts profile_badge_setting 300 ms later, so the
        // event is delivered after the profile page has been requested rather than at the same
        // moment.
        ProfileFragment.showFromUid(context, UserInfo.getInstance().getUserId(), 60);
        LiveEventBus.get("profile_badge_setting").postDelay(true, 300);
        return true;
    }

    /**
     * 聊天气泡等级特权页
     */
    public static boolean openChatBubble(Context context) {
        ChatBubbleSettingFragment.show(context);
        return true;
    }


    /**
     * 发送私信
     *
     * @param context
     * @param uid     对方uid（hashids 编码）
     * @param title   标题
     * @param url     地址
     * @param desc    描述
     * @return
     */
    public static boolean sendMsgPrivate(Context context, String uid, String title, String url, int contentType, int width, int height, int duration, String desc) {
        // Sends nothing unless uid, desc and title are all non-empty; url may be empty. The uid is
        // decoded and parsed, falling back to 0, and the message goes out with the given content
        // type, size and duration.
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(desc) && !TextUtils.isEmpty(title)) {
            uid = EncryptTool.hashidsDecode(uid);
            long uidValue = StringUtils.StringToLong(uid, 0);

            ChatHelperV4.getInstance().sendMsgMethod(uidValue, (short) 2, (short) 1, desc, title, url, contentType, width, height, duration, "");
        }
        return true;

    }

    /**
     * 刷新VIP配置
     */
    public static boolean updateVIPStatus(Context context) {
        VipConfigManager.get().getVipConfig();
        return true;
    }

    /**
     * 1v1 视频通话
     * hastAnchorUid：要进行 hashids 的解密
     * item_name: utf8解码，url进行解码
     */
    public static boolean open1V1Call(Context context, int mode, String hastAnchorUid, String item_name, String encodeHeadIcon, String refer_value) {
        try {
            // A uid that decodes to empty returns true at once, before any of the other strings
            // are decoded.
            String anchorUid = EncryptTool.hashidsDecode(hastAnchorUid);
            if (TextUtils.isEmpty(anchorUid)) {
                return true;
            }
            // Only mode 2 starts a video call; any other mode does nothing after the uid check.
            if (mode == 2) {
                String headIcon = "";
                if (!TextUtils.isEmpty(encodeHeadIcon)) {
                    // URLDecoder turns '+' into a space and percent escapes into UTF-8 characters.
                    // A malformed escape throws IllegalArgumentException, which the catch below
                    // logs, so no call starts.
                    headIcon = URLDecoder.decode(encodeHeadIcon, "UTF-8");
                }
                String itemName = "";
                if (!TextUtils.isEmpty(item_name)) {
                    itemName = URLDecoder.decode(item_name, "UTF-8");
                }
                // Parses the decoded uid, with 0 on failure; refer_value and two zeros are passed
                // through unchanged.
                long uid = StringUtils.StringToLong(anchorUid, 0);
                MsgCommonUtils.start1V1Video(uid, itemName, headIcon, refer_value, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 每日答题完成回调
     */
    public static boolean dailyAnswerDone(Context context) {
        // Posts true at once on daily_answer_done_callback for any observer registered at that
        // moment.
        LiveEventBus.get("daily_answer_done_callback").post(true);
        return true;
    }


    /**
     * 打开浏览器
     *
     * @param context
     * @param url     URL
     * @param style   展示样式
     * @return
     */
    public static boolean openWebbrowse(Context context, String url, int style) {
        WebViewShowInfoFragment.show(context, url, style);
        return true;
    }

    public static boolean openLiveWebView(Context context, String url, int type) {
        // Uses the activity on top of ActivityManager instead of the passed context. If that
        // activity is not a FragmentActivity, nothing is shown, but true is returned.
        Activity currentActivity = ActivityManager.get().getCurrentActivity();
        if (currentActivity instanceof FragmentActivity) {
            AudioHubUtils.showH5Action((FragmentActivity) currentActivity, type, url);
        }
        return true;
    }

/********************Audio 对应match规则****************/

    /**
     * 礼物墙
     */
    public static boolean openGiftWall(Context context, String hashId, long houseOwnerId) {
        // Decodes the hashed user id to a long, 0 on failure, and pairs it with the room owner's
        // id. The model is posted on key_event_open_voice_gift with a 300 ms delay.
        long uid = StringUtils.StringToLong(EncryptTool.hashidsDecode(hashId), 0);
        VoiceOpenGiftModel model = new VoiceOpenGiftModel(houseOwnerId, uid);
        LiveEventBus.get("key_event_open_voice_gift").postDelay(model, 300);
        return true;
    }

    /**
     * 打开语音房
     * partyId：房间id，password：密码，voteId：投票id
     */
    public static boolean openAudioRoomIng(Context context, long partyId, String password, long voteId) {

        // A positive voteId opens the room with the vote info even when partyId is not positive;
        // otherwise the room opens only for a positive partyId, and with both at 0 or below
        // nothing happens. For example, voteId 0 with partyId 55 opens room 55 carrying a vote
        // info of 0.
        if (voteId > 0) {
            VoiceListExtraPartyInfo value = new VoiceListExtraPartyInfo(voteId);
            VoiceChatRoomManager.getInstance().showVoiceRoom(context, partyId, password, 1, "", 0L, null, 0L, "", value);
        } else if (partyId > 0) {
            VoiceListExtraPartyInfo value = new VoiceListExtraPartyInfo(voteId);
            VoiceChatRoomManager.getInstance().showVoiceRoom(context, partyId, password, 1, "", 0L, null, 0L, "", value);
        }
        return true;
    }

    /**
     * to首页语音房列表
     */
    public static boolean openAudioRoomList(Context context, String remarks) {
        // Does nothing unless the chat-room config flag equals 1. Only in that case is the
        // VOICE_LIST_SHOW event pushed, after the tab switch, with remarks as the guide type.
        if (BluedConfigPreferencesUtils.getChatRoomIsOpen() == 1) {
            if (BluedConfigPreferencesUtils.isTabDiscoverOnly) {
                // In discover-only mode this saves 1 as the live/voice tab position before opening
                // the live tab, whereas the live-list routes save 0. Outside that mode tab_meet is
                // opened instead.
                LivePreferencesUtils.saveLiveVoiceTabPosition(1);
                HomeArgumentHelper.openHomeActivityWithTab(context, "live", null);
            } else {
                HomeArgumentHelper.openHomeActivityWithTab(context, "tab_meet", null);
            }
            ProtoAudioRoomUtils.pushEventWithSourceAndGuideType(ChatRoomProtos.Event.VOICE_LIST_SHOW, ChatRoomProtos.Source.RECOMMEND, remarks);
        }
        return true;
    }

    /**
     * 语音房首充弹窗
     */
    public static boolean openVoiceFirstRechargeDialog(Context context, long countDown) {
        // The countdown is stored on the room's extra data before the check, so it is kept even
        // when no voice room fragment is active to show the dialog right now.
        VoiceChatRoomInfoManager.getInstance().getExtraRoomData().setFirstRechargeCountDown(countDown);
        if (VoiceChatRoomInfoManager.getInstance().getFragment() != null
                && VoiceChatRoomInfoManager.getInstance().getFragment().isViewActive()) {
            VoiceChatRoomInfoManager.getInstance().getFragment().showFirstRechargeDialog();
        }
        return true;
    }

    public static boolean openPremiumFeatures(Context context) {
        IncrementEnterFragment.show(context, false);
        return true;
    }

    /**
     * 添加日历提醒
     */
    public static boolean addCalendar(Context context, String title, String desc, long start_time, long duration, String location, String id, long advance_time) {
        try {
            // URLDecoder.decode throws on a null argument or a malformed escape. The catch logs
            // it, so no reminder is registered, yet true is returned.
            String currentTitle = URLDecoder.decode(title, "UTF-8");
            String currentDesc = URLDecoder.decode(desc, "UTF-8");
            String currentLoc = URLDecoder.decode(location, "UTF-8");

            String currentIdStr = EncryptTool.hashidsDecode(id);

            // The event text is the location, a newline, then the description. start_time and
            // duration arrive in seconds and are scaled to milliseconds, so a duration of 90
            // becomes 90000; advance_time is narrowed to int, and the decoded id is kept as a
            // string.
            CalendarModel calendarModel = new CalendarModel(currentIdStr, currentTitle, currentLoc + "\n" + currentDesc, currentLoc, start_time * 1000, duration * 1000
                    , (int) advance_time, null);

            CalendarManager.INSTANCE.registerCalender(context, calendarModel, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer integer) {
                    return null;
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static boolean delCalendar(Context context, String id) {
        try {
            // The decoded id is parsed to a long before deletion; a value that does not parse
            // becomes 0 and is passed to deleteCalendarUid as is.
            String currentIdStr = EncryptTool.hashidsDecode(id);
            long currentIdLong = StringUtils.StringToLong(currentIdStr, 0);
            CalendarManager.INSTANCE.deleteCalendarUid(context, currentIdLong);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static boolean openScanQr(Context context) {
        // When ChannelManager.getIsFloat() is true, shows the channeling warning toast and returns
        // false instead of starting the scanner.
        if (ChannelManager.getIsFloat()) {
            ToastManager.showToast(com.bramevo.international.R.string.channeling_warn);
            return false;
        }
        context.startActivity(new Intent(context, CaptureActivity.class));
        return true;
    }

    /**
     * 打开token充值中心
     */
    public static boolean openChargePage(Context context) {
        // Opens the wallet with 0 and no tab argument; openMyWallet uses the overload that also
        // takes a boxed tab type.
        WalletFragment.show(context, 0);
        return true;
    }

    /**
     * 打开钱包
     */
    public static boolean openMyWallet(Context context, int tabType) {
        WalletFragment.show(context, 0, Integer.valueOf(tabType));
        return true;
    }

    /**
     * 打开开播页面
     */
    public static boolean openStartLive(Context context, int fragmentActivity, int uid, String liveId,
                                        int roomType, int giftId) {
        // Delegates to LiveUtils.getLiveStateOnRouter with the context and two null arguments.
        LiveUtils.getLiveStateOnRouter(context, null, null);
        return true;
    }

    /**
     * vip社群相关 组群主页入口 vip 群
     */
    public static boolean openVipGroupMain(Context context) {
        NearbyMyGroupFragment.show(context);
        return true;
    }

    /**
     * vip社群相关 直接加群
     */
    public static boolean openGroupMain(Context context, String inviteCode, String from) {
        // An empty invite code returns false. A from of scan_code marks the page SCAN_CODE and any
        // other value URL_SHARE; the same page feeds both the tracking event and the profile, and
        // the event is pushed first.
        if (!TextUtils.isEmpty(inviteCode)) {
            MessageProtos.Page page;
            if ("scan_code".equals(from)) {
                page = MessageProtos.Page.SCAN_CODE;
            } else {
                page = MessageProtos.Page.URL_SHARE;
            }
            ProtoMsgUtils.pushEventGroup(MessageProtos.Event.GROUP_JOIN_ENTRANCE, inviteCode, page);
            VipGroupChatProfileFragment.show(context, inviteCode, page);
            return true;
        }
        return false;
    }

    /**
     * 打开排行榜页面
     */
    public static boolean openFixedRanking(Context context, String param, int type) {
        // Uses the top activity rather than the context, because RankingFragment.show takes a
        // FragmentActivity. When the top activity is not one, nothing opens and true is returned.
        Activity lastActivity = ActivityManager.get().getCurrentActivity();
        if (lastActivity instanceof FragmentActivity) {
            RankingFragment.show((FragmentActivity) lastActivity, type, null, param);
        }
        return true;
    }

    /**
     * 国家/地区直播页面 Country/Region Livestreaming Page
     */
    public static boolean openLiveCountry(Context context) {
        CountriesAndRegionsFragment.show(context);
        return true;
    }

    /**
     * 打开游戏页面
     */
    public static boolean openGameSpinach(Context context) {
        // Passes the portrait screen height from AppInfo to the game page.
        LiveSpinachFragment.show(context, AppInfo.screenHeightForPortrait);
        return true;
    }

    /**
     * Resolves the context as openMyPropBag does and returns false without a FragmentActivity. The
     * from value is stored on the LionTigerDataManager singleton before the fragment is shown, so
     * it is already set when the page starts. roomType 0 passes true; any other value passes
     * false.
     */
    public static boolean openLionOrTiger(Context context, String encodeFrom, int roomType) {
        if (context instanceof BluedApplication && BluedApplication.getCurrentActivity() != null) {
            context = BluedApplication.getCurrentActivity();
        }
        if (context instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();

            LionTigerDataManager.get().setFrom(encodeFrom);
            LionOrTigerMainFragment.show(fragmentManager, roomType == 0);
            return true;
        }
        return false;
    }

    public static boolean openFeedDetailPage(Context context, String feedId, int type) {
        // An empty id returns false. Otherwise a feed object carrying only feed_id goes to the
        // details page, along with the fixed value 0xD4.
        if (!TextUtils.isEmpty(feedId)) {
            BluedIngSelfFeed ingSelfFeed = new BluedIngSelfFeed();
            ingSelfFeed.feed_id = feedId;
            FeedDetailsFragment_v2.show(context, ingSelfFeed, 0xD4);
            return true;
        }
        return false;
    }

    public static boolean openFeedHome(Context context) {
        // In discover-only mode this just opens tab_meet. Otherwise the find tab opens and 4 is
        // posted on nearby_select_tab 500 ms later, after the tab has been requested.
        if (BluedConfigPreferencesUtils.isTabDiscoverOnly) {
            HomeArgumentHelper.openHomeActivityWithTab(context, "tab_meet", null);
        } else {
            HomeArgumentHelper.openHomeActivityWithTab(context, "find", null);
            LiveEventBus.get("nearby_select_tab").postDelay(4, 500);
        }
        return true;
    }

    public static boolean openGroupInfoPage(Context context, String inviteCode) {
        // The invite code reaches the group info page under the key gid; an empty code returns
        // false and opens nothing.
        if (!TextUtils.isEmpty(inviteCode)) {
            Bundle bundle = new Bundle();
            bundle.putString("gid", inviteCode);
            TerminalActivity.showFragment(context, GroupInfoFragment.class, bundle);
            return true;
        }
        return false;
    }

    public static boolean openTopicPage(Context context, String topicId, String topicName, int source) {
        // A topic id takes priority over a topic name, and both paths record the same
        // topic_approach tracking event. With neither, false is returned.
        if (!TextUtils.isEmpty(topicId)) {
            BuriedPointTool.getInstance().trackOther("topic_approach", "topic<link");
            TopicDetailsFragment.showWithID(context, topicId);
            return true;
        }
        if (!TextUtils.isEmpty(topicName)) {
            BuriedPointTool.getInstance().trackOther("topic_approach", "topic<link");
            TopicDetailsFragment.show(context, topicName);
            return true;
        }
        return false;
    }

    public static boolean openTopicMore(Context context) {
        TerminalActivity.showFragment(context, TopicListFragment.class, null);
        return true;
    }

    public static boolean openUserInfoPage(Context context, String id, int idType, int isPay, int showGiftPanel) {
        // Only idType 1 decodes the id. An empty id, whether given empty or decoded to empty,
        // returns false.
        if (idType == 1 && !TextUtils.isEmpty(id)) {
            id = EncryptTool.hashidsDecode(id);
        }
        if (!TextUtils.isEmpty(id)) {
            BuriedPointTool.getInstance().userTrack("profile_h5");
            // isPay picks the profile source value: 1 gives 41, 2 gives 66, 3 gives 116, 5 gives
            // 301, and 0 or anything else gives 0. Value 4 instead opens the message tab on a
            // session with this user, where a non-numeric id gives session_id 0. The gift flag is
            // true only when showGiftPanel is exactly 1.
            switch (isPay) {
                case 1:
                    ProfileFragment.showFromUid(context, id, showGiftPanel == 1, 41);
                    break;
                case 2:
                    ProfileFragment.showFromUid(context, id, showGiftPanel == 1, 66);
                    break;
                case 3:
                    ProfileFragment.showFromUid(context, id, showGiftPanel == 1, 116);
                    break;
                case 4:
                    Bundle bundle = new Bundle();
                    bundle.putString("arg_open_homeactivity_ope", "open_home_msg_tap");
                    long session_id = StringUtils.StringToLong(id, 0);
                    bundle.putLong("session_id", session_id);
                    HomeArgumentHelper.openHomeActivityWithTab(context, "msg", bundle);
                    break;
                case 5:
                    ProfileFragment.showFromUid(context, id, showGiftPanel == 1, 301);
                    break;
                case 0:
                default:
                    ProfileFragment.showFromUid(context, id, showGiftPanel == 1, 0);
                    break;
            }
            return true;
        }
        return false;
    }

    public static boolean openFaceAuthFragment(Context context) {
        // Opens the face verification page only when the config flag is 1; otherwise nothing
        // happens and true is returned.
        if (BluedConfigPreferencesUtils.getIsFaceVerConfigOn() == 1) {
            FaceVerificationDetailsFragment.show(context);
        }
        return true;
    }

    public static boolean openVoiceMiniCard(Context context, String encodeUid) {
        // Posts the decoded uid as a Long immediately, or 0 when decoding or parsing fails.
        LiveEventBus.get("key_event_open_voice_mini_card").post(StringUtils.StringToLong(EncryptTool.hashidsDecode(encodeUid), 0));
        return true;
    }

    public static boolean openRemindNew(Context context) {
        RemindSettingV1Fragment.show(context);
        return true;
    }

    public static boolean openFeedAlbum(Context context, String triggerName) {
        // select_photo is always 0. A null triggerName throws NullPointerException in the string
        // switch. camera sets open_code 12, record sets 13, and album or any other name leaves
        // open_code unset.
        Bundle bundle = new Bundle();
        bundle.putInt("select_photo", 0);
        switch (triggerName) {
            case "camera":
                bundle.putInt("open_code", 12);
                break;
            case "record":
                bundle.putInt("open_code", 13);
                break;
            case "album":
            default:
                break;
        }
        TerminalActivity.showFragment(context, PhotoSelectFragment.class, bundle);
        return true;
    }

    public static boolean openAppointmentPrivateClub(Context context, String roomId) {
        // Needs the current activity to be a FragmentActivity; otherwise nothing happens. The
        // appointment page is shown first; then, if a live room is playing in a
        // PlayingOnliveFragment, playback is exited to a floating window.
        if (BluedApplication.getCurrentActivity() != null && BluedApplication.getCurrentActivity() instanceof FragmentActivity) {
            LivePrivateClubAppointmentFragment.show((FragmentActivity) BluedApplication.getCurrentActivity(), roomId, 0L, "LIVE_ROOM_WEBVIEW");
            if (LiveRoomInfoManager.isPlayingRoom()) {
                BaseFragment fragment = LiveRoomInfoManager.getFragment();
                if (fragment instanceof PlayingOnliveFragment) {
                    ((PlayingOnliveFragment) fragment).exitPlayingAndShowFloat();
                }
            }
        }
        return true;
    }

    public static boolean openLivePrivateClub(Context context) {
        if (BluedApplication.getCurrentActivity() != null && BluedApplication.getCurrentActivity() instanceof FragmentActivity) {
            // Shows the private club start dialog on the current activity with the fixed value
            // 313, and only when that activity is a FragmentActivity.
            StartPrivateClubLiveDialog.showDialog((FragmentActivity) BluedApplication.getCurrentActivity(), 313);
        }
        return true;
    }

    public static boolean openLivePrivateClubBuyPre(Context context) {
        if (BluedApplication.getCurrentActivity() != null && BluedApplication.getCurrentActivity() instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) BluedApplication.getCurrentActivity();
            if (fragmentActivity != null) {
                LivePreGetPrivateBuyDialog.show(fragmentActivity.getSupportFragmentManager(), LiveProtos.Source.LIVE_ROOM_WEBVIEW);
            }
        }
        return true;
    }

    public static boolean openLivePrivateClubList(Context context, String from) {
        // from selects the value passed to the club list: NEARBY_AD_BANNER gives 324, onelink
        // gives 322, and anything else gives 0.
        if ("NEARBY_AD_BANNER".equals(from)) {
            LivePrivateClubHomeFragment.showDialog(context, null, 324);
        } else if ("onelink".equals(from)) {
            LivePrivateClubHomeFragment.showDialog(context, null, 322);
        } else {
            LivePrivateClubHomeFragment.showDialog(context, null, 0);
        }
        return true;
    }

    /**
     * The anchor id arrives as a long and is stored as is in LiveRoomData. The source is onelink
     * only when push_channel is onelink, otherwise web. The saved live/voice tab position is reset
     * to 0 before the live tab opens with the play operation.
     */
    public static boolean openLivePlayPage(Context context, long encodeAnchorId, String liveId, String push_channel) {
        Bundle bundle = new Bundle();
        bundle.putString("arg_open_homeactivity_ope", "ope_liveplay");
        String source = "web";
        if ("onelink".equals(push_channel)) {
            source = "onelink";
        }
        bundle.putSerializable("live_anchor_model", new LiveRoomData(encodeAnchorId, source, liveId, "", ""));
        LivePreferencesUtils.saveLiveVoiceTabPosition(0);
        HomeArgumentHelper.openHomeActivityWithTab(context, "live", bundle);
        return true;
    }

    public static boolean openLivePkSingleList(Context context) {
        LivePkMainFragment.show(context);
        return true;
    }

    public static boolean openLiveGlobalRank(Context context) {
        LiveGlobalRankFragment.show(context);
        return true;
    }

    public static boolean openHoseLevel(Context context) {
        LiveHostLevelFragment.show(context);
        return true;
    }

    public static boolean openFeedback(Context context) {
        FeedbackFragment.show(context);
        return true;
    }

    public static boolean openGameCenter(Context context) {
        MineGameCenterFragment.Companion.show(context, "router");
        return true;
    }

    public static boolean openMapFind(Context context) {
        // Opens the find tab, then posts 1 on key_event_nearby_home after 500 ms. openPeopleFilter
        // posts 3 the same way, so the two routes differ only by that value.
        HomeArgumentHelper.openHomeActivityWithTab(context, "find", null);
        LiveEventBus.get("key_event_nearby_home").postDelay(1, 500);
        return true;
    }

    public static boolean openPeopleFilter(Context context) {
        HomeArgumentHelper.openHomeActivityWithTab(context, "find", null);
        LiveEventBus.get("key_event_nearby_home").postDelay(3, 500);
        return true;
    }

    public static boolean openNearbyHome(Context context, int type, String tab, String from) {
        // The find tab opens first. A from of recall_push_2024 sets mAddFromParam on the
        // UserFilterManager singleton. A non-empty tab string is converted with StringUtils.toInt
        // and posted on nearby_select_tab after 500 ms.
        HomeArgumentHelper.openHomeActivityWithTab(context, "find", null);
        if ("recall_push_2024".equals(from)) {
            UserFilterManager.get().mAddFromParam = true;
        }
        if (!StringUtils.isEmpty(tab)) {
            LiveEventBus.get("nearby_select_tab").postDelay(Integer.valueOf(StringUtils.toInt(tab)), 500L);
        }
        return true;
    }

    public static boolean openFlashVideo(Context context) {
        // Shows flash chat only when the stored flag equals 1; otherwise the route does nothing
        // and returns true.
        if (FlashChatPreferencesUtils.getIsOpenFlashVideo() == 1) {
            FlashChatManager.showFlashChat(context);
        }
        return true;
    }

    public static boolean openLiveReserveList(Context context) {
        // If the current activity is not a FragmentActivity, including when there is none, nothing
        // opens. A playing room gets the preview list and a recording room the reservation list;
        // playing is checked first, and with neither nothing opens.
        if (BluedApplication.getCurrentActivity() instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) BluedApplication.getCurrentActivity();
            if (LiveRoomInfoManager.isPlayingRoom()) {
                LivePreviewPlayingListDialog.show(fragmentActivity.getSupportFragmentManager(), null, LiveProtos.Source.LIVE_ROOM_WEBVIEW);
            } else if (LiveRoomInfoManager.isRecordingRoom()) {
                LiveReservationListDialogFragment.show(fragmentActivity.getSupportFragmentManager(), LiveProtos.Source.LIVE_ROOM_WEBVIEW);
            }
        }
        return true;
    }

    public static boolean hideVoiceActionView(Context context) {
        // Hides the action view only when the voice room fragment exists and its view is active,
        // the same guard that openVoiceFirstRechargeDialog uses.
        if (VoiceChatRoomInfoManager.getInstance().getFragment() != null
                && VoiceChatRoomInfoManager.getInstance().getFragment().isViewActive()) {
            VoiceChatRoomInfoManager.getInstance().getFragment().hideActionView();
        }
        return true;
    }

    public static boolean openRichMain(Context context, int type, String source) {
        // type 1 passes true to the page; any other value passes false.
        RichFragment.show(context, type == 1, source);
        return true;
    }

    public static boolean openVisitRecord(Context context, int tabId) {
        // tabId 1 is remapped to 2, and every other value passes through, so 0 stays 0 and 3 stays
        // 3. openHeeMain opens the same page with 1, which this route never passes.
        VisitHeeMainFragment.show(context, tabId == 1 ? 2 : tabId);
        return true;
    }

    public static boolean openHeeMain(Context context) {
        VisitHeeMainFragment.show(context, 1);
        return true;
    }

    public static boolean familyLiveList(Context context, String familyId, String name) {
        // A familyId that is not a number becomes 0; the name is passed unchanged.
        FamilyModel familyModel = new FamilyModel();
        familyModel.family_id = StringUtils.StringToLong(familyId, 0);
        familyModel.name = name;
        LiveFamilyAnchorListFragment.show(context, familyModel);
        return true;
    }

    public static boolean showBoostPage(Context context) {
        // Shows the boost dialog with the fixed value 204.
        BoostManager.get().showBoostDialog(context, 204);
        return true;
    }

    public static boolean startChat(Context context, String from, String groupId, String title) {
        // Opens the group chat for groupId and title, with an empty string as the last argument.
        GroupUtils.getInstance().startChat(context, groupId, title, "");
        return true;
    }

    public static boolean createGroup1(Context context, int type) {
        GroupCreateFragment.show(context, type);
        return true;
    }

    public static boolean openAnchorCollection(Context context, int tabId) {
        LiveAnchorCollectionFragment.show(context, tabId, "");
        return true;
    }

    public static boolean openVIPBuyPage(Context context, int type, String source, String productId, int payType, int thePrice) {
        // type 0, 1 and 2 become the first argument 1, 2 and 3; the other arguments are the same
        // in all three calls. Any other type opens nothing but still returns true.
        if (type == 0) {
            VipPayMainFragment.show(context, 1, "", source, productId, payType, 60, thePrice);
        } else if (type == 1) {
            VipPayMainFragment.show(context, 2, "", source, productId, payType, 60, thePrice);
        } else if (type == 2) {
            VipPayMainFragment.show(context, 3, "", source, productId, payType, 60, thePrice);
        }
        return true;
    }

    public static boolean applyGroup1(Context context, String inviteCode, int from) {
        GroupJoinFragment.show(context, inviteCode, from);
        return true;
    }

    public static boolean openVideoCallSetting(Context context) {
        MsgVideoCallSetFragment.showFragment(context);
        return true;
    }

    public static boolean openOtherPayCall(Context context, int payType) {
        // Forwards payType immediately on other_pay_success.
        LiveEventBus.get("other_pay_success").post(payType);
        return true;
    }

    public static boolean openNoBeansDialog(Context context) {
        // The title, message and button texts are read from the passed context, while the dialog
        // is attached to the current activity. Without a FragmentActivity, no dialog appears.
        if (BluedApplication.getCurrentActivity() != null
                && BluedApplication.getCurrentActivity() instanceof FragmentActivity) {
            CommonAlertDialog.showDialogWithTwo((FragmentActivity) BluedApplication.getCurrentActivity(), context.getString(com.bramevo.international.R.string.bd_live_quick_purchase_not_enough_title),
                    context.getString(com.bramevo.international.R.string.bd_live_quick_purchase_not_enough_text),
                    context.getString(com.bramevo.international.R.string.bd_live_quick_purchase_not_enough_later),
                    context.getString(com.bramevo.international.R.string.bd_live_quick_purchase_not_enough_purchase),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Reads the current activity again at click time, because it may have
                            // changed since the dialog was shown. The recharge flow starts only if
                            // that activity is still a FragmentActivity.
                            if (BluedApplication.getCurrentActivity() != null
                                    && BluedApplication.getCurrentActivity() instanceof FragmentActivity) {
                                PayUtils.toRechargeWithDialog((FragmentActivity) BluedApplication.getCurrentActivity(), "not_enough", 7);
                            }
                        }
                    }, new DialogInterface.OnClickListener() {
                        // The second button and cancelling both close the dialog with no further
                        // action.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    }, true);
        }
        return true;
    }

    public static boolean showRewardedAd(Context context) {
        // When an ad is ready, shows it on the top activity, or skips it silently if there is
        // none. Otherwise it toasts a not-ready message and refreshes the family reward data for
        // the current user before any later call checks again.
        if (AdFamilyRewardDataManger.get().hasAdAvailable()) {
            Activity topActivity = ActivityManager.get().getCurrentActivity();
            if (topActivity != null) {
                AdFamilyRewardDataManger.get().showAd(topActivity);
            }
        } else {
            ToastManager.showToast("准备中... 请稍后再试！");
            AdFamilyRewardDataManger.get().updateFamilyData(UserInfo.getInstance().getUserId());
        }
        return true;
    }

    public static boolean openProductBuyPage(Context context, String productId, String billingPlatform, int productPrice, String source, String attached_id) {
        //购买的商品id | 平台（google或paypal 等） | 商品价格 | 来源（推送或H5链接） | attached_id
        AppPayFragment.show(context, productId, billingPlatform, productPrice, source, attached_id, 60);
        return true;
    }

    public static boolean openShadow(Context context, int shadowType) {
        return true;
    }

    public static boolean openVipBeansPay(Context context, String from) {
        VipPayBeanFragment.show(context, from);
        return true;
    }

    public static boolean openVideoCallFreeCardPay(Context context, String from) {
        VideoFreelyCardPayBeansFragment.show(context, 60, from);
        return true;
    }

    public static boolean openVIPPromotionPage(Context context, int promotionType, String from) {
        // Same split as openNativeVIPCenter: a full VIP user goes to VipConfigManager.show, and
        // others go to the promotion page with the promotion type, a fixed 60 and from.
        if (VipConfigManager.isFullVip()) {
            VipConfigManager.show(context, from);
        } else {
            VipPromotionFragment.show(context, promotionType, 60, from);
        }
        return true;
    }

    public static boolean openFamilyMemberAdmin(Context context) {
        // Posts true on a channel typed as Boolean; observers must register with the same key and
        // type to receive it.
        LiveEventBus.get("KEY_EVENT_FAMILY_MEMBER_ADMIN", Boolean.class).post(true);
        return true;
    }

    public static boolean openDailyRecommendationsFragment(Context context) {
        return true;
    }

    public static boolean openWealthDetailView(Context context) {
        LiveWealthLevelFragment.show(context);
        return true;
    }

    public static boolean openBoost(Context context, String moments_type, String moments_title, String picture, int payType) {
        // Takes the top activity from ActivityManager. payType 2 passes 72 and any other value
        // passes 60, with the moment type, title and picture unchanged.
        Activity activity = ActivityManager.get().getCurrentActivity();
        if (payType == 2) {
            BoostPaySelectFragment.show(activity, 72, moments_type, moments_title, picture);
        } else {
            BoostPaySelectFragment.show(activity, 60, moments_type, moments_title, picture);
        }
        return true;
    }

    public static boolean openFamilyDetail(Context context, int match, int startId) {
        return true;
    }

    public static boolean openLike(Context context, String uid, String direct_type, String from) {
        return true;
    }
}
