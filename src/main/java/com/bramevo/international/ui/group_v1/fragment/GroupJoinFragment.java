/*
 * Lets a user who is not yet in a group either join it directly or apply, depending on the join
 * type passed in. The group id and type come from the arguments, and the screen closes at once if
 * the id is empty. Presenter results arrive through showDataToUI keyed by scene: group info fills
 * the avatar, name, intro and member strip, and the apply status enables or disables the button. A
 * join or apply result posts a joined event on LiveEventBus and greys the button, then opens the
 * chat or shows a confirmation. The button starts disabled and only becomes clickable when a
 * status of 0 arrives.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.LogUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.das.message.MessageProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentGroupJoinBinding;
import com.bramevo.international.log.protoTrack.ProtoMsgUtils;
import com.bramevo.international.ui.group_v1.adapter.Group1MembersAdapter;
import com.bramevo.international.ui.group_v1.model.Group1ApplyModel;
import com.bramevo.international.ui.group_v1.model.Group1MembersModel;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;
import com.bramevo.international.ui.group_v1.presenter.GroupJoinPresenter;
import com.bramevo.international.ui.group_v1.util.GroupUtils;
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.user.UserInfo;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class GroupJoinFragment extends MvpFragment<GroupJoinPresenter, FragmentGroupJoinBinding> {


    public Group1MembersAdapter membersAdapter;

    /**
     * An empty default so a missing argument leads to the finish check in onCreateConfigured.
     */
    public String mGroupId = "";
    /**
     * 加入方式。0：加入， 1： 申请
     */
    public int mJoinType = 0;

    /**
     * The two keys must match the ones read in onCreateConfigured.
     */
    public static void show(Context context, String groupId, int joinType) {
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupId);
        bundle.putInt("group_join_type", joinType);
        TerminalActivity.showFragment(context, GroupJoinFragment.class, bundle);
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mGroupId = bundle.getString("group_id", "");
            mJoinType = bundle.getInt("group_join_type", 0);
        }
        // A null or empty group id closes the screen, since every request below is keyed by it.
        if (TextUtils.isEmpty(mGroupId)) {
            finish();
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());

        if (mViewBinding == null) return;
        mViewBinding.msgGroupTitle.setLeftClickListener(view -> GroupJoinFragment.this.finish());
        mViewBinding.msgGroupTitle.setCenterText(R.string.groupinfo_new);

        // A one-row horizontal grid, so members form a single strip whose length is capped by
        // setMaxCount below.
        mViewBinding.groupMembersRecyclerView.setLayoutManager(new LiveGridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        membersAdapter = new Group1MembersAdapter(getFragmentActive());
        membersAdapter.setVisibleAddView(false);
        membersAdapter.setVisibleMemberMantleView(true);
        membersAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_avatar
                    || view.getId() == R.id.iv_group_leader
                    || view.getId() == R.id.iv_online) {
                Group1MembersModel model = membersAdapter.getItem(position);
                if (model == null) return;
                // Only the first item opens a profile; taps on the other members are ignored.
                if (position == 0) {
                    if (getContext() == null) return;
                    ProfileFragment.showFromUid(getContext(), model.uid, 70);
                }
            }
        });
        mViewBinding.groupMembersRecyclerView.setAdapter(membersAdapter);
        if (getContext() != null) {
            //按屏幕宽度计算可显示的成员数
            int maxCount = (AppInfo.screenWidthForPortrait - UiUtils.dip2px(getContext(), 20))/ UiUtils.dip2px(getContext(), 57);
            membersAdapter.setMaxCount(maxCount);
            LogUtils.d("GroupJoinFragment", "可以显示：" + maxCount +"个成员");
        }

        // Join type 0 labels the button as a direct join; any other value labels it as an
        // application.
        mViewBinding.tvJoinGroup.setText(mJoinType == 0 ? R.string.join_group : R.string.apply_now);
        // Disabled until onGroupApplyStatus reports that the user may proceed.
        updateJoinButton(false);
        mViewBinding.tvJoinGroup.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick(v.getId())) return;

            // Both paths send a one-element array holding only the current user's id; the type
            // only picks the tracking event and the presenter call.
            if (mJoinType == 0) {
                ProtoMsgUtils.groupOtherClickTrack(mGroupId, MessageProtos.Event.GROUP_JION_INVITE_CLICK);
                getPresenter().requesJoinGroup(mGroupId, new String[]{UserInfo.getInstance().getUserId()});
            } else {
                ProtoMsgUtils.groupOtherClickTrack(mGroupId, MessageProtos.Event.GROUP_JION_APPLY_CLICK);
                getPresenter().requestApplyJoinGroup(mGroupId, new String[]{UserInfo.getInstance().getUserId()});
            }
        });
    }

    @Override
    public void showDataToUI(@NonNull String scene, @NonNull List<?> objects) {
        super.showDataToUI(scene, objects);
        switch (scene) {
            //加入群聊
            case "data_group1_join_invitation":
                onJoinInvitationResult(TypeUtils.cast(objects.get(0)));
                break;
            //请求加入
            case "data_group1_join":
                onApplyJoinResult(TypeUtils.cast(objects.get(0)));
                break;
            //设置  拉取群组信息成功后展示
            case "data_group1_info":
                // Only the group-info scene checks for an empty list; the other scenes read
                // element 0 directly.
                if (objects.size() > 0) {
                    onGroupInfo(TypeUtils.cast(objects.get(0)));
                }
                break;
            case "data_group1_join_status":
                onGroupApplyStatus(TypeUtils.cast(objects.get(0)));
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public void onGroupInfo(GroupInfoModel infoModel) {
        // A missing model or a destroyed view closes the screen instead of showing partial data.
        if (infoModel == null || mViewBinding == null) {
            finish();
            return;
        }

        ImageLoader.url(this.getFragmentActive(), infoModel.group_avatar)
                .placeholder(R.drawable.icon_msg_group_avatar_default)
                .circle()
                .into(mViewBinding.ivGroupAvatar);

        mViewBinding.tvGroupName.setText(infoModel.group_name);

        // An empty or null introduction shows the no-notice placeholder text.
        if (TextUtils.isEmpty(infoModel.group_about)){
            mViewBinding.etGroupIntroduce.setText(R.string.no_notice);
        }else {
            mViewBinding.etGroupIntroduce.setText(infoModel.group_about);
        }

        List<Group1MembersModel> group_member = infoModel.group_member;
        if (group_member != null) {
            membersAdapter.setNewData(group_member);
            // Shown as current/total, e.g. 12 of 100 gives "12/100"; with no member list a fixed
            // "0/100" is shown instead.
            mViewBinding.tvMembersCount.setText(infoModel.current_members_total+"/"+infoModel.total_member);
        } else {
            mViewBinding.tvMembersCount.setText("0/100");
        }
    }

    public void onGroupApplyStatus(Group1ApplyModel applyModel) {
        if (applyModel != null) {
            // Status 0 enables the button; any other status disables it; a null model leaves it as
            // it was.
            updateJoinButton(applyModel.status == 0);
        }
    }

    private void updateJoinButton(boolean available) {
        // The binding is checked again inside the task, since the view may be gone by the time the
        // task runs.
        runViewTask(() -> {
            if (mViewBinding != null) {
                ShapeModel shapeModel = mViewBinding.tvJoinGroup.getShapeModel();
                // Both gradient ends get the same colour, giving a flat fill: white text on blue
                // when available, grey text on dark grey when not.
                shapeModel.textStartColor = getResources().getColor(available ? R.color.white : R.color.color_8d8d8e);
                shapeModel.textEndColor = getResources().getColor(available ? R.color.white : R.color.color_8d8d8e);
                shapeModel.startColor = getResources().getColor(available ? R.color.color_1f6aeb : R.color.color_3D3D40);
                shapeModel.endColor = getResources().getColor(available ? R.color.color_1f6aeb : R.color.color_3D3D40);
                mViewBinding.tvJoinGroup.setShapeModel(shapeModel);
                // Clickability follows the colours, so a greyed button also ignores taps.
                mViewBinding.tvJoinGroup.setClickable(available);
            }
        });
    }

    public void onJoinInvitationResult(GroupInfoModel infoModel) {
        if (infoModel != null) {
            // Tells other listeners on this event key that the user joined.
            LiveEventBus.get("live_family_group_joined_success", Boolean.class).post(Boolean.TRUE);
            updateJoinButton(false);
            // On success, opens the group's chat with the returned id, name and avatar, then
            // closes this screen.
            GroupUtils.getInstance().startChat(getContext(), infoModel.group_id, infoModel.group_name, infoModel.group_avatar);
            finish();
        }
    }

    public void onApplyJoinResult(Integer value) {
        if (value != null) {
            // Only a result of 0 counts as a successful application; any other code changes
            // nothing.
            if (value == 0) {
                LiveEventBus.get("live_family_group_joined_success", Boolean.class).post(Boolean.TRUE);
                if (mViewBinding != null) {
                    // Relabels the button and disables it, so the same application cannot be sent
                    // twice from this screen.
                    mViewBinding.tvJoinGroup.setText(R.string.group_viewing);
                }
                updateJoinButton(false);
                // Any exception raised while showing the dialog is printed and swallowed; the
                // button has already been updated above.
                try {
                    CommonAlertDialog.showDialogWithOne(getContext(), null, "", getString(R.string.apply_success),
                            getString(R.string.my_bag_firest_dialog_ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }, null, true, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
