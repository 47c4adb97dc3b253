/*
 * Follow, unfollow and relationship-display helpers built around server relationship codes held as
 * strings ("0" none, "1" followed, "2" followed by them, "3" mutual, plus block codes). The
 * addOrRemoveAttention overloads follow for "0" or "2" and unfollow for anything else, in some
 * cases only after a confirm dialog. addAttention and cancelAttention send the request for the
 * logged-in user and drive an IAddOrRemoveAttentionDone listener through begin, done and end
 * calls. Follow and unfollow responses also post to the KEY_ANCHOR_COLLECTION_FOLLOW bus channel,
 * and a follow response updates chat sessions through followSuccessHandle. The remaining methods
 * map codes to button text, colors, icons and toasts.
 */
package com.bramevo.international.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.chat.manager.SessionDataManager;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.profile.PersonalProfileProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.profile.model.FollowUserModel;
import com.bramevo.international.ui.profile.model.UserInfoEntity;
import com.bramevo.international.user.UserInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class UserRelationshipUtils {

    /**
     * 关注 功能
     */
    public static void addAttention(final IAddOrRemoveAttentionDone attentionDone, final String userUid, String source, IRequestHost iRequestHost) {
        // Sends the follow request from the logged-in user to userUid. onUIStart and onUIFinish
        // forward to the listener's begin and end calls, and every callback tolerates a null
        // listener.
        MineHttpUtils.addUserFollow(new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(iRequestHost) {
            @Override
            public void onUIUpdate(BluedEntityA<FollowUserModel> bluedEntity) {
                FollowUserModel model = bluedEntity.getSingleData();
                // Session and greeting updates run before the bus post and the listener call, and
                // do nothing for a null model.
                followSuccessHandle(model);

                boolean isFollowed = false;
                if (model != null) {
                    // Only the server's post-follow state is trusted: "1" or "3" means the follow
                    // took; anything else, including a null model, posts false.
                    if (isFollowedHim(model.relationship)) {
                        isFollowed = true;
                    }
                }
                // Posted on every update, including false when the model is null or its
                // relationship is not a followed code.
                LiveEventBus.get("KEY_ANCHOR_COLLECTION_FOLLOW").post(isFollowed);

                if (attentionDone == null) {
                    return;
                }
                // A null model gives the listener an empty string rather than null.
                attentionDone.addAttentionDone(model != null ? model.relationship : "");
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                if (attentionDone == null) {
                    return;
                }
                attentionDone.beginAttentionOperate();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                if (attentionDone == null) {
                    return;
                }
                attentionDone.endAttentionOperate();
            }
        }, UserInfo.getInstance().getUserId(), userUid, source, iRequestHost);
    }

    /**
     * 关注 功能
     */
    public static void addAttention(final IAddOrRemoveAttentionDone attentionDone, final String userUid,
                                    final long location, String source, IRequestHost iRequestHost) {
        // Same flow as the overload above, except that location is sent to addUserFollow between
        // the user id and the target uid.
        MineHttpUtils.addUserFollow(new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(iRequestHost) {
            @Override
            public void onUIUpdate(BluedEntityA<FollowUserModel> bluedEntity) {
                FollowUserModel model = bluedEntity.getSingleData();
                followSuccessHandle(model);

                boolean isFollowed = false;
                if (model != null) {
                    if (isFollowedHim(model.relationship)) {
                        isFollowed = true;
                    }
                }
                LiveEventBus.get("KEY_ANCHOR_COLLECTION_FOLLOW").post(isFollowed);

                if (attentionDone == null) {
                    return;
                }
                attentionDone.addAttentionDone(model != null ? model.relationship : "");
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                if (attentionDone == null) {
                    return;
                }
                attentionDone.beginAttentionOperate();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                if (attentionDone == null) {
                    return;
                }
                attentionDone.endAttentionOperate();
            }
        }, UserInfo.getInstance().getUserId(), location, userUid, source, iRequestHost);
    }

    /**
     * 取消关注
     */
    public static void removeAttention(final IAddOrRemoveAttentionDone attentionDone, String userUid, IRequestHost iRequestHost) {
        // Delegates straight to cancelAttention, with no confirm dialog and no tracking event.
        cancelAttention(attentionDone, userUid, iRequestHost);
    }

    public static void addOrRemoveAttention(Context context, final IAddOrRemoveAttentionDone iAddOrRemoveAttentionDone, final String userUid, String relationship, String source, IRequestHost iRequestHost, boolean isShowDialog) {
        // Only "0" and "2" follow; every other value, including null, "1", "3" or a block code,
        // takes the unfollow path. For example, "3" with isShowDialog true pushes the tracking
        // event, shows the confirm dialog, and unfollows only from the dialog's click listener.
        if ("0".equals(relationship) || "2".equals(relationship)) {
            addAttention(iAddOrRemoveAttentionDone, userUid, source, iRequestHost);
        } else {
            if (isShowDialog) {
                // The pop-show event is pushed only when the dialog is shown, and before it
                // appears.
                ProtoProfileUtils.pushEvent(PersonalProfileProtos.Event.PERSONAL_PROFILE_FOLLOWED_BTN_POP_SHOW, null, userUid);
                CommonAlertDialog.showDialogWithTwo(context,
                        AppInfo.getAppContext().getResources().getString(R.string.bd_homepage_follow_tips),
                        AppInfo.getAppContext().getResources().getString(R.string.bd_homepage_follow_tips_desc),
                        null, null,
                        (dialog, which) -> cancelAttention(iAddOrRemoveAttentionDone, userUid, iRequestHost), null, null, true);
            } else {
                cancelAttention(iAddOrRemoveAttentionDone, userUid, iRequestHost);
            }
        }
    }

    /**
     * location reaches only the follow request. The unfollow path ignores it, pushes no tracking
     * event, and uses different dialog strings from the overload above.
     */
    public static void addOrRemoveAttention(Context context, final IAddOrRemoveAttentionDone iAddOrRemoveAttentionDone, String userUid, long location, String relationship, String source, IRequestHost iRequestHost, boolean isShowDialog) {
        if ("0".equals(relationship) || "2".equals(relationship)) {
            addAttention(iAddOrRemoveAttentionDone, userUid, location, source, iRequestHost);
        } else {
            if (isShowDialog) {
                CommonAlertDialog.showDialogWithTwo(context,
                        AppInfo.getAppContext().getResources().getString(R.string.common_string_notice),
                        AppInfo.getAppContext().getResources().getString(R.string.cancel_follow_hint),
                        null, null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // removeAttention delegates to cancelAttention, so this click does
                                // the same as the non-dialog branch below.
                                removeAttention(iAddOrRemoveAttentionDone, userUid, iRequestHost);
                            }
                        }, null, null, true);
            } else {
                cancelAttention(iAddOrRemoveAttentionDone, userUid, iRequestHost);
            }
        }
    }

    /**
     * Unlike the other overloads, the unfollow path here always shows the confirm dialog. source
     * is used only for following, and followSource only in the click event pushed before
     * cancelAttention.
     */
    public static void addOrRemoveAttention(Context context, final IAddOrRemoveAttentionDone iAddOrRemoveAttentionDone, String userUid, String relationship, String source, PersonalProfileProtos.FollowSource followSource,IRequestHost iRequestHost) {
        if ("0".equals(relationship) || "2".equals(relationship)) {
            addAttention(iAddOrRemoveAttentionDone, userUid, source, iRequestHost);
        } else {
            ProtoProfileUtils.pushEvent(PersonalProfileProtos.Event.PERSONAL_PROFILE_FOLLOWED_BTN_POP_SHOW, null, userUid);
            CommonAlertDialog.showDialogWithTwo(context,
                    AppInfo.getAppContext().getResources().getString(R.string.bd_homepage_follow_tips),
                    AppInfo.getAppContext().getResources().getString(R.string.bd_homepage_follow_tips_desc),
                    null, null, (dialog, which) -> {
                        // Pushed before the unfollow request is sent, so the click is recorded
                        // even if that request later fails.
                        ProtoProfileUtils.pushClickFollow(PersonalProfileProtos.Event.PERSONAL_PROFILE_FOLLOWED_BTN_CLICK
                                        , followSource
                                        , userUid
                                        , false);
                        cancelAttention(iAddOrRemoveAttentionDone, userUid, iRequestHost);
                    }, null, null, true);
        }
    }

    /**
     * 取消关注
     */
    public static void cancelAttention(final IAddOrRemoveAttentionDone listener, String userUid, IRequestHost iRequestHost) {
        // Sends the unfollow request for the logged-in user. Every callback calls the listener
        // without a null check, so callers must pass a non-null one.
        MineHttpUtils.cancelUserFollow(new BluedUIHttpResponse<BluedEntityA<UserInfoEntity>>(iRequestHost) {
            @Override
            public void onUIUpdate(BluedEntityA<UserInfoEntity> bluedEntity) {
                // With data, the first entry's relationship goes to removeAttentionDone. Without
                // data, the user sees the operate_fail toast and the listener's done call is
                // skipped.
                if (bluedEntity.hasData()) {
                    UserInfoEntity model = bluedEntity.data.get(0);
                    listener.removeAttentionDone(model.relationship);
                } else {
                    ToastManager.showToast(R.string.operate_fail);
                }
                // False is posted whether or not the response carried data.
                LiveEventBus.get("KEY_ANCHOR_COLLECTION_FOLLOW").post(false);
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                listener.beginAttentionOperate();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                listener.endAttentionOperate();
            }
        }, UserInfo.getInstance().getUserId(), userUid, iRequestHost);
    }

    /**
     * 设置 "关注/已关注/好友"
     *
     * @param context
     * @param attentionType 0 陌生人 1 已关注 2 被关注 3 好友
     * @param tv_attention
     */
    public static void attentionTypeStyle(Context context, TextView tv_attention, int attentionType) {
        // A null context or view leaves everything unchanged.
        if (context == null || tv_attention == null) {
            return;
        }
        // An int always yields a non-empty string, so formatRelationship passes it through
        // unchanged. For example, 3 becomes "3" and gets the friend style, while 0, 2 or a block
        // code such as 4 get the follow style.
        switch (formatRelationship(attentionType + "")) {
            case RELATIONSHIP.FOLLOWED_HIM:
                setFollowFollowing(context, tv_attention);
                break;
            case RELATIONSHIP.FOLLOWED_EACH_OTHER:
                setFriendStyle(context, tv_attention);
                break;
            case RELATIONSHIP.NONE:
            case RELATIONSHIP.BEEN_FOLLOWED:
                setAttentionFollowStyle(context, tv_attention);
                break;
            default:
                setAttentionFollowStyle(context, tv_attention);
                break;
        }
    }

    /**
     * Same mapping as attentionTypeStyle, but with skin-aware drawables and different text colors;
     * "2" falls to the default follow style.
     */
    public static void attentionTypeStyleForFollowFans(Context context, TextView tv_attention, int attentionType) {
        if (context == null || tv_attention == null) {
            return;
        }
        switch (formatRelationship(attentionType + "")) {
            case RELATIONSHIP.FOLLOWED_EACH_OTHER:
                tv_attention.setBackground(BluedSkinUtils.getSkinDrawable(context, R.drawable.shape_lr_following));
                tv_attention.setText(context.getResources().getString(R.string.friend));
                tv_attention.setTextColor(ContextCompat.getColor(context, R.color.Color_Text04));
                break;
            case RELATIONSHIP.FOLLOWED_HIM:
                tv_attention.setBackground(BluedSkinUtils.getSkinDrawable(context, R.drawable.shape_lr_following));
                tv_attention.setText(context.getResources().getString(R.string.following));
                tv_attention.setTextColor(ContextCompat.getColor(context, R.color.Color_Text04));
                break;
            default:
                tv_attention.setBackground(BluedSkinUtils.getSkinDrawable(context, R.drawable.shape_lr_follow));
                tv_attention.setText(context.getResources().getString(R.string.attention_follow));
                tv_attention.setTextColor(ContextCompat.getColor(context, R.color.skin_text_color5));
                break;
        }
    }

    /**
     * 设置 "关注"
     */
    public static void setAttentionFollowStyle(Context context, TextView tv_attention) {
        // Uses a plain resource background, unlike the skin drawables in
        // attentionTypeStyleForFollowFans. The following and friend styles below share one
        // background and one text color and differ only in their text.
        tv_attention.setBackgroundResource(R.drawable.shape_lr_follow);
        tv_attention.setText(context.getResources().getString(R.string.attention_follow));
        tv_attention.setTextColor(ContextCompat.getColor(context, R.color.color_1f6aeb));
    }

    /**
     * 设置 "已关注"
     */
    public static void setFollowFollowing(Context context, TextView tv_attention) {
        tv_attention.setBackgroundResource(R.drawable.shape_lr_following);
        tv_attention.setText(context.getResources().getString(R.string.following));
        tv_attention.setTextColor(ContextCompat.getColor(context, R.color.color_8d8d8e));
    }

    /**
     * 设置 "好友"
     */
    public static void setFriendStyle(Context context, TextView tv_attention) {
        tv_attention.setBackgroundResource(R.drawable.shape_lr_following);
        tv_attention.setText(context.getResources().getString(R.string.friend));
        tv_attention.setTextColor(ContextCompat.getColor(context, R.color.color_8d8d8e));
    }

    public static void followSuccessHandle(FollowUserModel model) {
        if (model == null) {
            return;
        }
        FollowUserModel.FollowUser followUser = model.followed_users_info;
        if (followUser != null) {
            // updateFollower runs for any non-null followUser; an empty or non-numeric uid falls
            // back to 0 here.
            SessionDataManager.getInstance().updateFollower(StringUtils.StringToLong(followUser.uid, 0), 1);
            if (!TextUtils.isEmpty(followUser.uid) && !"0".equals(followUser.uid)) {
                MsgControllerUtils.getInstance().followToUpdateSessionFriend(followUser.uid);
            }
            // At most one greeting message is sent, and is_new == 1 takes precedence over
            // is_new_followed == 1. Each case needs a non-empty name and a uid other than "0", and
            // the two use different text resources.
            if (model.is_new == 1 && !"0".equals(followUser.uid) && !TextUtils.isEmpty(followUser.name)) {
                ChatHelperV4.getInstance().sendMsgMethodText(followUser.uid, followUser.name, followUser.avatar, followUser.vbadge, AppInfo.getAppContext().getString(R.string.bd_chat_window_Follow_chat_2)
                        , followUser.vip_grade, followUser.is_hide_vip_look, followUser.face_status);
            } else if (model.is_new_followed == 1 && !"0".equals(followUser.uid) && !TextUtils.isEmpty(followUser.name)) {
                ChatHelperV4.getInstance().sendMsgMethodText(followUser.uid, followUser.name, followUser.avatar, followUser.vbadge, AppInfo.getAppContext().getString(R.string.bd_chat_window_Follow_chat_1)
                        , followUser.vip_grade, followUser.is_hide_vip_look, followUser.face_status);
            }
        }
    }

    public static String formatRelationship(String relationship) {
        // Null or empty becomes "0"; any other string, valid code or not, is returned as is.
        if (!TextUtils.isEmpty(relationship)) {
            return relationship;
        } else {
            return RELATIONSHIP.NONE;
        }
    }

    public static boolean isFollowedHim(int followValue) {
        // Matches the same codes as the String overload: 1 and 3.
        return followValue == 1 || followValue == 3;
    }

    public static boolean isFollowedHim(String relationship) {
        // Null normalizes to "0" and so returns false, as does any unknown code.
        String attentionValue = formatRelationship(relationship);
        return attentionValue.equals(RELATIONSHIP.FOLLOWED_HIM) || attentionValue.equals(RELATIONSHIP.FOLLOWED_EACH_OTHER);
    }

    /**
     * @param value
     * @return
     */
    public static boolean isBlackTarget(String value) {
        // Uses exact string matching. "4" and "12" show one toast, "8" shows another, and each
        // returns true; everything else, including null, returns false with no toast.
        if (RELATIONSHIP.BLOCKED_HIM.equals(value) || RELATIONSHIP.BLOCKED_EACH_OTHER.equals(value)) {
            ToastManager.showToast(R.string.u_block_this_user);
            return true;
        }
        if (RELATIONSHIP.BEEN_BLOCKED.equals(value)) {
            ToastManager.showToast(R.string.been_blocked);
            return true;
        }
        return false;
    }

    /**
     * Interface fields are implicitly static final, so these literal strings are compile-time
     * constants and can serve as the switch case labels above.
     */
    public interface RELATIONSHIP {
        // 0 陌生人
        /**
         * 陌生人
         */
        public static String NONE = "0";
        // 1 已关注
        /**
         * 已关注
         */
        public static String FOLLOWED_HIM = "1";
        // 2 被关注
        /**
         * 被关注
         */
        public static String BEEN_FOLLOWED = "2";
        // 3 好友
        /**
         * 好友
         */
        public static String FOLLOWED_EACH_OTHER = "3";
        // 4 拉黑
        /**
         * 拉黑
         */
        public static String BLOCKED_HIM = "4";
        // 8 被拉黑
        /**
         * 被拉黑
         */
        public static String BEEN_BLOCKED = "8";
        // 12 互相拉黑
        /**
         * 黑名单
         */
        public static String BLOCKED_EACH_OTHER = "12";
    }

    /**
     * beginAttentionOperate and endAttentionOperate come from a request's start and finish
     * callbacks, and addAttentionDone or removeAttentionDone from its update callback.
     * cancelAttention skips removeAttentionDone when the response has no data.
     */
    public interface IAddOrRemoveAttentionDone {
        public void beginAttentionOperate();

        public void addAttentionDone(String relationship);

        public void removeAttentionDone(String relationship);

        public void endAttentionOperate();
    }

    public static boolean isStarAccount(String skinId) {
        // Input that doesn't parse falls back to 0 and returns false; only 6 matches.
        return StringUtils.StringToInteger(skinId, 0) == 6;
    }

    public static boolean isAuthenticated() {
        // Reads the logged-in user's vBadge, falling back to 0 when it doesn't parse, and compares
        // it to 4.
        int vBadge = StringUtils.StringToInteger(UserInfo.getInstance().getLoginUserInfo().getVBadge(), 0);
        return vBadge == 4;
    }

    public static void setProfileAttentionState(int relationship, ImageView mIvFocusIcon) {
        if (mIvFocusIcon == null) {
            return;
        }
        // The int is compared as a string: 1 and 3 hide the icon, and every other value shows it.
        if ("1".equals("" + relationship) || "3".equals("" + relationship)) {
            mIvFocusIcon.setVisibility(View.GONE);
        } else {
            mIvFocusIcon.setVisibility(View.VISIBLE);
        }
    }

    public static void setAttentionState(Context context, String relationship, LinearLayout root, TextView tv, ImageView icon) {
        // An empty relationship or a missing text or icon view changes nothing. Codes other than
        // "0" to "3", such as block codes, match no branch below and also change nothing.
        if (StringUtils.isEmpty(relationship) || tv == null || icon == null) {
            return;
        }
        if ("0".equals(relationship) || "2".equals(relationship)) {
            // 0：未关注  2：被关注
            tv.setText(R.string.attention_follow);
            icon.setImageResource(R.drawable.skin_live_user_card_follow);
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
        } else if ("1".equals(relationship)) {
            // 1：已关注
            tv.setText(R.string.followed);
            icon.setImageResource(R.drawable.skin_live_user_card_followed);
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_AAAAAA));
        } else if ("3".equals(relationship)) {
            // 3：好友
            tv.setText(R.string.friend);
            icon.setImageResource(R.drawable.skin_live_user_card_fried);
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
        }
    }
}
