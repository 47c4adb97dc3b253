package com.bramevo.international.ui.chat.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.listener.MsgContentListener;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.model.SessionProfileModel;
import com.bramevo.android.chat.utils.ChatHelper;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ads.manager.AdLocalManager;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentMsgChatingBinding;
import com.bramevo.international.databinding.ItemMsgChattingBottomFunctionBinding;
import com.bramevo.international.ui.chat.ChatSettingFragment;
import com.bramevo.international.ui.chat.bizview.chat.VoiceRecordView;
import com.bramevo.international.ui.chat.controller.tools.IMV4Constant;
import com.bramevo.international.ui.chat.adapter.MessageChatAdapter;
import com.bramevo.international.ui.chat.constant.ChatConstant;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils;
import com.bramevo.international.ui.chat.gift.ChatGiftDataManager;
import com.bramevo.international.ui.chat.manager.ChatUtils;
import com.bramevo.international.ui.chat.model.MsgRecallModel;
import com.bramevo.international.ui.chat.util.ChatHttpUtils;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils;
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatProfileFragment;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.vip.util.VipConfigManager;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The conversation screen of a private (session type 2) or group (3) chat, opened by
 * ChatHelperV4.toChattingPage with the bundle of createChattingBundle: the session's messages,
 * oldest first, in MessageChatAdapter's rows, kept up to date by the chat layer (pull down for
 * older ones), and a text box whose message goes out through ChatManager.
 */
public class MsgChattingFragment extends BaseFragment implements MsgContentListener {

    /** The session on screen, 0 while no conversation is open (notifications of it are skipped). */
    public static long currentChatOid = 0;
    /** Whether a conversation screen is open. */
    public static boolean currentChatPageCreate = false;

    private static final int PAGE_SIZE = 20;

