/*
 * Shows a deprecated report dialog in which a user picks a reason for reporting a live host or
 * viewer, optionally types a reason of up to 64 characters, and sends it. show() must run first:
 * it creates the dialog, inflates the layout and calls initViews, which fills the view fields and
 * attaches the listeners; until then those fields are null. Choosing a radio option sets
 * reportType, and the text watcher keeps the submit button and counter in step with the typed
 * text. Submitting hides the form and shows the loader, then sends through LiveHttpUtils for the
 * host role or CommonHttpUtils otherwise. On success a result icon animates in before the dialog
 * closes; if the request does not succeed, the dialog closes when the request finishes.
 */
package com.bramevo.international.ui.live.bizview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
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

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.R;
import com.bramevo.international.http.CommonHttpUtils;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

/**
 * 举报的弹窗样式封装
 */
@Deprecated
public class ReportUserDialog implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {
    /**
     * Role values compared against reportRole: only REPORT_LIVE_WATCHER hides options in
     * initViews, and only REPORT_LIVE_HOST uses the live report request, so any other value takes
     * the objectionable-report path.
     */
    public static final int REPORT_LIVE_HOST = 0;
    public static final int REPORT_LIVE_WATCHER = 1;

    /**
     * Upper bound on characters kept in the other-reason field; the counter text hardcodes "/64",
     * so both must change together.
     */
    public static final int MAX_NUM = 64;

    public Activity activity;
    public IRequestHost requestHost;
    // 0 举报主播  1 举报观众
    public int reportRole;
    public long targetId;
    public String extraInfo;
    public String reportSource;
    // 举报原因，0 为其他
    public int reportType;

    /**
     * Null until show() runs; dismiss() and isShow() check for null, but the cancel button and the
     * response callbacks call it directly.
     */
    public Dialog dialog;
    public View reportLayout;
    public ProgressBar reportLoader;
    public ImageView reportResult;
    public RadioGroup reportGroup;
    public RadioButton reportOption1;
    public RadioButton reportOption2;
    public RadioButton reportOption3;
    public RadioButton reportOption4;
    public RadioButton reportOption5;
    public RadioButton reportOption6;
    public RadioButton reportOption7;
    public RadioButton playingReportOption1;
    public FrameLayout editLayout;
    public EditText otherText;
    public TextView countText;
    public Button submitButton;

    /**
     * Leaves extraInfo and reportSource null, so an objectionable report built from this instance
     * passes a null source and adds no extra info.
     */
    public ReportUserDialog(Activity _activity, int role, long uid, IRequestHost host) {
        this.activity = _activity;
        this.reportRole = role;
        this.targetId = uid;
        this.requestHost = host;
    }

