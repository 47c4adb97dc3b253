/*
 * Runs the screen that edits an existing family's avatar, name, manifesto and apply limit, with
 * the presenter's FamilyModel as the shared state. onInitView copies the model into the views, and
 * listeners then write every edit straight back into that same model. Commit hands the model to
 * the presenter's synPhotoServer, sometimes behind a pay dialog. The presenter replies through
 * showDataToUI with string keys, which route to checkInfo, onCommitError or onFamilyCreate. Those
 * handlers set the error styling and turn the commit button back on after a submit has turned it
 * off.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentFamilyEditInfoBinding;
import com.bramevo.international.ui.family.model.FamilyModel;
import com.bramevo.international.ui.family.model.MyFamilyExtra;
import com.bramevo.international.ui.family.model.MyFamilyModel;
import com.bramevo.international.ui.live.bizview.LiveInputFilter;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyEditNamePayDialogFragment;
import com.bramevo.international.ui.live.model.FamilyCreateErrorModel;
import com.bramevo.international.ui.live.model.FamilyCreateIdModel;
import com.bramevo.international.ui.live.presenter.LiveFamilyEditInfoPresenter;
import com.bramevo.international.ui.live.util.EmojiUtils;
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The fragment keeps no copy of the form data, because edits go straight into
 * getPresenter().getModel(). Code that swaps or clears the presenter's model therefore changes
 * what a commit sends.
 */
@SuppressLint("NonConstantResourceId")
public class LiveFamilyEditInfoFragment extends MvpFragment<LiveFamilyEditInfoPresenter, FragmentFamilyEditInfoBinding> implements View.OnClickListener {


    /**
     * Holds the local file path of the picked avatar. Only setAvatar writes it, and only with a
     * non-empty path. onActivityResult then passes it to the presenter.
     */
    public String avatarPath;

    /**
     * Opens this fragment in a TerminalActivity for a result with request code 10001. This
     * overload sends no arguments and the overload below sends the given bundle.
     */
    public static void show(BaseFragment fragment) {
        TerminalActivity.showFragmentForResult(fragment, LiveFamilyEditInfoFragment.class, null, 10001);
    }

    public static void show(BaseFragment fragment, Bundle extra) {
        TerminalActivity.showFragmentForResult(fragment, LiveFamilyEditInfoFragment.class, extra, 10001);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());

        // With no binding the method returns before any listener is attached, so the screen stays
        // inert.
        if (mViewBinding == null) {
            return;
        }

        mViewBinding.title.setCenterText(R.string.bd_live_family_home_modify);
        mViewBinding.title.setLeftClickListener(v -> finish());

        // The asterisk in front of the resource text marks the name as a required field.
        mViewBinding.tvNameTitle.setText("* " + getString(R.string.bd_live_family_create_familyName));

        FamilyModel model = getPresenter().getModel();
        if (model != null) {
            // The add-avatar icon shows only when the model has no avatar URL, and the image
            // loader falls back to the default family drawable.
            mViewBinding.ivAddAvatar.setVisibility(TextUtils.isEmpty(model.avatar) ? View.VISIBLE : View.GONE);
            ImageLoader.url(getFragmentActive(), model.avatar).placeholder(R.drawable.icon_live_family_default).circle().into(mViewBinding.ivAvatar);

            String name = model.name;
            // The counters show the length over a fixed cap, so a name such as "Lions" shows
            // "5/20". The 20 is the same limit given to LiveInputFilter in nameFilter.
            int nameCount = TextUtils.isEmpty(name) ? 0 : name.length();
            mViewBinding.etName.setText(name);
            mViewBinding.tvNameCount.setText(nameCount + "/20");

            String manifesto = model.manifesto;
            int declarationCount = TextUtils.isEmpty(manifesto) ? 0 : manifesto.length();
            mViewBinding.etDeclaration.setText(manifesto);
            mViewBinding.tvDeclarationCount.setText(declarationCount + "/256");

            // limit_apply is used directly as the child index in the radio group, so 0 checks the
            // first button. The change listener is only attached further down, so this first check
            // does not write back to the model.
            int limit_apply = model.limit_apply;
            ((RadioButton) mViewBinding.radioGroup.getChildAt(limit_apply)).setChecked(true);
        }

