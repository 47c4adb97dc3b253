/*
 * Drives a form for creating a family: a name field, an ID field, an avatar picked through a photo
 * screen and a three-way type radio group, with every entered value stored in the presenter. Text
 * changes update the length counters and the commit button state, and losing focus runs local
 * checks before asking the presenter for a remote check. Commit uploads the avatar through the
 * presenter; results arrive through checkInfo, onCommitError and onFamilyCreate, which
 * LiveFamilyCreateFragment_MVP calls by data flag. A receiver registered in onAttach and removed
 * in onDetach closes the screen when the "clear_family_create" broadcast arrives.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.SearchEditText;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.LiveCommonTopTitleNoTrans;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.bizview.LiveInputFilter;
import com.bramevo.international.ui.live.model.FamilyCreateErrorModel;
import com.bramevo.international.ui.live.model.FamilyCreateIdModel;
import com.bramevo.international.ui.live.presenter.LiveFamilyCreatePresenter;
import com.bramevo.international.ui.live.util.EmojiUtils;
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment;
import com.jaeger.library.StatusBarUtil;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Description : 创建部落fragment
 */
@SuppressLint("NonConstantResourceId")
public class LiveFamilyCreateFragment extends MvpFragment<LiveFamilyCreatePresenter> {

    @BindView(R.id.title)
    public LiveCommonTopTitleNoTrans mTitleView;
    @BindView(R.id.fl_edit_name)
    public ShapeFrameLayout mNameEditLayout;
    @BindView(R.id.et_name)
    public SearchEditText mNameEditText;
    @BindView(R.id.tv_name_count)
    public TextView mNameCountView;
    @BindView(R.id.fl_id_edit_layout)
    public ShapeFrameLayout mIdEditLayout;
    @BindView(R.id.et_id)
    public SearchEditText mIdEditText;
    @BindView(R.id.tv_id_count)
    public TextView mIdCountView;
    @BindView(R.id.iv_avatar)
    public ImageView mAvatarView;
    @BindView(R.id.iv_add_avatar)
    public ImageView mAddAvatarView;
    @BindView(R.id.radio_group)
    public RadioGroup mRadioGroup;
    @BindView(R.id.tv_name_error)
    public TextView mNameErrorView;
    @BindView(R.id.tv_id_error)
    public TextView mIdErrorView;
    @BindView(R.id.view_created_success)
    public View mCreatedSuccessView;
    @BindView(R.id.iv_created_success)
    public ImageView mCreatedSuccessImageView;
    @BindView(R.id.tv_created_success)
    public TextView mCreatedSuccessTextView;
    @BindView(R.id.tv_created_success2)
    public TextView mCreatedSuccessTextView2;
    @BindView(R.id.tv_complete)
    public TextView mCreatedCompleteView;

    @BindView(R.id.tv_commit)
    public ShapeTextView mCommitView;

    /**
     * Path of the chosen photo; stays null until setAvatarPath gets a non-empty value, and is
     * passed to uploadImage as is on commit.
     */
    public String avatarPath;

