/*
 * Runs the screen of one voice chat room: the seat grid, the audience avatar strip, the strip of
 * users asking for the mic, the message list, the input bar and an overlay editor for the room
 * title or notice. The static show methods check microphone permission and open the fragment
 * inside TerminalActivity with the room model in its arguments. onInitView reads those arguments
 * and builds the adapters. It then registers voiceRoomListener with the VoiceChatRoomManager
 * singleton and imStatusListener with ChatManager, and either enters the room or redraws from the
 * manager's cached state. Room events come back through the listener callbacks, and MicPresenter
 * results come back through public methods such as showMemberList and showApplyList. Every
 * room-ending event goes through exitRoom, while the isStopped, pendingInviteCheck and
 * isDisconnected flags decide when onResume reloads members or shows the invite dialog.
 */
package com.bramevo.international.ui.voice.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.data.AudioRoomChatData;
import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.chat.listener.IMStatusListener;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseFragmentActivity;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.permission.PermissionCallbacks;
import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.MvpKeyBoardFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.base.user.UserProxy;
import com.bramevo.android.module.flashvideo.fragment.permission.PermissionHelper;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils;
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils;
import com.bramevo.international.ui.chat.customview.FirstChatBootstrapView;
import com.bramevo.international.ui.chat.model.FastChatEntity;
import com.bramevo.international.ui.share_custom.AudioRoomShareDialogFragment;
import com.bramevo.international.ui.voice.AudioConstant;
import com.bramevo.international.ui.voice.adapter.ApplyMicAvatarAdapter;
import com.bramevo.international.ui.voice.adapter.AudioAudienceAvatarAdapter;
import com.bramevo.international.ui.voice.adapter.AudioRoomMemberAdapter;
import com.bramevo.international.ui.voice.adapter.AudioRoomMsgAdapter;
import com.bramevo.international.ui.voice.bizView.AudioRoomBackgroundView;
import com.bramevo.international.ui.voice.dialogfragment.ApplyMicListDialogFragment;
import com.bramevo.international.ui.voice.controler.IDialogDismissListener;
import com.bramevo.international.ui.voice.controler.IShowDialog;
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomListener;
import com.bramevo.international.ui.voice.manager.VoiceChatRoomManager;
import com.bramevo.international.ui.voice.modle.FastMsgEntity;
import com.bramevo.international.ui.voice.presenter.MicPresenter;
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.cpiz.android.bubbleview.BubbleTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

/**
 * Audio 聊天房
 */
public class AudioRoomFragment extends MvpKeyBoardFragment<MicPresenter> implements IShowDialog {
    /**
     * Used as the log tag and also as the wake lock tag in onInitView.
     */
    public static final String TAG = "audio_biz_" + AudioRoomFragment.class.getSimpleName();

    /**
     * Passed to initAllView of the keyboard-aware base fragment in onInitView, so it must be bound
     * before that call.
     */
    @BindView(R.id.keyboardLinearLayout)
  public  KeyboardListenLinearLayout keyboardLinearLayout;

    @BindView(R.id.bg_view)
    public AudioRoomBackgroundView mBgView;

    @BindView(R.id.iv_room_name)
    public TextView mRoomNameView;
    @BindView(R.id.tv_room_title_num)
  public  TextView tv_room_title_num;
    @BindView(R.id.stv_room_tag)
    public TextView stvRoomTag;

    @BindView(R.id.iv_edit_room_name)
   public ImageView iv_edit_room_name;

    @BindView(R.id.tv_audience)
    public TextView tvAudience;

    @BindView(R.id.tv_audience_num)
  public  TextView tvAudienceNum;

    @BindView(R.id.rv_member)
    public RecyclerView mMemberListView;
    /**
     * Drives the three-column seat grid built in initView. It receives member lists, seat locks,
     * TRTC volume levels and per-user audio availability.
     */
    public AudioRoomMemberAdapter memberAdapter;

    @BindView(R.id.iv_mic)
    public ImageView mMuteLocalView;

    @BindView(R.id.iv_speaker)
  public  ImageView mMuteRemoteView;

    @BindView(R.id.rv_msg)
  public  RecyclerView mMsgListView;
    public AudioRoomMsgAdapter msgAdapter;
    /**
     * Kept as a field so updateSkipNewMsg can ask for the last completely visible row.
     */
    public LinearLayoutManager msgLayoutManager;

    @BindView(R.id.fl_input)
   public LinearLayout mInputLayout;

    @BindView(R.id.et_input)
   public EditText mInputView;

    @BindView(R.id.im_QA)
    public ImageView mQAView;

    @BindView(R.id.loading_pb)
    public ProgressBar loading_pb;

    /**
     * Starts true, so the first onResume clears it and may reload members.
     * showBeInviteAnchorDialog refuses to show anything while it is true, and onStop sets it
     * again.
     */
    public boolean isStopped = true;
    /**
     * Starts true so the first onResume checks for a pending anchor invitation. onPause re-arms it
     * because the invite dialog is dismissed there.
     */
    public boolean pendingInviteCheck = true;
    /**
     * Mirrors the IM connection state from imStatusListener. It starts true, so onResume skips the
     * member reload until onConnected has cleared it.
     */
    public boolean isDisconnected = true;

    /**
     * Local fallback quick messages, shown by fastMsgFail when the server list cannot be loaded.
     */
    public String[] chatHeyMessages = ResourceUtils.getStringArray(R.array.msg_chat_hey_array);
    /**
     * Makes showMemberList insert the welcome notice only once for this fragment instance, even
     * though member lists are reloaded many times.
     */
    public boolean welcomeNoticeShown = false;

    @BindView(R.id.rl_edit_room_title)
    public RelativeLayout rl_edit_room_title;

    @BindView(R.id.edit_input_room_title)
    public EditText edit_input_room_title;

    @BindView(R.id.tv_input_dialog_title)
    public TextView tvInputDialogTitle;

    @BindView(R.id.tv_save)
    public TextView tv_save;

    @BindView(R.id.ll_first_msg_user_layout)
    public LinearLayout ll_first_msg_user_layout;

    @BindView(R.id.first_chat_bootstrap_user)
    public FirstChatBootstrapView first_chat_bootstrap_user;

    @BindView(R.id.iv_close_first_msg_user)
    public ImageView iv_close_first_msg_user;

    @BindView(R.id.skip_new_msg)
  public  View skip_new_msg;

    @BindView(R.id.tv_apply_num)
  public  TextView tvApplyNum;

    @BindView(R.id.rv_apply_mic_avatar)
    public RecyclerView mAppalyMicAvatarRv; // 显示申请排麦用户

    @BindView(R.id.rv_audience)
    public RecyclerView mAudienceRv; // 显示50个观众

    @BindView(R.id.apply_mic_layout)
    public ShapeConstraintLayout applyMicLayout;

    @BindView(R.id.bubble_try_me)
    public BubbleTextView tryMe;

    @BindView(R.id.stv_room_notice)
    public TextView roomNoticeView;

    @BindView(R.id.ll_room_notice)
    public LinearLayout llRoomNoticeView;

    @BindView(R.id.img_popup_arrow_up)
    public ImageView imgPopArrowUp;

    /**
     * Both fields are created by initNoticePopup and stay null until then, which is why the code
     * checks them for null before use.
     */
    public TextView noticeMsgView;
    public PopupWindow noticePopup;

    @BindView(R.id.fl_input_msg)
    public FrameLayout fl_input_msg;

    @BindView(R.id.audience_input_tv)
  public  TextView audience_input_tv;

    @BindView(R.id.img_send)
  public  ImageView imgSend;
    @BindView(R.id.ll_input)
  public  RelativeLayout ll_input;

    @BindView(R.id.iv_share_1)
  public  ImageView ivShare1;
    @BindView(R.id.audience_layout)
  public  ShapeLinearLayout audiencelayout;

    @BindView(R.id.audience_bottom_v)
 public   View audience_bottom_v;
    @BindView(R.id.anchor_bottom_v)
public    View anchor_bottom_v;
    @BindView(R.id.audio_bottom_v)
public    View audio_bottom_v;

    @BindView(R.id.iv_close)
  public  ImageView iv_close;

    @BindView(R.id.view_transparent)
public    View view_transparent;

    @BindView(R.id.audio_fragment_v_bg)
    public View audio_fragment_v_bg;

    public AudioAudienceAvatarAdapter audienceAdapter;
    public ApplyMicAvatarAdapter applyMicAdapter;

    public StringBuilder mentionBuilder;


    public PowerManager.WakeLock wakeLock;

