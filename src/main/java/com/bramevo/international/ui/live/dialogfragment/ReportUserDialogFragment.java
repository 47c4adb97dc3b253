/*
 * Shows a full-screen report dialog for a live stream or a watcher. The user picks a reason or
 * types "other" text of at most MAX_NUM characters. show() puts the report type, live id, extra
 * messages and uid into the arguments, and onCreateView reads them before binding the views. A
 * radio choice sets reportOption from the button's tag, with 0 meaning "other". Submit hides the
 * form, shows progress and sends one of two requests depending on reportType. A successful update
 * plays a scale animation on the result icon and then dismisses. When no update has arrived by the
 * time the request finishes, the dialog dismisses at once.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.R;
import com.bramevo.international.http.CommonHttpUtils;
import com.bramevo.international.ui.live.adapter.LiveInvitationAdapter;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

/**
 * 举报对话框
 *
 */
@SuppressLint("ValidFragment")
public class ReportUserDialogFragment extends BaseDialogFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Any reportType other than REPORT_LIVE_HOST takes the objectionable-report path, and only
     * REPORT_LIVE_WATCHER hides options.
     */
    public static final int REPORT_LIVE_HOST = 0;
    public static final int REPORT_LIVE_WATCHER = 1;

    public View rootView;
    /**
     * Stays 0, which is REPORT_LIVE_HOST, when there are no arguments.
     */
    public int reportType;
    /**
     * dialog根布局
     */
    public View reportLayout;
    /**
     * 举报其他文本编辑输入框
     */
    public EditText otherEditText;
    /**
     * 编辑其他原因Layout
     */
    public FrameLayout editLayout;
    /**
     * 举报进度bar
     */
    public ProgressBar loadingProgress;
    /**
     * 举报结果
     */
    public ImageView resultView;
    public TextView countView;
    public Button submitButton;
    /**
     * 举报理由
     */
    public int reportOption;

    public long liveId;

    /**
     * Enforced by textWatcher, which trims the text, and shown in countView as "len/64".
     */
    public static final int MAX_NUM = 64;

    public ReportUserDialogFragment() {

    }

    /**
     * The values go into the arguments rather than fields, so a fragment the system recreates can
     * restore them in initData. The returned fragment has already been shown.
     */
    public static ReportUserDialogFragment show(FragmentManager fragmentManager,
                                                int reportType,
                                                long liveId,
                                                String objectionableText,
                                                String uid) {

        ReportUserDialogFragment fragment = new ReportUserDialogFragment();

        Bundle bundle=new Bundle();
        bundle.putInt("reportType",reportType);
        bundle.putLong("liveId",liveId);
        bundle.putString("msgs",objectionableText);
        bundle.putString("uid",uid);
        fragment.setArguments(bundle);

        fragment.show(fragmentManager, "ReportUserDialogFragment");

        return fragment;
    }
    public String msgs;
    public String  uid;
    /**
     * With no arguments the fields keep their defaults: host report type, liveId 0, and null msgs
     * and uid.
     */
    private void initData() {
        Bundle bundle=getArguments();

        if(bundle==null){
            return;
        }
        reportType=bundle.getInt("reportType");
        liveId=bundle.getLong("liveId");
        msgs=bundle.getString("msgs");
        uid=bundle.getString("uid");

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_live_report, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(view, params);

        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setAttributes(lp);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated once per object; a reused view is detached from its old parent before being
        // returned.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_live_report, container, false);
            // initData must come before bindViews, because bindViews reads reportType to decide
            // which options to hide.
            initData();
            bindViews(rootView);

        } else {
            if (rootView != null && rootView.getParent() != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                parent.removeView(rootView);
            }
        }

        return rootView;
    }

    private void bindViews(View view) {
        reportLayout = view.findViewById(R.id.dlalog_live_report_layout);
        loadingProgress = (ProgressBar) view.findViewById(R.id.dlalog_live_report_loader);
        resultView = (ImageView) view.findViewById(R.id.dlalog_live_report_result);

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.dlalog_live_report_group);
        radioGroup.setOnCheckedChangeListener(this);

        RadioButton radioButton = (RadioButton) view.findViewById(R.id.dlalog_live_report_option1);
        RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.dlalog_live_report_option2);
        RadioButton radioButton3 = (RadioButton) view.findViewById(R.id.dlalog_live_report_option3);
        RadioButton radioButton4 = (RadioButton) view.findViewById(R.id.dlalog_live_report_option4);
        RadioButton radioButton5 = (RadioButton) view.findViewById(R.id.dlalog_live_report_option5);
        RadioButton radioButton6 = (RadioButton) view.findViewById(R.id.dlalog_live_report_option6);
        RadioButton radioButton7 = (RadioButton) view.findViewById(R.id.dlalog_live_report_option7);
        RadioButton playingRB = (RadioButton) view.findViewById(R.id.dlalog_live_playing_report_option1);

        otherEditText = (EditText) view.findViewById(R.id.dlalog_live_report_other_text);
        otherEditText.addTextChangedListener(textWatcher);
        editLayout = view.findViewById(R.id.fl_edit);
        countView = view.findViewById(R.id.tv_count);
        Button cancelButton = (Button) view.findViewById(R.id.dlalog_live_report_cancel);
        submitButton = (Button) view.findViewById(R.id.dlalog_live_report_submit);

        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // 观众举报 （直播中排序隐藏）
        if (reportType == REPORT_LIVE_WATCHER) {
            // Watchers lose options 1, 2, 4 and 6 and gain the playing option, while hosts keep
            // the layout's defaults.
            radioButton.setVisibility(View.GONE);
            radioButton2.setVisibility(View.GONE);
            radioButton4.setVisibility(View.GONE);
            radioButton6.setVisibility(View.GONE);
            playingRB.setVisibility(View.VISIBLE);
        }
    }
    public boolean isShowing(){
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Choosing "other" disables submit while the text box is empty, sets the option to
        // 0, and opens the keyboard on the text box.
        if (checkedId == R.id.dlalog_live_report_other_btn) {
            // Submit stays disabled until the "other" box has text, and textWatcher turns it on
            // and off as the user types.
            boolean hasText = otherEditText.length() > 0;
            submitButton.setEnabled(hasText);
            submitButton.setTextColor(getResources().getColor(hasText ? R.color.color_4A4B62 : R.color.color_B1B1B7));

            reportOption = 0;
            editLayout.setVisibility(View.VISIBLE);
            otherEditText.setEnabled(true);
            otherEditText.setFocusable(true);
            otherEditText.requestFocus();
            KeyboardUtils.openKeyboard(getActivity());

        } else {
            // Every option other than "other" enables submit at once, before its tag is parsed.
            submitButton.setEnabled(true);
            submitButton.setTextColor(getResources().getColor(R.color.color_4A4B62));
            try {
                RadioButton radioButton = group.findViewById(checkedId);
                // The tag must be a String holding an integer. A non-String tag throws
                // ClassCastException, which is printed, and reportOption and the edit box are then
                // left as they were.
                reportOption = Integer.valueOf((String) radioButton.getTag());

                editLayout.setVisibility(View.GONE);
                otherEditText.clearFocus();
                otherEditText.setEnabled(false);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.dlalog_live_report_cancel) {
            dismissAllowingStateLoss();
        } else if (viewId == R.id.dlalog_live_report_submit) {
            // Checks again for "other" with empty text, which can still happen when no option was
            // ever picked.
            if (reportOption == 0 && "".equals(otherEditText.getText().toString())) {
                return;
            }
            // INVISIBLE keeps the form's space in the layout while the progress bar shows in its
            // place.
            reportLayout.setVisibility(View.INVISIBLE);
            loadingProgress.setVisibility(View.VISIBLE);

            if (reportType == REPORT_LIVE_HOST) {
                submitLiveReport();
            } else {
                submitObjectionableReport();
            }
        }
    }

    /**
     * Scales resultView from 0 to full size around its centre over 1000 ms with an overshoot, and
     * fillAfter keeps the final size. The dismissal is posted 500 ms after the animation ends,
     * about 1.5 s after it starts.
     */
    public final void playResultAnimation() {
        ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                AppInfo.getUIHandler().postDelayed(() -> dismissAllowingStateLoss(), 500);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        resultView.startAnimation(animation);
    }

    /**
     * Sends the typed text only when "other" is chosen and an empty string otherwise. The keyboard
     * is closed right after the request is started.
     */
    public final void submitLiveReport() {

        String objectionableText = otherEditText.getText().toString();

        String content = reportOption == 0 ? objectionableText : "";
         LiveHttpUtils.reportLive(liveId, reportOption, content, new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
            // When onUIUpdate runs before onUIFinish it clears this flag, leaving the dismissal to
            // the animation. Otherwise onUIFinish dismisses at once.
            boolean shouldDismiss = true;

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                if (shouldDismiss) {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> responseData) {
                shouldDismiss = false;

                loadingProgress.setVisibility(View.GONE);
                resultView.setVisibility(View.VISIBLE);

                playResultAnimation();

            }
        }, getFragmentActive());

        KeyboardUtils.closeKeyboard(getActivity());
    }

    /**
     * For "other", the typed text is joined to msgs with a newline when both are non-empty. Typed
     * text alone is sent when msgs is empty, "\n" + msgs when the text is empty, and "" when both
     * are empty. For example, "spam" and "hi" give "spam\nhi". Any other option drops the typed
     * text and sends "\n" + msgs or "".
     */
    public final void submitObjectionableReport() {
        String content = otherEditText.getText().toString();

        if (reportOption == 0) {
            //其他
            if (!StringUtils.isEmpty(content) && !StringUtils.isEmpty(msgs)) {
                content = content + "\n" + msgs;
            } else if (StringUtils.isEmpty(content)) {
                if (!StringUtils.isEmpty(msgs)) {
                    content = "\n" + msgs;
                } else {
                    content = "";
                }
            }
        } else {
            //其他种类不需要
            if(!StringUtils.isEmpty(msgs)) {
                content = "\n" + msgs;
            } else {
                content = "";
            }
        }

        CommonHttpUtils.reportObjectionable(new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
            boolean shouldDismiss = true;

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                if (shouldDismiss) {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> responseData) {
                // Same flow as in submitLiveReport: a data update hands the dismissal to the
                // result animation.
                shouldDismiss = false;

                loadingProgress.setVisibility(View.GONE);
                resultView.setVisibility(View.VISIBLE);

                playResultAnimation();
            }
        }, content, null, 1, uid, liveId, reportOption, getFragmentActive());
        KeyboardUtils.closeKeyboard(getActivity());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the list held statically by LiveInvitationAdapter each time this dialog is
        // destroyed.
        LiveInvitationAdapter.choosedItems.clear();
    }

    /**
     * Keeps the "other" text at MAX_NUM characters or fewer, turns submit on or off by length and
     * updates the counter. It removes itself while editing s, so its own deletions do not call it
     * again, and adds itself back at the end.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        int selectionStart;
        int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                selectionStart = otherEditText.getSelectionStart();
                selectionEnd = otherEditText.getSelectionEnd();
                otherEditText.removeTextChangedListener(textWatcher);

                // Each pass deletes the character just before the cursor, so the overflow comes
                // off where it was inserted. For example, pasting 3 characters onto 64 with the
                // cursor at 67 deletes at 66, 65 and 64, leaving 64.
                while (s.length() > MAX_NUM) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(selectionStart - 1, selectionEnd);
                    selectionStart--;
                    selectionEnd--;
                }
                int len = s.length();
                if (len > 0) {
                    submitButton.setEnabled(true);
                    submitButton.setTextColor(getResources().getColor(R.color.color_4A4B62));
                } else {
                    countView.setText("0 / " + MAX_NUM);
                    submitButton.setEnabled(false);
                    submitButton.setTextColor(getResources().getColor(R.color.color_B1B1B7));
                }
                countView.setText(len + "/" + MAX_NUM);
                otherEditText.setSelection(otherEditText.getSelectionStart());
                otherEditText.addTextChangedListener(textWatcher);

            } catch (Exception e) {
                // Any failure leaves the counter at zero and submit disabled.
                e.printStackTrace();
                countView.setText("0 / " + MAX_NUM);
                submitButton.setEnabled(false);
                submitButton.setTextColor(getResources().getColor(R.color.color_B1B1B7));
            }
        }
    };

}
