/*
 * Shows a bottom-sheet profile card for one user in a voice chat room and the actions the viewer
 * may take on that user. A static factory logs the click, packs the room, owner, target and role
 * flags into arguments, and shows the sheet. When the view is created, initView reads those
 * arguments, picks which controls to show from who is looking at whom, and then loads the user's
 * room profile; the sheet closes itself if no valid user comes back. Click handlers then follow or
 * unfollow, send a greeting, open chat, remove from the mic or the room, answer a mic application,
 * or send a mic invite. Each handler calls VoiceChatRoomManager or the HTTP helpers and usually
 * dismisses the sheet when the request ends.
 */
package com.bramevo.international.ui.voice.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.BlueAppLocal;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.base.chat.ChatHelperV4Proxy;
import com.bramevo.android.module.base.user.UserProxy;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils;
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.ui.profile.model.FollowUserModel;
import com.bramevo.international.ui.profile.model.UserInfoEntity;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRequestCallback;
import com.bramevo.international.ui.voice.manager.VoiceChatRoomManager;
import com.bramevo.international.ui.voice.modle.RoomUser;
import com.bramevo.international.ui.voice.utils.AudioHttpUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Bottom sheet whose state lives in public fields. The fields are filled from the arguments in
 * initView, from the profile response, and from follow results, and the click handlers read them.
 */