    public long sessionId;
    public short sessionType;
    public String oNickName = "";
    public String oAvatar = "";
    public String oBadge;
    public String oNote = "";
    public String isInBlacklist;
    public int remindAudio;
    public int oVip_grade;
    public int oIs_hide_vip_look;
    public int oFaceStatus;
    /** The official account (session 100); its sessions are no official chats unless said so. */
    public boolean isOfficialAccount;
    public boolean isOfficialChat;
    public boolean isFamilyGroup;
    /** The last remaining recalls and burn photos that the server gave (msgCheckRemain). */
    public MsgRecallModel msgRecallModel;
    public Dialog loadingDialog;
    /** Rows changed in place (307 unlocked, 308 revoked private photos) are redrawn. */
    public final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };
    private GroupInfoModel groupInfoModel;

    private FragmentMsgChatingBinding binding;
    private EditText editView;
    private final List<ChattingModel> messages = new ArrayList<>();
    private MessageChatAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMsgChatingBinding.inflate(inflater, container, false);
        if (!loadSessionArgs()) {
            requireActivity().finish();
            return binding.getRoot();
        }
        if (sessionType == 2) {
            AdLocalManager.getInstance().openMsgPage();
        }
        ChatGiftDataManager.getInstance().setGroupId(sessionType == 3 ? String.valueOf(sessionId) : null);
        loadingDialog = DialogUtils.getLoadingDialog(getContext());
        adapter = new MessageChatAdapter(this, sessionType == 3, messages);
        binding.msgChattingPullrefresh.hideAutoLoadMore();
        ListView list = binding.msgChattingPullrefresh.getRefreshableView();
        list.setAdapter(adapter);
        binding.msgChattingPullrefresh.setOnRefreshListener(refreshView ->
                ChatManager.getInstance().loadSessionMsgList(sessionType, sessionId, PAGE_SIZE, null));
        ItemMsgChattingBottomFunctionBinding bottom = binding.msgBottomFunction.getBinding();
        editView = bottom.etSendMsg;
        bottom.imgFunctionSend.setOnClickListener(v -> sendText());
        bottom.imgFunctionVoice.setOnClickListener(v -> changeBoard());
        bottom.viewTypePhoto.setOnClickListener(v -> binding.morePhotoView.onClickedPhoto());
        bottom.imgVideoCall.setVisibility(sessionType == 2 ? View.VISIBLE : View.GONE);
        bottom.imgVideoCall.setOnClickListener(v -> MsgCommonUtils.start1V1Video(sessionId, oNickName, oAvatar, oBadge,
                oVip_grade, oIs_hide_vip_look));
        bottom.voiceRecordView.onInitView(this);
        bottom.voiceRecordView.setOnRecordListener(new VoiceRecordView.OnRecordListener() {
            @Override
            public void onButtonDown() {
                IMV4Constant.isRecording = true;
            }

            @Override
            public void onButtonUp() {
                IMV4Constant.isRecording = false;
            }

            @Override
            public void onFinishRecord(int recordTime) {
                sendVoice(recordPath, recordTime);
            }
        });
        binding.morePhotoView.initView(this);
        initTitle();
        if (sessionType == 3) {
            loadGroupInfo();
        }

        currentChatOid = sessionId;
        currentChatPageCreate = true;
        ChatManager.getInstance().registerMsgContentListener(sessionType, sessionId, this);
        ChatManager.getInstance().ignoredNoReadNum(sessionType, sessionId);
        return binding.getRoot();
    }

    /** Where the next voice message is recorded. */
    private String recordPath;

    /** Switches the bar between the text box and the hold-to-talk button. */
    public void changeBoard() {
        ItemMsgChattingBottomFunctionBinding bottom = binding.msgBottomFunction.getBinding();
        boolean toVoice = bottom.voiceRecordView.getVisibility() != View.VISIBLE;
        if (toVoice) {
            recordPath = new File(requireContext().getFilesDir(), "voice/" + System.currentTimeMillis() + ".amr").getPath();
            bottom.voiceRecordView.setRecordPath(recordPath);
        }
        bottom.voiceRecordView.setVisibility(toVoice ? View.VISIBLE : View.GONE);
        bottom.etSendMsg.setVisibility(toVoice ? View.GONE : View.VISIBLE);
        bottom.imgFunctionSend.setVisibility(toVoice ? View.GONE : View.VISIBLE);
    }

    /** Sends the recorded file as a voice message ("path,,seconds"), then records to a new file. */
    private void sendVoice(String path, int seconds) {
        ChattingModel cm = ChatHelper.getChattingModelForSendmsg(sessionId, (short) 3, path + ",," + seconds, getMyProfile(), "", sessionType);
        if (cm != null) {
            ChatHelperV4.getInstance().sendImageOrAudio(cm, oNickName, oAvatar, StringUtils.StringToInteger(oBadge, 0), false, oVip_grade, 0, 0, 0, "");
        }
        recordPath = new File(requireContext().getFilesDir(), "voice/" + System.currentTimeMillis() + ".amr").getPath();
        binding.msgBottomFunction.getBinding().voiceRecordView.setRecordPath(recordPath);
    }

    /** The other side's name, back, and the chat's settings (private chats) or the group's page (groups). */
    private void initTitle() {
        binding.msgChattingTitle.cttCenter.setText(oNickName);
        binding.msgChattingTitle.cttLeft.setOnClickListener(v -> requireActivity().finish());
        binding.msgChattingTitle.cttRight.setVisibility(sessionType == 2 || sessionType == 3 ? View.VISIBLE : View.GONE);
        binding.msgChattingTitle.cttRight.setOnClickListener(v -> {
            if (sessionType == 3) {
                VipGroupChatProfileFragment.show(this, String.valueOf(sessionId));
                return;
            }
            ChatSettingFragment.show(this, oNickName, oNote, oAvatar,
                    oBadge, oVip_grade, oIs_hide_vip_look, oFaceStatus, sessionId, sessionType, isInBlacklist, remindAudio);
        });
    }

    /**
     * The settings' answer: the new note and settings are kept for the next opening; a blocked
     * user's chat closes; an emptied chat empties the list; an accepted request for the other
     * side's private photos goes out as a request message. The group's page: a group left or
     * dissolved closes its chat, a new name shows in the title. The album's picks (605) are sent:
     * its photos, or its video with the cover and size it hands back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ChatConstant.REQUEST_CODE_GROUP_SETTING && resultCode == Activity.RESULT_OK && data != null) {
            onGroupPageResult(data);
            return;
        }
        if (requestCode == ChatConstant.REQUEST_CODE_TAKE_FROM_ALBUM && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getIntExtra("video_is", 0) == 1) {
                String extra = ChatHelperV4.getInstance().getVideoMsgExtra(data.getIntExtra("video_weight", 0),
                        data.getIntExtra("video_height", 0), data.getStringExtra("video_pic"), data.getLongExtra("video_duration", 0));
                ChattingModel cm = ChatHelper.getChattingModelForSendmsg(sessionId, (short) (data.getBooleanExtra("destroy_switch", false) ? 25 : 5),
                        data.getStringExtra("video_path"), getMyProfile(), extra, sessionType);
                if (cm != null) {
                    ChatHelperV4.getInstance().sendVideo(cm, oNickName, oAvatar, StringUtils.StringToInteger(oBadge, 0), false, oVip_grade, 0, 0, 0, "");
                }
            } else {
                sendMoreImg(data.getStringArrayListExtra("photo_path_array"), data.getIntegerArrayListExtra("photo_width_array"),
                        data.getIntegerArrayListExtra("photo_height_array"), data.getIntExtra("destroy_switch", 0));
            }
            return;
        }
        if (requestCode != 603 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        oNote = data.getStringExtra(ChatConstant.PASSBY_NICK_NOTE);
        remindAudio = data.getIntExtra(ChatConstant.PASSBY_REMIND_AUDIO, remindAudio);
        isInBlacklist = data.getStringExtra(ChatConstant.PASSBY_IS_IN_BLACKLIST);
        if (data.getBooleanExtra(ChatConstant.PASSBY_IS_TO_BLACK, false)) {
            requireActivity().finish();
            return;
        }
        if (data.getBooleanExtra(ChatSettingFragment.RESULT_DELETE_MSG, false)) {
            messages.clear();
            adapter.notifyDataSetChanged();
        }
        if (data.getBooleanExtra(ChatConstant.PASSBY_REQUEST_PHOTO, false)) {
            ChatHelperV4.getInstance().sendMsgMethodForApplyPhoto(String.valueOf(sessionId), oNickName, oAvatar,
                    StringUtils.StringToInteger(oBadge, 0), oVip_grade, oIs_hide_vip_look, oFaceStatus);
        }
    }

    private void onGroupPageResult(Intent data) {
        if (data.getBooleanExtra("group_quite", false) || data.getBooleanExtra("group_delete", false)) {
            requireActivity().finish();
            return;
        }
        String name = data.getStringExtra("group_code_name");
        if (!StringUtils.isEmpty(name)) {
            oNickName = name;
            binding.msgChattingTitle.cttCenter.setText(name);
        }
    }

    /** Reads the session from the arguments; false when they name no private or group chat. */
    private boolean loadSessionArgs() {
        Bundle args = getArguments();
        if (args == null) {
            return false;
        }
        sessionId = args.getLong(ChatConstant.PASSBY_SESSION_ID);
        sessionType = args.getShort(ChatConstant.PASSBY_SESSION_TYPE);
        oNickName = StringUtils.isEmpty(args.getString(ChatConstant.PASSBY_NICK_NAME)) ? "" : args.getString(ChatConstant.PASSBY_NICK_NAME);
        oAvatar = StringUtils.isEmpty(args.getString(ChatConstant.PASSBY_AVATAR)) ? "" : args.getString(ChatConstant.PASSBY_AVATAR);
        oBadge = args.getString(ChatConstant.PASSBY_VBADGE);
        oVip_grade = args.getInt(ChatConstant.PASSBY_VIP_GRADE);
        oIs_hide_vip_look = args.getInt(ChatConstant.PASSBY_IS_HIDE_VIP_LOOK);
        oFaceStatus = args.getInt(ChatConstant.PASSBY_FACE_STATUS);
        isOfficialAccount = sessionType == 2 && sessionId == 100L;
        return sessionId > 0 && (sessionType == 2 || sessionType == 3);
    }

    /** The group's information, for its member cards and delete rights. */
    private void loadGroupInfo() {
        Group1HttpUtils.getGroupInfo(new BluedUIHttpResponse<BluedEntityA<GroupInfoModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<GroupInfoModel> entity) {
                groupInfoModel = entity.getSingleData();
            }
        }, String.valueOf(sessionId), getFragmentActive());
    }

    public GroupInfoModel getGroupInfoModel() {
        return groupInfoModel;
    }

    /** Whether this user (myUid) may remove the member uid from the group: a manager, not himself. */
    public boolean canDelete(String myUid, String uid) {
        return groupInfoModel != null && groupInfoModel.my_member_type == 1 && !StringUtils.isEmpty(myUid) && !myUid.equals(uid);
    }

    /** Puts a message's text in the text box (a reply or a message to pass on). */
    public void replyTo(String text) {
        if (editView != null) {
            editView.setText(text);
            editView.setSelection(editView.getText().length());
        }
    }

    /** Asks the server how many recalls and burn photos are left. */
    public void msgCheckRemain() {
        ChatHttpUtils.msgCheckRemain(getFragmentActive(), new BluedUIHttpResponse<BluedEntityA<MsgRecallModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<MsgRecallModel> entity) {
                MsgRecallModel remain = entity.getSingleData();
                if (remain != null) {
                    msgRecallModel = remain;
                    ChatUtils.Companion.setCacheRecallModel(remain);
                }
            }
        });
    }

    /** Shows or hides the photo panel. */
    public void showRecentPhoto(boolean show) {
        if (binding != null) {
            binding.morePhotoView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Closes the open panels, back to the text box. */
    public void restoreView() {
        showRecentPhoto(false);
        binding.morePhraseView.setVisibility(View.GONE);
    }

    /** Runs send; needVip asks for a VIP first, which only VIP users pass. */
    public void sendVipChecked(boolean needVip, Function0<Unit> send) {
        if (!needVip || VipConfigManager.Companion.isVip()) {
            send.invoke();
        }
    }

    /** Sends the photos (type 2, or 24 to burn after reading), each with its size. */
    public void sendMoreImg(List<String> paths, List<Integer> widths, List<Integer> heights, int burn) {
        List<ChattingModel> list = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            String extra = ChatHelperV4.getInstance().getImgMsgExtra(widths.get(i), heights.get(i));
            ChattingModel cm = ChatHelper.getChattingModelForSendmsg(sessionId, (short) (burn == 1 ? 24 : 2), paths.get(i), getMyProfile(), extra, sessionType);
            if (cm != null) {
                list.add(cm);
            }
        }
        ChatHelperV4.getInstance().sendImImageList(list, oNickName, oAvatar, StringUtils.StringToInteger(oBadge, 0), oVip_grade, 0, 0, 0, "");
    }

    /** Sends the typed text as a text message (type 1) of this user, then empties the box. */
    private void sendText() {
        String text = editView.getText().toString().trim();
        if (StringUtils.isEmpty(text)) {
            return;
        }
        ChattingModel cm = ChatHelper.getChattingModelForSendmsg(sessionId, (short) 1, text, getMyProfile(), "", sessionType);
        if (cm == null) {
            return;
        }
        SessionProfileModel profileOther = new SessionProfileModel();
        profileOther.nickname = oNickName;
        profileOther.avatar = oAvatar;
        ChatManager.getInstance().sendMsg(cm, profileOther);
        editView.setText("");
    }

    private static SessionProfileModel getMyProfile() {
        SessionProfileModel profileSelf = new SessionProfileModel();
        BluedLoginResult me = UserInfo.getInstance().getLoginUserInfo();
        if (me != null) {
            profileSelf.nickname = me.getName();
            profileSelf.avatar = me.getAvatar();
            profileSelf.vBadge = StringUtils.StringToInteger(me.getVBadge(), 0);
        }
        return profileSelf;
    }

    @Override
    public void onMsgDataChanged(List<ChattingModel> chatList) {
        postSafeRunOnUiThread(() -> {
            if (binding == null) {
                return;
            }
            messages.clear();
            messages.addAll(chatList);
            adapter.notifyDataSetChanged();
            binding.msgChattingPullrefresh.onRefreshComplete();
            if (!messages.isEmpty()) {
                binding.msgChattingPullrefresh.getRefreshableView().setSelection(messages.size() - 1);
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (currentChatOid == sessionId) {
            currentChatOid = 0;
            currentChatPageCreate = false;
        }
        ChatManager.getInstance().unregisterMsgContentListener(sessionType, sessionId, this);
        if (adapter != null) {
            adapter.mediaRecordHelper.stopPlayRecord();
        }
        binding.morePhotoView.onReleaseView();
        binding.msgBottomFunction.getBinding().voiceRecordView.onReleaseView();
        binding = null;
        super.onDestroyView();
    }

    /** Whether gifts can be sent from this conversation: this page has no gift panel. */
    public boolean isGiftAvailable() {
        return false;
    }
}
