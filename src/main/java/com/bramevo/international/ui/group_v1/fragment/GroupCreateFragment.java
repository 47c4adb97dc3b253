/*
 * Shows a form for creating a group and sends it once the name, avatar and group type are all set.
 * Each input writes straight into the shared groupInfo model, then reruns isInputValid and
 * restyles the create button through setCreateButtonState. Avatars arrive either from the
 * presenter through showDataToUI or from the avatar picker through onActivityResult with request
 * code 111; in both cases the first entry marked is_current becomes groupInfo.group_avatar. A
 * successful create result announces the new group on the "live_family_group_created" bus, opens
 * its chat and closes the screen.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentGroupCreateBinding;
import com.bramevo.international.ui.group_v1.model.Group1AvatarListModel;
import com.bramevo.international.ui.group_v1.model.Group1AvatarModel;
import com.bramevo.international.ui.group_v1.model.GroupBasicInfoModel;
import com.bramevo.international.ui.group_v1.model.GroupInfoResponseModel;
import com.bramevo.international.ui.group_v1.presenter.GroupCreatePresenter;
import com.bramevo.international.ui.group_v1.util.GroupUtils;
import com.bramevo.international.user.UserInfo;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class GroupCreateFragment extends MvpFragment<GroupCreatePresenter, FragmentGroupCreateBinding> implements View.OnClickListener {

    public static final String GROUP_TYPE = "group_type";

    // 群名字不超过20个字符
    public final int GROUP_NAME_MAX_LENGTH = 20;
    // 群介绍不超过100个字符
    public final int GROUP_INTRODUCE_MAX_LENGTH = 100;

    // 群信息
    public GroupBasicInfoModel groupInfo = new GroupBasicInfoModel();
    // 群头像列表
    public List<Group1AvatarModel> avatars = new ArrayList<>();

    /**
     * Only the group type goes into the arguments, so a screen opened this way keeps the is_open
     * default of 1 set in onCreateConfigured.
     */
    public static void show(Context context, int groupType) {
        Bundle args = new Bundle();
        args.putInt(GROUP_TYPE, groupType);
        TerminalActivity.showFragment(context, GroupCreateFragment.class, args);
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // Owner and open joining are set first; is_open 1 stands unless the arguments carry
        // groups_join_direct.
        groupInfo.group_owner = UserInfo.getInstance().getUserId();
        groupInfo.is_open = 1;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key also falls back to 1, so group_type is nonzero here unless a caller
            // passes 0 explicitly, which isInputValid then rejects.
            groupInfo.group_type = arguments.getInt(GROUP_TYPE, 1);
            // The create check's groups_join_direct ("allow" or "deny") sets the join mode.
            String joinDirect = arguments.getString("groups_join_direct");
            if (joinDirect != null) {
                // Only the exact string "allow" gives 1; "deny" or any other non-null value gives
                // 0, e.g. "Allow" gives 0.
                groupInfo.is_open = "allow".equals(joinDirect) ? 1 : 0;
            }
        } else {
            groupInfo.group_type = 1;
        }
    }

    @Override
    public void showDataToUI(@NonNull String type, @NonNull List<?> list) {
        super.showDataToUI(type, list);
        switch (type) {
            case "data_group1_avatars":
                // Both result types are read as a one-element list; only element 0 is used.
                onGroupAvatars(TypeUtils.cast(list.get(0)));
                break;
            case "data_group1_create":
                onGroupCreated(TypeUtils.cast(list.get(0)));
                break;
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());

        // Without a binding none of the listeners below are wired, so the form stays inert.
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.msgGroupTitle.setLeftClickListener(v -> finish());
        mViewBinding.msgGroupTitle.setCenterText(getString(R.string.create_group));

        mViewBinding.etGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                runViewTask(() -> {
                    String name = s.toString();
                    if (groupInfo != null) {
                        groupInfo.group_name = name;
                    }
                    if (mViewBinding != null) {
                        // The counter shows the current length against the limit, e.g. "7/20";
                        // nothing in this listener trims text that goes past it.
                        mViewBinding.tvGroupNameCount.setText(name.length() + "/" + GROUP_NAME_MAX_LENGTH);
                    }
                    setCreateButtonState(isInputValid());
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.etGroupIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                runViewTask(() -> {
                    String about = s.toString();
                    if (groupInfo != null) {
                        groupInfo.group_about = about;
                    }
                    if (mViewBinding != null) {
                        // The intro is stored and counted, but isInputValid never looks at it, so
                        // it cannot block creation.
                        mViewBinding.tvGroupIntroduce.setText(about.length() + "/" + GROUP_INTRODUCE_MAX_LENGTH);
                    }
                    setCreateButtonState(isInputValid());
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.rgJoinMode.setOnCheckedChangeListener((group, checkedId) -> {
            if (groupInfo != null) {
                // Only the leader-only option gives 0; any other checked id gives 1.
                groupInfo.is_open = checkedId == R.id.rb_join_only_group_leader ? 0 : 1;
                // isInputValid does not read is_open, so this call only repeats the current button
                // state.
                setCreateButtonState(isInputValid());
            }
        });
        // Loads group_avatar as it stands at view setup, with the default drawable as placeholder;
        // the avatar callbacks reload the image once a current avatar is known.
        ImageLoader.url(getFragmentActive(), groupInfo.group_avatar).circle().placeholder(R.drawable.icon_msg_group_avatar_default).into(mViewBinding.ivGroupAvatar);
        mViewBinding.stvGroupCreate.setOnClickListener(this);
        mViewBinding.flGroupAvatar.setOnClickListener(this);
    }

    /**
     * Text and background use one resource color per state, so each gradient is flat; setClickable
     * follows the same flag and is what stops taps while input is invalid.
     */
    public final void setCreateButtonState(boolean isEnable) {
        runViewTask(() -> {
            if (mViewBinding != null) {
                ShapeModel shapeModel = mViewBinding.stvGroupCreate.getShapeModel();
                shapeModel.textStartColor = getResources().getColor(isEnable ? R.color.white : R.color.color_8d8d8e);
                shapeModel.textEndColor = getResources().getColor(isEnable ? R.color.white : R.color.color_8d8d8e);
                shapeModel.startColor = getResources().getColor(isEnable ? R.color.color_1f6aeb : R.color.color_3D3D40);
                shapeModel.endColor = getResources().getColor(isEnable ? R.color.color_1f6aeb : R.color.color_3D3D40);
                mViewBinding.stvGroupCreate.setShapeModel(shapeModel);
                mViewBinding.stvGroupCreate.setClickable(isEnable);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 matches the request code passed to GroupAvatarSelectFragment.show in onClick.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
            List<Group1AvatarModel> list = (List<Group1AvatarModel>) data.getSerializableExtra("group_avatars");
            if (list != null && avatars != null) {
                // The picker's list replaces the old one rather than adding to it, so its result
                // is taken as the full avatar set.
                avatars.clear();
                avatars.addAll(list);

                // The first entry with is_current 1 wins; if none is marked, group_avatar keeps
                // its previous value, e.g. a list where only the third item is current sets that
                // item's avatar.
                for (int i = 0; i < avatars.size(); i++) {
                    Group1AvatarModel avatar = avatars.get(i);
                    if (avatar.is_current == 1) {
                        groupInfo.group_avatar = avatar.avatar;
                        break;
                    }
                }

                ImageLoader.url(getFragmentActive(), groupInfo.group_avatar).circle().placeholder(R.drawable.icon_msg_group_avatar_default).into(mViewBinding.ivGroupAvatar);
            }
            // Runs whenever the picker returns OK with data, even if the avatar extra was missing.
            setCreateButtonState(isInputValid());
        }
    }

    @Override
    public void onClick(View v) {
        // A tap that ClickUtils reports as a fast repeat for this view id is ignored, so one tap
        // opens one picker or sends one request.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }

        int id = v.getId();
        if (id == R.id.fl_group_avatar) {
            GroupAvatarSelectFragment.show(this, avatars, 111);
        } else if (id == R.id.stv_group_create) {
            // Checked again here because the button state is only refreshed by the input listeners
            // and the avatar results.
            if (isInputValid()) {
                // The whole model is sent, including the intro and is_open, which were never
                // validated.
                getPresenter().requestGroupCreate(groupInfo);
            }
        }
    }

    // 获取群头像返回结果
    public void onGroupAvatars(Group1AvatarListModel model) {
        if (model != null && model.avatar != null && avatars != null) {
            // Presenter avatars are appended to what the list already holds, unlike the picker
            // result, which replaces it; the picker later receives this combined list.
            avatars.addAll(model.avatar);

            for (int i = 0; i < avatars.size(); i++) {
                Group1AvatarModel avatar = avatars.get(i);
                if (avatar.is_current == 1) {
                    groupInfo.group_avatar = avatar.avatar;
                    break;
                }
            }

            ImageLoader.url(getFragmentActive(), groupInfo.group_avatar).circle().placeholder(R.drawable.icon_msg_group_avatar_default).into(mViewBinding.ivGroupAvatar);
        }
        // Runs even when the model is null, so the button state is refreshed either way.
        setCreateButtonState(isInputValid());
    }

    // 创建群返回结果
    public void onGroupCreated(GroupInfoResponseModel data) {
        // Without group_info nothing is posted and the screen stays open.
        if (data != null && data.group_info != null) {
            // Posted before startChat and finish, so listeners learn of the new group even though
            // this screen closes right after.
            LiveEventBus.get("live_family_group_created", GroupBasicInfoModel.class).post(data.group_info);
            GroupUtils.getInstance().startChat(getContext(), data.group_info.group_id, data.group_info.group_name, data.group_info.group_avatar);
            finish();
        }
    }

    // 检查输入是否合法
    public final boolean isInputValid() {
        // Checks run in the order name, avatar, type and stop at the first failure; e.g. name
        // "abc" with no avatar yet returns false at the avatar check.
        if (groupInfo != null) {
            // 群名称不可为空
            if (TextUtils.isEmpty(groupInfo.group_name)) {
                return false;
            }
            // 群头像不可为空
            if (TextUtils.isEmpty(groupInfo.group_avatar)) {
                return false;
            }
            // 群类型不可为空
            if (groupInfo.group_type == 0) {
                return false;
            }
        } else {
            // A null model is replaced with an empty one so the listeners' later writes have a
            // target, and false is returned because that model has no name yet.
            groupInfo = new GroupBasicInfoModel();
            return false;
        }
        return true;
    }
}
