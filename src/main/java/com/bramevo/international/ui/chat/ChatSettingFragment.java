/*
 * Shows and edits the settings for one chat partner: the avatar, the note or nickname, pinning,
 * the audio reminder, the blacklist, clearing history, reporting and private-photo sharing. The
 * static show method packs the partner data into a Bundle and opens this fragment for a result.
 * onCreateView binds the layout and wires the listeners, then initData reads the arguments, loads
 * the local session settings and session model, and asks the server for the private-photo
 * relation. Callbacks update fields such as nickNote, remindAudio, isInBlacklist, deleteMsg,
 * isToBlack and requestPhoto, which finishWithResult hands back to the caller. The switchEnabled
 * flag lets the code set the private-photo toggle itself without the toggle's listener starting
 * another request.
 */
package com.bramevo.international.ui.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.listener.FetchDataListener;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.chat.model.SessionSettingBaseModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.SafeUIRunnable;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.dialog.CommonAlertEditDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentChatSettingBinding;
import com.bramevo.international.db.model.SessionSettingModel;
import com.bramevo.international.log.protoTrack.ProtoMsgUtils;
import com.bramevo.international.ui.chat.constant.ChatConstant;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.fragment.MsgChattingFragment;
import com.bramevo.international.ui.chat.model.MsgSettingPrivatePhotoModel;
import com.bramevo.international.ui.chat.util.ChatHttpUtils;
import com.bramevo.international.ui.chat.util.ChatPreferencesUtils;
import com.bramevo.international.ui.live.bizview.PrivatePhotosSettingsDialog;
import com.bramevo.international.ui.mine.modify_user_info.fragment.ModifyUserInfoFragment;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.profile.bizview.BlockLimitDialogHelper;
import com.bramevo.international.ui.profile.fragment.ReportV1Fragment;
import com.bramevo.international.ui.profile.util.ProfileHttpUtils;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

/**
 * Acts as its own View.OnClickListener, so the avatar, report, blacklist, clear-chat,
 * private-photo and note rows, plus the title's left button, all go through onClick.
 */
public class ChatSettingFragment extends BaseFragment implements View.OnClickListener {
    public FragmentChatSettingBinding binding;
    public String tag = ChatSettingFragment.class.getSimpleName();
    public Context context;
    /**
     * Kept as the decimal string from the Bundle. Calls convert it back with
     * StringUtils.StringToLong, passing 0 as the fallback value.
     */
    public String sessionId;
    public short sessionType;
    public Bundle arguments;
    public String nickName;
    public String nickNote;
    public String avatar;
    public String vBadge;
    public int remindAudio;
    /**
     * initData shows the "remove from blacklist" label only for "1", while toggleBlacklist treats
     * any non-empty value other than "0" as blacklisted. After a successful server call it is set
     * to "0" or "1".
     */
    public String isInBlacklist;
    /**
     * Local per-session settings that hold the reminder flag and the note. It stays null when
     * neither the snapshot nor the async fetch supplies one; the writers then build a new model
     * for each write and leave this field null.
     */
    public SessionSettingModel sessionSettingModel;
    public Dialog loadingDialog;
    /**
     * Set only after a successful add-to-blacklist call and returned under PASSBY_IS_TO_BLACK.
     * requestPhoto is likewise set only after a successful private-photo apply.
     */
    public boolean isToBlack;
    public boolean requestPhoto;

    /**
     * Set to true once the clear-chat dialog is confirmed and returned to the caller under
     * RESULT_DELETE_MSG.
     */
    public boolean deleteMsg = false;

    public static String RESULT_DELETE_MSG = "result_delete_msg";
    /**
     * Read from the application context while the object is being constructed, before any activity
     * is attached, so it does not depend on the fragment's own resources.
     */
    public String[] reportItems = AppInfo.getAppContext().getResources().getStringArray(R.array
            .report_items);

    public int vipGrade;
    public int isHideVipLook;
    public int oFaceStatus;
    /**
     * While false, the private-photo toggle's listener returns at once. Code that sets the toggle
     * itself clears this flag first, and the onUIFinish handlers set it back to true.
     */
    public boolean switchEnabled = true;
    /**
     * 私密照片是否在共享中
     */
    public int photoSharing = 0;

    public ChatSettingFragment() {
    }