    /**
     * Read from the arguments. showMemberList consumes it once to apply for a seat and then sets
     * it to false, so later member reloads do not apply again.
     */
    public boolean fastJoin;
    /**
     * The room model from the arguments. showMemberList later replaces it with each server
     * response, and updateAnchorList and updateAudienceList overwrite its room_owner.
     */
    public AudioRoomChatExtraData data;

    /**
     * Server quick messages in the same order as the texts given to setFastMsgs, so a tapped
     * position maps back to its entry id in onFastMsgClick.
     */
    public List<FastMsgEntity> fastMsgList;

    /**
     * These dialog references let room events update an open dialog. beInviteAnchorDialog being
     * non-null blocks a second invite dialog until its dismiss listener clears it.
     */
    public ApplyMicListDialogFragment applyMicListDialog;
    public AudienceListDialogFragment audienceListDialog;

    public Unbinder unbinder;
    public AudioBeInviteAnchorDialogFragment beInviteAnchorDialog;
    public VoiceUserInfoDialogFragment userInfoDialog;

    /**
     * Attached to the LiveEventBus "add_msg" channel with this fragment as lifecycle owner in
     * onInitView. It feeds the same postChatMessage path as onRecvNewMsg.
     */
    public Observer<ChattingModel> chatMsgObserver = new Observer<ChattingModel>() {
        @Override
        public void onChanged(@Nullable ChattingModel bean) {
            postChatMessage(bean);
        }
    };

    /**
     * Swallows the first onConnected, so the initial connection does not start a second member
     * load. Every later reconnection reloads members.
     */
    public boolean needsRefresh = true;
    public IMStatusListener imStatusListener = new IMStatusListener() {
        @Override
        public void onReceiving() {

        }

        @Override
        public void onConnected() {
            isDisconnected = false;

            // The first connection only clears the flag and returns early.
            if (needsRefresh) {
                needsRefresh = false;
                return;
            }
            // After a reconnection, the seats and the apply list may be stale, so both are fetched
            // again with the loading indicator.
            loadRoomMembers(true);
        }

        @Override
        public void onConnecting() {

        }

        @Override
        public void onDisconnected() {
            // Only the flag changes here. onResume reads it before deciding whether to reload.
            isDisconnected = true;

        }
    };

    /**
     * Called when the server quick messages fail to load. fastMsgList is not touched, so
     * onFastMsgClick sends no click tracking unless an earlier success filled it.
     */
    public void fastMsgFail() {
        setFastMsgs(chatHeyMessages);
    }