    /**
     * Registered against the host activity in onAttach and unregistered in onDetach, so it only
     * finishes this fragment while attached.
     */
    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            LiveFamilyCreateFragment.this.finish();
        }
    };

    /**
     * Runs the LiveInputFilter limit of 20 first; only when that pass returns null, which under
     * the InputFilter contract means keep the input unchanged, is the emoji pattern checked. Any
     * match drops the whole inserted chunk by returning "", so pasting "ab" followed by an emoji
     * inserts nothing. The matcher runs over the whole source, not just the start..end range.
     */
    public final InputFilter nameInputFilter = new LiveInputFilter(20) {

        public final Pattern emojiPattern = Pattern.compile(new EmojiUtils().getEmoji_Pattern());

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            CharSequence result = super.filter(source, start, end, dest, dstart, dend);
            if (result == null) {
                if (emojiPattern.matcher(source).find()) {
                    result = "";
                }
            }
            return result;
        }
    };

    /**
     * Same shape as the name filter, with a limit of 30 and a pattern that matches any character
     * outside ASCII letters, digits and underscore. Typing or pasting "ab-c" as one chunk is
     * rejected whole because "-" matches, while "ab_c" passes.
     */
    public final InputFilter idInputFilter = new LiveInputFilter(30) {

        public final Pattern idPattern = Pattern.compile("[^a-zA-Z0-9_]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            CharSequence result = super.filter(source, start, end, dest, dstart, dend);
            if (result == null) {
                if (idPattern.matcher(source).find()) {
                    result = "";
                }
            }
            return result;
        }
    };

    @Override
    public void onReleaseView() {
        super.onReleaseView();
    }

    /**
     * Handles the four click targets bound in the view binding; the avatar and add-avatar icons
     * share one branch.
     */
    @OnClick({R.id.iv_add_avatar, R.id.iv_avatar, R.id.tv_complete, R.id.tv_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FAMILY_INFO_SAVE_CLICK);
                // The button stays unclickable until onFamilyCreate gets a non-success code or
                // refreshCommitButton runs again, for example after any text change.
                view.setClickable(false);
                // avatarPath may still be null here when no photo was picked.
                getPresenter().uploadImage(avatarPath);
                break;
            case R.id.iv_add_avatar:
            case R.id.iv_avatar:
                // Request code 22 is the one onActivityResult checks for the picked photo.
                PhotoSelectFragment.show(this, 16, 22);
                break;
            case R.id.tv_complete:
                ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FAMILY_CREATE_SUCCESS);
                LiveFamilyDetailFragment.show(getContext());
                break;

            default:
                break;
        }
    }

    /**
     * Sends the title's back arrow through onBackPressed, so the success broadcast fires the same
     * way as for the system back key.
     */
    private void onLeftClick(View view){
        onBackPressed();
    }

    /**
     * Enables submit only when the ID has at least 6 characters and the name is non-empty. For
     * example, ID "abc12" (5 chars) with name "Team" stays disabled, while "abc123" enables it.
     * Text and gradient colors switch between the enabled and disabled palettes.
     */
    public final void refreshCommitButton() {
        String idName = getPresenter().getIdName();
        boolean isEnable = !TextUtils.isEmpty(idName) && idName.length() >= 6 && !TextUtils.isEmpty(getPresenter().getName());

        mCommitView.setClickable(isEnable);

        // The shape model is changed in place and then handed back through setShapeModel so the
        // new colors are applied.
        ShapeModel shapeModel = mCommitView.getShapeModel();
        shapeModel.textStartColor = getResources().getColor(isEnable ? R.color.colorWhite : R.color.color_5EFFFFFF);
        shapeModel.textEndColor = getResources().getColor(isEnable ? R.color.colorWhite: R.color.color_5EFFFFFF);

        shapeModel.startColor = getResources().getColor(isEnable ? R.color.color_3457F9 : R.color.color_3D3D40);
        shapeModel.endColor = getResources().getColor(isEnable ? R.color.color_78B4FF : R.color.color_3D3D40);
        mCommitView.setShapeModel(shapeModel);
    }

    /**
     * A null or empty path returns early and keeps any avatar already shown.
     */
    public final void setAvatarPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        avatarPath = path;
        // Because of the early return, path is never empty here, so the add-avatar icon is always
        // hidden once an avatar is set.
        mAddAvatarView.setVisibility(TextUtils.isEmpty(path) ? View.VISIBLE : View.GONE);
        ImageLoader.file(getFragmentActive(), avatarPath).placeholder(R.drawable.icon_live_family_default)
                .circle().into(mAvatarView);
    }

    /**
     * Both overloads open the fragment in TerminalActivity for a result with request code 10001;
     * this one passes no arguments.
     */
    public static void show(BaseFragment fragment) {
        TerminalActivity.showFragmentForResult(fragment, LiveFamilyCreateFragment.class, null, 10001);
    }

    public static void show(BaseFragment fragment, Bundle bundle) {
        TerminalActivity.showFragmentForResult(fragment, LiveFamilyCreateFragment.class, bundle, 10001);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_family_create;
    }

    @Override
    public void enableLoadMore() {

    }

    @Override
    public void disableLoadMore() {

    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 22 with data is used; the path comes from the
        // "photo_path" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 22 && data != null) {
            setAvatarPath(data.getStringExtra("photo_path"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint({"InflateParams", "SetTextI18n"})
    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        mTitleView.setCenterText(R.string.bd_live_family_create_title);
        mTitleView.setLeftClickListener(this::onLeftClick);

        refreshCommitButton();
        // Restoring an empty avatar_path leaves the default avatar and the add icon as they are.
        setAvatarPath(getPresenter().avatar_path);

        String familyName = getPresenter().getName();
        int length = TextUtils.isEmpty(familyName) ? 0 : familyName.length();
        mNameEditText.setText(familyName);
        mNameCountView.setText(length + "/20");

        String iDName = getPresenter().getIdName();
        length = TextUtils.isEmpty(iDName) ? 0 : iDName.length();
        mIdEditText.setText(iDName);
        mIdCountView.setText(length + "/30");

        int type = getPresenter().getType();
        // Precondition: the presenter type must be a valid child index of the radio group, in the
        // same 0, 1, 2 order that onTypeChecked produces.
        RadioButton radioButton = (RadioButton) mRadioGroup.getChildAt(type);
        radioButton.setChecked(true);

        mNameEditText.setFilters(new InputFilter[]{nameInputFilter});
        mIdEditText.setFilters(new InputFilter[]{idInputFilter});

        // Text changes arrive through addSearchTaskListener and focus changes through the standard
        // listener; each is forwarded to its handler below.
        mNameEditText.addSearchTaskListener((name) -> {
            onNameTextChanged(name);
        });
        mNameEditText.setOnFocusChangeListener((v, hasFocus) -> {
            onNameFocusChanged(v, hasFocus);
        });
        mIdEditText.addSearchTaskListener((name) -> {
            onIdTextChanged(name);
        });
        mIdEditText.setOnFocusChangeListener((v, hasFocus) -> {
            onIdFocusChanged(v, hasFocus);
        });

        // Keeps the presenter type in line with the radio button checked for the restored type.
        // The check-change listener is only attached afterwards, so that earlier check does not
        // reach the presenter.
        getPresenter().setType(type);
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onTypeChecked(group, checkedId));
    }

    /**
     * Ignored once the view is no longer active. Otherwise it stores the name, updates the "n/20"
     * counter and the button, and clears the error once there is text. The empty-name error itself
     * is only shown on focus loss.
     */
    private void onNameTextChanged(String name) {
        if (!isViewActive()) {
            return;
        }
        getPresenter().setName(name);
        int length = TextUtils.isEmpty(name) ? 0 : name.length();
        mNameCountView.setText(length + "/20");
        refreshCommitButton();
        if (length > 0) {
            changeEditLayout(mNameEditLayout, mNameErrorView, View.GONE);
        }
    }

    /**
     * Acts only on focus loss. An empty name shows the empty error; otherwise the error is cleared
     * and the presenter checks the name with check type 1, whose answer comes back in checkInfo.
     */
    private void onNameFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (mNameEditText == null || mNameEditText.getText() == null) {
                return;
            }
            if (TextUtils.isEmpty(mNameEditText.getText().toString())) {
                mNameErrorView.setText(R.string.bd_live_family_create_familyNameEmpty);
                changeEditLayout(mNameEditLayout, mNameErrorView, View.VISIBLE);
                return;
            }
            changeEditLayout(mNameEditLayout, mNameErrorView, View.GONE);
            getPresenter().checkFamily(mNameEditText.getText().toString(), 1);
        }
    }

    private void onIdTextChanged(String name) {
        if (!isViewActive()) {
            return;
        }
        getPresenter().setIdName(name);
        int length = TextUtils.isEmpty(name) ? 0 : name.length();
        mIdCountView.setText(length + "/30");
        refreshCommitButton();
        if (length > 0) {
            changeEditLayout(mIdEditLayout, mIdErrorView, View.GONE);
        }
    }

    /**
     * On focus loss the checks run in order: empty gives IDWrong3, fewer than 6 characters gives
     * IDWrong1 (for example "abc"), and anything else clears the error and asks the presenter to
     * check it with check type 2.
     */
    private void onIdFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (mIdEditText == null || mIdEditText.getText() == null) {
                return;
            }

            if (TextUtils.isEmpty(mIdEditText.getText().toString())) {
                mIdErrorView.setText(R.string.bd_live_family_create_familyIDWrong3);
                changeEditLayout(mIdEditLayout, mIdErrorView, View.VISIBLE);
                return;
            }
            if (mIdEditText.getText().toString().length() < 6) {
                mIdErrorView.setText(R.string.bd_live_family_create_familyIDWrong1);
                changeEditLayout(mIdEditLayout, mIdErrorView, View.VISIBLE);
                return;
            }
            changeEditLayout(mIdEditLayout, mIdErrorView, View.GONE);

            getPresenter().checkFamily(mIdEditText.getText().toString(), 2);

        }
    }

    /**
     * Maps the checked radio id to a type: radio_2 gives 1, radio_3 gives 2, and any other id
     * gives 0.
     */
    private void onTypeChecked(RadioGroup group, int checkedId) {
        int type = 0;
        switch (checkedId) {
            case R.id.radio_2:
                type = 1;
                break;
            case R.id.radio_3:
                type = 2;
                break;
            default:
                break;
        }
        getPresenter().setType(type);
    }

    /**
     * Tolerates null arguments. It sets the error text visibility, then uses the error stroke
     * color when the error is visible and the neutral color otherwise.
     */
    public void changeEditLayout(ShapeFrameLayout layout, TextView view, int vis) {
        if (view != null) {
            view.setVisibility(vis);
        }
        if (layout != null) {
            ShapeModel shapeModel = layout.getShapeModel();
            shapeModel.strokeColor = getResources().getColor(vis == View.VISIBLE ? R.color.color_F35C39 : R.color.color_333333);
            layout.setShapeModel(shapeModel);
        }
    }

    /**
     * check_type 1 answers the name check and 2 the ID check. Result 2 and 3 show specific errors;
     * any other result clears the error. A null model is ignored.
     */
    public void checkInfo(FamilyCreateIdModel data) {
        if (data != null) {
            if (data.check_type == 1) {
                switch (data.check_res) {
                    case 2:
                        changeEditLayout(mNameEditLayout, mNameErrorView, View.VISIBLE);
                        mNameErrorView.setText(R.string.bd_live_family_create_familyNameUsed);
                        break;
                    case 3:
                        changeEditLayout(mNameEditLayout, mNameErrorView, View.VISIBLE);
                        mNameErrorView.setText(R.string.bd_live_family_create_familyNameWord);
                        break;
                    default:
                        changeEditLayout(mNameEditLayout, mNameErrorView, View.GONE);
                        mNameErrorView.setText("");
                        break;
                }
            }
            if (data.check_type == 2) {
                // The ID error view is made visible for every result; the default case empties its
                // text instead of hiding it, and the ID border stroke is left unchanged.
                mIdErrorView.setVisibility(View.VISIBLE);
                switch (data.check_res) {
                    case 2:
                        mIdErrorView.setText(R.string.bd_live_family_create_familyIDWrong2);
                        break;
                    case 3:
                        mIdErrorView.setText(R.string.bd_live_family_create_familyIDWrong5);
                        break;
                    default:
                        mIdErrorView.setText("");
                        break;
                }
            }

        }
    }

    /**
     * Code 1 means created: it shows a toast and reveals the success panel. Any other non-null
     * code makes commit clickable again, while null leaves it disabled.
     */
    public void onFamilyCreate(Integer data) {
        if (data != null) {
            int errCode = data;
            if (errCode == 1) {
                ToastManager.showToast(R.string.bd_live_family_create_succeed_toast);
                mCreatedSuccessView.setVisibility(View.VISIBLE);
                mCreatedSuccessImageView.setVisibility(View.VISIBLE);
                ImageLoader.res(getFragmentActive(), R.drawable.icon_live_family_create_success).into(mCreatedSuccessImageView);
                mCreatedSuccessTextView.setVisibility(View.VISIBLE);
                mCreatedSuccessTextView2.setVisibility(View.VISIBLE);
                mCreatedCompleteView.setVisibility(View.VISIBLE);
            } else {
                mCommitView.setClickable(true);
            }
        }
    }

    /**
     * error_type 0 puts the model's message on the name field and 1 on the ID field, each with the
     * error border; a null model is ignored.
     */
    public void onCommitError(FamilyCreateErrorModel data) {
        if (data != null) {
            // The name error view is made visible before error_type is checked, except for
            // error_type 1, where only the ID error is shown. For other types it is shown alone.
            if (data.error_type != 1) mNameErrorView.setVisibility(View.VISIBLE);
            if (data.error_type == 0) {
                mNameErrorView.setText(data.error_message);
                changeEditLayout(mNameEditLayout, mNameErrorView, View.VISIBLE);
            } else if (data.error_type == 1) {
                mIdErrorView.setText(data.error_message);
                changeEditLayout(mIdEditLayout, mIdErrorView, View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Registers the finish receiver on the activity passed in, which onDetach later unregisters.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        IntentFilter filter = new IntentFilter();
        filter.addAction("clear_family_create");
        activity.registerReceiver(finishReceiver, filter);
    }

    /**
     * Unregisters only if the activity is still reachable, pairing with the registration in
     * onAttach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().unregisterReceiver(finishReceiver);
        }
    }

    @Override
    public void showDataToUI(String dataFlag, List dataList) {
        super.showDataToUI(dataFlag, dataList);
    }

    @Override
    public void dismissDataLoading(String dataFlag, boolean localError) {
        super.dismissDataLoading(dataFlag, localError);
    }

    /**
     * Once the success panel is visible, sends "clear_family_create_finish" before closing. In
     * every case it finishes and returns true, so the back event is always consumed.
     */
    @Override
    public boolean onBackPressed() {
        if (mCreatedSuccessView.getVisibility() == View.VISIBLE && getLifecycleActivity() != null){
            getLifecycleActivity().sendBroadcast(new Intent("clear_family_create_finish"));
        }
        finish();
        return true;
    }

}