    /**
     * Puts every value under its ChatConstant key and starts this fragment in a TerminalActivity
     * for a result, with request code 603 answered back to the given chat fragment.
     */
    public static void show(MsgChattingFragment ms, String nickName, String nickNote,
                             String avatar, String vBadge,int vipGrade,int isHideVipLook,int oFaceStatus,
                             long sessionId, short sessionType, String isInBlacklist, int remindAudio) {

        Bundle bundle = new Bundle();
        bundle.putString(ChatConstant.PASSBY_NICK_NAME, nickName);
        bundle.putString(ChatConstant.PASSBY_NICK_NOTE, nickNote);
        bundle.putString(ChatConstant.PASSBY_AVATAR, avatar);
        bundle.putString(ChatConstant.PASSBY_VBADGE, vBadge);
        bundle.putInt(ChatConstant.PASSBY_VIP_GRADE, vipGrade);
        bundle.putInt(ChatConstant.PASSBY_IS_HIDE_VIP_LOOK, isHideVipLook);
        bundle.putInt(ChatConstant.PASSBY_FACE_STATUS, oFaceStatus);

        // Stored as a string, for example 12345L becomes "12345", and initData reads it back with
        // getString.
        bundle.putString(ChatConstant.PASSBY_SESSION_ID, String.valueOf(sessionId));
        bundle.putShort(ChatConstant.PASSBY_SESSION_TYPE, sessionType);
        bundle.putString(ChatConstant.PASSBY_IS_IN_BLACKLIST, isInBlacklist);
        bundle.putInt(ChatConstant.PASSBY_REMIND_AUDIO,remindAudio);

        TerminalActivity.showFragmentForResult(ms, ChatSettingFragment.class, bundle, 603);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tag = ChatSettingFragment.class.getSimpleName();
        context = getLifecycleActivity();
        ResourceUtils.setBlackBackground(getLifecycleActivity());
        binding = FragmentChatSettingBinding.inflate(inflater,container,false);
        StatusBarUtil.setColor(getLifecycleActivity(), context.getResources().getColor(R.color.color_0F0F0F),0);

        // Order matters: initView attaches the private-photo toggle listener before initData
        // starts the relation request. That is why the relation callback must clear switchEnabled
        // before checking the toggle.
        initTitle();
        initView();
        initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Asynchronous callbacks still write to binding, so they must run only while the view
        // exists.
        binding = null;
    }

