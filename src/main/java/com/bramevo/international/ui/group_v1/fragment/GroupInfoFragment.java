/*
 * Loads one group's details from the server, shows them, and decides from three flags in the
 * answer what the user may do. showGroupInfo is the one place that fills the views, and
 * loadGroupInfo calls it. Changes to the group's name, description and join setting, and a direct
 * join, all end by calling loadGroupInfo again, so afterwards the page shows the server's values.
 * groupInfo stays null until the first answer, and onClick ignores taps until then. Local chat
 * state, such as pinning and clearing, goes to ChatManager under session type 3, with the gid as a
 * number.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentGroupInfoBinding;
import com.bramevo.international.ui.chat.constant.ChatConstant;
import com.bramevo.international.ui.chat.fragment.MsgChattingFragment;
import com.bramevo.international.ui.group.GroupJoinVerifyFragment;
import com.bramevo.international.ui.group.ModifyGroupNameFragment;
import com.bramevo.international.ui.group.ModifyGroupProfileFragment;
import com.bramevo.international.ui.group.contract.GroupInfoContact;
import com.bramevo.international.ui.group.model.BluedCreatedGroupInfo;
import com.bramevo.international.ui.group.model.BluedGroupFilter;
import com.bramevo.international.ui.group.model.BluedGroupMembers;
import com.bramevo.international.ui.group.model.GroupNotifyEntities;
import com.bramevo.international.ui.group.model.GroupNotifySettingEntity;
import com.bramevo.international.ui.group.presenter.GroupInfoPresenter;
import com.bramevo.international.ui.group.util.GroupHttpUtils;
import com.bramevo.international.ui.group_v1.adapter.Group1MembersAdapter;
import com.bramevo.international.ui.group_v1.model.Group1MembersModel;
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A group's page, opened with the group's "gid" and the "from_code" of the page it was opened
 * from: the group's picture, name, number, description and members. A member sends messages to
 * the group, keeps it on top of the chat list, silences it and clears its messages; the leader
 * and the managers change its name and description and whether users join without asking; anyone
 * else joins it (directly, or with a reason when the group asks for one).
 */
public class GroupInfoFragment extends BaseFragment implements GroupInfoContact.View, View.OnClickListener {

    /**
     * Request codes for the name and description editors, matched in onActivityResult.
     */
    private static final int REQUEST_NAME = 1;
    private static final int REQUEST_PROFILE = 2;
    /**
     * The session type for group chats, used in every ChatManager call and passed to the chat
     * page.
     */
    private static final short SESSION_TYPE_GROUP = 3;

