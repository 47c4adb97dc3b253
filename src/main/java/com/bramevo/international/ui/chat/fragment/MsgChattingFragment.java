package com.bramevo.international.ui.chat.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.listener.MsgContentListener;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.model.SessionProfileModel;
import com.bramevo.android.chat.utils.ChatHelper;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentMsgChatingKtBinding;
import com.bramevo.international.ui.chat.constant.ChatConstant;
import com.bramevo.international.ui.chat.controller.tools.IMV4Method;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation screen of a private (session type 2) or group (3) chat, opened by
 * ChatHelperV4.toChattingPage with the bundle of createChattingBundle: the session's messages,
 * oldest first, kept up to date by the chat layer (pull down for older ones), and a text box whose
 * message goes out through ChatManager.
 */
public class MsgChattingFragment extends BaseFragment implements MsgContentListener {

    /** The session on screen, 0 while no conversation is open (notifications of it are skipped). */
    public static long currentChatOid = 0;
    /** Whether a conversation screen is open. */
    public static boolean currentChatPageCreate = false;

    private static final int PAGE_SIZE = 20;

    public long sessionId;
    public short sessionType;
    private String oNickName = "";
    private String oAvatar = "";

    private FragmentMsgChatingKtBinding binding;
    private EditText editView;
    private final List<ChattingModel> messages = new ArrayList<>();
    private final ChatListAdapter adapter = new ChatListAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMsgChatingKtBinding.inflate(inflater, container, false);
        if (!loadSessionArgs()) {
            requireActivity().finish();
            return binding.getRoot();
        }
        RecyclerView list = binding.msgChattingPullrefresh.getRefreshableView();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        binding.msgChattingPullrefresh.setOnRefreshListener(refreshView ->
                ChatManager.getInstance().loadSessionMsgList(sessionType, sessionId, PAGE_SIZE, null));
        View input = inflater.inflate(R.layout.msg_chatting_input, binding.rlChatBottom, false);
        binding.rlChatBottom.addView(input);
        editView = input.findViewById(R.id.msg_chatting_edit);
        input.findViewById(R.id.msg_chatting_send).setOnClickListener(v -> sendText());

        currentChatOid = sessionId;
        currentChatPageCreate = true;
        ChatManager.getInstance().registerMsgContentListener(sessionType, sessionId, this);
        ChatManager.getInstance().ignoredNoReadNum(sessionType, sessionId);
        return binding.getRoot();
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
        return sessionId > 0 && (sessionType == 2 || sessionType == 3);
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
                binding.msgChattingPullrefresh.getRefreshableView().scrollToPosition(messages.size() - 1);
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
        binding = null;
        super.onDestroyView();
    }

    /** The messages as text rows: the other side's on the left, this user's on the right. */
    private final class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_chatting_text, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ChattingModel model = messages.get(position);
            TextView text = holder.itemView.findViewById(R.id.msg_chatting_text);
            text.setText(model.msgContent);
            ((FrameLayout.LayoutParams) text.getLayoutParams()).gravity =
                    IMV4Method.getIsCome(model.fromId) == 0 ? Gravity.END : Gravity.START;
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    /** Whether gifts can be sent from this conversation: this page has no gift panel. */
    public boolean isGiftAvailable() {
        return false;
    }
}
