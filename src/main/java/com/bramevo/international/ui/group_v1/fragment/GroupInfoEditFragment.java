/*
 * Shows an edit screen for a group's name and introduction and returns the server's updated group
 * to the fragment that opened it. `show` packs the model into the arguments, and
 * `onCreateConfigured` reads it back and captures the starting name and introduction. `onInitView`
 * fills the two fields and attaches watchers that call `hasChanges` on every keystroke.
 * `updateSubmitButton` then turns the title-bar submit action blue and clickable, or grey and
 * inert. Submitting writes both fields into the model and calls the presenter, whose reply reaches
 * `showDataToUI` and ends the screen with `RESULT_OK`.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentGroupSettingInfoEditBinding;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;
import com.bramevo.international.ui.group_v1.model.GroupInfoResponseModel;
import com.bramevo.international.ui.group_v1.presenter.GroupSettingInfoEditPresenter;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class GroupInfoEditFragment extends MvpFragment<GroupSettingInfoEditPresenter, FragmentGroupSettingInfoEditBinding> {

    /**
     * Used only as the denominator of the counter text, so a 7-character name shows "7/20";
     * nothing in this class cuts input to this length.
     */
    public final static int GROUP_NAME_MAX_LENGTH = 20;
    public final static int GROUP_INTRODUCE_MAX_LENGTH = 100;

    /**
     * Filled from the arguments in `onCreateConfigured` and overwritten with the field texts when
     * the user submits.
     */
    public GroupInfoModel model;

    /**
     * Captured once when the screen is created; `hasChanges` compares against these instead of the
     * model, because submitting overwrites the model.
     */
    private String originalGroupName;
    private String originalGroupAbout;

    /**
     * The "group_info_data" key must match the one read in `onCreateConfigured`; the caller gets
     * `requestCode` back with the result, whose extra uses the same key but holds a
     * `GroupInfoResponseModel`.
     */
    public static void show(Fragment fragment, GroupInfoModel model, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("group_info_data", model);
        TerminalActivity.showFragmentForResult(fragment, GroupInfoEditFragment.class, bundle, requestCode);
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        Bundle arguments = getArguments();
        if (arguments != null) {
            model = (GroupInfoModel) arguments.getSerializable("group_info_data");
            if (model != null) {
                originalGroupName = model.group_name;
                // A null introduction becomes "" because an empty edit field yields "", so an
                // untouched empty introduction compares equal and does not count as a change.
                originalGroupAbout = model.group_about == null ? "" : model.group_about;
            }
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());

        if (mViewBinding == null) {
            return;
        }

        mViewBinding.msgGroupTitle.setCenterText(R.string.edit_group_info);
        mViewBinding.msgGroupTitle.setRightText(R.string.group_submit);
        // Back closes the screen without setting a result.
        mViewBinding.msgGroupTitle.setLeftClickListener(view -> finish());

        // When the model or its name is null, the fields stay empty, but the submit handler still
        // writes model fields. Submitting then needs a non-null model.
        if (model != null && model.group_name != null) {
            mViewBinding.tvGroupName.setText(model.group_name);
            // Places the cursor after the last character of the loaded name.
            mViewBinding.tvGroupName.setSelection(model.group_name.length());

            // only member type 1 may edit the group name
            boolean isManage = model.my_member_type == 1;
            mViewBinding.tvGroupName.setClickable(isManage);
            mViewBinding.tvGroupName.setSelected(isManage);
            mViewBinding.tvGroupName.setFocusable(isManage);

            mViewBinding.tvGroupNameCount.setText(
                    model.group_name.length() + "/" + GROUP_NAME_MAX_LENGTH
            );
            // A null introduction is shown as empty with a zero count.
            mViewBinding.tvGroupIntroduce.setText(model.group_about);
            mViewBinding.tvGroupIntroduceCount.setText(
                    (model.group_about == null ? 0 : model.group_about.length()) + "/" + GROUP_INTRODUCE_MAX_LENGTH
            );
        }
        // The watchers are attached after the initial `setText` calls, so filling the fields does
        // not fire them or turn the button blue.
        mViewBinding.tvGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This compares both fields against the values as loaded, so typing the original
                // text back into both turns the submit button grey again.
                updateSubmitButton(hasChanges());
                if (mViewBinding == null) {
                    return;
                }
                mViewBinding.tvGroupNameCount.setText(
                        s.toString().length() + "/" + GROUP_NAME_MAX_LENGTH
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.tvGroupIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher checks both fields, so the button stays active while either one
                // differs from its original; the click handler re-checks both fields.
                updateSubmitButton(hasChanges());
                if (mViewBinding == null) {
                    return;
                }
                mViewBinding.tvGroupIntroduceCount.setText(
                        s.toString().length() + "/" + GROUP_INTRODUCE_MAX_LENGTH
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The screen opens with a grey button and no click listener; it only becomes active after
        // a watcher sees a difference.
        updateSubmitButton(false);
    }

    /**
     * Returns true when either field differs from its captured value; for example, name "Foo"
     * unchanged and introduction "" changed to "hi" gives true. Returns false once the view
     * binding is gone.
     */
    private boolean hasChanges() {
        if (mViewBinding == null) {
            return false;
        }
        return !mViewBinding.tvGroupName.getText().toString().equals(originalGroupName)
                || !mViewBinding.tvGroupIntroduce.getText().toString().equals(originalGroupAbout);
    }

    /**
     * Blue installs the submit listener, while grey passes null, so tapping the grey text does
     * nothing; each call replaces the previous listener.
     */
    private void updateSubmitButton(boolean blue) {
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.msgGroupTitle.setRightTextColor(blue ? R.color.color_1f6aeb : R.color.color_8d8d8e);
        mViewBinding.msgGroupTitle.setRightClickListener(!blue ? null : view -> {
            // The click is dropped when `ClickUtils` reports a fast repeat on this view's id.
            if (ClickUtils.isFastDoubleClick(view.getId())) {
                return;
            }
            String groupName = mViewBinding.tvGroupName.getText().toString();
            String introduce = mViewBinding.tvGroupIntroduce.getText().toString();
            // An empty name is ignored silently, with no message, even when the button is blue.
            if (StringUtils.isEmpty(groupName)) {
                return;
            }
            if (!hasChanges()) {
                return;
            }
            // The shared model is mutated before the request completes; comparisons use the
            // values captured when the screen opened.
            model.group_name = groupName;
            model.group_about = introduce;
            getPresenter().updateGroupInfo(model);
        });
    }

    /**
     * A null response leaves the screen open, so the user can submit again.
     */
    public void onUpdateGroupInfoResult(GroupInfoResponseModel responseModel) {
        if (responseModel != null) {
            Intent data = new Intent();
            data.putExtra("group_info_data", responseModel);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void showDataToUI(@NonNull String type, @NonNull List<?> objects) {
        super.showDataToUI(type, objects);
        switch (type) {
            // The presenter delivers the update reply under this key, and the response is the
            // list's first element.
            case "data_group1_info_update":
                onUpdateGroupInfoResult(TypeUtils.cast(objects.get(0)));
                break;
        }
    }
}