    public final void initData() {
        // One loading dialog is shared by every request here; each request shows it in onUIStart
        // and closes it in onUIFinish.
        loadingDialog = DialogUtils.getLoadingDialog(context);
        this.arguments = this.getArguments();
        if (arguments != null) {
            sessionId = arguments.getString(ChatConstant.PASSBY_SESSION_ID);
            sessionType = arguments.getShort(ChatConstant.PASSBY_SESSION_TYPE);
            isInBlacklist = arguments.getString(ChatConstant.PASSBY_IS_IN_BLACKLIST);

            nickName = arguments.getString(ChatConstant.PASSBY_NICK_NAME);
            nickNote = arguments.getString(ChatConstant.PASSBY_NICK_NOTE);
            avatar = arguments.getString(ChatConstant.PASSBY_AVATAR);
            vBadge = arguments.getString(ChatConstant.PASSBY_VBADGE);
            remindAudio=arguments.getInt(ChatConstant.PASSBY_REMIND_AUDIO);
            vipGrade = arguments.getInt(ChatConstant.PASSBY_VIP_GRADE);
            isHideVipLook = arguments.getInt(ChatConstant.PASSBY_IS_HIDE_VIP_LOOK);
            oFaceStatus = arguments.getInt(ChatConstant.PASSBY_FACE_STATUS);

            // With no note, the main line shows the nickname, or the session id if the nickname is
            // empty too, and the second line shows the "remark" prompt. With a note, the note is
            // the main line and "nickname:name" (or the id) goes underneath. For example, note ""
            // and name "Sam" shows "Sam" on the main line.
            if (TextUtils.isEmpty(nickNote)) {
                if (!StringUtils.isEmpty(nickName)) {
                    binding.chatSettingNicknameOrNote.setText(nickName);
                } else {
                    binding.chatSettingNicknameOrNote.setText("" + sessionId);
                }
                binding.chatSettingNickname.setText(getString(R.string.biao_v4_chat_setting_remark));

                binding.imgChatSettingRemark1.setVisibility(View.GONE);
                binding.imgChatSettingRemark2.setVisibility(View.VISIBLE);


            } else {
                binding.chatSettingNicknameOrNote.setText(nickNote);
                if (!StringUtils.isEmpty(nickName)) {
                    binding.chatSettingNickname.setText(getString(R.string.nickname) + ":" + nickName);
                } else {
                    binding.chatSettingNickname.setText("" + sessionId);
                }
                binding.imgChatSettingRemark1.setVisibility(View.VISIBLE);
                binding.imgChatSettingRemark2.setVisibility(View.GONE);
            }
            // Only 0 leaves the toggle off; any other value turns it on. onRemindAudioChanged is
            // attached later, in bindRemindAudioToggle, so this setChecked does not persist
            // anything.
            if (remindAudio==0){
                binding.msgSettingNocallToggle.setChecked(false);
            }else{
                binding.msgSettingNocallToggle.setChecked(true);
            }
            ImageLoader.url(getFragmentActive(), avatar).circle().placeholder(R.drawable.user_bg_round_black).into(binding.chatSettingAvatar);

            // The blacklist button is hidden for ids that ResourceUtils.hasOfficialIds reports as
            // official accounts.
            if (ResourceUtils.hasOfficialIds(sessionId)) {
                binding.chatSettingToblack.setVisibility(View.GONE);
            } else {
                binding.chatSettingToblack.setVisibility(View.VISIBLE);
            }
            if (!StringUtils.isEmpty(isInBlacklist) && isInBlacklist.equals("1")) {
                binding.chatSettingToblack.setText(getResources().getString(R.string.remove_from_black));
            } else {
                binding.chatSettingToblack.setText(getResources().getString(R.string.biao_v4_chat_setting_toblack));
            }
        }
        // Uses the cached snapshot when there is one. Otherwise it loads the settings
        // asynchronously. Either way the toggle is bound through bindRemindAudioUi, which posts
        // the work to the UI thread.
        SessionModel sessionModel
                = ChatManager.getInstance().getSnapSessionModel(sessionType, StringUtils.StringToLong(sessionId, 0));
        if (null != sessionModel) {
            sessionSettingModel = (SessionSettingModel) sessionModel.sessionSettingModel;
            bindRemindAudioUi();
        } else {
            ChatManager.getInstance().getSessionSettingModel(sessionType, StringUtils.StringToLong(sessionId, 0), new FetchDataListener<SessionSettingBaseModel>() {
                @Override
                public void onFetchData(SessionSettingBaseModel sessionSettingModel) {
                    ChatSettingFragment.this.sessionSettingModel = (SessionSettingModel) sessionSettingModel;
                    bindRemindAudioUi();
                }
            });
        }


        // Fills the private-photo row and, if the user is already sharing, turns the unlock toggle
        // on.
        loadPrivatePhotoRelation();

        // Nothing is bound when the session model is null, so the pin toggle keeps its layout
        // state and gets no listener.
        ChatManager.getInstance().getSessionModel(sessionType, StringUtils.StringToLong(sessionId, 0), new FetchDataListener<SessionModel>() {
            @Override
            public void onFetchData(final SessionModel model) {
                // 无会话数据
                if (model == null) return;

                SafeUIRunnable.post(getFragmentActive(), new Runnable() {
                    @Override
                    public void run() {
                        // The state is set before the listener is attached, so showing the stored
                        // lieTop value does not trigger a pin or unpin.
                        binding.msgTogglePinChat.setChecked(model.lieTop == 1);
                        binding.msgTogglePinChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            // Once one pin attempt hits the limit, this flag stays true for the
                            // life of the listener, and later attempts to check the toggle are
                            // refused at once without counting again.
                            boolean pinLimitReached = false;

                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (pinLimitReached && isChecked) {
                                    ToastManager.showToast(R.string.msg_pin_max);
                                    ProtoMsgUtils.msgClickTrack(17);
                                    // Unchecking fires this listener again with isChecked false,
                                    // which goes through the unpin branch below.
                                    binding.msgTogglePinChat.setChecked(false);
                                    return;
                                }

                                ChatManager.getInstance().getSessionModelList(new FetchDataListener<List<SessionModel>>() {
                                    @Override
                                    public void onFetchData(final List<SessionModel> sessionModels) {
                                        SafeUIRunnable.post(getFragmentActive(), new Runnable() {
                                            @Override
                                            public void run() {
                                                // Any pin or unpin hides the new-feature dot on the
                                                // pin row.
                                                binding.msgDotPinChat.setVisibility(View.GONE);

                                                if (isChecked) {
                                                    // Counts the pinned sessions of type 2 or 3. For
                                                    // example, with three such sessions already pinned,
                                                    // count is 3, the limit check fails and the toggle
                                                    // reverts. With two pinned, this session is pinned
                                                    // with lieTop 1.
                                                    int count = 0;

                                                    for (SessionModel sessionModel : sessionModels) {
                                                        if ((sessionModel.sessionType == 2 ||
                                                                sessionModel.sessionType == 3) &&
                                                                sessionModel.lieTop == 1)
                                                            ++count;
                                                    }

                                                    if (count >= 3) {
                                                        pinLimitReached = true;
                                                        ToastManager.showToast(R.string.msg_pin_max);
                                                        // Reverting the toggle calls this listener again
                                                        // with false, which writes lieTop 0 for this session
                                                        // and sends the unpin click event.
                                                        binding.msgTogglePinChat.setChecked(false);
                                                    } else {
                                                        ChatManager.getInstance().updateSessionLieTop(sessionType, StringUtils.StringToLong(sessionId, 0), 1);
                                                        ProtoMsgUtils.sendToggleClick(16, true);
                                                    }
                                                } else {
                                                    ChatManager.getInstance().updateSessionLieTop(sessionType, StringUtils.StringToLong(sessionId, 0), 0);
                                                    ProtoMsgUtils.sendToggleClick(16, false);
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    public final void initView() {
        binding.chatSettingAvatar.setOnClickListener(this);
        binding.chatSettingReport.setOnClickListener(this);
        binding.chatSettingToblack.setOnClickListener(this);
        binding.chatSettingClearchat.setOnClickListener(this);
        binding.rlSendReqPrivatePhoto.setOnClickListener(this);
        binding.msgLlDetail.setOnClickListener(this);
        binding.msgSettingToggleUnlock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!switchEnabled) {
                    return;
                }
                loadPrivatePhotoRelationForSwitch();
            }
        });

        // The dot on the pin row shows only on the first visit. That visit sets the preference,
        // and every later visit hides the dot.
        if (ChatPreferencesUtils.getDOT_PIN_CHAT()) {
            binding.msgDotPinChat.setVisibility(View.GONE);
        } else {
            ChatPreferencesUtils.setDOT_PIN_CHAT();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Leaving with the back key also returns the result extras, so changes made here reach the
        // chat screen.
        finishWithResult();
        return super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // A second tap that ClickUtils reports as too fast is ignored, so double taps cannot start
        // duplicate dialogs or requests.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.chat_setting_clearchat:
                CommonAlertDialog.showDialogWithTwo(context, context.getResources().getString(R.string.biao_new_signin_tip), context.getResources()
                                .getString(R.string.chat_delete_yesorno), context.getResources().getString(R.string
                                .common_cancel),
                        context.getResources().getString(R.string.common_ok), new DialogInterface
                                .OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletes the session and its messages using session type 2 and
                                // the parsed id, then marks deleteMsg so the result reports it.
                                ChatManager.getInstance().deleteSessionAndChatting(Short.valueOf((short) 2), StringUtils.StringToLong(sessionId, 0));
                                deleteMsg = true;
                            }
                        }, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }, null, true);
                break;
            case R.id.chat_setting_avatar:
                ProfileFragment.showFromUid(context, sessionId, 12);
                break;
            case R.id.chat_setting_report:
                ReportV1Fragment.show(getLifecycleActivity(), 1, sessionId);
                break;
            case R.id.ctt_left:
                finishWithResult();
                break;
            case R.id.chat_setting_toblack:
                toggleBlacklist();
                break;
            case R.id.rl_send_req_private_photo:
                // The action depends on the partner's sharing state from the last relation
                // response: 0 sends an access request, 1 opens the profile, and 2 (pending) does
                // nothing.
                if (photoSharing == 0) {
                    // 前往请求私密照
                    ProtoMsgUtils.msgEventTarget(103, StringUtils.StringToLong(sessionId, 0));
                    applyPrivatePhoto();
                } else if (photoSharing == 1) {
                    ProtoMsgUtils.msgEventTarget(104, StringUtils.StringToLong(sessionId, 0));
                    ProfileFragment.showFromUid(context, sessionId, 12);
                }
                break;
            case R.id.msg_ll_detail:
                String oldString = "" + binding.chatSettingNicknameOrNote.getText();
                // The dialog is prefilled from the nickNote field, not from the text shown on
                // screen.
                editRemark(nickNote);
            default:
                break;

        }
    }

    public final void toggleBlacklist() {
        // A null, empty or "0" value adds the user to the blacklist; any other value removes them.
        // For example, "1" removes and null adds.
        if (!StringUtils.isEmpty(isInBlacklist) && !isInBlacklist.equals("0")) {
            MineHttpUtils.cancelUserBlack(getLifecycleActivity(), new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
                @Override
                public void onUIStart() {
                    super.onUIStart();
                    DialogUtils.showDialog(loadingDialog);
                }

                @Override
                public void onUIUpdate(BluedEntityA<Object> entity) {
                    ToastManager.showToast(R.string.remove_black_success);
                    // Label and state change only on success; a failed call leaves both unchanged.
                    isInBlacklist = "0";
                    binding.chatSettingToblack.setText(getLifecycleActivity().getResources().getString(R.string.biao_v4_chat_setting_toblack));
                }

                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    DialogUtils.closeDialog(loadingDialog);
                }
            }, UserInfo.getInstance().getUserId(), sessionId, getFragmentActive());
        } else {
            MineHttpUtils.addToUserBlack(getLifecycleActivity(), new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
                @Override
                public void onUIStart() {
                    super.onUIStart();
                    DialogUtils.showDialog(loadingDialog);
                }

                @Override
                public void onUIUpdate(BluedEntityA<Object> entity) {
                    ToastManager.showToast(R.string.add_black_success);
                    isInBlacklist = "1";
                    isToBlack=true;
                    binding.chatSettingToblack.setText(getLifecycleActivity().getResources().getString(R.string.remove_from_black));
                    // After blocking, the local conversation is deleted and the screen closes at
                    // once, returning isToBlack true.
                    ChatHelperV4.getInstance().deleteSessionForOneForBlack(StringUtils.StringToLong(sessionId, 0));
                    finishWithResult();
                }

                @Override
                public boolean onUIFailure(int errorCode, String message, String errMsg) {
                    // For error code 403902 the block-limit dialog is shown with the server's
                    // message, and returning true marks the failure as handled. Other codes go to
                    // the default handling.
                    if (errorCode == 403902) {
                        BlockLimitDialogHelper.showBlockLimitDialog(getLifecycleActivity(), errMsg);
                        return true;
                    }
                    return super.onUIFailure(errorCode, message, errMsg);
                }

                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    DialogUtils.closeDialog(loadingDialog);
                }
            }, UserInfo.getInstance().getUserId(), sessionId, getFragmentActive());
        }
    }

    /**
     * 请求私密照
     */
    public final void applyPrivatePhoto() {
        // Sends an "apply" request for the partner's private photos. On success the screen closes
        // with requestPhoto true.
        MineHttpUtils.grantOrRevokeOrApplyPrivatePhotoRight(UserInfo.getInstance().getUserId(), sessionId, "apply", new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
            @Override
            public void onUIStart() {
                super.onUIStart();
                DialogUtils.showDialog(loadingDialog);
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> bluedEntityA) {
                requestPhoto = true;
                finishWithResult();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                DialogUtils.closeDialog(loadingDialog);
            }
        }, getFragmentActive());
    }

    /**
     * 私密照相关初始化
     */
    public final void loadPrivatePhotoRelation() {
        // Both loaders send the same request and differ only in the callback. This one only
        // displays state; the switch variant also acts on the user's toggle change.
        ChatHttpUtils.getPrivatePhotoRelationship(privatePhotoRelationCallback, UserInfo.getInstance().getUserId(), sessionId, getFragmentActive());
    }

    public final void loadPrivatePhotoRelationForSwitch() {
        ChatHttpUtils.getPrivatePhotoRelationship(privatePhotoSwitchCallback, UserInfo.getInstance().getUserId(), sessionId, getFragmentActive());
    }

    /**
     * Built as a field initializer, so it exists before onCreateView and can be passed to the
     * request in initData.
     */
    public BluedUIHttpResponse privatePhotoRelationCallback = new BluedUIHttpResponse<BluedEntityA<MsgSettingPrivatePhotoModel>>(getFragmentActive()) {
        @Override
        public void onUIStart() {
            super.onUIStart();
            DialogUtils.showDialog(loadingDialog);
        }

        @Override
        public void onUIUpdate(BluedEntityA<MsgSettingPrivatePhotoModel> responseEntity) {
            if (responseEntity.hasData()) {
                MsgSettingPrivatePhotoModel rel = responseEntity.getSingleData();
                int has_photo = rel.me.has_photo;
                int is_sharing = rel.me.is_sharing;
                // When the user has photos and is already sharing, the toggle is turned on.
                // switchEnabled is cleared first so the listener does not send a switch request;
                // onUIFinish sets it back.
                if (has_photo == 1 && is_sharing == 1) {
                    switchEnabled = false;
                    binding.msgSettingToggleUnlock.setChecked(true);
                }
                refreshPrivatePhotoState(rel);
            }
        }

        @Override
        public void onUIFinish() {
            super.onUIFinish();
            DialogUtils.closeDialog(loadingDialog);
            switchEnabled = true;
        }
    };

    /**
     * Handles a toggle change by the user. With no private photo, it reverts the toggle and offers
     * an upload dialog. With photos, it sends "open" when the toggle is on and the user is not yet
     * sharing, and "close" when it is off and the user is sharing. Otherwise no request is sent.
     */
    public BluedUIHttpResponse privatePhotoSwitchCallback = new BluedUIHttpResponse<BluedEntityA<MsgSettingPrivatePhotoModel>>(getFragmentActive()) {
        @Override
        public void onUIStart() {
            super.onUIStart();
            DialogUtils.showDialog(loadingDialog);
        }

        @Override
        public void onUIUpdate(BluedEntityA<MsgSettingPrivatePhotoModel> responseEntity) {
            if (responseEntity.hasData()) {
                MsgSettingPrivatePhotoModel rel = responseEntity.getSingleData();
                if (rel.me.has_photo == 0) {
                    // 打开私密图开关，没有私密照，提示上传
                    if (binding.msgSettingToggleUnlock.isChecked()) {
                        // The flag is cleared so that unchecking the toggle here does not run this
                        // flow again.
                        switchEnabled = false;
                        binding.msgSettingToggleUnlock.setChecked(false);
                        PrivatePhotosSettingsDialog privatePhotosSettingsDialog =
                                new PrivatePhotosSettingsDialog(context);
                        privatePhotosSettingsDialog.setOnButtonClickedListener(new PrivatePhotosSettingsDialog.OnButtonClickedListener() {
                            @Override
                            public void onUploadButtonClicked() {
                                // The upload button opens the profile editor with request code
                                // 604.
                                ModifyUserInfoFragment.show(getContext(), 604);
                            }
                        });
                        privatePhotosSettingsDialog.show();
                    }
                } else {
                    // Turning the toggle on while is_sharing is 0 sends "open"; when it is already
                    // 1 nothing is sent. The else branch handles turning it off.
                    if (binding.msgSettingToggleUnlock.isChecked()) {
                        // 打开开关
                        if (rel.me.is_sharing == 0) {
                            // 发送共享
                            MineHttpUtils.grantOrRevokeOrApplyPrivatePhotoRight(UserInfo.getInstance().getUserId(), sessionId, "open", new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
                                @Override
                                public void onUIStart() {
                                    super.onUIStart();
                                    DialogUtils.showDialog(loadingDialog);
                                }

                                @Override
                                public void onUIUpdate(BluedEntityA<Object> bluedEntityA) {
                                    // After sharing is opened, a chat message about the unlocked
                                    // photos is sent to the partner using the profile values
                                    // passed in through the Bundle.
                                    ChatHelperV4.getInstance().sendMsgMethodForUnlockPhoto(String.valueOf(sessionId), nickName, avatar, StringUtils.StringToInteger(vBadge, 0), vipGrade, isHideVipLook, oFaceStatus);
                                }

                                @Override
                                public void onUIFinish() {
                                    super.onUIFinish();
                                    DialogUtils.closeDialog(loadingDialog);
                                    switchEnabled = true;
                                }

                                @Override
                                public boolean onUIFailure(int errorCode, String message) {
                                    // On failure the toggle goes back to off, with the listener
                                    // muted so no new request starts.
                                    switchEnabled = false;
                                    binding.msgSettingToggleUnlock.setChecked(false);
                                    return super.onUIFailure(errorCode, message);
                                }
                            }, getFragmentActive());
                        }
                    } else {
                        // 关闭
                        if (rel.me.is_sharing == 1) {
                            // 取消共享
                            MineHttpUtils.grantOrRevokeOrApplyPrivatePhotoRight(UserInfo.getInstance().getUserId(), sessionId, "close",
                                    new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
                                @Override
                                public void onUIStart() {
                                    super.onUIStart();
                                    DialogUtils.showDialog(loadingDialog);
                                }

                                // Nothing to do on success, because the toggle is already off.
                                @Override
                                public void onUIUpdate(BluedEntityA<Object> bluedEntityA) {
                                }

                                @Override
                                public void onUIFinish() {
                                    super.onUIFinish();
                                    DialogUtils.closeDialog(loadingDialog);
                                }
                            }, getFragmentActive());
                        }
                    }
                }
                // Refreshes the partner row from the relation fetched before any open or close
                // request was sent.
                refreshPrivatePhotoState(rel);
            }
        }

        @Override
        public void onUIFinish() {
            super.onUIFinish();
            DialogUtils.closeDialog(loadingDialog);
            // Also runs when the response had no data, so the toggle listener is re-enabled in
            // every case.
            switchEnabled = true;
        }
    };

