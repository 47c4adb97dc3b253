/*
 * Edits a group's name: the current name comes from the "name" argument, a TextWatcher caps the
 * text at max_count characters and keeps a live "n/20" counter, and Save returns the new name to
 * the host activity. The Save button stays hidden until the user actually changes the text, and
 * Back with changed text asks for confirmation first. initView runs before initData, so the
 * watcher is already attached when the initial setText fires and that call consumes firstChange.
 */
package com.bramevo.international.ui.group;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.jaeger.library.StatusBarUtil;

public class ModifyGroupNameFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    private String simpleName = ModifyGroupNameFragment.class.getSimpleName();

    /**
     * Save accepts a name of at least min_count characters (2 passes, 1 fails); max_count is
     * enforced while typing.
     */
    public static final int min_count = 2;
    public static final int max_count = 20;

    /**
     * Cleared by the first afterTextChanged call, which comes from the setText in initData; only
     * later edits reveal the Save button.
     */
    private boolean firstChange = true;

    /**
     * The name as passed in, compared with the field text on Back to decide whether to ask before
     * leaving.
     */
    private String originalName;
    private String newName;

    private EditText nameInput;
    private TextView countView;
    private CommonTopTitleNoTrans titleBar;

    Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Kept for onCreateView, which uses it to tint the status bar.
        activity = getLifecycleActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_modify_group_name, container, false);

        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.common_black));

        initView();
        initTitle();
        initData();

        return rootView;
    }

    private void initData() {
        String nameStr = getArguments().getString("name");

        // Setting the text fires the watcher once, which consumes firstChange; the counter is then
        // written from the same length, e.g. "5/20" for a five-character name.
        originalName = newName = nameStr;
        nameInput.setText(newName);
        nameInput.setSelection(nameInput.length());
        countView.setText(nameInput.length() + "/" + max_count);
    }

    private void initTitle() {
        titleBar = (CommonTopTitleNoTrans) rootView.findViewById(R.id.title);
        titleBar.setTitleColor(R.color.common_black);
        titleBar.setCenterText(R.string.group_name_modification);
        titleBar.setRightText(R.string.save);
        titleBar.setRightTextColor(R.color.common_blue);
        // Save starts hidden and is shown by the watcher on the first user edit.
        titleBar.hideRight();

        titleBar.setLeftClickListener(this);
        titleBar.setRightClickListener(this);
    }

    private void initView() {
        countView = rootView.findViewById(R.id.tv_word_count);
        nameInput = rootView.findViewById(R.id.et_group_name);
        nameInput.addTextChangedListener(nameWatcher);

        nameInput.setSelection(nameInput.length());
    }

    /**
     * 编辑框的内容监听
     */
    private TextWatcher nameWatcher = new TextWatcher() {
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (!firstChange) {
                    // 可以显示右上角文字
                    titleBar.showRightText();
                }
                firstChange = false;

                /** 得到光标开始和结束位置 ,超过最大数后记录刚超出的数字索引进行控制 */
                selectionStart = nameInput.getSelectionStart();
                selectionEnd = nameInput.getSelectionEnd();
                // Detaching the watcher keeps the deletions below from re-entering
                // afterTextChanged; it is attached again at the end.
                nameInput.removeTextChangedListener(nameWatcher);
                if (s.length() > max_count) { // 当输入字符个数超过限制的大小时，进行截断操作
                    // Deletes the character before the cursor until the length fits, so the newest
                    // input is what gets dropped: pasting 3 characters at the end of a
                    // 20-character name leaves the cursor at 23 and removes indexes 22, 21 and 20,
                    // ending with 20 characters and the cursor at 20.
                    while (s.length() > max_count) {
                        s.delete(selectionStart - 1, selectionEnd);
                        selectionStart--;
                        selectionEnd--;
                    }
                }

                int len = s.length();

                countView.setText(len + "/" + max_count);
                nameInput.setSelection(selectionStart);
                nameInput.addTextChangedListener(nameWatcher);
            } catch (Exception e) {
                e.printStackTrace();
                countView.setText("");
            }

        }

    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctt_left:
                // Unchanged text closes the activity at once, with no result.
                if(originalName.equals(nameInput.getText().toString())) {
                    getLifecycleActivity().finish();
                } else{
                    // Otherwise a two-button dialog is shown; one listener does nothing and leaves
                    // the user on the screen, the other closes the activity without a result.
                    CommonAlertDialog.showDialogWithTwo(getLifecycleActivity(),
                            getResources().getString(R.string.hint),
                            getResources().getString(R.string.confirm_submit_change),
                            getResources().getString(R.string.give_up),
                            getResources().getString(R.string.continue_edit),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {}
                            },
                            new DialogInterface.OnClickListener(){
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getLifecycleActivity().finish();
                                }
                            }, null, true);
                }
                break;
            case R.id.ctt_right:
                // Names shorter than min_count are rejected with a toast and the screen stays
                // open.
                if (nameInput.length() < min_count) {
                    ToastManager.showToast(getResources().getString(R.string.modify_group_name_fail));
                } else {
                    Intent intent = new Intent();
                    newName = nameInput.getText().toString();
                    intent.putExtra("name", newName);
                    getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
                    getLifecycleActivity().finish();
                }
                break;
        }
    }
}