public class VoiceUserInfoDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.iv_avater)
    public ImageView ivAvater;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_profile)
    public TextView tvProfile;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.img_follower)
    public ImageView img_follower;
    @BindView(R.id.iv_say_hi)
    public View rl_say_hi;

    @BindView(R.id.ll_tickout_and_sayhi_and_invite)
    public View ll_tickout_and_sayhi_and_invite;
    @BindView(R.id.ll_tickout_or_tickmic)
    public LinearLayout ll_tickout_or_tickmic;
    @BindView(R.id.tv_tickout_or_tickmic)
    public AppCompatTextView tv_tickout_or_tickmic;
    @BindView(R.id.iv_send_message)
    public View iv_send_message;
    @BindView(R.id.tv_invite_btn)
    public ShapeTextView tv_invite_btn;

    @BindView(R.id.ll_allow_refuse_anchor)
    public LinearLayout ll_allow_refuse_anchor;
    @BindView(R.id.rl_allow_anchor)
    public View rl_allow_anchor;
    @BindView(R.id.rl_refuse_anchor)
    public View rl_refuse_anchor;

    @BindView(R.id.bottom_space)
    public Space bottom_space;
    @BindView(R.id.voice_user_operation_rl)
    public RelativeLayout voice_user_operation_rl;

    /**
     * True when the sheet was opened to review a mic application, so it shows the allow and refuse
     * buttons in place of the usual actions.
     */
    public boolean showApply;

    public long roomId;
    /**
     * Room owner uid as passed by the caller. initView compares it to the current user to decide
     * whether the viewer is the owner, and it is 0 when the sheet is opened through the apply
     * overload.
     */
    public long ownerId;

    /**
     * Uid of the user the card describes. It is used for every request and for every self check
     * made against the current user.
     */
    public long targetUid;

    public boolean isAnchor;//房主点击的用户角色
    public boolean isMai;//点击用户是否在麦位

    /**
     * Host activity, taken from the fragment on first view creation and used to inflate the layout
     * and build the loading dialog.
     */
    public Activity activity;
    /**
     * Inflated layout, kept across view recreation so it is inflated only once.
     */
    public View contentView;
    public Unbinder unbinder;
    /**
     * Progress dialog built in initView. It is shown while the profile loads, passed to
     * inviteAnchor, and closed on finish or when the view is destroyed.
     */
    public Dialog loadingDialog;

    /**
     * Profile returned by the server. It stays null until a response with code 200 and a non-empty
     * uid arrives, and the say-hi, message and allow/refuse handlers do nothing while it is null.
     */
    public RoomUser roomUser;

    /**
     * Set from the room manager's owner data rather than from ownerId, and it only controls
     * whether the invite button can appear. It is only ever set to true.
     */
    public boolean isOwner;
    /**
     * Cleared by setInviteButtonInactive. While it is false, tapping invite shows a limit toast
     * and sends no request.
     */
    public boolean inviteEnabled = true;

    /**
     * Follow state from the server: 1 means followed, 3 means mutual, and any other value is
     * treated as not followed. It chooses the follower icon and whether a tap follows or
     * unfollows.
     */
    public int relationship = 0;
    /**
     * Mic seat passed to the kick requests, -1 by default.
     */
    public int micIndex = -1;

    /**
     * Overload for tapping a user in the room. It passes showApply false, so the sheet shows
     * profile actions chosen by role.
     */
    public static VoiceUserInfoDialogFragment show(FragmentManager fragmentManager, long roomId, long ownerId, long targetUid, boolean isAnchor, boolean isMai, ChatRoomProtos.Source source) {
        return newInstance(fragmentManager, false, roomId, ownerId, targetUid, isAnchor, isMai, source);
    }

    /**
     * Overload for reviewing a mic application. It passes showApply true with ownerId 0 and both
     * role flags false, so only the allow and refuse panel is shown.
     */
    public static VoiceUserInfoDialogFragment show(FragmentManager fragmentManager, long roomId, long targetUid, ChatRoomProtos.Source source) {
        return newInstance(fragmentManager, true, roomId, 0, targetUid, false, false, source);
    }


    /**
     * Logs a profile-click event, stores every parameter as a fragment argument so it survives
     * recreation, and shows the sheet under a fixed tag. A null source logs only the room id,
     * while a non-null source also records the target and the source.
     */
    public static VoiceUserInfoDialogFragment newInstance(FragmentManager fragmentManager, boolean showApply, long roomId, long ownerId, long targetUid, boolean isAnchor, boolean isMai, ChatRoomProtos.Source source) {
        if (source == null) {
            ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_PROFILE_CLICK, roomId);
        } else {
            ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_PROFILE_CLICK, roomId, targetUid, source);
        }
        VoiceUserInfoDialogFragment dialogFragment = new VoiceUserInfoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_apply", showApply);
        bundle.putLong("room_id", roomId);
        bundle.putLong("owner_id", ownerId);
        bundle.putLong("target_uid", targetUid);
        bundle.putBoolean("is_anchor", isAnchor);
        bundle.putBoolean("is_mai", isMai);//点击的人是否在麦位上
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragmentManager, "VoiceUserInfoDialogFragment");
        return dialogFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom bottom-sheet theme. It must run in onCreate, before the dialog is
        // built, to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (activity == null) {
            activity = getLifecycleActivity();
        }
        // Replaces the dialog window background with the dimmed color from resources.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.v4d00000)));
        if (contentView == null) {
            contentView = LayoutInflater.from(activity).inflate(R.layout.fragment_voice_user_dialog, container, false);
        } else {
            // A kept contentView may still be attached to the old container. Android throws if a
            // view that already has a parent is added again, so it is detached before being
            // returned.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
        }
        // Binding runs on every view creation, including when the layout is reused, and
        // onDestroyView undoes it each time.
        unbinder = ButterKnife.bind(this, contentView);
        AudioRoomChatExtraData.RoomMember owner = VoiceChatRoomManager.getInstance().getOwnerData();
        // The owner is identified by comparing the current user id string with the owner's uid
        // formatted as a string. When there is no owner data, isOwner keeps its old value.
        if (owner != null && UserInfo.getInstance().getUserId().equals("" + owner.uid)) {
            isOwner = true;
        }
        // initView needs the bound views and isOwner, so it must run after the two steps above.
        initView();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the loading dialog so it cannot stay on screen after the sheet's view is gone.
        if (loadingDialog != null) {
            DialogUtils.closeDialog(loadingDialog);
        }
        // Releases the ButterKnife bindings, after which the bound view fields must not be used.
        unbinder.unbind();
    }

    /**
     * Reads the arguments, sets the controls for the viewer's role, updates the invite button, and
     * starts the profile request. The request callbacks fill the header and follow icon, or
     * dismiss the sheet.
     */
    public final void initView() {
        loadingDialog = DialogUtils.getLoadingDialog(activity);
        // Arguments are read again on every view creation. Without arguments the fields keep their
        // defaults, so the target uid stays 0.
        if (getArguments() != null) {
            roomId = getArguments().getLong("room_id");
            ownerId = getArguments().getLong("owner_id");
            targetUid = getArguments().getLong("target_uid");
            showApply = getArguments().getBoolean("show_apply");
            isAnchor = getArguments().getBoolean("is_anchor");
            isMai = getArguments().getBoolean("is_mai");
        }
        // Application review shows only the allow and refuse row and hides the kick, greeting and
        // invite row and the kick button.
        if (showApply) {
            voice_user_operation_rl.setVisibility(View.VISIBLE);
            bottom_space.setVisibility(View.GONE);
            ll_tickout_and_sayhi_and_invite.setVisibility(View.GONE);
            ll_allow_refuse_anchor.setVisibility(View.VISIBLE);
            ll_tickout_or_tickmic.setVisibility(View.GONE);
        } else {
            ll_allow_refuse_anchor.setVisibility(View.GONE);
            // The viewer is the owner. An owner looking at their own card sees no operation panel.
            if (isSelfUid(ownerId)) {
                if (isSelfUid(targetUid)) {
                    hideOperationAndShowSpace();

                    if (isAnchor) {
                        ll_tickout_or_tickmic.setVisibility(View.GONE);
                    }
                } else {
                    // Owner looking at someone on a mic. Kick controls appear only when the target
                    // is in the room the current user is in: a seated target gets a drop-mic
                    // action and an unseated one gets a kick-out action.
                    if (isAnchor) {
                        voice_user_operation_rl.setVisibility(View.VISIBLE);
                        bottom_space.setVisibility(View.GONE);
                        ll_tickout_and_sayhi_and_invite.setVisibility(View.VISIBLE);
                        //踢麦踢房和自己是否在一个房间有关
                        if (VoiceChatRoomManager.getInstance().isInCurrentRoom(targetUid)) {
                            ll_tickout_or_tickmic.setVisibility(View.VISIBLE);
                            if (isMai) {
                                tv_tickout_or_tickmic.setText(R.string.drop_mic);
                                ll_tickout_or_tickmic.setTag(ITickType.TICK_MIC);
                            } else {
                                ll_tickout_or_tickmic.setTag(ITickType.TICK_ROOM);
                                tv_tickout_or_tickmic.setText(R.string.kick_out);
                            }
                        } else {
                            ll_tickout_or_tickmic.setVisibility(View.GONE);
                        }
                        rl_say_hi.setVisibility(View.VISIBLE);
                    } else {
                        // Owner looking at a listener, who can always be kicked from the room.
                        voice_user_operation_rl.setVisibility(View.VISIBLE);
                        bottom_space.setVisibility(View.GONE);
                        ll_tickout_and_sayhi_and_invite.setVisibility(View.VISIBLE);

                        ll_tickout_or_tickmic.setVisibility(View.VISIBLE);
                        ll_tickout_or_tickmic.setTag(ITickType.TICK_ROOM);
                        tv_tickout_or_tickmic.setText(R.string.kick_out);
                        rl_say_hi.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                // The viewer is not the owner. Someone on a mic who opens their own card gets
                // leave-mic, and a listener who opens their own card gets no panel. Any other
                // target gets the follow, message and greeting controls without kick.
                if (isAnchor) {
                    if (isSelfUid(targetUid)) {
                        showOnMicSelfControls();
                    } else {
                        showViewerControls();
                    }
                } else {
                    if (isSelfUid(targetUid)) {
                        hideOperationPanel();
                    } else {
                        showViewerControls();
                    }
                }
            }

        }
        // Passes the target's own uid, so the uid check in updateInviteBtnUI always matches here,
        // and only the owner check, the mic check and the refusal count decide the button.
        updateInviteBtnUI(targetUid + "");
        // Loads the target's room profile. The callbacks show the loading dialog on start, fill
        // the card on success, and on finish close the dialog and dismiss the sheet if no usable
        // user was stored.
        AudioHttpUtils.chatroomUserInfo(new BluedUIHttpResponse<BluedEntityA<RoomUser>>(getFragmentActive()) {
            @Override
            public boolean onUIFailure(int code, String errMsg) {
                ToastManager.showToast(errMsg);
                return super.onUIFailure(code, errMsg);
            }

            @Override
            public void onUIFinish() {
                if (loadingDialog != null) {
                    DialogUtils.closeDialog(loadingDialog);
                }
                // This covers failures, non-200 codes and empty data, because in each of those
                // cases roomUser was never set.
                if (roomUser == null || TextUtils.isEmpty(roomUser.uid)) {
                    dismissAllowingStateLoss();
                }
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                if (loadingDialog != null) {
                    DialogUtils.showDialog(loadingDialog);
                }
            }

            @Override
            public void onUIUpdate(BluedEntityA<RoomUser> user) {
                // Only code 200 fills the card. Any other code leaves roomUser null, so onUIFinish
                // dismisses the sheet.
                if (user.code == 200) {
                    RoomUser roomUser = user.getSingleData();
                    if (roomUser != null && !TextUtils.isEmpty(roomUser.uid)) {
                        VoiceUserInfoDialogFragment.this.roomUser = roomUser;
                        ImageLoader.url(VoiceUserInfoDialogFragment.this.getFragmentActive(), ImageUtils.getHeaderUrl(1, roomUser.avatar)).placeholder(R.drawable.user_bg_round).circle().into(ivAvater);
                        if (!TextUtils.isEmpty(roomUser.name)) {
                            tvName.setText(roomUser.name);
                            tvName.setVisibility(View.VISIBLE);
                        } else {
                            tvName.setVisibility(View.GONE);
                        }
                        // Builds the profile line from age, height and weight, joining whichever
                        // are present with " / ". For example, age "25", height "180" and weight
                        // "70" give "25 / 180 / 70", and height alone gives "180".
                        String profile = null;
                        if (!TextUtils.isEmpty(roomUser.age)) {
                            profile = roomUser.age;
                        }
                        // When the unit setting resolves to 2, the height and weight strings are
                        // rewritten in place by ResourceUtils before they are joined.
                        if (ResourceUtils.getUnit(MinePreferencesUtils.getUNIT_SETTING(), BlueAppLocal.getDefault()) == 2) {
                            roomUser.height = ResourceUtils.getHeightString(roomUser.height, BlueAppLocal.getDefault(), false);
                            roomUser.weight = ResourceUtils.getWeightStringNoUnit(roomUser.weight, BlueAppLocal.getDefault());
                        }
                        if (!TextUtils.isEmpty(roomUser.height)) {
                            profile = profile == null ? roomUser.height : profile + " / " + roomUser.height;
                        }
                        if (!TextUtils.isEmpty(roomUser.weight)) {
                            profile = profile == null ? roomUser.weight : profile + " / " + roomUser.weight;
                        }
                        if (!TextUtils.isEmpty(profile)) {
                            tvProfile.setText(profile);
                            tvProfile.setVisibility(View.VISIBLE);
                        } else {
                            tvProfile.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(roomUser.description)) {
                            tvDesc.setText(roomUser.description);
                            tvDesc.setVisibility(View.VISIBLE);
                        } else {
                            tvDesc.setVisibility(View.GONE);
                        }
                        // Stores the relationship so later follow taps know which way to toggle,
                        // and sets the matching icon. Values other than 1 and 3 show the follow-me
                        // icon.
                        relationship = roomUser.relationship;
                        if (relationship == 1) {
                            img_follower.setImageResource(R.drawable.img_already_follow);
                        } else if (relationship == 3) {
                            img_follower.setImageResource(R.drawable.img_mutual_follow);
                        } else {
                            img_follower.setImageResource(R.drawable.img_add_follow);
                        }
                    } else {
                        // A 200 response without a valid user also closes the sheet. The loading
                        // dialog is closed here first.
                        DialogUtils.closeDialog(loadingDialog);
                        dismissAllowingStateLoss();
                    }
                }
            }
        }, targetUid, getFragmentActive());
    }

    @OnClick({R.id.iv_close_audio_userinfo_dialog, R.id.iv_send_message, R.id.ll_tickout_or_tickmic, R.id.iv_say_hi, R.id.img_follower, R.id.rl_avater, R.id.rl_allow_anchor, R.id.rl_refuse_anchor, R.id.tv_invite_btn})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_follower: {
                // Both followed (1) and mutual (3) unfollow on tap, and every other value follows.
                // The icon and relationship are updated later in the request callbacks.
                if (relationship == 1) {//已关注
                    unfollowUser(targetUid + "");
                } else if (relationship == 3) {//相互关注
                    unfollowUser(targetUid + "");
                } else {//未关注
                    followUser(targetUid + "");
                }
            }
            break;
            case R.id.iv_close_audio_userinfo_dialog:
                dismissAllowingStateLoss();
                break;
            case R.id.iv_say_hi:
                // The greeting needs the loaded profile. Its uid is parsed to a long with 0 as the
                // fallback for both the event and the greeting, and the sheet closes right after
                // the greeting is sent.
                if (roomUser == null || TextUtils.isEmpty(roomUser.uid)) {
                    return;
                }
                ProtoAudioRoomUtils.sayHi(ChatRoomProtos.Event.VOICE_CHAT_ROOM_SAY_HI_CLICK, roomId, StringUtils.StringToLong(roomUser.uid, 0));
                ChatHelperV4Proxy.getInstance().sendMsgSayHi(StringUtils.StringToLong(roomUser.uid, 0), roomUser.name, roomUser.avatar, 0, 0, 0, roomUser.face_status);
                ToastManager.showToast(getString(R.string.message_hi_tip));
                dismissAllowingStateLoss();
                break;
            case R.id.iv_send_message:
                // When overlay permission is available, the room is shrunk to a floating window
                // before the chat page opens. The chat uid falls back to targetUid if the profile
                // uid does not parse.
                if (roomUser == null) {
                    return;
                }
                ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_MSG_CLICK, roomId + "", StringUtils.StringToLong(roomUser.uid, 0));
                if (VoiceChatRoomManager.getInstance().checkOverlayPermissionNoCloseRoom()) {
                    VoiceChatRoomManager.getInstance().showFloatWindow(false);
                }
                ChatHelperV4.getInstance().toChattingPage(getLifecycleActivity(), StringUtils.StringToLong(roomUser.uid, targetUid), roomUser.name, roomUser.avatar, "54", 0, 0, "");
                dismissAllowingStateLoss();
                break;
            case R.id.ll_tickout_or_tickmic:
                // The tag is either ITickType value, set in initView or showOnMicSelfControls.
                // When no tag was set this tap does nothing.
                final String tickType;
                if (view.getTag() != null) {
                    tickType = (String) view.getTag();
                    String title = "";
                    // Kick-out logs a click event and uses the kick description. Mic removal picks
                    // its text by whether the target is the current user (leave my seat) or
                    // someone else (remove them).
                    if (ITickType.TICK_ROOM.equals(tickType)) {
                        title = getString(R.string.bd_voice_room_kickout_des);
                        ProtoFlashAudioRoomUtils.clickRoomEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_KICK_OUT_CLICK, roomId + "", targetUid);
                    } else {
                        if (isSelfUid(targetUid)) {
                            title = getString(R.string.drop_mic_tip);
                        } else {
                            title = getString(R.string.remove_mic_tip);
                        }
                    }
                    // Only the confirm button runs tickOutUser, using the micIndex field at the
                    // moment of the tap. The cancel button just closes the alert.
                    CommonAlertDialog.showDialogWithTwo(getLifecycleActivity(), null, title, getString(R.string.voice_cancel), getString(R.string.voice_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tickOutUser(tickType, micIndex);
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, false);
                }
                break;
            // Approves the pending mic application. The sheet is dismissed on finish whatever the
            // result, and the applicant is removed from the manager's apply list only on code 200.
            case R.id.rl_allow_anchor:
                if (roomUser == null || TextUtils.isEmpty(roomUser.uid)) {
                    return;
                }
                VoiceChatRoomManager.getInstance().allowOnAnchor(new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(getFragmentActive()) {


                    @Override
                    public boolean onUIFailure(int code, String errMsg) {
                        return super.onUIFailure(code, errMsg);
                    }

                    @Override
                    public void onUIFinish() {
                        dismissAllowingStateLoss();
                        super.onUIFinish();
                    }

                    @Override
                    public void onUIStart() {
                        super.onUIStart();
                    }

                    @Override
                    public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> audioRoomChatExtraDataBluedEntityA) {
                        if (audioRoomChatExtraDataBluedEntityA == null) {
                            return;
                        }
                        if (audioRoomChatExtraDataBluedEntityA.code == 200) {
                            VoiceChatRoomManager.getInstance().removeApplyMember("" + targetUid);
                        }
                    }
                }, roomId, roomUser.uid);
                break;
            // Rejects the pending mic application, with the same dismiss-on-finish and
            // remove-on-200 rules as the approval branch.
            case R.id.rl_refuse_anchor:
                if (roomUser == null || TextUtils.isEmpty(roomUser.uid)) {
                    return;
                }
                VoiceChatRoomManager.getInstance().refuseOnAnchor(new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(getFragmentActive()) {


                    @Override
                    public boolean onUIFailure(int code, String errMsg) {
                        return super.onUIFailure(code, errMsg);
                    }

                    @Override
                    public void onUIFinish() {
                        dismissAllowingStateLoss();
                        super.onUIFinish();
                    }

                    @Override
                    public void onUIStart() {
                        super.onUIStart();
                    }

                    @Override
                    public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> audioRoomChatExtraDataBluedEntityA) {
                        if (audioRoomChatExtraDataBluedEntityA == null) {
                            return;
                        }
                        if (audioRoomChatExtraDataBluedEntityA.code == 200) {
                            VoiceChatRoomManager.getInstance().removeApplyMember("" + targetUid);
                        }
                    }
                }, roomId, roomUser.uid);

                break;
            case R.id.rl_avater:

                // The profile page opens only when the overlay permission check passes, after the
                // room is moved to a floating window. Otherwise the tap has no effect.
                if (VoiceChatRoomManager.getInstance().checkOverlayPermissionNoCloseRoom()) {
                    VoiceChatRoomManager.getInstance().showFloatWindow(false);
                    ProfileFragment.showFromUid(activity, targetUid + "", 54);
                }
                break;
            case R.id.tv_invite_btn:
                // A disabled invite button shows a limit toast instead of sending a request, and
                // returns before the invite event is logged.
                if(!inviteEnabled){
                    ToastManager.showToast(R.string.bd_voice_invite_nolimit);
                   return;
                }
                ProtoAudioRoomUtils.roomUserProfileInviteClick(VoiceChatRoomManager.getInstance().getCurrentRoomId(), targetUid);
                // Sends the mic invite using the shared loading dialog, and closes the sheet only
                // when the callback reports success.
                VoiceChatRoomManager.getInstance().inviteAnchor(new IVoiceRequestCallback() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            dismissAllowingStateLoss();
                        }
                    }
                }, targetUid + "", loadingDialog, getFragmentActive());
                break;
            default:
                break;
        }
    }

    /**
     * Controls for looking at another user without owner powers: follow, message and greeting
     * appear, and the kick button is hidden.
     */
    public final void showViewerControls() {
        voice_user_operation_rl.setVisibility(View.VISIBLE);
        bottom_space.setVisibility(View.GONE);
        ll_tickout_and_sayhi_and_invite.setVisibility(View.VISIBLE);
        ll_tickout_or_tickmic.setVisibility(View.GONE);
        rl_say_hi.setVisibility(View.VISIBLE);
    }

    /**
     * Used when a listener opens their own card. It hides the operation panel, kick button and
     * follow icon, and shows a spacer in their place.
     */
    public final void hideOperationPanel() {
        voice_user_operation_rl.setVisibility(View.GONE);
        bottom_space.setVisibility(View.VISIBLE);
        ll_tickout_or_tickmic.setVisibility(View.GONE);
        img_follower.setVisibility(View.GONE);
    }

    /**
     * Used when someone on a mic opens their own card. The only action left is leave-mic, tagged
     * as TICK_MIC so that tickOutUser takes the mic path.
     */
    public final void showOnMicSelfControls() {
        voice_user_operation_rl.setVisibility(View.VISIBLE);
        bottom_space.setVisibility(View.GONE);
        ll_tickout_and_sayhi_and_invite.setVisibility(View.VISIBLE);
        ll_tickout_or_tickmic.setVisibility(View.VISIBLE);
        ll_tickout_or_tickmic.setTag(ITickType.TICK_MIC);
        tv_tickout_or_tickmic.setText(R.string.leave_mic);
        img_follower.setVisibility(View.GONE);
        rl_say_hi.setVisibility(View.GONE);
        iv_send_message.setVisibility(View.GONE);
    }


    /**
     * Used when the owner opens their own card. It hides the operation panel and follow icon and
     * shows the spacer.
     */
    public final void hideOperationAndShowSpace() {
        voice_user_operation_rl.setVisibility(View.GONE);
        bottom_space.setVisibility(View.VISIBLE);
        img_follower.setVisibility(View.GONE);
    }

    /**
     * Compares uids as strings, because the current user's id is held as a string. For example, 0
     * matches only if the current id is exactly "0".
     */
    public final boolean isSelfUid(long uid) {
        if (UserProxy.getInstance().getUID().equals(uid + "")) {
            return true;
        }
        return false;
    }

    /**
     * Carries out a confirmed kick. TICK_ROOM removes the target from the room, and any other type
     * removes them from the mic. In both cases the sheet is dismissed when the request finishes.
     */
    public final void tickOutUser(String tickType, int micIndex) {
        if (ITickType.TICK_ROOM.equals(tickType)) {
            VoiceChatRoomManager.getInstance().tickOutRoom(new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(getFragmentActive()) {


                @Override
                public boolean onUIFailure(int code, String errMsg) {
                    ToastManager.showToast(errMsg);
                    return super.onUIFailure(code, errMsg);
                }

                // Uses the finish callback that carries a success flag. Only a successful kick
                // shows the toast and posts true on "key_event_tick_out_room", while the dismiss
                // happens either way.
                @Override
                public void onUIFinish(boolean isSuccess) {
                    if (isSuccess) {
                        ToastManager.showToast(getString(R.string.kicked_out));
                        LiveEventBus.get("key_event_tick_out_room").post(true);
                    }
                    dismissAllowingStateLoss();
                    super.onUIFinish(isSuccess);
                }

                @Override
                public void onUIStart() {
                    super.onUIStart();
                }

                @Override
                public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> audioRoomChatExtraDataBluedEntityA) {
                }
            }, roomId, targetUid + "", micIndex);
        } else {
            // When the current user is leaving their own seat, the local off-mic step runs before
            // the removal request is sent, not after it succeeds.
            if (UserProxy.getInstance().getUID().equals(targetUid + "")) {
                VoiceChatRoomManager.getInstance().operationOffAnchor();
            }
            VoiceChatRoomManager.getInstance().tickOutAnchor(new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(getFragmentActive()) {


                @Override
                public boolean onUIFailure(int code, String errMsg) {
                    ToastManager.showToast(errMsg);
                    return super.onUIFailure(code, errMsg);
                }

                @Override
                public void onUIFinish() {
                    dismissAllowingStateLoss();
                    super.onUIFinish();
                }

                @Override
                public void onUIStart() {
                    super.onUIStart();
                }

                @Override
                public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> audioRoomChatExtraDataBluedEntityA) {
                    if (audioRoomChatExtraDataBluedEntityA == null) {
                        return;
                    }
                    // On code 200, leaving one's own seat logs a mic-exit event, and removing
                    // someone else shows a toast.
                    if (audioRoomChatExtraDataBluedEntityA.code == 200) {
                        if (UserProxy.getInstance().getUID().equals(targetUid + "")) {
                            ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_MIKE_EXIT_SUCCESS, roomId);
                        } else {
                            ToastManager.showToast(R.string.mic_removed);
                        }

                    }
                }
            }, roomId, targetUid + "");
        }


    }

    /**
     * Logs the follow tap, then sends the follow request. userId must be numeric, because
     * Long.valueOf throws otherwise. In this class it always comes from targetUid.
     */
    public final void followUser(String userId) {
        ProtoAudioRoomUtils.followBtn(roomId, ownerId, Long.valueOf(userId), true);
        MineHttpUtils.addUserFollow(new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(getFragmentActive()) {


            @Override
            public void onUIUpdate(BluedEntityA<FollowUserModel> data) {
                if (data == null) {
                    return;
                }
                if (data.hasData()) {
                    FollowUserModel model = data.getSingleData();
                    if (model == null) {
                        return;
                    }
                    ToastManager.showToast(getString(R.string.bd_general_followed));
                    // Takes the new relationship from the response. The icon changes only for 1 or
                    // 3, so any other value leaves the old icon in place.
                    relationship = Integer.valueOf(model.relationship);
                    if (1 == relationship) {//已经关注
                        img_follower.setImageResource(R.drawable.img_already_follow);
                    } else if (3 == relationship) {//相互关注
                        img_follower.setImageResource(R.drawable.img_mutual_follow);
                    }
                }
            }
        }, UserInfo.getInstance().getUserId(), userId, "", getFragmentActive());
    }

    /**
     * Logs the unfollow tap and sends the request. The unfollowed toast is shown on any update,
     * but the relationship and icon change only when the response has data.
     */
    public final void unfollowUser(String userId) {
        ProtoAudioRoomUtils.followBtn(roomId, ownerId, Long.valueOf(userId), false);
        MineHttpUtils.cancelUserFollow(new BluedUIHttpResponse<BluedEntityA<UserInfoEntity>>(getFragmentActive()) {


            @Override
            public void onUIUpdate(BluedEntityA<UserInfoEntity> data) {
                ToastManager.showToast(getString(R.string.bd_general_unfollowed));
                if (data != null && data.hasData()) {
                    // Reads the relationship from the first returned entry and resets the icon to
                    // follow-me.
                    relationship = Integer.valueOf(data.data.get(0).relationship);
                    img_follower.setImageResource(R.drawable.img_add_follow);

                }
            }
        }, UserInfo.getInstance().getUserId(), userId, getFragmentActive());
    }

    /**
     * String values stored as the kick button's tag and compared with equals in the click handler
     * and in tickOutUser.
     */
    public interface ITickType {
        String TICK_ROOM = "1";
        String TICK_MIC = "2";
    }

    /**
     * Gives the invite button a horizontal two-color gradient with rounded 22dp corners and white
     * text, and re-enables invite taps. It does nothing if the view is not bound.
     */
    public final void setInviteButtonActive() {
        if (tv_invite_btn != null) {
            ShapeModel model = tv_invite_btn.getShapeModel();
            model.bgModel = 3;
            model.startColor = getResources().getColor(R.color.color_4690ED);
            model.startColorResId = R.color.color_4690ED;
            model.endColor = getResources().getColor(R.color.color_3457F9);
            model.endColorResId = R.color.color_3457F9;
            model.gradientAngle = 180;
            model.cornerRadius = UiUtils.dip2px(AppInfo.getAppContext(), 22);
            tv_invite_btn.setShapeModel(model);
            tv_invite_btn.setTextColor(ResourceUtils.getColor(R.color.white));
            tv_invite_btn.setText(ResourceUtils.getString(R.string.bd_general_invite));
            inviteEnabled = true;
        }
    }

    /**
     * Gives the invite button a flat translucent fill with dimmed text, and sets inviteEnabled to
     * false so taps show the limit toast. It does nothing if the view is not bound.
     */
    public final void setInviteButtonInactive() {
        if (tv_invite_btn != null) {
            ShapeModel model = tv_invite_btn.getShapeModel();
            model.bgModel = 2;
            model.solidColor = getResources().getColor(R.color.color_b3ffffff);
            model.solidColorResId = R.color.color_b3ffffff;
            model.cornerRadius = UiUtils.dip2px(AppInfo.getAppContext(), 22);
            tv_invite_btn.setShapeModel(model);
            tv_invite_btn.setTextColor(ResourceUtils.getColor(R.color.color_80FFFFFF));
            tv_invite_btn.setText(ResourceUtils.getString(R.string.bd_general_invite));
            inviteEnabled = false;
        }
    }

    /**
     * Decides the invite button state. It is hidden unless the viewer is the owner, and hidden
     * when the target is already on a mic. Otherwise, if inviteUid is the target, the button turns
     * inactive once the target has refused 3 or more invites. For example, 2 refusals leave it
     * active and 3 disable it. A different inviteUid leaves the button unchanged.
     */
    public void updateInviteBtnUI(String inviteUid) {
        if (!isOwner) {
            if (tv_invite_btn != null) {
                tv_invite_btn.setVisibility(View.GONE);
            }
            return;
        }

        if (VoiceChatRoomManager.getInstance().isOnAnchorMember(targetUid)) {
            if (tv_invite_btn != null) {
                tv_invite_btn.setVisibility(View.GONE);
            }
            return;
        }

        if(!TextUtils.isEmpty(inviteUid) && inviteUid.equals(targetUid + "")){
            if (VoiceChatRoomManager.getInstance().getBeRefuseInviteCount(targetUid + "") >= 3) {
                setInviteButtonInactive();
            } else {
                setInviteButtonActive();
            }
        }

    }
}