    public ReportUserDialog(Activity _activity, int role, long uid, String extraInfo,
                            String reportSource, IRequestHost host) {
        this.activity = _activity;
        this.reportRole = role;
        this.targetId = uid;
        this.extraInfo = extraInfo;
        this.reportSource = reportSource;
        this.requestHost = host;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Scales the result icon from zero to full size about its centre over one second, with
     * overshoot; fillAfter keeps it at full size, and 500 ms after the end the dialog closes,
     * about 1.5 s in all.
     */
    public final void playResultAnimation() {
        Animation animation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AppInfo.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        reportResult.startAnimation(animation);
    }

    /**
     * Expects the view inflated from dialog_live_report. For a watcher report, four host-only
     * options are hidden and the playing option is shown instead.
     */
    public final void initViews(View view) {
        reportLayout = view.findViewById(R.id.dlalog_live_report_layout);
        reportLoader = (ProgressBar) view.findViewById(R.id.dlalog_live_report_loader);
        reportResult = (ImageView) view.findViewById(R.id.dlalog_live_report_result);
        reportGroup = (RadioGroup) view.findViewById(R.id.dlalog_live_report_group);
        reportGroup.setOnCheckedChangeListener(this);
        reportOption1 = (RadioButton) view.findViewById(R.id.dlalog_live_report_option1);
        reportOption2 = (RadioButton) view.findViewById(R.id.dlalog_live_report_option2);
        reportOption3 = (RadioButton) view.findViewById(R.id.dlalog_live_report_option3);
        reportOption4 = (RadioButton) view.findViewById(R.id.dlalog_live_report_option4);
        reportOption5 = (RadioButton) view.findViewById(R.id.dlalog_live_report_option5);
        reportOption6 = (RadioButton) view.findViewById(R.id.dlalog_live_report_option6);
        reportOption7 = (RadioButton) view.findViewById(R.id.dlalog_live_report_option7);

        playingReportOption1 = (RadioButton) view.findViewById(R.id.dlalog_live_playing_report_option1);

        otherText = (EditText) view.findViewById(R.id.dlalog_live_report_other_text);
        otherText.addTextChangedListener(textWatcher);
        editLayout = (FrameLayout) view.findViewById(R.id.fl_edit);
        countText = (TextView) view.findViewById(R.id.tv_count);
        Button cancelButton = (Button) view.findViewById(R.id.dlalog_live_report_cancel);
        submitButton = (Button) view.findViewById(R.id.dlalog_live_report_submit);
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        if(reportRole == REPORT_LIVE_WATCHER){
            reportOption1.setVisibility(View.GONE);
            reportOption2.setVisibility(View.GONE);
            reportOption6.setVisibility(View.GONE);
            reportOption4.setVisibility(View.GONE);
            playingReportOption1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The typed text is sent only when the reason is "other" (type 0); for any preset reason an
     * empty string goes instead, even if text remains in the hidden field.
     */
    public final void submitLiveReport() {
        final String text = otherText.getText().toString();
        final String otherContent = reportType == 0 ? text : "";
        LiveHttpUtils.reportLive(targetId, reportType, otherContent, new BluedUIHttpResponse<BluedEntityA<Object>>
                (requestHost) {
            // 请求未成功时在结束后关闭弹窗
            public boolean onFinish = true;

            @Override
            public void onUIUpdate(BluedEntityA<Object> bluedEntityA) {
                // Clearing the flag stops onUIFinish from closing the dialog, so the close comes
                // from playResultAnimation after the icon has shown.
                onFinish = false;
                // 展示上传结果
                reportLoader.setVisibility(View.GONE);
                reportResult.setVisibility(View.VISIBLE);
                playResultAnimation();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                if (onFinish) {
                    dialog.dismiss();
                }
            }
        }, requestHost);

        // Runs as soon as the request is queued, without waiting for the response.
        KeyboardUtils.closeKeyboard(activity);
    }

    /**
     * Builds otherContent from the typed text and extraInfo. With type 0, text "spam" and
     * extraInfo "x" gives "spam\nx"; empty text gives "\nx"; no extraInfo gives "spam". A preset
     * reason gives "\nx", or "" with no extraInfo.
     */
    public final void submitObjectionableReport() {
        final String text = otherText.getText().toString();
        String otherContent = "";
        if (reportType == 0) {
            if (!StringUtils.isEmpty(text) && !StringUtils.isEmpty(extraInfo)) {
                otherContent = text + "\n" + extraInfo;
            } else if (StringUtils.isEmpty(text)) {
                if (!StringUtils.isEmpty(extraInfo)) {
                    otherContent = "\n" + extraInfo;
                }
            } else {
                otherContent = text;
            }
        } else {
            if (!StringUtils.isEmpty(extraInfo)) {
                otherContent = "\n" + extraInfo;
            }
        }

        CommonHttpUtils.reportObjectionable(new BluedUIHttpResponse<BluedEntityA<Object>>(requestHost) {
            // 请求未成功时在结束后关闭弹窗
            public boolean onFinish = true;

            // Same success and finish handling as in submitLiveReport: a successful update shows
            // the animated icon, and otherwise onUIFinish closes the dialog.
            @Override
            public void onUIUpdate(BluedEntityA<Object> bluedEntityA) {
                onFinish = false;
                // 展示上传结果
                reportLoader.setVisibility(View.GONE);
                reportResult.setVisibility(View.VISIBLE);
                playResultAnimation();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                if (onFinish) {
                    dialog.dismiss();
                }
            }
        }, otherContent, null, 1, reportSource, targetId, reportType, requestHost);

        KeyboardUtils.closeKeyboard(activity);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any selection first enables submit with the active colour; the "other" branch below may
        // disable it again.
        submitButton.setEnabled(true);
        submitButton.setTextColor(activity.getResources().getColor(R.color.color_4A4B62));
        if (checkedId == R.id.dlalog_live_report_other_btn) {
            // Choosing "other" sets type 0 and, while the field is empty, keeps submit disabled
            // until the watcher sees at least one character. Focus and keyboard are opened for typing.
            if (otherText.getText().length() == 0) {
                submitButton.setEnabled(false);
                submitButton.setTextColor(activity.getResources().getColor(R.color.color_B1B1B7));
            }
            reportType = 0;
            editLayout.setVisibility(View.VISIBLE);
            otherText.setEnabled(true);
            otherText.setFocusable(true);
            otherText.requestFocus();
            KeyboardUtils.openKeyboard(activity);
        } else {
            try {
                // A preset reason's code comes from the button's tag string. If the tag is not a
                // String, the ClassCastException is caught, and reportType and the edit field stay
                // as they were.
                reportType = Integer.valueOf((String) ((RadioButton)
                        radioGroup.findViewById(checkedId)).getTag());
                // The typed text is kept, but it is hidden and disabled, and preset reasons do not
                // send it.
                editLayout.setVisibility(View.GONE);
                otherText.clearFocus();
                otherText.setEnabled(false);
            } catch (ClassCastException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dlalog_live_report_cancel:
                dialog.dismiss();
                break;
            case R.id.dlalog_live_report_submit:
                // Submits only for a preset reason or non-empty other text. Since reportType
                // starts at 0, a click made before any choice, with an empty field, does nothing.
                if (reportType != 0 || !"".equals(otherText.getText().toString())) {
                    // INVISIBLE rather than GONE keeps the form's space, so the dialog keeps its
                    // size while the loader shows.
                    reportLayout.setVisibility(View.INVISIBLE);
                    reportLoader.setVisibility(View.VISIBLE);
                    if (reportRole == REPORT_LIVE_HOST) {
                        submitLiveReport();
                    } else {
                        submitObjectionableReport();
                    }
                }
                break;
        }
    }

    public void show() {
        // Each call builds a new dialog. The content view is set after dialog.show(), replacing
        // the default AlertDialog content, and initViews must follow setContentView so that the
        // ids resolve.
        dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_report, null);
        window.setContentView(view);
        initViews(view);
        // AlertDialog windows can carry FLAG_ALT_FOCUSABLE_IM, which keeps the soft keyboard from
        // appearing for the EditText; clearing it lets openKeyboard take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The back key still cancels the dialog; only a touch outside it is ignored.
        dialog.setCanceledOnTouchOutside(false); // 点外部不取消
        dialog.setCancelable(true);
    }

    /**
     * Caps the other-reason text at MAX_NUM and keeps the counter and submit button in step with
     * its length.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        public int selectionStart;
        public int selectionEnd;

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                /** 得到光标开始和结束位置 ,超过最大数后记录刚才的光标开始和结束位置 */
                selectionStart =
                        otherText.getSelectionStart();
                selectionEnd =
                        otherText.getSelectionEnd();
                // The watcher removes itself so that the deletions and setSelection below do not
                // call afterTextChanged again; it is added back at the end of the try block.
                otherText.removeTextChangedListener(
                        textWatcher);
                /** 删除多余输入的字（不会显示出来） */
                while (s.length() > MAX_NUM) {
                    s.delete(selectionStart - 1, selectionEnd);
                    selectionStart--;
                    selectionEnd--;
                }
                /** 根据输入长度更新提交按钮和计数 */
                int length = s.length();
                // Submit is enabled only while text exists, which matches the rule in
                // onCheckedChanged for the "other" reason.
                if (length > 0) {
                    submitButton.setEnabled(true);
                    submitButton.setTextColor(activity.getResources().getColor(R.color.color_4A4B62));
                } else {
                    countText.setText("0 / 64");
                    submitButton.setEnabled(false);
                    submitButton.setTextColor(activity.getResources().getColor(R.color.color_B1B1B7));
                }
                // Shows, for example, "12/64" for twelve characters.
                countText.setText(length + "/64");
                /** 恢复光标的位置 */
                otherText.setSelection(
                        otherText.getSelectionStart());
                otherText.addTextChangedListener(textWatcher);
            } catch (Exception e) {
                e.printStackTrace();
                countText.setText("0 / 64");
                submitButton.setEnabled(false);
                submitButton.setTextColor(activity.getResources().getColor(R.color.color_B1B1B7));
            }
        }
    };


}
