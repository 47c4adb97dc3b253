/*
 * Lets the user write a validation message and send a request to join a group. onCreateView
 * inflates the layout and then runs initView, initTitle and initData in that order. initData needs
 * the clearButton that initView finds, and initView needs the context stored in onCreate. The text
 * watcher caps the message at 90 characters and keeps the counter current. The right title action
 * posts the message and group id through GroupHttpUtils; the callback shows and hides the loading
 * dialog and, on update, shows a feedback toast and closes the host activity.
 */
package com.bramevo.international.ui.group;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.group.util.GroupHttpUtils;
import com.bramevo.international.utils.DialogUtils;

public class GroupJoinVerifyFragment extends BaseFragment implements View.OnClickListener {

    public View rootView = null;
    public Context context = null;
    public String tag = GroupJoinVerifyFragment.class.getSimpleName();

    public Dialog loadingDialog = null;
    public String groupId = null;
    public String validationInfo = null;

    public EditText validationEdit = null;
    public TextView wordCountView = null;
    public TextView clearButton = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so that initView, which runs later from onCreateView, can
        // build the loading dialog with it.
        context = getLifecycleActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_group_join_verify, container, false);
        initView();
        initTitle();
        initData();
        return rootView;
    }

    public final void initView() {
        loadingDialog = DialogUtils.getLoadingDialog(context);
        validationEdit = rootView.findViewById(R.id.et_validation_info);
        clearButton = rootView.findViewById(R.id.iv_valid_info_clear);
        wordCountView = rootView.findViewById(R.id.tv_word_count);
        // This label shows only until the first edit; afterTextChanged then replaces it with the
        // bare count followed by a space.
        wordCountView.setText(getResources().getText(R.string.group_name_count) + " ");

        validationEdit.addTextChangedListener(textWatcher);
        // Moves the cursor to the end of whatever text the field already holds.
        validationEdit.setSelection(validationEdit.length());
    }

    public final void initTitle() {
        CommonTopTitleNoTrans title = rootView.findViewById(R.id.title);
        title.setCenterText(R.string.group_join_validation);
        title.setRightText(R.string.bd_general_send);
        title.setLeftClickListener(this);
        title.setRightClickListener(this);
    }

    public final void initData() {
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the watcher, so the counter drops to 0.
                validationEdit.setText("");
            }
        });

        // Requires arguments to be set on the fragment; if the "gid" key is missing, groupId stays
        // null and the request is sent with that null.
        groupId = getArguments().getString("gid");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctt_left:
                getLifecycleActivity().finish();
                break;
            case R.id.ctt_right:
                // The message is sent as typed, including when it is empty; the only limit is the
                // 90-character cap kept by the watcher.
                validationInfo = validationEdit.getText().toString();
                GroupHttpUtils.inGroupForApply(context, applyajaxallBack, groupId, validationInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Built in a field initializer, so getFragmentActive() is read when the fragment is
     * constructed, not when a request starts.
     */
    public BluedUIHttpResponse applyajaxallBack = new BluedUIHttpResponse(getFragmentActive()) {
        @Override
        public void onUIUpdate(BluedEntity response) {
            ToastManager.showToast(R.string.group_apply_feedback);
            getLifecycleActivity().finish();
        }

        @Override
        public void onUIFinish() {
            // Closing the dialog here rather than in onUIUpdate ties its dismissal to the end of
            // the request, not to a successful update.
            DialogUtils.closeDialog(loadingDialog);
            super.onUIFinish();
        }

        @Override
        public void onUIStart() {
            super.onUIStart();
            DialogUtils.showDialog(loadingDialog);
        }
    };


    /**
     * Keeps the message at most 90 characters by trimming characters just before the cursor, then
     * shows the resulting length.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        public int editStart;
        public int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            try {
                editStart = validationEdit.getSelectionStart();
                editEnd = validationEdit.getSelectionEnd();
                // Detached while trimming, because each s.delete would otherwise call
                // afterTextChanged again; it is attached again once the cursor is placed.
                validationEdit.removeTextChangedListener(textWatcher);

                // Worked example: the field holds 90 characters and 3 are pasted at the end, so
                // the cursor is at 93. The loop deletes (92,93), then (91,92), then (90,91), and
                // leaves the length and the cursor at 90.
                while (s.length() > 90) {
                    s.delete(editStart - 1, editEnd);
                    editStart -= 1;
                    editEnd -= 1;
                }

                int writeCount = s.length();
                wordCountView.setText(writeCount + " ");

                validationEdit.setSelection(editStart);
                validationEdit.addTextChangedListener(textWatcher);
            } catch (Exception e) {
                e.printStackTrace();
                wordCountView.setText("");
            }

        }
    };

    /**
     * These static getters hand the fragment's parts to other code. The view and dialog getters
     * return null until initView has run.
     */
    public static EditText getValidationEdit(GroupJoinVerifyFragment fragment) {
        return fragment.validationEdit;
    }

    public static TextWatcher getTextWatcher(GroupJoinVerifyFragment fragment) {
        return fragment.textWatcher;
    }

    public static TextView getWordCountView(GroupJoinVerifyFragment fragment) {
        return fragment.wordCountView;
    }

    public static Dialog getLoadingDialog(GroupJoinVerifyFragment fragment) {
        return fragment.loadingDialog;
    }
}
