/*
 * Edits a group's description: the text comes from the "profile" argument, a TextWatcher caps it
 * at max_count characters and shows the current length, and Save returns it to the host activity
 * under "profile". Unlike the name screen, Save is always visible and Back leaves without asking.
 */
package com.bramevo.international.ui.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.jaeger.library.StatusBarUtil;

public class ModifyGroupProfileFragment extends BaseFragment implements View.OnClickListener{
    private View rootView;
    private String simpleName = ModifyGroupProfileFragment.class.getSimpleName();

    /**
     * Save needs more than min_count characters, so 15 is rejected and 16 accepted; max_count
     * (256) is enforced while typing.
     */
    public static final int min_count = 15;
    public static final int max_count = 256;

    private String profile;

    private EditText profileInput;
    private TextView countView;

    Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        activity = getLifecycleActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_modify_group_profile, container, false);

        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.common_black), 0);

        initView();
        initTitle();
        initData();

        return rootView;
    }

    private void initData(){
        String profileStr = getArguments().getString("profile");
        profile = profileStr;
        profileInput.setText(profile);
        profileInput.setSelection(profileInput.length());
        // The counter shows only the length followed by a space, e.g. "42 ".
        countView.setText(profileInput.length() + " ");
    }

    private void initTitle(){
        CommonTopTitleNoTrans titleBar = rootView.findViewById(R.id.title);
        titleBar.setCenterText(R.string.group_intro_modification);
        titleBar.setRightText(R.string.save);
        titleBar.setTitleColor(R.color.common_black);
        titleBar.setRightTextColor(R.color.common_blue);

        titleBar.setLeftClickListener(this);
        titleBar.setRightClickListener(this);
    }

    private void initView(){
        countView = rootView.findViewById(R.id.tv_word_count);
        profileInput = rootView.findViewById(R.id.et_group_profile);
        profileInput.addTextChangedListener(profileWatcher);
        profileInput.setSelection(profileInput.length());
        // Asks for the keyboard to be shown when the window gains focus, and for the window to
        // resize around the keyboard.
        getLifecycleActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 编辑框的内容监听
     */
    private TextWatcher profileWatcher = new TextWatcher() {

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
                selectionStart = profileInput.getSelectionStart();
                selectionEnd = profileInput.getSelectionEnd();
                // Removed during the trimming so the deletions do not re-enter this method.
                profileInput.removeTextChangedListener(profileWatcher);
                if (s.length() > max_count) { // 当输入字符个数超过限制的大小时，进行截断操作
                    // Same trim as the name screen: characters before the cursor are deleted one
                    // at a time, so typing one letter at position 10 of a 256-character text
                    // deletes that letter again and puts the cursor back at 10.
                    while (s.length() > max_count) {
                        s.delete(selectionStart - 1, selectionEnd);
                        selectionStart--;
                        selectionEnd--;
                    }
                }

                int len = s.length();

                countView.setText(len + " ");
                profileInput.setSelection(selectionStart);
                profileInput.addTextChangedListener(profileWatcher);
            } catch (Exception e) {
                e.printStackTrace();
                countView.setText("");
            }

        }

    };

    @Override
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.ctt_left:
                // Back closes without a result and without comparing against the original text.
                getLifecycleActivity().finish();
                break;
            case R.id.ctt_right:
                // The check uses <=, so a text of exactly 15 characters shows the failure toast.
                if (profileInput.length() <= min_count) {
                    ToastManager.showToast(getResources().getString(R.string.modify_group_desc_fail));
                } else {
                    Intent intent = new Intent();
                    profile = profileInput.getText().toString();
                    intent.putExtra("profile", profile);
                    getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
                    getLifecycleActivity().finish();
                }
                break;
        }
    }
}
