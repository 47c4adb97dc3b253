/*
 * Edits a text of at most 512 units, as CustomEditTextFilter counts them, and returns it to the
 * calling fragment as an activity result. showForResult packs the title, content and from code
 * into arguments, and onCreateConfigured reads them back before onInitView builds the title bar
 * and fills the editor. The text watcher keeps the counter label in step and enables save only
 * while the text differs from the original content. The left title button and the back key go
 * through confirmExit, and save goes through returnResult; both end by finishing the host
 * activity.
 */
package com.bramevo.international.ui.mine.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.DensityUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.ui.mine.utils.CustomEditTextFilter;
import com.jaeger.library.StatusBarUtil;

public class EditSignFragment extends MvpFragment {

    /**
     * title
     */
    @BindView(R.id.title)
    public CommonTopTitleBar titleNoTrans;

    @BindView(R.id.edit_view)
    public EditText mEditText;
    @BindView(R.id.tv_write_num)
    public TextView mTextView;

    /**
     * Both default to empty and are replaced from the arguments; content is the baseline the
     * edited text is compared against.
     */
    public String title = "", content = "";
    /**
     * 当前输入的字符个数
     */
    public int textCount = 0;

    /**
     * 输入文字监听
     */
    public TextWatcher textWatcher = new TextWatcher() {
        // Hold the caret position captured before the counter label is updated.
        public int selectionStart, selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                if (isViewActive()) {
                    // The watcher is detached around the label and caret updates and attached
                    // again afterwards, so changes made here do not re-enter afterTextChanged.
                    mEditText.removeTextChangedListener(textWatcher);
                    selectionStart = mEditText.getSelectionStart();
                    selectionEnd = mEditText.getSelectionEnd();
                    // The counter uses the filter's own length rule, so the label matches the
                    // limit the filter enforces, e.g. 37 counted units shows "37/512".
                    textCount = CustomEditTextFilter.getCurLength(editable);
                    mTextView.setText(textCount + "/512");
                    mEditText.setSelection(selectionStart);
                    mEditText.addTextChangedListener(textWatcher);
                    if (titleNoTrans != null) {
                        // TextUtils.equals compares by content, so typing the original text back
                        // disables save again.
                        if (!TextUtils.equals(content, mEditText.getText())) {
                            titleNoTrans.setRightTextColor(R.color.color_78B4FF);
                            titleNoTrans.setRightTextClickable(true);
                        } else {
                            titleNoTrans.setRightTextColor(R.color.color_8FF5F5F5);
                            titleNoTrans.setRightTextClickable(false);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception is only printed, leaving the label and save state as they were.
                e.printStackTrace();
            }
        }
    };

    /**
     * An empty title or content is left out of the bundle, and onCreateConfigured then falls back
     * to an empty string; from_code is always stored.
     */
    public static void showForResult(BaseFragment baseFragment, String title, String content, int requestCode, int fromCode) {
        Bundle bundle = new Bundle();
        if (!StringUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        if (!StringUtils.isEmpty(content)) bundle.putString("content", content);
        bundle.putInt("from_code", fromCode);
        TerminalActivity.showFragmentForResult(baseFragment, EditSignFragment.class, bundle, requestCode);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_edit_layout;
    }

    /**
     * Read from the from_code argument, with 0 when it is absent.
     */
    public int fromCode;

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromCode = bundle.getInt("from_code", 0);
            title = bundle.getString("title", "");
            content = bundle.getString("content", "");

        }
        // Initial count for the label, computed with the same length rule the watcher uses.
        textCount = StringUtils.isEmpty(content) ? 0 : CustomEditTextFilter.getCurLength(content);
        StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        initTitle();
        initView();
    }

    public final void initTitle() {
        titleNoTrans.setTitleColor(R.color.color_0F0F0F);
        titleNoTrans.setTitleColor(R.color.common_tittle_bg_color);
        titleNoTrans.setCenterText(title);

        titleNoTrans.setLeftClickListener(view -> onBackClick(view));

        titleNoTrans.setRightText(getString(R.string.save));
        titleNoTrans.setRightTextSize(18);
        titleNoTrans.setRightTextColor(R.color.color_8FF5F5F5);
        titleNoTrans.setRightPadding(DensityUtils.dip2px(getContext(), 12.0F), DensityUtils.dip2px(getContext(), 6.0F), DensityUtils.dip2px(getContext(), 12.0F), DensityUtils.dip2px(getContext(), 6.0F));
        // This overrides the right text colour set just above; afterTextChanged replaces it again
        // on the first text change.
        titleNoTrans.setRightTextColor(R.color.color_3DF5F5F5);
        titleNoTrans.setRightClickListener(view -> onSaveClick(view));
        titleNoTrans.setRightTextClickable(false);
    }

    public final void initView() {

        // The watcher is attached before setText, so loading the initial content runs
        // afterTextChanged once.
        mEditText.addTextChangedListener(textWatcher);
        // The filter is set before setText, so content over the 512 limit is cut on load, then
        // differs from content and leaves save enabled.
        mEditText.setFilters(new InputFilter[]{new CustomEditTextFilter(512)});
        mEditText.setText(content);
        mTextView.setText(textCount + "/512");
    }

    private void onBackClick(View view) {
        confirmExit();
    }

    @Override
    public boolean onBackPressed() {
        confirmExit();
        // Returning true consumes the back press, so only confirmExit decides whether the host
        // closes.
        return true;
    }

    private void onSaveClick(View view) {
        returnResult();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the fragment's reference to the watcher once its view is gone.
        textWatcher = null;
    }


    /**
     * If the text is unchanged, the host finishes at once with no result. Otherwise a two-button
     * dialog appears: one listener saves through returnResult, the other finishes without a
     * result, and cancelling the dialog does nothing.
     */
    public final void confirmExit() {
        final Activity hostActivity = getLifecycleActivity();
        // When the host activity is gone and the text has changed, no dialog is shown and the
        // fragment stays.
        if (!TextUtils.equals(content, mEditText.getText())) {
            if (hostActivity != null) {
                CommonAlertDialog.showDialogWithTwo(
                        hostActivity,
                        getResources().getString(R.string.modify_userinfo_change_mag),
                        getResources().getString(R.string.discard_str),
                        getResources().getString(R.string.save_str),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                returnResult();
                            }
                        },

                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (hostActivity != null) {
                                    hostActivity.finish();
                                }
                            }
                        },

                        new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {

                            }
                        },
                        false);

            }
        } else {
            if (hostActivity != null) {
                hostActivity.finish();
            }
        }
    }

    /**
     * Sends back the trimmed text under the content key with result code -1, which is
     * Activity.RESULT_OK; for example, "  hi " comes back as "hi". Nothing is returned if the host
     * activity is gone.
     */
    public final void returnResult() {
        String trim = mEditText.getText().toString().trim();
        String s = trim;
        if (StringUtils.isEmpty(trim)) {
            s = "";
        }
        Intent localIntent = new Intent();
        localIntent.putExtra("content", s);

        Activity localActivity = getLifecycleActivity();
        if (localActivity != null) {
            localActivity.setResult(-1, localIntent);
            localActivity.finish();
        }
    }
}