    /**
     * Copies each entity's issues text into an array in list order. For example, three entities
     * give three texts, and a tap on position 1 is later tracked with fastMsgList.get(1).id.
     */
    public void fastMsgSuccess(List<FastMsgEntity> list) {
        fastMsgList = list;
        String[] items = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i).issues;
        }
        setFastMsgs(items);

    }

    /**
     * Registered with VoiceChatRoomManager in registerListeners, and unregistered in exitRoom or
     * in onDestroy. All room-side events for this screen arrive here.
     */
    public IVoiceRoomListener voiceRoomListener = new IVoiceRoomListener() {

        @Override
        public void onEnterRoom(long resultCode) {
            // A result code above zero counts as a successful entry, and the screen then redraws
            // from the manager's state. Zero or a negative code closes the room service and TRTC
            // instead.
            if (resultCode > 0) {
                reloadRoomMembers();
                setSpeakerIcon(VoiceChatRoomManager.getInstance().isMuteRemote());
                setMicIcon(VoiceChatRoomManager.getInstance().isMuteLocal());
                // The message list is reloaded in full from the manager's cached messages, then
                // scrolled to the end after a short delay so the rows are laid out first.
                if (msgAdapter != null) {
                    msgAdapter.setNewData(VoiceChatRoomManager.getInstance().getMsgList());
                    scrollToBottomDelayed();
                }
                if (loading_pb != null) {
                    loading_pb.setVisibility(View.GONE);
                }
                // Shows an invitation to take a seat that arrived before or during entry.
                if (VoiceChatRoomManager.getInstance().hasBeInvateAnchor()) {
                    showBeInviteAnchorDialog();
                }
            } else {
                VoiceChatRoomManager.getInstance().closeRoomNotifyServiceAndCloseTrtc();
            }
        }

        @Override
        public void onExitRoom() {
            exitRoom();
        }

        @SuppressLint("StringFormatInvalid")
        @Override
        public void onApplyMemebersChanged(List<AudioRoomChatExtraData.RoomMember> list, int applyCount) {
            // Ignores the event if there is no room model or the view is gone, because the code
            // below touches bound views.
            if (data == null) {
                return;
            }
            if (!isViewActive()) {
                return;
            }
            // Only the room owner sees the apply strip. For other users this callback changes
            // nothing.
            if (isCurrentUser(data.room_owner)) {
                if (applyCount > 0) {
                    applyMicAdapter.setNewData(list);
                    showApplyMicLayout();
                    // Picks the plural string for two or more applicants and the singular string
                    // for one. For example, applyCount 3 formats voice_apply_s with 3.
                    if (applyCount > 1) {
                        tvApplyNum.setText(String.format(getResources().getString(R.string.voice_apply_s), applyCount));
                    } else {
                        tvApplyNum.setText(String.format(getResources().getString(R.string.voice_apply), applyCount));
                    }
                    // Refreshes the open apply-list dialog in place, but only while it is visible.
                    if (applyMicListDialog != null && applyMicListDialog.isVisible()) {
                        applyMicListDialog.updateData(list);
                    }
                } else {
                    // With no applicants the strip is cleared and hidden, and any apply-list
                    // dialog is dismissed.
                    applyMicAdapter.setNewData(null);
                    hideApplyMicLayout();
                    if (applyMicListDialog != null) {
                        if (isViewActive()) {
                            try {
                                // dismissAllowingStateLoss avoids the state-loss exception when
                                // the event arrives after the state is saved. Any other exception
                                // is caught and printed.
                                applyMicListDialog.dismissAllowingStateLoss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
                // The edit icon for the room name is made visible only along this owner path.
                if (iv_edit_room_name != null) {
                    iv_edit_room_name.setVisibility(View.VISIBLE);
                }
            }

        }

        @Override
        public void onAnchorMemebersChanged(List<AudioRoomChatExtraData.RoomMember> list, long room_owner, int count) {
            updateAnchorList(list, room_owner, count);
        }

        @Override
        public void onAudienceMemebersChanged(List<AudioRoomChatExtraData.RoomMember> list, long room_owner, int count) {
            updateAudienceList(list, room_owner, count);
        }

        @Override
        public void oneselfOnAnchor() {
            // Taking a seat or leaving one both go through refreshBottomViews, which picks the
            // bottom bar from the current role type.
            refreshBottomViews();
        }

        @Override
        public void onMemeberOnAnchor(AudioRoomChatExtraData.RoomMember member, String tips, int count) {
            // Only the open audience dialog is told, with the tip text. The seat grid is updated
            // separately through onAnchorMemebersChanged.
            if (audienceListDialog != null) {
                audienceListDialog.onMemberOnAnchor(tips);
            }
        }

        @Override
        public void oneselfOffAnchor() {
            refreshBottomViews();
        }

        @Override
        public void onApplyAnchor(AudioRoomChatExtraData data, int count) {
        }

        @Override
        public void onMemeberOffAnchor(AudioRoomChatExtraData.RoomMember member, String tips, int count) {

        }

        @Override
        public void onRefuseAnchor(AudioRoomChatExtraData data) {

        }

        @Override
        public void onRecvNewMsg(ChattingModel message) {
            postChatMessage(message);
        }

        @Override
        public void onTickOut() {
            // Being kicked, moving to the float window, dissolving the room and closing the room
            // all end the screen the same way through exitRoom.
            exitRoom();
        }

        @Override
        public void onShowFloatWindow() {
            exitRoom();
        }

        @Override
        public void onRoomDissolve() {
            exitRoom();
        }

        @Override
        public void onCloseRoom() {
            exitRoom();
        }

        @Override
        public void onConnectionLost() {
            // A lost connection shows the loading bar, and onConnectionRecovery hides it again.
            if (loading_pb != null) {
                loading_pb.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onConnectionRecovery() {
            if (loading_pb != null) {
                loading_pb.setVisibility(View.GONE);
            }
        }

        @Override
        public void onModifyRoomTitle(String title) {
            // The update is posted through postSafeRunOnUiThread so the view and the model change
            // run on the UI thread.
            postSafeRunOnUiThread(() -> {
                setRoomName(title);
            });
        }

        // Writes the title to the view and to the manager's room model, so later reads of the
        // model see the new name.
        private void setRoomName(String room_name) {
            if (mRoomNameView != null) {
                mRoomNameView.setText(room_name);
            }
            if (VoiceChatRoomManager.getInstance().getmRoomModel() != null) {
                VoiceChatRoomManager.getInstance().getmRoomModel().room_name = room_name;
            }
        }

        @Override
        public void onCloseBeInvateAnchorDialog() {
            dismissBeInviteDialog();
        }

        @Override
        public void notifyBeInviteAnchor(AudioRoomChatData audioRoomChatData) {
            showBeInviteAnchorDialog();
        }

        @Override
        public void onUpdateBeRefuseInvateCount(String refuseCountStr) {
            // The refusal count text goes to both the audience dialog and the user-info dialog,
            // whichever of them is open.
            if (audienceListDialog != null) {
                audienceListDialog.onUpdateBeRefuseInvateCount(refuseCountStr);
            }
            if (userInfoDialog != null) {
                userInfoDialog.updateInviteBtnUI(refuseCountStr);
            }
        }

        @Override
        public void onUpdateMemberList(AudioRoomChatData audioRoomChatData) {
            reloadRoomMembers();
        }

        @Override
        public void onUpdateRoomNotice(AudioRoomChatData audioRoomChatData) {
            // Keeps data.room_notice in step so that the notice editor preloads the latest text.
            if (data != null) {
                data.room_notice = audioRoomChatData.room_data.room_notice;
            }
            postRoomNotice(audioRoomChatData.room_data.room_notice);
        }


        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            // Volume updates are dropped before initView has created the adapter.
            if (memberAdapter == null) {
                return;
            }
            memberAdapter.setAudioVolumeInfo(userVolumes);
        }


        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            if (memberAdapter == null) {
                return;
            }
            memberAdapter.onRemoteAudioStateChanged(userId, available);
        }

        @Override
        public void onSeatChanged(AudioRoomChatExtraData data) {
            // Only the seat lock list of the event is used.
            updateSeats(data.lock_list);
        }

    };

    /**
     * Pushes the lock list to the seat grid. The call is a no-op until initView has created
     * memberAdapter.
     */
    public final void updateSeats(List<Integer> lock_list) {
        if (memberAdapter == null) {
            return;
        }
        memberAdapter.setSeatInfo(lock_list);
    }

    /**
     * Records the owner, then shows at most 50 audience avatars while the counter shows the count
     * passed in. For example, 120 members with a count of 120 show avatars 0 to 49 and the text
     * "120".
     */
    public final void updateAudienceList(List<AudioRoomChatExtraData.RoomMember> list, long room_owner, int count) {
        if (data != null) {
            data.room_owner = room_owner;
        }
        // The owner is recorded even when the views are not ready yet.
        if (audienceAdapter == null || tvAudienceNum == null) {
            return;
        }
        if (list != null && list.size() > 0 && tvAudience != null) {
            int end = list.size() < 50 ? list.size() : 50; //展示观众头像数是50个
            List<AudioRoomChatExtraData.RoomMember> showList = list.subList(0, end);
            audienceAdapter.setNewData(showList);
            mAudienceRv.setVisibility(View.VISIBLE);
            audiencelayout.setVisibility(View.VISIBLE);
            tvAudience.setVisibility(View.GONE);
            tvAudienceNum.setText("" + count);

        } else {
            mAudienceRv.setVisibility(View.GONE);
            tvAudience.setVisibility(View.VISIBLE);
            audiencelayout.setVisibility(View.GONE);
        }

    }

    /**
     * Records the owner, then pushes the anchor list to both the seat grid and the message
     * adapter. A null list leaves both adapters unchanged.
     */
    public final void updateAnchorList(List<AudioRoomChatExtraData.RoomMember> list, long room_owner, int count) {
        if (data != null) {
            data.room_owner = room_owner;
        }
        if (list != null) {
            if (memberAdapter == null) {
                return;
            }
            memberAdapter.setNewMembersData(list);
            if (msgAdapter == null) return;
            msgAdapter.setNewMembersData(list);
        }
    }

    /**
     * Used only by the user-info dialog. It drops the dialog reference so refusal-count updates
     * stop, then registers this fragment again as the activity's back-press listener.
     */
    public IDialogDismissListener inviteDismissListener = new IDialogDismissListener() {
        @Override
        public void dismiss() {
            if (userInfoDialog != null) {
                userInfoDialog = null;
            }
            registerBackPressedListener();
        }
    };

    /**
     * Runs on the UI thread and clears the invite dialog reference, so the next
     * showBeInviteAnchorDialog can create a new dialog.
     */
    private void clearBeInviteDialogOnUi() {
        clearBeInviteDialog();
    }

    private void postClearBeInviteDialog() {
        postSafeRunOnUiThread(() -> clearBeInviteDialogOnUi());
    }

    /**
     * Shared dismiss listener for most dialogs. It only registers this fragment again as the
     * activity's back-press listener.
     */
    public IDialogDismissListener dialogDismissListener = new IDialogDismissListener() {
        @Override
        public void dismiss() {
            registerBackPressedListener();
        }
    };

    public static void show(AudioRoomChatExtraData bean) {
        show(bean, false);
    }

    /**
     * Does nothing unless the bean is non-null with a room_id above zero. The fragment opens only
     * after microphone permission is granted, and a denial opens nothing.
     */
    public static void show(AudioRoomChatExtraData bean, boolean isFastJoin) {
        if (bean != null && bean.room_id > 0) {
            PermissionHelper.checkMicroPhone(new PermissionCallbacks() {
                @Override
                public void onPermissionsGranted() {
                    Bundle bundle = new Bundle();
                    // These two argument keys are the ones initData reads back.
                    bundle.putBoolean(AudioConstant.IS_FAST_JOINR_OOM, isFastJoin);
                    bundle.putSerializable(AudioConstant.AUDIO_ROOM_MODEL, bean);
                    TerminalActivity.addWithoutFituiArgs(bundle);
                    TerminalActivity.showFragment(AppInfo.getAppContext(), AudioRoomFragment.class, bundle);
                }

                @Override
                public void onPermissionsDenied(String[] deniedPermissions) {

                }
            });
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_audio_room;
    }

    /**
     * Requires the arguments set by show. fastJoin defaults to false when its key is absent.
     */
    public final void initData() {
        fastJoin = getArguments().getBoolean(AudioConstant.IS_FAST_JOINR_OOM, false);
        data = (AudioRoomChatExtraData) getArguments().getSerializable(AudioConstant.AUDIO_ROOM_MODEL);
    }

    /**
     * Needs data and the bound views. The loading bar stays visible until onEnterRoom, or a later
     * recovery, hides it.
     */
    public final void initView() {
        if (VoiceChatRoomManager.getInstance().isConnectSuccess()) {
            if (loading_pb != null) {
                loading_pb.setVisibility(View.GONE);
            }
        } else {
            if (loading_pb != null) {
                loading_pb.setVisibility(View.VISIBLE);
            }
        }

        mRoomNameView.setText(data.room_name);

        // The tag label is hidden when the room has no tags.
        if (!StringUtils.isEmpty(data.tags)) {
            stvRoomTag.setVisibility(View.VISIBLE);
            stvRoomTag.setText(data.tags);
        } else {
            stvRoomTag.setVisibility(View.GONE);
        }

        memberAdapter = new AudioRoomMemberAdapter(this, getContext(), getFragmentActive(), this);
        mMemberListView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mMemberListView.setAdapter(memberAdapter);
        memberAdapter.setRoomInfo(data);
        // Starts the grid with an empty member list, so it draws before the first member fetch
        // returns.
        memberAdapter.setNewMembersData(new ArrayList<>());


        applyMicAdapter = new ApplyMicAvatarAdapter(getFragmentActive());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
        mAppalyMicAvatarRv.setLayoutManager(layoutManager);
        mAppalyMicAvatarRv.setAdapter(applyMicAdapter);

        //头像显示
        audienceAdapter = new AudioAudienceAvatarAdapter(this, data, getFragmentActive());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
        mAudienceRv.setLayoutManager(layoutManager1);
        mAudienceRv.setAdapter(audienceAdapter);

        msgAdapter = new AudioRoomMsgAdapter(this, getFragmentActive(), this);
        msgAdapter.setRoomInfo(data);
        msgLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        mMsgListView.setLayoutManager(msgLayoutManager);
        mMsgListView.setAdapter(msgAdapter);
        // Every scroll state change rechecks the jump-to-latest button with isMovingList true,
        // which hides the button once the last message is fully visible.
        mMsgListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 1.在拖动的时候满足能查到最后一条数据，则无需跳到最新消息按钮
                // 2.在没有到达可以查找到最后一条数据并且正在滑动的话
                updateSkipNewMsg(false, true);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });

        // A long press on a message may insert an @mention; see onMsgLongClick.
        msgAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            return onMsgLongClick(adapter, view, position);
        });

        ViewGroup.LayoutParams mRecyclerViewParams = mMsgListView.getLayoutParams();
        // The message list width is the portrait screen width minus 125dp (60 + 55 + 10). For
        // example, a 1080px screen at density 3 loses about 375px and leaves about 705px.
        mRecyclerViewParams.width = AppInfo.screenWidthForPortrait - UiUtils.dip2px(AppInfo.getAppContext(), 60 + 55 + 10);
        mRecyclerViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mMsgListView.setLayoutParams(mRecyclerViewParams);

        if (memberAdapter != null) {
            // Marks the local user's audio as available exactly when the local mic is not muted.
            memberAdapter.onRemoteAudioStateChanged(StringUtils.toInt(UserInfo.getInstance().getUserId()), !VoiceChatRoomManager.getInstance().isMuteLocal());
        }

        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send icon uses trimmed text, so input made only of spaces shows the
                // empty-send icon.
                if (s.toString().trim().length() > 0) {
                    imgSend.setImageResource(R.drawable.img_audio_send_msg);
                } else {
                    imgSend.setImageResource(R.drawable.img_audio_send_nomsg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }


        });
        // Runs after the adapters exist. The input margin is applied 600ms later, and the help
        // bubble may appear.
        adjustInputMargin();
        addTitleTextWatcher();
        showQABubble();
    }

    /**
     * Synchronized together with clearBeInviteDialog and dismissBeInviteDialog on this fragment.
     * It shows a dialog only while started and only when no invite dialog is already held.
     */
    public final synchronized void showBeInviteAnchorDialog() {
        LogUtils.i(TAG, "showBeInviteAnchorDialog() | stop:" + isStopped);
        if (!isStopped && beInviteAnchorDialog == null) {
            beInviteAnchorDialog = AudioBeInviteAnchorDialogFragment.show(getChildFragmentManager());
            beInviteAnchorDialog.setOnDismissLister(() -> {
                postClearBeInviteDialog();
            });
        }
    }

    /**
     * The bubble is shown at most once: the preference is marked before the bubble appears, and
     * the bubble is hidden again after 5000ms.
     */
    public final void showQABubble() {
        if (!AudioPreferencesUtils.isShowQABubble()) {
            return;
        }
        if (tryMe == null) {
            return;
        }
        // If the activity is not available, the method returns before the preference is marked, so
        // the bubble can still show later.
        if (!com.bramevo.android.core.utils.UiUtils.isActivityAviable(getLifecycleActivity())) {
            return;
        }
        AudioPreferencesUtils.showedQABubble();
        tryMe.setVisibility(View.VISIBLE);
        AppInfo.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideQABubble();
            }
        }, 5000);

    }

    @OnClick({R.id.iv_share_1, R.id.iv_share_2, R.id.iv_msg, R.id.iv_close_view, R.id.im_QA, R.id.iv_report_view, R.id.audience_layout, R.id.skip_new_msg, R.id.audio_fragment_v_bg, R.id.img_send, R.id.view_transparent, R.id.tv_save, R.id.audience_bottom_v_edit, R.id.iv_close_first_msg_user, R.id.apply_mic_click_v,
            R.id.iv_edit_room_name, R.id.stv_room_notice, R.id.iv_close, R.id.iv_mic, R.id.iv_speaker})
    public void onViewClick(View v) {

        // Taps on the same view within 600ms are ignored.
        if (ClickUtils.isFastDoubleClick(v.getId(), 600L)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_msg:
            case R.id.audience_bottom_v_edit:
                //弹框
                ProtoFlashAudioRoomUtils.roomActionClick(ChatRoomProtos.Event.VOICE_CHAT_ROOM_COMMENT_CLICK, "" + data.room_id, false, "");
                // The keyboard is opened before the input layout is shown so that the delayed
                // margin in showInputLayout can read a keyboard height.
                KeyboardUtils.openKeyboard(getLifecycleActivity());
                showInputLayout();
                mInputView.requestFocus();
                break;
            case R.id.iv_close_view:
                //弹框
                if (data != null) {
                    ProtoFlashAudioRoomUtils.roomActionClick(ChatRoomProtos.Event.VOICE_CHAT_ROOM_CLOSE_CLICK, "" + data.room_id, false, "");
                }
                showExitDialog();
                break;
            case R.id.im_QA:
                showQADialog();
                break;
            case R.id.iv_report_view:
                //弹框
                showReportDialog();
                break;
            case R.id.iv_share_1:
            case R.id.iv_share_2:
                //弹框
                ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_SHARE_CLICK, data.room_id);
                // Only the first share button clears the first-share tip. If the activity is not
                // available at that point, the method returns and the share dialog does not open.
                if ((v.getId() == R.id.iv_share_1) && AudioPreferencesUtils.isShowFirstShareAudioListTipV()) {
                    if (!com.bramevo.android.core.utils.UiUtils.isActivityAviable(getLifecycleActivity())) {
                        return;
                    }
                    AudioPreferencesUtils.hidFirstShareAudioListTipV();
                }
                showShareDialog();
                break;

            case R.id.skip_new_msg:
                // Scrolls to the newest message, hides the button and tracks the click when an
                // owner is known.
                scrollToLatestMsg();
                if (skip_new_msg != null) {
                    skip_new_msg.setVisibility(View.GONE);
                }
                AudioRoomChatExtraData.RoomMember owner = VoiceChatRoomManager.getInstance().getOwnerData();
                if (owner != null) {
                    ProtoAudioRoomUtils.roomNewMsgBtnClick(VoiceChatRoomManager.getInstance().getCurrentRoomId(), owner.uid);
                }


                break;
            case R.id.view_transparent:

                // Tapping the transparent overlay closes the keyboard and the title editor.
                KeyboardUtils.closeKeyboard(getLifecycleActivity());
                hideRoomTitleEditor();
                break;

            case R.id.apply_mic_click_v: {
                Bundle bundle = new Bundle();
                bundle.putLong("room_id", data.room_id);
                bundle.putLong("owner_id", data.room_owner);
                // Keeps the dialog so onApplyMemebersChanged can update it or dismiss it.
                applyMicListDialog = ApplyMicListDialogFragment.show(getChildFragmentManager(), bundle);
                if (applyMicListDialog != null) {
                    applyMicListDialog.setOnDismissLister(dialogDismissListener);
                }
            }
            break;
            case R.id.img_send:
                //处理发消息

                if (!TextUtils.isEmpty(mInputView.getText().toString())) {
                    VoiceChatRoomManager.getInstance().sendMsg(data.room_id, mInputView.getText().toString());
                    mInputView.setText("");
                    mentionBuilder = null;
                    KeyboardUtils.closeKeyboard(getLifecycleActivity(), mInputView);

                    hideFirstChatMsgView();

                }
                break;
            case R.id.audio_fragment_v_bg:
                KeyboardUtils.closeKeyboard(getLifecycleActivity(), mInputView);
                hideInputLayout();
                break;
            case R.id.audience_layout:
                showAudienceList();
                if (data != null) {
                    ProtoFlashAudioRoomUtils.clickButton(ChatRoomProtos.Event.VOICE_CHAT_ROOM_USER_LIST_CLICK, "" + data.room_id);
                }
                break;
            case R.id.tv_save:
                //处理保存
                if (edit_input_room_title == null) {
                    return;
                }
                if (data != null) {
                    ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_TITLE_POP_EDIT_CONFIRM, data.room_id);
                }
                String saveTitle = edit_input_room_title.getText().toString();
                // Empty text sends nothing. editType picks whether the text becomes the room title
                // or the room notice. The editor stays open until updateRoomTitleSuccess closes
                // it.
                if (!TextUtils.isEmpty(saveTitle) && getPresenter() != null && data != null) {
                    if (editType == SHOW_EDITDIALOG_TYPE.TYPE_EDIT_ROOM_NAME) {
                        getPresenter().updateRoomTitle("" + data.room_id, saveTitle);
                    } else if (editType == SHOW_EDITDIALOG_TYPE.TYPE_EDIT_ROOM_NOTICE) {
                        getPresenter().updateRoomNotice("" + data.room_id, saveTitle);
                    }

                }
                break;
            case R.id.iv_mic:
                ProtoFlashAudioRoomUtils.roomActionClick(ChatRoomProtos.Event.VOICE_CHAT_ROOM_MICRO_CLICK, "" + data.room_id, false, "");
                // Permission is checked on every tap. switchMuteLocal returns the new mute state,
                // which drives the icon, and the local seat's audio state is updated to match.
                PermissionHelper.checkMicroPhone(new PermissionCallbacks() {
                    @Override
                    public void onPermissionsGranted() {
                        setMicIcon(VoiceChatRoomManager.getInstance().switchMuteLocal());
                        if (memberAdapter != null) {
                            memberAdapter.onRemoteAudioStateChanged(StringUtils.toInt(UserProxy.getInstance().getUID()), !VoiceChatRoomManager.getInstance().isMuteLocal());
                        }
                    }

                    @Override
                    public void onPermissionsDenied(String[] deniedPermissions) {

                    }
                });

                break;
            case R.id.iv_speaker:
                ProtoFlashAudioRoomUtils.roomActionClick(ChatRoomProtos.Event.VOICE_CHAT_ROOM_SPEAKER_CLICK, "" + data.room_id, false, "");
                // switchMuteAllRemote returns the new mute state, which drives the speaker icon.
                setSpeakerIcon(VoiceChatRoomManager.getInstance().switchMuteAllRemote());
                break;
            case R.id.iv_close_first_msg_user:
                if (data != null) {
                    ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_QUICK_MSG_CLOSE, data.room_id);
                }
                // Closing the quick-message panel sets the manager flag, so setFastMsgs does not
                // show the panel again.
                hideFirstChatMsgView();
                break;
            case R.id.iv_edit_room_name: {
                if (data != null) {
                    ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_TITLE_EDIT_CLICK, data.room_id);
                }
                showRoomTitleEditor(SHOW_EDITDIALOG_TYPE.TYPE_EDIT_ROOM_NAME);
            }
            break;
            case R.id.stv_room_notice: {
                ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_TOP_NOTICE_CLICK, data.room_id);
                if (data == null) {
                    return;
                }
                // The owner edits the notice. Other users see the read-only notice popup with its
                // arrow.
                if (isCurrentUser(data.room_owner)) {
                    showRoomTitleEditor(SHOW_EDITDIALOG_TYPE.TYPE_EDIT_ROOM_NOTICE);
                } else {
                    if (noticePopup != null) {
                        imgPopArrowUp.setVisibility(View.VISIBLE);
                        noticePopup.showAsDropDown(llRoomNoticeView);
                    }
                }
            }
            break;
            case R.id.iv_close: {
                if (data != null) {
                    ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_TITLE_POP_CLOSE, data.room_id);
                }
                KeyboardUtils.closeKeyboard(getLifecycleActivity());
                hideRoomTitleEditor();
            }
            break;


            default:
                break;
        }

    }

    /**
     * Releases the wake lock, removes the bus observer, dismisses the invite dialog, unregisters
     * both listeners and finishes the activity. All steps share one try, so an exception in one
     * step is printed and skips the steps after it.
     */
    public final void exitRoom() {
        try {
            releaseWakeLock();
            LiveEventBus.get("add_msg", ChattingModel.class).removeObserver(chatMsgObserver);
            dismissBeInviteDialog();
            VoiceChatRoomManager.getInstance().unRegisterVoiceRoomListener();
            ChatManager.getInstance().unregisterIMStatusListener(imStatusListener);
            getLifecycleActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放WakeLock
     */
    public final void releaseWakeLock() {
        // Releases only while the lock is held, so a call from exitRoom followed by one from
        // onDestroy does not release twice.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * The back press is always consumed, and it always opens the exit dialog instead of leaving
     * directly.
     */
    @Override
    public boolean onBackPressed() {
        showExitDialog();
        return true;
    }

    /**
     * Only drops the reference. It is reached through the dialog's dismiss listener, which is
     * posted to the UI thread.
     */
    public final synchronized void clearBeInviteDialog() {
        LogUtils.d(TAG, "emptyBeInviteAnchorDialog()");
        beInviteAnchorDialog = null;
    }

    /**
     * Dismisses the invite dialog only while the view is active. The reference is cleared later by
     * the dialog's own dismiss listener, not here.
     */
    public final synchronized void dismissBeInviteDialog() {
        LogUtils.d(TAG, "closeBeInviteAnchorDialog()");
        if (beInviteAnchorDialog != null && isViewActive()) {
            LogUtils.d(TAG, "closeBeInviteAnchorDialog() | dismissAllowingStateLoss()");
            try {
                beInviteAnchorDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void showReportDialog() {
        if (data != null) {
            ProtoFlashAudioRoomUtils.roomReportClick("" + data.room_id);
        }
        DialogUtils dialogUtils = new DialogUtils(getLifecycleActivity());
        dialogUtils.setTitleAndMsg("", getString(R.string.audio_room_report_msg));
        // Only the right-hand button reports the room. The other two buttons do nothing.
        dialogUtils.showTwoBtnDialog(getString(R.string.common_cancel), getString(R.string.common_ok), new DialogUtils.OnListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onMiddleClick() {

            }

            @Override
            public void onRightClick() {
                VoiceChatRoomManager.getInstance().reportRoom();
            }
        });
    }

    /**
     * Passes the room and owner ids to the exit dialog. Any exit triggered from there comes back
     * through the listener callbacks.
     */
    public final void showExitDialog() {
        Bundle bundle = new Bundle();
        bundle.putLong("room_id", data.room_id);
        bundle.putLong("owner_id", data.room_owner);
        BaseDialogLisDismissFragment dialog = VoiceExitDialogFragment.show(getChildFragmentManager(), bundle);
        if (dialog != null) {
            dialog.setOnDismissLister(dialogDismissListener);
        }
    }

    public final void showQADialog() {
        //弹框
        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_QA_BOX_CLICK, data.room_id);
        // When the preference still reports the bubble as due, the bubble is hidden before the
        // dialog opens. If the activity is not available, no dialog opens.
        if (AudioPreferencesUtils.isShowQABubble()) {
            if (!com.bramevo.android.core.utils.UiUtils.isActivityAviable(getLifecycleActivity())) {
                return;
            }
            hideQABubbleView();

        }
        Bundle bundle = new Bundle();
        bundle.putLong("room_id", data.room_id);
        BaseDialogLisDismissFragment dialog = AudioQuestionDialogFragment.show(getChildFragmentManager(), bundle);
        if (dialog != null) {
            dialog.setOnDismissLister(dialogDismissListener);
        }

    }

    public void showShareDialog() {
        AudioRoomShareDialogFragment.show(getChildFragmentManager(), data);
    }


    @Override
    public void showAudienceList() {
        Bundle bundle = new Bundle();
        bundle.putLong("room_id", data.room_id);
        bundle.putLong("owner_id", data.room_owner);
        // Keeps the dialog so onMemeberOnAnchor and onUpdateBeRefuseInvateCount can reach it.
        audienceListDialog = AudienceListDialogFragment.show(getChildFragmentManager(), bundle);
        if (audienceListDialog != null) {
            audienceListDialog.setOnDismissLister(dialogDismissListener);
        }
    }

    public void showEditRoomNotice() {
        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_MSG_NOTICE_CLICK, data.room_id);
        showRoomTitleEditor(SHOW_EDITDIALOG_TYPE.TYPE_EDIT_ROOM_NOTICE);

    }

    @Override
    public void showUserInfo(long room_id, long room_owner, long user_id, boolean isOnline, boolean isMute, ChatRoomProtos.Source fromPage) {
        // Keeps the dialog for refusal-count updates. inviteDismissListener clears it on dismiss.
        userInfoDialog = VoiceUserInfoDialogFragment.show(getChildFragmentManager(), room_id, room_owner, user_id, isOnline, isMute, fromPage);
        if (userInfoDialog != null) {
            userInfoDialog.setOnDismissLister(inviteDismissListener);
        }
    }

    /**
     * The order matters here. Soft input starts hidden in pan mode, the keyboard layout is handed
     * to the base class, and initData runs before initView because initView reads data.
     * registerListeners comes after the adapters exist, because it may redraw them at once from
     * the manager.
     */
    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        getLifecycleActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.initAllView(keyboardLinearLayout);
        PowerManager powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        // A full wake lock keeps the screen on while the room is open; it is acquired last in
        // onInitView and released in exitRoom or onDestroy.
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, TAG);
        initData();
        initView();
        registerListeners();
        initNoticePopup();
        if (data != null) {//欲加入聊天房的埋点
            String room_id = data.room_id + "";
            int room_member_count = data.room_member_count;
            // A room with no language is tracked as "All".
            String room_language = data.room_language == null ? "All" : (data.room_language.lan + "");
            ProtoFlashAudioRoomUtils.roomClickList(ChatRoomProtos.Event.VOICE_CHAT_ROOM_JOIN_CLICK, room_id, room_language);
        }
        // Observing with this fragment as owner stops delivery when the fragment's lifecycle ends.
        // exitRoom also removes the observer explicitly.
        LiveEventBus.get("add_msg", ChattingModel.class)
                .observe(this, chatMsgObserver);
        acquireWakeLock();
    }

    /**
     * Fills the quick-message panel with one entry per text. The panel is made visible only while
     * the manager flag is still false, and hideFirstChatMsgView sets that flag.
     */
    public final void setFastMsgs(String[] chatHeyMessages) {
        if (!VoiceChatRoomManager.getInstance().isShowFirstChatMsgView) {
            ll_first_msg_user_layout.setVisibility(View.VISIBLE);
        }
        List<FastChatEntity> chatEntityList = new ArrayList<>();
        for (String text : chatHeyMessages) {
            FastChatEntity fastChatEntity = new FastChatEntity();
            fastChatEntity.fastMsg = text;
            chatEntityList.add(fastChatEntity);
        }
        first_chat_bootstrap_user.setData(chatEntityList);
        first_chat_bootstrap_user.setShowViewTitle(false);
        first_chat_bootstrap_user.setItemColorId(ResourceUtils.getResources().getColor(R.color.color_4D000000));
        first_chat_bootstrap_user.setFirstChatBootStrapItemListener((fastChatEntity, position, postItemId) -> {
            onFastMsgClick(fastChatEntity, position, postItemId);
        });

    }

    /**
     * When the manager is already connected, for example when the screen is reopened from the
     * float window, the UI is redrawn from the cached state. Otherwise enterRoom starts entry, and
     * its result arrives in onEnterRoom.
     */
    public final void registerListeners() {
        VoiceChatRoomManager.getInstance().registerVoiceRoomListener(voiceRoomListener);
        ChatManager.getInstance().registerIMStatusListener(imStatusListener);
        if (VoiceChatRoomManager.getInstance().isConnectSuccess()) {
            setSpeakerIcon(VoiceChatRoomManager.getInstance().isMuteRemote());
            setMicIcon(VoiceChatRoomManager.getInstance().isMuteLocal());
            if (msgAdapter != null) {
                msgAdapter.setNewData(VoiceChatRoomManager.getInstance().getMsgList());
                scrollToBottomDelayed();
            }
            VoiceChatRoomManager.getInstance().notifyRoleChanged();
            reloadRoomMembers();
        } else {
            VoiceChatRoomManager.getInstance().enterRoom(data);
        }
        VoiceChatRoomManager.getInstance().notifyLocalMemeberData();
    }

    /**
     * Sends the tapped text as a chat message. Click tracking happens only when the server list is
     * present, and then the panel is hidden.
     */
    private void onFastMsgClick(FastChatEntity fastChatEntity, int position, int postItemId) {
        if (data != null) {
            VoiceChatRoomManager.getInstance().sendMsg(data.room_id, fastChatEntity.fastMsg);
        }
        if (fastMsgList != null && fastMsgList.size() > 0 && data != null) {
            //快捷短语点击
            ProtoAudioRoomUtils.pushMessageMsgClick(ChatRoomProtos.Event.CHAT_ROOM_QUICK_MSG_CLICK, "" + data.room_id, fastMsgList.get(position).id);
        }
        hideFirstChatMsgView();
    }

    /**
     * Sets the manager-wide flag first, so the panel stays hidden even if the view is gone.
     */
    public final void hideFirstChatMsgView() {
        VoiceChatRoomManager.getInstance().isShowFirstChatMsgView = true;
        if (ll_first_msg_user_layout != null && ll_first_msg_user_layout.getVisibility() == View.VISIBLE) {
            ll_first_msg_user_layout.setVisibility(View.GONE);
        }
    }

    private void hideQABubble() {
        hideQABubbleView();
    }

    public final void hideQABubbleView() {
        if (tryMe != null) {
            tryMe.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by the editor, its text watcher and the save button, so all three agree on whether a
     * title or a notice is being edited.
     */
    public int editType = SHOW_EDITDIALOG_TYPE.TYPE_EDIT_ROOM_NAME;

    public final void showRoomTitleEditor(int type) {

        // Uses the global double-click guard. A quick repeat call does nothing, including when
        // onViewClick has just passed its own check.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        if (rl_edit_room_title == null) {
            return;
        }
        editType = type;
        if (rl_edit_room_title.getVisibility() == View.GONE) {
            rl_edit_room_title.setVisibility(View.VISIBLE);
        }
        if (edit_input_room_title != null && mRoomNameView != null) {
            // The title is limited to 30 characters and preloaded from the visible name. The
            // notice is limited to 256 characters and preloaded from data.room_notice, or left
            // empty with a hint text.
            if (type == SHOW_EDITDIALOG_TYPE.TYPE_EDIT_ROOM_NAME) {
                edit_input_room_title.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                edit_input_room_title.setHint("");
                tvInputDialogTitle.setText(getString(R.string.bd_voice_room_topic));
                edit_input_room_title.setText(mRoomNameView.getText());
            } else if (type == SHOW_EDITDIALOG_TYPE.TYPE_EDIT_ROOM_NOTICE) {
                edit_input_room_title.setFilters(new InputFilter[]{new InputFilter.LengthFilter(256)});
                tvInputDialogTitle.setText(getString(R.string.bd_voice_room_notice));
                if (data != null && !TextUtils.isEmpty(data.room_notice)) {
                    edit_input_room_title.setText(data.room_notice);
                } else {
                    edit_input_room_title.setText("");
                    edit_input_room_title.setHint(ResourceUtils.getString(R.string.bd_voice_room_notice_content));
                }
            }
            try {
                // Puts the cursor after the preloaded text. Any exception is caught and printed.
                edit_input_room_title.setSelection(edit_input_room_title.getText().length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        edit_input_room_title.requestFocus();
        KeyboardUtils.openKeyboard(getLifecycleActivity());
        // Sets the editor's bottom margin to the keyboard height so it sits above the keyboard,
        // and only reassigns the layout params when the margin changed.
        if (rl_edit_room_title != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rl_edit_room_title.getLayoutParams();
            if (lp.bottomMargin != KeyboardUtils.getKeyBoardHeight()) {
                lp.bottomMargin = KeyboardUtils.getKeyBoardHeight();
                rl_edit_room_title.setLayoutParams(lp);
            }
        }
    }

    /**
     * Updates the save button background and the character counter on each change. For example, 12
     * characters in title mode show "12/30", and in notice mode "12/256".
     */
    public final void addTitleTextWatcher() {
        edit_input_room_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String changeStr = s.toString();
                if (tv_save != null) {
                    tv_save.setBackgroundResource(changeStr.length() > 0 ?
                            R.drawable.img_edit_room_title_save :
                            R.drawable.img_edit_room_title_default);
                }
                //处理显示多少字符
                if (tv_room_title_num != null) {
                    if (editType == SHOW_EDITDIALOG_TYPE.TYPE_EDIT_ROOM_NAME) {
                        tv_room_title_num.setText(changeStr.length() + "/30");
                    } else if (editType == SHOW_EDITDIALOG_TYPE.TYPE_EDIT_ROOM_NOTICE) {
                        tv_room_title_num.setText(changeStr.length() + "/256");
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Waits 600ms so the keyboard height is known before the message input's bottom margin is set
     * to it.
     */
    public final void adjustInputMargin() {
        if (fl_input_msg != null) {
            postDelayViewTask(new Runnable() {
                @Override
                public void run() {
                    if (fl_input_msg != null) {
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) fl_input_msg.getLayoutParams();
                        lp.bottomMargin = KeyboardUtils.getKeyBoardHeight();
                        fl_input_msg.setLayoutParams(lp);
                    }
                }
            }, 600);
        }

    }

    /**
     * The 100ms delay lets newly set or added rows be laid out before the list scrolls to the last
     * one.
     */
    public final void scrollToBottomDelayed() {
        postDelayViewTask(new Runnable() {
            @Override
            public void run() {
                scrollToLatestMsg();
            }
        }, 100);
    }

    /**
     * Builds the notice popup with full width (-1) and wrapped height (-2). It is made
     * non-focusable and ignores outside touches, so it closes through its close button, and
     * closing it hides the arrow again.
     */
    public final void initNoticePopup() {
        View noticeRoot = LayoutInflater.from(getContext()).inflate(R.layout.layout_room_notice, null);
        noticeMsgView = noticeRoot.findViewById(R.id.tv_room_notice_msg);
        noticeRoot.findViewById(R.id.img_room_notice_close).setOnClickListener(view -> {
            dismissNoticePopup(view);
        });
        noticePopup = new PopupWindow(noticeRoot, -1, -2, true);
        noticePopup.setClippingEnabled(false);
        noticePopup.setBackgroundDrawable(ResourceUtils.getDrawable(android.R.color.transparent));
        noticePopup.setFocusable(false);
        noticePopup.setOutsideTouchable(false);
        noticePopup.update();
        noticePopup.setOnDismissListener(() -> onNoticePopupDismiss());
    }

    private void dismissNoticePopup(View view) {
        if (noticePopup != null && noticePopup.isShowing()) {
            noticePopup.dismiss();
        }
    }

    private void onNoticePopupDismiss() {
        if (imgPopArrowUp != null) {
            imgPopArrowUp.setVisibility(View.GONE);
        }
    }

    private void setNoticeText(String notice) {
        if (noticeMsgView != null) {
            noticeMsgView.setText(notice);
        }
    }

    /**
     * Posts the notice text to the popup view on the UI thread. The text is ignored if the popup
     * has not been built yet.
     */
    public final void postRoomNotice(String notice) {
        postSafeRunOnUiThread(() -> setNoticeText(notice));
    }

    private boolean onMsgLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (msgAdapter != null) {
            if (msgAdapter.getData() != null && msgAdapter.getData().size() > 0) {
                ChattingModel chatMsg = msgAdapter.getData().get(position);
                if (chatMsg != null) {
                    String nickName = chatMsg.fromNickName;
                    if (isCurrentUser(chatMsg.fromId)) { //如果是自己不处理
                        return false;
                    } else {
                        if (!TextUtils.isEmpty(nickName)) {
                            if (data != null) {
                                ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_SCREEN_MSG_CLICK, "" + data.room_id, chatMsg.fromId);
                            }
                            if (mInputView != null) {
                                mentionBuilder = new StringBuilder();
                                mentionBuilder.append(mInputView.getText()).append("@").append(nickName).append(" ");
                                mInputView.setText(mentionBuilder.toString());
                                int len = mentionBuilder.toString().length();
                                mInputView.setSelection(len);
                                KeyboardUtils.openKeyboard(getLifecycleActivity());
                                showInputLayout();
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public final void showInputLayout() {
        if (ll_input != null) {
            ll_input.setVisibility(View.VISIBLE);
        }
        // The margin is set 300ms later so the keyboard height is known by then.
        postDelaySafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fl_input_msg != null) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) fl_input_msg.getLayoutParams();
                    if (lp.bottomMargin != KeyboardUtils.getKeyBoardHeight()) {
                        lp.bottomMargin = KeyboardUtils.getKeyBoardHeight();
                        fl_input_msg.setLayoutParams(lp);
                    }
                }
            }
        }, 300);
    }

    public final void hideInputLayout() {
        if (ll_input != null && ll_input.getVisibility() == View.VISIBLE) {
            ll_input.setVisibility(View.GONE);
        }
    }

    /**
     * 添加消息到列表
     *
     * @param model 新消息
     */
    private void addMessage(ChattingModel model) {
        // The bottom check runs before the new row is added. If the user was at the bottom,
        // auto-scroll stays on and the list follows the new message; otherwise the jump button
        // appears.
        updateSkipNewMsg(true, false);
        if (msgAdapter != null) {
            msgAdapter.addData(model);
        }
        if (VoiceChatRoomManager.getInstance().isAutoSmoothLastPosition()) {
            scrollToBottomDelayed();
        }
    }

    /**
     * Adding is posted as a view task, so bus and listener callbacks do not touch the adapter
     * directly.
     */
    public final void postChatMessage(ChattingModel chatMsg) {
        postViewTask(() -> addMessage(chatMsg));
    }

    /**
     * 滚动到最新一条消息
     */
    public final void scrollToLatestMsg() {
        // Scrolls smoothly to the last row. Nothing happens when the list is empty.
        if (mMsgListView != null && msgAdapter.getItemCount() > 0) {
            mMsgListView.smoothScrollToPosition(msgAdapter.getItemCount() - 1);
        }
    }


    @Override
    public void onKeyboardChanged(int height) {
        super.onKeyboardChanged(height);
        // On height -2 the fragment refreshes the apply strip after 200ms, resets the audience
        // input text, and hides both the input bar and the title editor.
        if (height == -2) {
            if (applyMicLayout.getVisibility() == View.VISIBLE) {
                postDelayViewTask(() -> {
                    refreshApplyMicList();
                }, 200);
            }
            if (audience_input_tv != null) {
                // Role type 2 mirrors the typed draft into the audience bar text. Other roles
                // always show the hint.
                if (VoiceChatRoomManager.getInstance().getRoleType() == 2) {
                    if (mInputView != null && !TextUtils.isEmpty(mInputView.getEditableText().toString())) {
                        audience_input_tv.setText(mInputView.getEditableText().toString());
                    } else {
                        audience_input_tv.setText(R.string.voice_chat_input_hint);
                    }

                } else {
                    audience_input_tv.setText(R.string.voice_chat_input_hint);
                }
            }
            hideInputLayout();
            hideRoomTitleEditor();
        }
    }

    public final void showApplyMicLayout() {
        if (applyMicLayout != null) {
            applyMicLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void hideApplyMicLayout() {
        if (applyMicLayout != null) {
            applyMicLayout.setVisibility(View.GONE);
        }
    }

    public final void hideRoomTitleEditor() {
        if (rl_edit_room_title == null) {
            return;
        }
        if (rl_edit_room_title.getVisibility() == View.VISIBLE) {
            rl_edit_room_title.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Re-arms the invite check for the next onResume, because the invite dialog is dismissed
        // here.
        pendingInviteCheck = true;

        dismissBeInviteDialog();
        hideRoomTitleEditor();
        hideInputLayout();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning to this screen closes the float window. The mute state is rechecked only while
        // connected.
        VoiceChatRoomManager.getInstance().closeFloatWindow();
        if (VoiceChatRoomManager.getInstance().isConnectSuccess()) {
            VoiceChatRoomManager.getInstance().checkMuteLocal();
            setMicIcon(VoiceChatRoomManager.getInstance().isMuteLocal());
        }
        // The first resume after a stop reloads members, but only while the IM connection is up.
        if (isStopped) {
            isStopped = false;

            if (!isDisconnected) {
                reloadRoomMembers();
            }
        }
        if (pendingInviteCheck) {
            pendingInviteCheck = false;
            if (VoiceChatRoomManager.getInstance().isConnectSuccess()) {
                if (VoiceChatRoomManager.getInstance().hasBeInvateAnchor()) {
                    showBeInviteAnchorDialog();
                }
            }
        }

    }


    public final void reloadRoomMembers() {
        loadRoomMembers(true);
    }


    /**
     * Compares as strings. For example, user_id 12345 matches only when getUID returns "12345".
     */
    public final boolean isCurrentUser(long user_id) {
        return UserProxy.getInstance().getUID().equals(user_id + "");
    }

    /**
     * Registers only while the fragment is attached, so a dismiss after detach does not set the
     * listener.
     */
    public final void registerBackPressedListener() {
        if (isAdded() && getChildFragmentManager() != null) {
            setBackPressedListener();
        }
    }

    public void setBackPressedListener() {
        if (getLifecycleActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getLifecycleActivity()).setOnBackPressedListener(this);
        }
    }

    /**
     * Runs on every role change. It requests the quick messages again, then shows the anchor bar
     * for role type 1 and the audience bar for every other role.
     */
    public final void refreshBottomViews() {
        if (audio_bottom_v != null) {
            audio_bottom_v.setVisibility(View.VISIBLE);
        }
        if (getPresenter() != null) {
            getPresenter().getFastMsgData();
        }

        if (VoiceChatRoomManager.getInstance().getRoleType() == 1) {
            if (anchor_bottom_v != null) {
                anchor_bottom_v.setVisibility(View.VISIBLE);
            }
            if (audience_bottom_v != null) {
                audience_bottom_v.setVisibility(View.GONE);
                if (audience_input_tv != null) {
                    audience_input_tv.setText(R.string.voice_chat_input_hint);
                }
            }
        } else {
            if (anchor_bottom_v != null) {
                anchor_bottom_v.setVisibility(View.GONE);
            }
            if (audience_bottom_v != null) {
                audience_bottom_v.setVisibility(View.VISIBLE);
            }
            if (audience_input_tv != null) {
                if (mInputView != null && !TextUtils.isEmpty(mInputView.getEditableText().toString())) {
                    audience_input_tv.setText(mInputView.getEditableText().toString());
                } else {
                    audience_input_tv.setText(R.string.voice_chat_input_hint);
                }

            }
        }
    }

    public final void setMicIcon(boolean isMute) {
        if (mMuteLocalView != null) {
            mMuteLocalView.setImageResource(isMute ? R.drawable.icon_audio_mic_off : R.drawable.icon_audio_mic_on);
        }
    }

    public final void setSpeakerIcon(boolean isMute) {
        if (mMuteRemoteView != null) {
            mMuteRemoteView.setImageResource(isMute ? R.drawable.icon_audio_speaker_off : R.drawable.icon_audio_speaker_on);
        }
    }

    /**
     * Redraws the apply strip from the adapter's own data. It uses a new layout manager stacked
     * from the end, so the newest avatars are in view. For example, two applicants use the plural
     * string.
     */
    private void refreshApplyMicList() {
        if ((applyMicAdapter != null) && (applyMicAdapter.getData().size() > 0)) {
            showApplyMicLayout();
            if (applyMicAdapter.getData().size() > 1) {
                tvApplyNum.setText(String.format(getResources().getString(R.string.voice_apply_s), applyMicAdapter.getData().size()));
            } else {
                tvApplyNum.setText(String.format(getResources().getString(R.string.voice_apply), applyMicAdapter.getData().size()));
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
            layoutManager.setStackFromEnd(true);
            mAppalyMicAvatarRv.setLayoutManager(layoutManager);
            mAppalyMicAvatarRv.setAdapter(applyMicAdapter);
        } else {
            hideApplyMicLayout();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Fetches members with the given loading flag. The owner also fetches the apply list. Results
     * come back through showMemberList and showApplyList.
     */
    public final void loadRoomMembers(boolean showLoading) {
        if (getPresenter() != null) {
            getPresenter().getRoomMembers(data.room_id, showLoading);
            if (isCurrentUser(data.room_owner)) {
                getPresenter().getApplyList(data.room_id);
            }
        }
    }

    /**
     * Clears both the seat grid and the audience avatars when the member response has no body.
     */
    public void showNoData() {
        updateAnchorList(new ArrayList<>(0), 0, 0);
        if (audienceAdapter != null) {
            audienceAdapter.setNewData(null);
        }
    }

    /**
     * Both of these end handlers leave the room service and TRTC first, then run exitRoom.
     */
    public void roomNoExit() {
        VoiceChatRoomManager.getInstance().leaveNotifyServiceAndCloseTrtc();
        exitRoom();
    }

    public void roomNoOneself() {
        VoiceChatRoomManager.getInstance().leaveNotifyServiceAndCloseTrtc();
        exitRoom();
    }

    /**
     * Adopts the response as the new room model and posts the notice, or the default notice text
     * when it is empty. It then pushes role, anchors, audience and seat locks through the manager,
     * whose listener callbacks redraw this screen.
     */
    public void showMemberList(AudioRoomChatExtraData body) {
        if (body != null) {
            data = body;
            if (TextUtils.isEmpty(body.room_notice)) {
                postRoomNotice(ResourceUtils.getString(R.string.bd_voice_room_notice_content));
            } else {
                postRoomNotice(data.room_notice);
            }
            if (!welcomeNoticeShown) {
                welcomeNoticeShown = true;
                // Inserted only on the first response for this fragment instance.
                VoiceChatRoomManager.getInstance().insertWelcomeEnterRoomNotice(data.room_notice);
            }

            VoiceChatRoomManager.getInstance().updateRoleType(body.member_role);
            VoiceChatRoomManager.getInstance().updateAnchorMembers(body.room_members, body.room_owner, body.looker_count, true);

            VoiceChatRoomManager.getInstance().updateAudienceMembers(body.looker_list, body.room_owner, body.looker_count, true);

            updateSeats(body.lock_list);
            VoiceChatRoomManager.getInstance().notifyLocalMemeberData();

            // A fast join applies for a seat once, right after the first member response.
            if (fastJoin) {
                VoiceChatRoomManager.getInstance().applyAnchor(fastJoin, data.room_id, -1, null, getFragmentActive(), null);
                fastJoin = false;
            }
        } else {
            showNoData();
        }

    }

    /**
     * Values stored in editType. They select the title or notice mode of the shared editor.
     */
    public interface SHOW_EDITDIALOG_TYPE {
        int TYPE_EDIT_ROOM_NAME = 1001;
        int TYPE_EDIT_ROOM_NOTICE = 1002;
    }

    /**
     * A non-null body clears and closes the editor and shows the body's room name. A null body
     * leaves the editor open.
     */
    public void updateRoomTitleSuccess(AudioRoomChatExtraData body) {
        if (body != null) {
            if (edit_input_room_title != null) {
                edit_input_room_title.setText("");
            }
            KeyboardUtils.closeKeyboard(getLifecycleActivity());
            hideRoomTitleEditor();
            if (mRoomNameView != null) {
                mRoomNameView.setText("" + body.room_name);
            }
        }
    }

    /**
     * Updates the manager and the strip adapter. For the owner, the strip and counter are redrawn
     * after 500ms from the response's apply_count. A null body hides the strip.
     */
    public void showApplyList(AudioRoomChatExtraData body) {
        if (body != null) {
            VoiceChatRoomManager.getInstance().updateApplyMembers(body.room_members, body.apply_count, true);
            applyMicAdapter.setNewData(body.room_members);
            if (isCurrentUser(body.room_owner)) {
                postDelayViewTask(new Runnable() {
                    @SuppressLint("StringFormatInvalid")
                    @Override
                    public void run() {
                        if ((applyMicAdapter != null) && (body.apply_count > 0)) {
                            showApplyMicLayout();
                            if (body.apply_count > 1) {
                                tvApplyNum.setText(String.format(getResources().getString(R.string.voice_apply_s), body.apply_count));
                            } else {
                                tvApplyNum.setText(String.format(getResources().getString(R.string.voice_apply), body.apply_count));
                            }
                        } else {
                            hideApplyMicLayout();
                        }
                    }
                }, 500);


            }
        } else {
            hideApplyMicLayout();
        }
    }

    @Override
    public void showApplyOnAnchor(long room_id, int pos) {
        BaseDialogLisDismissFragment dialog = VoiceApplyMicDialogFragment.show(getChildFragmentManager(), room_id, pos);
        if (dialog != null) {
            dialog.setOnDismissLister(dialogDismissListener);
        }
    }

    /**
     * Acquired without a timeout, so the lock is held until releaseWakeLock.
     */
    public final void acquireWakeLock() {
        wakeLock.acquire();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the background view and unbinds the views. Later callbacks rely on the null checks
        // on bound fields.
        if (mBgView != null) {
            mBgView.stop();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Checks whether the last row is fully visible and sets the manager's auto-scroll flag from
     * that. For example, with 20 rows, position 19 counts as at bottom while 15 does not. With no
     * rows the position is -1, which also counts as at bottom. The flags decide only whether the
     * jump button may be hidden or shown.
     */
    public final void updateSkipNewMsg(boolean isShowSkipV, boolean isMovingList) {
        if (msgLayoutManager == null) {
            return;
        }
        int lastCompletelyPosition = msgLayoutManager.findLastCompletelyVisibleItemPosition();
        if (lastCompletelyPosition >= (msgAdapter.getItemCount() - 1)) {
            VoiceChatRoomManager.getInstance().setAutoSmoothLastPosition(true);
            if (isMovingList) {
                if (skip_new_msg != null) {
                    skip_new_msg.setVisibility(View.GONE);
                }
            }

        } else {
            VoiceChatRoomManager.getInstance().setAutoSmoothLastPosition(false);
            if (isShowSkipV) {
                if (skip_new_msg != null) {
                    skip_new_msg.setVisibility(View.VISIBLE);
                    AudioRoomChatExtraData.RoomMember member = VoiceChatRoomManager.getInstance().getOwnerData();
                    if (member != null) {
                        ProtoAudioRoomUtils.roomNewMsgBtnShow(VoiceChatRoomManager.getInstance().getCurrentRoomId(), member.uid);
                    }
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wakeLock != null) {
            releaseWakeLock();
        }
        // Unregisters only if this instance's listener is still the registered one, so a newer
        // screen's listener is not removed.
        if (VoiceChatRoomManager.getInstance().roomListener == voiceRoomListener) {
            VoiceChatRoomManager.getInstance().unRegisterVoiceRoomListener();
        }
        ChatManager.getInstance().unregisterIMStatusListener(imStatusListener);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the stop for onResume and showBeInviteAnchorDialog, and hides the soft keyboard.
        isStopped = true;
        KeyboardUtils.hideSoftInput(mInputLayout);
    }
}