        // The filter and the listeners are added after setText above. The initial name is
        // therefore neither filtered nor reported as an edit.
        mViewBinding.etName.setFilters(new InputFilter[]{nameFilter});
        // Each name change writes the text into the model and refreshes the counter. Non-empty
        // text clears the error border, while empty text leaves the error for the focus-loss check
        // below to show.
        mViewBinding.etName.addSearchTaskListener(s -> {
            if (isViewActive()) {
                getPresenter().getModel().name = s;

                int count = TextUtils.isEmpty(s) ? 0 : s.length();
                mViewBinding.tvNameCount.setText(count + "/20");

                if (count > 0) {
                    changeEditLayout(mViewBinding.flEditName, mViewBinding.tvNameError, View.GONE);
                }
            }
        });
        // When focus leaves the name field, an empty name shows the empty-name error at once. Any
        // other name clears the error and asks the presenter to check the name with type 1, whose
        // reply reaches checkInfo.
        mViewBinding.etName.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                if (mViewBinding != null && mViewBinding.etName.getText() != null) {
                    if (TextUtils.isEmpty(mViewBinding.etName.getText().toString())) {
                        mViewBinding.tvNameError.setText(R.string.bd_live_family_create_familyNameEmpty);
                        changeEditLayout(mViewBinding.flEditName, mViewBinding.tvNameError, View.VISIBLE);
                    } else {
                        changeEditLayout(mViewBinding.flEditName, mViewBinding.tvNameError, View.GONE);
                        getPresenter().checkFamily(mViewBinding.etName.getText().toString(), 1);
                    }
                }
            }
        });

        // Only onTextChanged does work here: it copies the manifesto into the model on every
        // change and updates the counter against 256.
        mViewBinding.etDeclaration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isViewActive()) {
                    getPresenter().getModel().manifesto = s.toString();

                    int declarationCount = TextUtils.isEmpty(s) ? 0 : s.length();
                    mViewBinding.tvDeclarationCount.setText(declarationCount + "/256");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Maps the checked button to the stored value: radio_2 gives 1, radio_3 gives 2, and any
        // other id gives 0.
        mViewBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int limitApply = 0;
            if (checkedId == R.id.radio_2) {
                limitApply = 1;
            } else if (checkedId == R.id.radio_3) {
                limitApply = 2;
            }
            getPresenter().getModel().limit_apply = limitApply;
        });

        mViewBinding.tvCommit.setOnClickListener(this);
        mViewBinding.etName.setOnClickListener(this);
        mViewBinding.ivAvatar.setOnClickListener(this);
        mViewBinding.ivAddAvatar.setOnClickListener(this);
    }

    /**
     * VISIBLE turns the field border red (color_F35C39), and any other state sets it to
     * color_333333. The shape model is changed and then set back so the layout takes the new
     * stroke.
     */
    public void changeEditLayout(ShapeFrameLayout layout, TextView errorView, int errorState) {
        if (errorView != null) {
            errorView.setVisibility(errorState);
        }
        if (layout != null) {
            ShapeModel shapeModel = layout.getShapeModel();
            shapeModel.strokeColor = getResources().getColor(errorState == View.VISIBLE ? R.color.color_F35C39 : R.color.color_333333);
            layout.setShapeModel(shapeModel);
        }
    }

    /**
     * The lifecycle overrides from here to onDetach only delegate to the base class.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReleaseView() {
        super.onReleaseView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        // Repeated taps on the same view id within the double-click window are dropped.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }

        int id = view.getId();
        if (id == R.id.iv_avatar || id == R.id.iv_add_avatar) {
            // Request code 22 is the one onActivityResult accepts when reading the chosen photo
            // path.
            PhotoSelectFragment.show(this, 16, 22);
        } else if (id == R.id.tv_commit) {
            // Without presenter extra data a commit does nothing.
            MyFamilyExtra extra = getPresenter().getExtra();
            if (extra != null) {

                // The name counts as changed when either the old or the new name is empty, or when
                // they differ. For example, old "A" and new "B" with change_name_status 0 opens
                // the pay dialog, while the same names with status 1 commit directly.
                if ((TextUtils.isEmpty(getPresenter().getOldName())
                        || TextUtils.isEmpty(getPresenter().getModel().name) || !getPresenter().getOldName().equals(getPresenter().getModel().name))
                        && extra.change_name_status != 1) { // name changed and status is not 1: confirm through the pay dialog first
                    // The dialog callback runs the same commit as the direct branch. view is the
                    // commit button, and it stays unclickable until onCommitError or
                    // onFamilyCreate turns it back on.
                    LiveFamilyEditNamePayDialogFragment dialogFragment = new LiveFamilyEditNamePayDialogFragment(() -> {
                        view.setClickable(false);
                        getPresenter().synPhotoServer(getPresenter().getModel(), false);
                    });
                    Bundle bundle = new Bundle();
                    // The dialog receives the model and extra as serialized arguments.
                    bundle.putSerializable("model", getPresenter().getModel());
                    bundle.putSerializable("extra", getPresenter().getExtra());
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(getChildFragmentManager(), LiveFamilyEditNamePayDialogFragment.class.getSimpleName());

                } else {
                    view.setClickable(false);
                    getPresenter().synPhotoServer(getPresenter().getModel(), false);
                }

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 22 is handled, and the path comes from the "photo_path"
        // extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 22) {
            if (data != null) {
                setAvatar(data.getStringExtra("photo_path"));
                // If the returned path was empty, setAvatar returns early and the presenter
                // receives the previous avatarPath.
                getPresenter().setAvatarPath(avatarPath);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setAvatar(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        this.avatarPath = path;

        if (mViewBinding != null) {
            // The path is non-empty at this point, so the add icon is always hidden here.
            mViewBinding.ivAddAvatar.setVisibility(TextUtils.isEmpty(path) ? View.VISIBLE : View.GONE);
            ImageLoader.file(getFragmentActive(), avatarPath).placeholder(R.drawable.icon_live_family_default).circle().into(mViewBinding.ivAvatar);
        }
    }

    /**
     * Names are capped by LiveInputFilter at 20 and also checked against the emoji pattern from
     * EmojiUtils.
     */
    public final InputFilter nameFilter = new LiveInputFilter(20) {
        public final Pattern emojiPattern = Pattern.compile(new EmojiUtils().getEmoji_Pattern());

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            CharSequence filter = super.filter(source, start, end, dest, dstart, dend);

            // Under the InputFilter contract, null from the parent filter means it accepts the
            // source as it is. Only then is the emoji check run, over the whole source, so pasting
            // "ab" followed by an emoji drops all three characters.
            if (filter == null) {
                Matcher matcher = emojiPattern.matcher(source);
                if (matcher.find()) {
                    return ""; // drop input that contains emoji
                }
            }

            return filter;
        }
    };

    @Override
    public void showDataToUI(String dataType, List list) {
        super.showDataToUI(dataType, list);
        // Each handled key casts the first list element, so the presenter must send a non-empty
        // list for these keys. Other keys get only the base handling.
        switch (dataType) {
            case "DATA_LIVE_FAMILY_CREATE_CHECK":
                checkInfo(TypeUtils.cast(list.get(0)));
                break;
            case "DATA_LIVE_FAMILY_CREATE_ERROR":
                onCommitError(TypeUtils.cast(list.get(0)));
                break;
            case "DATA_LIVE_FAMILY_CREATE":
                onFamilyCreate(TypeUtils.cast(list.get(0)));
                break;
        }
    }

    @Override
    public void dismissDataLoading(String dataType, boolean success) {
        super.dismissDataLoading(dataType, success);
    }

    /**
     * The form has no paging, so the load-more hooks do nothing.
     */
    @Override
    public void disableLoadMore() {

    }

    @Override
    public void enableLoadMore() {

    }

    /**
     * Only results with check_type 1 (the name check) are handled. A check_res of 2 or 3 shows the
     * red border with its own error string, and any other value clears both.
     */
    public void checkInfo(FamilyCreateIdModel model) {
        if (mViewBinding == null) {
            return;
        }
        if (model != null && model.check_type == 1) {
            switch (model.check_res) {
                case 2:
                    changeEditLayout(mViewBinding.flEditName, mViewBinding.tvNameError, View.VISIBLE);
                    mViewBinding.tvNameError.setText(R.string.bd_live_family_create_familyNameUsed);
                    break;
                case 3:
                    changeEditLayout(mViewBinding.flEditName, mViewBinding.tvNameError, View.VISIBLE);
                    mViewBinding.tvNameError.setText(R.string.bd_live_family_create_familyNameWord);
                    break;
                default:
                    changeEditLayout(mViewBinding.flEditName, mViewBinding.tvNameError, View.GONE);
                    mViewBinding.tvNameError.setText("");
                    break;
            }
        }
    }

    /**
     * Turns the commit button back on. For error_type 0 it sets the message text but does not
     * change the error view's visibility.
     */
    public void onCommitError(FamilyCreateErrorModel errorModel) {
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.tvCommit.setClickable(true);
        if (errorModel != null) {
            if (errorModel.error_type == 0) {
                mViewBinding.tvNameError.setText(errorModel.error_message);
            }
        }
    }

    /**
     * A result of 1 counts as success. A change_name_status of 1 becomes 2, so the next name
     * change goes through the pay dialog. The updated model is then posted on the
     * "live_family_update_success" bus key.
     */
    public void onFamilyCreate(Integer re) {
        if (mViewBinding != null) {
            mViewBinding.tvCommit.setClickable(true);
        }
        if (re != null && re == 1) {
            if (getPresenter().getExtra().change_name_status == 1) {
                getPresenter().getExtra().change_name_status = 2;
            }
            ToastManager.showToast(R.string.bd_live_family_home_modify_name_succeed);
            LiveEventBus.get("live_family_update_success", MyFamilyModel.class).post(getPresenter().getModel());
        }
    }

}