    /**
     * Read from the arguments in onCreateView; an empty value closes the page.
     */
    public String groupId;
    public int fromCode;
    /**
     * Null until the first answer from the server; isMember, isManager and onClick depend on it.
     */
    public BluedCreatedGroupInfo groupInfo;
    private FragmentGroupInfoBinding binding;
    private GroupInfoPresenter groupInfoPresenter;
    private Group1MembersAdapter membersAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGroupInfoBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        // Without arguments, groupId stays null and the check below closes the page.
        if (args != null) {
            groupId = args.getString("gid");
            fromCode = args.getInt("from_code", 0);
        }
        // The view is still returned, because onCreateView must return one, but no presenter or
        // adapter is made and nothing is loaded.
        if (TextUtils.isEmpty(groupId)) {
            getLifecycleActivity().finish();
            return binding.getRoot();
        }
        groupInfoPresenter = new GroupInfoPresenter(getContext(), getFragmentActive(), this);
        binding.groupInfoTitle.setCenterText(R.string.groupinfo_new);
        binding.groupInfoTitle.setLeftClickListener(v -> getLifecycleActivity().finish());
        binding.groupMembersRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        membersAdapter = new Group1MembersAdapter(getFragmentActive());
        // The strip marks its first member as leader, and it is fed the members in the server's
        // order.
        membersAdapter.setVisibleMemberMantleView(true);
        binding.groupMembersRv.setAdapter(membersAdapter);
        binding.btnGroupOptions.setOnClickListener(this);
        binding.llGroupNameIcon.setOnClickListener(this);
        binding.groupDescriptionTv.setOnClickListener(this);
        binding.linerGroupClearChat.setOnClickListener(this);
        binding.sbtMsgStickyOnTopOnoff.setOnClickListener(this);
        binding.sbtMsgMuteNotificationsOnoff.setOnClickListener(this);
        binding.sbtMsgApplyOpenOnoff.setOnClickListener(this);
        loadGroupInfo();
        return binding.getRoot();
    }

    /** Asks the server for the group's page. */
    public void loadGroupInfo() {
        Group1HttpUtils.getGroupInfo(new BluedUIHttpResponse<BluedEntityA<BluedCreatedGroupInfo>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<BluedCreatedGroupInfo> entity) {
                // The answer is shown only when it carries data; a failed or empty answer leaves
                // the page as it was.
                if (entity != null && entity.hasData()) {
                    showGroupInfo(entity.getSingleData());
                }
            }
        }, groupId, getFragmentActive());
    }

    public void showGroupInfo(BluedCreatedGroupInfo info) {
        groupInfo = info;
        ImageLoader.url(getFragmentActive(), info.getGroups_avatar())
                .placeholder(R.drawable.icon_msg_group_avatar_default).circle().into(binding.ivGroupProfilePic);
        binding.tvGroupName.setText(info.getGroups_name());
        binding.tvGroupNo.setText(info.getGroups_gid());
        binding.groupDescriptionTv.setText(info.getGroups_description());
        // The count alone is shown when no total is given, otherwise count/total: 12 members of
        // 200 show as 12/200.
        binding.tvGroupMembersAmount.setText(StringUtils.isEmpty(info.getGroups_members_total())
                ? info.getGroups_members_count() : info.getGroups_members_count() + "/" + info.getGroups_members_total());
        // The server's member records are copied into the strip's model with only uid, name and
        // avatar; no members gives an empty strip.
        List<Group1MembersModel> members = new ArrayList<>();
        if (info.getGroups_members() != null) {
            for (BluedGroupMembers member : info.getGroups_members()) {
                Group1MembersModel model = new Group1MembersModel();
                model.uid = member.getUsers_uid();
                model.name = member.getUsers_name();
                model.avatar = member.getUsers_avatar();
                members.add(model);
            }
        }
        membersAdapter.setNewData(members);

        // Visibility follows the two checks. Managers see the edit icon and the join switch.
        // Members, who include managers, see pinning, muting and clearing, and for them the main
        // button sends a message instead of joining.
        boolean member = isMember();
        boolean manager = isManager();
        binding.groupEditIcon.setVisibility(manager ? View.VISIBLE : View.GONE);
        binding.llGroupApplyOpen.setVisibility(manager ? View.VISIBLE : View.GONE);
        // The join switch is on only for the exact value allow.
        binding.sbtMsgApplyOpenOnoff.setChecked("allow".equals(info.getGroups_join_direct()));
        binding.llGroupStickyOnTop.setVisibility(member ? View.VISIBLE : View.GONE);
        binding.llGroupMuteNotifications.setVisibility(member ? View.VISIBLE : View.GONE);
        binding.linerGroupClearChat.setVisibility(member ? View.VISIBLE : View.GONE);
        binding.btnGroupOptions.setText(member ? R.string.group_info_send_message : R.string.join_group);
        if (member) {
            // The pinned state comes from the local session. The callback may run off the main
            // thread, so the switch is set through postSafeRunOnUiThread, and a missing session
            // shows the switch off.
            ChatManager.getInstance().getSessionModel(SESSION_TYPE_GROUP, sessionId(), session ->
                    postSafeRunOnUiThread(() -> binding.sbtMsgStickyOnTopOnoff.setChecked(session != null && session.lieTop == 1)));
            GroupHttpUtils.getGroupNotifySettingStatus(new BluedUIHttpResponse<BluedEntityA<GroupNotifyEntities>>(getFragmentActive()) {
                @Override
                public void onUIUpdate(BluedEntityA<GroupNotifyEntities> entity) {
                    // The answer lists groups; only the entry whose gid matches this group sets
                    // the mute switch, which is on for nodisturb 1.
                    if (entity == null || !entity.hasData() || entity.getSingleData().groups == null) {
                        return;
                    }
                    for (GroupNotifySettingEntity setting : entity.getSingleData().groups) {
                        if (groupId.equals(setting.gid)) {
                            binding.sbtMsgMuteNotificationsOnoff.setChecked(setting.nodisturb == 1);
                        }
                    }
                }
            }, getFragmentActive());
        }
    }

    public boolean isMember() {
        // A manager counts as a member even when groups_in_members is not 1.
        return groupInfo != null && ("1".equals(groupInfo.getGroups_in_members()) || isManager());
    }

    public boolean isManager() {
        // True for the group's creator or an admin, each flag sent as the text 1.
        return groupInfo != null && ("1".equals(groupInfo.getGroups_is_created()) || "1".equals(groupInfo.getGroups_is_admins()));
    }

    private long sessionId() {
        // The gid parsed as a number; a gid that does not parse gives 0.
        return StringUtils.StringToLong(groupId, 0);
    }

    @Override
    public void onClick(View v) {
        // Taps before the first answer arrives do nothing.
        if (groupInfo == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_group_options) {
            if (isMember()) {
                Bundle bundle = new Bundle();
                bundle.putLong(ChatConstant.PASSBY_SESSION_ID, sessionId());
                bundle.putShort(ChatConstant.PASSBY_SESSION_TYPE, SESSION_TYPE_GROUP);
                bundle.putString(ChatConstant.PASSBY_NICK_NAME, groupInfo.getGroups_name());
                bundle.putString(ChatConstant.PASSBY_AVATAR, groupInfo.getGroups_avatar());
                TerminalActivity.showFragment(getContext(), MsgChattingFragment.class, bundle);
            } else {
                // whether the group lets users in at once; the answer comes to onPresenterResult
                groupInfoPresenter.requestGroupData(GroupInfoPresenter.REQUEST_JOIN_DIRECT, groupId);
            }
        } else if (id == R.id.ll_group_name_icon && isManager()) {
            // The name and description editors open only for managers, and their result arrives in
            // onActivityResult.
            Bundle bundle = new Bundle();
            bundle.putString("name", groupInfo.getGroups_name());
            TerminalActivity.showFragmentForResult(this, ModifyGroupNameFragment.class, bundle, REQUEST_NAME);
        } else if (id == R.id.group_description_tv && isManager()) {
            Bundle bundle = new Bundle();
            bundle.putString("profile", groupInfo.getGroups_description());
            TerminalActivity.showFragmentForResult(this, ModifyGroupProfileFragment.class, bundle, REQUEST_PROFILE);
        } else if (id == R.id.sbt_msg_apply_open_onoff) {
            BluedGroupFilter filter = new BluedGroupFilter();
            // A checked switch maps to allow and an unchecked one to deny. modifyGroup then
            // reloads, so the switch ends up showing what the server holds.
            filter.groups_join_direct = binding.sbtMsgApplyOpenOnoff.isChecked() ? "allow" : "deny";
            modifyGroup(filter);
        } else if (id == R.id.sbt_msg_sticky_on_top_onoff) {
            // Pinning is local: 1 pins the session and 0 unpins it.
            ChatManager.getInstance().updateSessionLieTop(SESSION_TYPE_GROUP, sessionId(), binding.sbtMsgStickyOnTopOnoff.isChecked() ? 1 : 0);
        } else if (id == R.id.sbt_msg_mute_notifications_onoff) {
            // The response is not read, so the switch keeps the state the user left it in.
            GroupHttpUtils.setGroupNotifySettingStatus(new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
                @Override
                public void onUIUpdate(BluedEntityA<Object> entity) {
                }
            }, getFragmentActive(), new String[]{groupId}, new int[]{binding.sbtMsgMuteNotificationsOnoff.isChecked() ? 1 : 0});
        } else if (id == R.id.liner_group_clear_chat) {
            // Deletes the local messages of this group's session only.
            ChatManager.getInstance().deleteChattings(Collections.singletonList(new Pair<>(SESSION_TYPE_GROUP, sessionId())));
        }
    }

    /** Sends the changed fields of the group, then shows the group again. */
    private void modifyGroup(BluedGroupFilter filter) {
        // Apart from the id, only the fields the caller set are filled in.
        filter.groupID = groupId;
        GroupHttpUtils.modifyGroupInfo(getContext(), new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                // Reloads on any answer, so the page shows the server's values.
                loadGroupInfo();
            }
        }, filter, getFragmentActive());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, or one that returns no data, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // One filter carries the single field the returning editor changed.
        BluedGroupFilter filter = new BluedGroupFilter();
        if (requestCode == REQUEST_NAME) {
            filter.name = data.getStringExtra("name");
            modifyGroup(filter);
        } else if (requestCode == REQUEST_PROFILE) {
            filter.description = data.getStringExtra("profile");
            modifyGroup(filter);
        }
    }

    @Override
    public void onPresenterResult(int action, Object object) {
        // Only the answer to the join-direct question is handled here.
        if (action != GroupInfoPresenter.RESULT_JOIN_DIRECT || object == null) {
            return;
        }
        boolean direct = GroupInfoContact.cast(object);
        if (direct) {
            // A group that lets users in at once is joined straight away with an empty reason, and
            // the reload then shows the member view.
            GroupHttpUtils.inGroupForApply(getContext(), new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
                @Override
                public void onUIUpdate(BluedEntityA<Object> entity) {
                    loadGroupInfo();
                }
            }, groupId, "");
        } else {
            // Otherwise the join page for this gid asks for a reason.
            Bundle bundle = new Bundle();
            bundle.putString("gid", groupId);
            TerminalActivity.showFragment(getContext(), GroupJoinVerifyFragment.class, bundle);
        }
    }

    @Override
    public void onFragmentFinish() {
        // Closes the whole activity this page is shown in.
        getLifecycleActivity().finish();
    }
}