    /**
     * Collects every change made on this screen into the result Intent. Callers read it with the
     * same keys that show uses.
     */
    public final void finishWithResult() {
        Intent data = new Intent();
        data.putExtra(RESULT_DELETE_MSG, deleteMsg);
        data.putExtra(ChatConstant.PASSBY_NICK_NOTE, nickNote);
        data.putExtra(ChatConstant.PASSBY_REMIND_AUDIO,remindAudio);
        data.putExtra(ChatConstant.PASSBY_IS_IN_BLACKLIST,isInBlacklist);
        data.putExtra(ChatConstant.PASSBY_IS_TO_BLACK,isToBlack);
        data.putExtra(ChatConstant.PASSBY_REQUEST_PHOTO,requestPhoto);

        // Finishes the whole host activity, since this fragment is its only content.
        getLifecycleActivity().setResult(Activity.RESULT_OK, data);
        getLifecycleActivity().finish();
    }

    /**
     * Saves the reminder flag locally, using the loaded settings when present or a new model keyed
     * by the current user, session id and session type. It then sends the same value to the
     * server.
     */
    private void onRemindAudioChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            remindAudio=1;
            if(sessionSettingModel!=null) {
                sessionSettingModel.setRemindAudio(1);
                ChatManager.getInstance().setSessionSetting(sessionSettingModel.getSessionType(), sessionSettingModel.getSessionId(), sessionSettingModel);
            }else{
                // The new model exists only in this local variable and is not stored in the field.
                SessionSettingModel sessionSettingModel=new SessionSettingModel();
                sessionSettingModel.setLoadName(StringUtils.StringToLong(UserInfo.getInstance().getUserId(),0));
                sessionSettingModel.setSessionId(StringUtils.StringToLong(sessionId,0));
                sessionSettingModel.setSessionType(sessionType);
                sessionSettingModel.setRemindAudio(1);
                ChatManager.getInstance().setSessionSetting(sessionType, StringUtils.StringToLong(sessionId, 0), sessionSettingModel);

            }
        } else {
            remindAudio=0;
            if(sessionSettingModel!=null) {
                sessionSettingModel.setRemindAudio(0);
                ChatManager.getInstance().setSessionSetting(sessionSettingModel.getSessionType(), sessionSettingModel.getSessionId(), sessionSettingModel);
            }else{
                SessionSettingModel sessionSettingModel=new SessionSettingModel();
                sessionSettingModel.setLoadName(StringUtils.StringToLong(UserInfo.getInstance().getUserId(),0));
                sessionSettingModel.setSessionId(StringUtils.StringToLong(sessionId,0));
                sessionSettingModel.setSessionType(sessionType);
                sessionSettingModel.setRemindAudio(0);
                ChatManager.getInstance().setSessionSetting(sessionType, StringUtils.StringToLong(sessionId, 0), sessionSettingModel);
            }
        }
        // The server is updated even though the local save did not wait for any result.
        updateChatReminding(isChecked);
    }

    /**
     * Sets the stored value before attaching the listener, so loading the settings does not write
     * them back or call the server.
     */
    private void bindRemindAudioToggle() {
        if (null != sessionSettingModel) {
            if (sessionSettingModel.getRemindAudio() == 0) {
                remindAudio = 0;
                binding.msgSettingNocallToggle.setChecked(false);
            } else {
                remindAudio = 1;
                binding.msgSettingNocallToggle.setChecked(true);
            }
        }
        binding.msgSettingNocallToggle.setOnCheckedChangeListener((buttonView, isChecked)
                -> onRemindAudioChanged(buttonView, isChecked));
    }

    /**
     * The dialog's OK button calls the note API with the new text. On success it updates the
     * header rows and saves the note into the local session settings.
     */
    public final void editRemark(final String oldNote) {
        // A local copy of the old note, not the field. It is turned into "" for a null or empty
        // note so the dialog starts empty.
        String nickNote = oldNote;
        if (StringUtils.isEmpty(oldNote)) {
            nickNote = "";
        }
        CommonAlertEditDialog.showDialogCustomViewWithEditText(getLifecycleActivity(),
                getLifecycleActivity().getResources().getString(R.string.biao_v4_chat_setting_remark),
                20, nickNote, getLifecycleActivity().getResources().getString(R.string.please_input_user_comment),
                null,
                new CommonAlertEditDialog.TextOnClickListener() {
            @Override
            public void onClick(final String newNote) {
                ProfileHttpUtils.ModifyNotes(getLifecycleActivity(), new BluedUIHttpResponse<BluedEntityA<Object>>(
                        getFragmentActive()) {
                    @Override
                    public void onUIStart() {
                        super.onUIStart();
                        DialogUtils.showDialog(loadingDialog);
                    }

                    @Override
                    public void onUIUpdate(BluedEntityA<Object> bluedEntityA) {
                        ToastManager.showToast(R.string.modify_note_success);
                        ChatSettingFragment.this.nickNote = newNote;
                        // An empty note brings back the no-note layout. With a note, the note is
                        // the main text and the nickname (or the session id when the nickname is
                        // empty) goes underneath.
                        if (StringUtils.isEmpty(newNote)) {
                            if (!StringUtils.isEmpty(nickName)) {
                                binding.chatSettingNicknameOrNote.setText(nickName);
                            } else {
                                binding.chatSettingNicknameOrNote.setText("" + sessionId);
                            }
                            binding.chatSettingNickname.setText(getString(R.string.biao_v4_chat_setting_remark));
                            binding.imgChatSettingRemark1.setVisibility(View.GONE);
                            binding.imgChatSettingRemark2.setVisibility(View.VISIBLE);
                        } else {
                            binding.chatSettingNicknameOrNote.setText(newNote);
                            binding.imgChatSettingRemark1.setVisibility(View.VISIBLE);
                            binding.imgChatSettingRemark2.setVisibility(View.GONE);
                            binding.chatSettingNickname.setText(StringUtils.isEmpty(nickName) ? "" + sessionId : "" + context.getResources().getText(R.string
                                    .biao_new_register_nickname) + ": " + nickName);
                            binding.chatSettingNickname.setVisibility(View.VISIBLE);
                        }

                        // An empty note is saved as "". The existing model is updated in place, or
                        // a new one is created for this session.
                        if (sessionSettingModel != null) {
                            sessionSettingModel.setSessinoNote(StringUtils.isEmpty(newNote) ? "" : newNote);
                            ChatManager.getInstance().setSessionSetting(sessionSettingModel.getSessionType(), sessionSettingModel.getSessionId(), sessionSettingModel);
                        } else {
                            SessionSettingModel sessionSettingModel = new SessionSettingModel();
                            sessionSettingModel.setLoadName(StringUtils.StringToLong(UserInfo.getInstance().getUserId(), 0));
                            // Unlike the other paths, this uses Long.parseLong, so sessionId must
                            // be a valid number here; otherwise NumberFormatException is thrown.
                            sessionSettingModel.setSessionId(Long.parseLong(sessionId));
                            sessionSettingModel.setSessionType(sessionType);
                            sessionSettingModel.setSessinoNote(StringUtils.isEmpty(newNote) ? "" : newNote);
                            ChatManager.getInstance().setSessionSetting(sessionType, Long.parseLong(sessionId), sessionSettingModel);
                        }
                    }

                    @Override
                    public void onUIFinish() {
                        super.onUIFinish();
                        DialogUtils.closeDialog(loadingDialog);
                    }
                }, UserInfo.getInstance().getUserId(), newNote, sessionId, getFragmentActive());

            }
        }, true, true);
    }

    /**
     * Sends the reminder setting to the server and does nothing with the response.
     */
    public final void updateChatReminding(final boolean bol) {
        ChatHttpUtils.setChatReminding(new BluedUIHttpResponse<BluedEntityA>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA bluedEntityA) {

            }
        }, UserInfo.getInstance().getUserId(), sessionId, bol, getFragmentActive());
    }

    /**
     * Reads only the partner's side of the relation. has_photo 0 hides the row. is_sharing 1 shows
     * the approved state, 2 shows the waiting state with a grey, disabled button, and any other
     * value shows the "send request" state.
     */
    public final void refreshPrivatePhotoState(MsgSettingPrivatePhotoModel rel) {
        int has_photo = rel.target.has_photo;
        int is_sharing = rel.target.is_sharing;
        // Saved so that onClick can choose between requesting access and opening the profile.
        photoSharing = is_sharing;
        if (has_photo == 0) {
            // 隐藏
            binding.chatSettingRequestPhoto.setVisibility(View.GONE);
        } else {
            binding.chatSettingRequestPhoto.setVisibility(View.VISIBLE);
            if (is_sharing == 1) {
                // 已获得权限
                binding.tvReqPriPhotoStatus.setText(getString(R.string.bd_msg_chat_set_album_approved));
                binding.tvSendStatus.setText(getString(R.string.bd_general_check));
                binding.imagePriPhoto.setImageResource(R.drawable.icon_pri_photo_unlock);
            } else if (is_sharing == 2) {
                // 等待确认
                binding.tvReqPriPhotoStatus.setText(getString(R.string.waiting_for_permission));
                binding.tvSendStatus.setText(getString(R.string.bd_general_sent));
                ShapeModel shapeModel = binding.tvSendStatus.getShapeModel();
                // Sets both text gradient colors of the shape to 0 before applying the plain grey
                // text color.
                shapeModel.textEndColor = 0;
                shapeModel.textStartColor = 0;
                binding.tvSendStatus.setEnabled(false);
                binding.tvSendStatus.setTextColor(ResourceUtils.getColor(R.color.color_676767));
                binding.rlSendReqPrivatePhoto.setBackgroundResource(R.drawable.shape_676767);
                binding.imagePriPhoto.setImageResource(R.drawable.icon_pri_photo);
            } else {
                // 向其请求
                binding.tvReqPriPhotoStatus.setText(getString(R.string.bd_msg_chat_set_album_see));
                binding.tvSendStatus.setText(getString(R.string.bd_general_send));
                binding.imagePriPhoto.setImageResource(R.drawable.icon_pri_photo);
            }
        }
    }

    public final void initTitle() {
        binding.title.setCenterText(R.string.biao_v4_chatsetting_title);
        // The left click comes back to onClick, where the ctt_left case finishes with the result.
        binding.title.setLeftClickListener(this);
        binding.title.setTitleColor(R.color.color_0F0F0F);
    }

    /**
     * Called both directly and from the async settings fetch in initData, so the toggle binding is
     * posted to the UI thread.
     */
    public final void bindRemindAudioUi() {
        postSafeRunOnUiThread(()
                -> bindRemindAudioToggle());
    }
}
