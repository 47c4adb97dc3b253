/*
 * Lets the user pick people to invite into a group, opened for a result with the group model and
 * last message id in its arguments. A three-page pager (friends, chats and suggestions for this
 * group) collects the picks in the shared static list Group1Contacts.sInviteMemberIds, which this
 * fragment clears on view setup and on destroy. It registers with GroupInviteObserver so
 * notifyGroupInviteConfigUpdate can redraw the count badge from that list. The invite button sends
 * the ids to the presenter, and the result comes back through showDataToUI, closing the screen on
 * success.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentInviteMemberBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.group_v1.contact.Group1Contacts;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;
import com.bramevo.international.ui.group_v1.observer.GroupInviteObserver;
import com.bramevo.international.ui.group_v1.presenter.InviteMembersPresenter;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class GroupInviteMembersFragment extends MvpFragment<InviteMembersPresenter, FragmentInviteMemberBinding> implements GroupInviteObserver.IGroupInviteObserver {
    public long lastMsgId;

    /**
     * Static, so it is shared by every instance: set from the arguments in onCreateConfigured and
     * nulled in onDestroy. The invite click and the third pager page both read it without a null
     * check, so the arguments must carry a model.
     */
    public static GroupInfoModel groupInfoMode;

    /**
     * The two keys must match the ones read back in onCreateConfigured; requestCode lets the
     * calling fragment receive the result.
     */
    public static void showForResult(Fragment fragment, GroupInfoModel groupInfoModel, long lastMsgId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("group_info_data", groupInfoModel);
        bundle.putLong("group_info_data_last_msg_id", lastMsgId);
        TerminalActivity.showFragmentForResult(fragment, GroupInviteMembersFragment.class, bundle, requestCode);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // Registered before the view exists and unregistered in onDestroy, so badge updates are
        // received for the fragment's whole life.
        GroupInviteObserver.getInstance().registorObserver(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            groupInfoMode = (GroupInfoModel) bundle.getSerializable("group_info_data");
            // Bundle.getLong falls back to 0 when the key is absent.
            lastMsgId = bundle.getLong("group_info_data_last_msg_id");
        }
    }

    @Override
    public void onDestroy() {
        GroupInviteObserver.getInstance().unRegistorObserver(this);
        // Clears the shared selection and static model so a later invite screen does not inherit
        // this one's picks or group.
        Group1Contacts.sInviteMemberIds.clear();
        groupInfoMode = null;
        super.onDestroy();
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());
        // Starts each view setup with no picks, so the badge and the invite button agree with what
        // the pages show.
        Group1Contacts.sInviteMemberIds.clear();

        if (mViewBinding == null) return;
        mViewBinding.msgGroupTitle.setCenterText(getString(R.string.invite_others));
        mViewBinding.msgGroupTitle.setTitleColor(R.color.color_0F0F0F);
        mViewBinding.msgGroupTitle.setLeftClickListener(view -> GroupInviteMembersFragment.this.getActivity().finish());

        //视图切换
        mViewBinding.mainFindViewpager.setOffscreenPageLimit(2);
        // With three pages and an offscreen limit of 2, every page stays alive, so picks made on
        // one page survive swiping to another.
        mViewBinding.mainFindViewpager.setAdapter(new MyAdapter(getChildFragmentManager()));
        // The title order must follow the positions handled in MyAdapter.getItem: 0 friends, 1
        // chats, 2 suggestions.
        mViewBinding.tablayout.setViewPager(mViewBinding.mainFindViewpager, new String[]{getString(R.string.friend), getString(R.string.chats), getString(R.string.might_invite)});
        mViewBinding.mainFindViewpager.setCurrentItem(0);

        //邀请
        mViewBinding.inviteLayout.setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick(view.getId())) return;
            List<String> sInviteMemberIds = Group1Contacts.sInviteMemberIds;
            // Nothing happens while no one is selected.
            if (sInviteMemberIds.size() == 0) return;

            String[] ids = sInviteMemberIds.toArray(new String[sInviteMemberIds.size()]);

            String tips;
            // A member type of 2 tags the click event "manager"; any other value tags it "owner",
            // so the text is never empty and the event is always pushed.
            if (groupInfoMode.my_member_type == 2) {
                tips = "manager";
            } else {
                tips = "owner";
            }
            if (!TextUtils.isEmpty(tips)) {
                ProtoLiveUtils.pushGroupEvent(LiveProtos.Event.LIVE_FAMILY_GROUP_INVITE_CLICK, groupInfoMode.family_id, String.valueOf(groupInfoMode.group_id), tips);
            }
            // The presenter's answer arrives in showDataToUI under the scene
            // "data_group1_invitation".
            getPresenter().groupInvitation(groupInfoMode, ids, lastMsgId);
        });

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void notifyGroupInviteConfigUpdate() {
        if (mViewBinding != null) {
            List<String> sInviteMemberIds = Group1Contacts.sInviteMemberIds;
            if (sInviteMemberIds.size() > 0) {
                mViewBinding.tvInviteNum.setVisibility(View.VISIBLE);
                // The badge shows the raw count, e.g. three picks give "3"; an empty list hides it
                // in the branch below.
                mViewBinding.tvInviteNum.setText("" + sInviteMemberIds.size());
            } else {
                mViewBinding.tvInviteNum.setVisibility(View.GONE);
            }
        }
    }


    public class MyAdapter extends FragmentPagerAdapter {
        public GroupInviteFriendsMemberFragment friendsFragment;
        public GroupInviteChatMemberFragment chatFragment;
        public GroupProbablyInviteFragment probablyFragment;


        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        // 设置切换页面的内容是哪个Fragment
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            switch (position) {
                case 0:
                    // FragmentPagerAdapter calls getItem only when it has no fragment for a
                    // position, so each field holds the last instance created for that page.
                    friendsFragment = new GroupInviteFriendsMemberFragment();
                    fragment = friendsFragment;
                    break;
                case 1:
                    chatFragment = new GroupInviteChatMemberFragment();
                    fragment = chatFragment;
                    break;
                case 2:
                    probablyFragment = new GroupProbablyInviteFragment();
                    // The suggestions page is scoped by the static group model's id.
                    probablyFragment.setGroupId(groupInfoMode.group_id);
                    fragment = probablyFragment;
                    break;
            }
            return fragment;
        }

        // 设置总共有多少个切换的页面
        @Override
        public int getCount() {
            return 3;
        }
    }

    public void invitation(Integer id) {
        // A result of 0 means the invitation went through: toast, then close; any other code
        // leaves the screen open.
        if (id == 0) {
            ToastManager.showToast(R.string.invite_sent);
            getActivity().finish();
        }
    }

    @Override
    public void showDataToUI(@NonNull String scene, @NonNull List<?> objects) {
        super.showDataToUI(scene, objects);
        switch (scene) {
            case "data_group1_invitation":
                // The first element of the result list is cast to the Integer that invitation
                // expects.
                invitation(TypeUtils.cast(objects.get(0)));
                break;
            default:
                break;
        }
    }
}
