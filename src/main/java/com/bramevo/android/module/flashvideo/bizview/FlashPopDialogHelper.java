/*
 * Builds and shows the module's popup dialogs: a generic one-button dialog built from any layout,
 * and a report dialog where the user picks a reason or types a note and sends it to the server.
 * Both dialogs get a centered, full-width, wrap-height window with a transparent background and no
 * decor padding. In the report dialog, listeners link the radio group, the text box and the
 * confirm button. Choosing a radio clears the text, typing unchecks the radios, and confirm is
 * enabled only while one of the two holds. Reports are posted through FlashChatHttpUtils with the
 * request host last stored by setRequestHost, so that setter should run on the shared instance
 * before reportReason.
 */
package com.bramevo.android.module.flashvideo.bizview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.shape.ShapeHelper;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.flashvideo.R;
import com.bramevo.android.module.flashvideo.model.FlashReportReasonEntity;
import com.bramevo.android.module.flashvideo.utils.FlashChatHttpUtils;
import com.bramevo.android.module.flashvideo.utils.FlashChatInfo;

public class FlashPopDialogHelper {
    public static final String TAG = "FlashPopDialogHelper";
    public static volatile FlashPopDialogHelper instance;
    /**
     * Host handed to each report request's response; null until setRequestHost is called.
     */
    public IRequestHost requestHost;

    /**
     * Lazily creates the shared instance with double-checked locking; the volatile field keeps
     * other threads from seeing a partly built object.
     */
    public static FlashPopDialogHelper getInstance() {
        if (instance == null) {
            synchronized (FlashPopDialogHelper.class) {
                if (instance == null) {
                    instance = new FlashPopDialogHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Inflates layoutId into a dialog, shows it if the activity is still usable, then wires the
     * optional tv_content, tv_ok and close views by id. cancelTouchOutside is passed to
     * setCancelable and so governs back-key cancelling, while isCanceledOnTouchOutside governs
     * taps outside. tv_ok dismisses, which does not fire cancelListener, and then runs
     * confirmListener; close cancels, which does fire cancelListener. The dialog is returned even
     * when it was not shown.
     */
    public static AlertDialog showDialogCustomViewWithOne(final Activity activity, int layoutId, String content, DialogInterface.OnCancelListener cancelListener, final View.OnClickListener confirmListener, boolean cancelTouchOutside, boolean isCanceledOnTouchOutside) {
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setView(view);
        alertBuilder.setCancelable(cancelTouchOutside);
        alertBuilder.setOnCancelListener(cancelListener);
        final AlertDialog dialog = alertBuilder.create();
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full window width, height fitted to the
        // content.
        lp.width = -1;
        lp.height = -2;
        dialogWindow.setAttributes(lp);
        // Transparent background so only the inflated layout's own drawing shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.clearFlags(131072);
        // Showing on a finishing activity's window can throw, so that case is skipped, as is a
        // second show of an already visible dialog.
        if (!(activity == null || activity.isFinishing() || dialog.isShowing())) {
            dialog.show();
        }
        // Views are looked up after show because AlertDialog installs its content when first
        // shown; each null check lets layouts without that id skip the wiring.
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        if (tvContent != null) {
            // Empty content hides the text view instead of leaving a blank gap.
            if (!StringUtils.isEmpty(content)) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(content);
            } else {
                tvContent.setVisibility(View.GONE);
            }
        }
        if (dialog.findViewById(R.id.tv_ok) != null) {
            dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (confirmListener != null) {
                        confirmListener.onClick(v);
                    }
                }
            });
        }
        if (dialog.findViewById(R.id.close) != null) {
            dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialog.cancel();
                }
            });
        }
        return dialog;
    }

    /**
     * Builds a non-cancelable report dialog that closes only through tv_cancel or after a
     * successful submit. On cancel, callback gets onConfirm(false, 0, null); after the server
     * reports success, it gets onConfirm(true, index, detail).
     */
    @SuppressLint({"ResourceAsColor"})
    public void reportReason(Context context, final String uid, final String roomId, final String streamId, final FlashDialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View rootView = View.inflate(context, R.layout.flash_dlg_report_reason, null);
        builder.setView(rootView);
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = -1;
        lp.height = -2;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.clearFlags(131072);
        final TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        final ShapeTextView tvConfirm = (ShapeTextView) rootView.findViewById(R.id.tv_confirm);
        final RadioGroup radioType = (RadioGroup) rootView.findViewById(R.id.rg_type);
        final EditText editSummary = (EditText) rootView.findViewById(R.id.edt_summary);
        final TextView tvCount = (TextView) rootView.findViewById(R.id.tv_count);
        // A tap on the dialog body that no child consumes hides the soft keyboard.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm(false, 0, null);
                }
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the first checked radio child and stays -1 when none is checked. That is
                // the case after text was typed, because typing unchecks all radios.
                int selectedIndex = -1;
                int count = radioType.getChildCount();
                int i = 0;
                while (true) {
                    if (i >= count) {
                        break;
                    } else if (((RadioButton) radioType.getChildAt(i)).isChecked()) {
                        selectedIndex = i;
                        break;
                    } else {
                        i++;
                    }
                }
                final int finalSelected = selectedIndex;
                final FlashReportReasonEntity entity = new FlashReportReasonEntity();
                entity.uid = uid;
                entity.room_id = roomId;
                entity.stream_id = streamId;
                entity.reason = "0";
                // Maps the zero-based child index to a reason code one higher. For example, the
                // third button (index 2) sends "3". A value of -1, or an index past 4, keeps "0",
                // as for a text-only report.
                switch (finalSelected) {
                    case 0:
                        entity.reason = "1";
                        break;
                    case 1:
                        entity.reason = "2";
                        break;
                    case 2:
                        entity.reason = "3";
                        break;
                    case 3:
                        entity.reason = "4";
                        break;
                    case 4:
                        entity.reason = "5";
                        break;
                }
                entity.detail = editSummary.getText().toString();
                // The anonymous response keeps its own retryCount, and the retry re-posts this
                // same object, so there is one retry at most. After a second failure nothing
                // closes the dialog, and the user can press confirm again, which builds a fresh
                // response, or cancel.
                FlashChatHttpUtils.postReportReason(new BluedUIHttpResponse<BluedEntityA<String>>(FlashPopDialogHelper.this.requestHost) {
                    private int retryCount = 0;

                    @Override
                    public void onUIFinish(boolean isSuccess) {
                        // finalSelected passed to the callback is the radio index, or -1, not the
                        // reason code that was sent.
                        if (isSuccess) {
                            if (callback != null) {
                                // detail is the text that was submitted with the report.
                                callback.onConfirm(true, finalSelected, entity.detail);
                            }
                            dialog.dismiss();
                        } else if (this.retryCount < 1) {
                            // Retry the report once on failure
                            this.retryCount++;
                            FlashChatHttpUtils.postReportReason(this, entity);
                        }
                    }

                    @Override
                    public void onUIUpdate(BluedEntityA<String> blueds) {
                        if (blueds != null && blueds.code == 200) {
                            // Report accepted; nothing else to do here
                        }
                    }
                }, entity);
            }
        });
        editSummary.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
                String text = s.toString();
                // Length is measured by FlashChatInfo's language-aware count rather than
                // String.length, and is capped at 65.
                int textCount = FlashChatInfo.getInstance().getEdittextLengthForLanguage(text);
                if (textCount > 65) {
                    String text2 = s.toString();
                    int textCount2 = FlashChatInfo.getInstance().getEdittextLengthForLanguage(text2);
                    // Drops one trailing char at a time until the measured count is 65 or less;
                    // pasted text measuring 70 loses its end until it fits. The setText below
                    // re-enters this watcher, but that pass finds the text within the cap and only
                    // updates the counter.
                    while (textCount2 > 65) {
                        text2 = text2.substring(0, text2.length() - 1);
                        textCount2 = FlashChatInfo.getInstance().getEdittextLengthForLanguage(text2);
                    }
                    editSummary.setText(text2);
                    // setText moves the caret, so it is put back at the end of the trimmed text.
                    editSummary.setSelection(text2.length());
                    textCount = textCount2;
                }
                tvCount.setText(textCount + "/65");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing makes the text the chosen input. Radios are cleared first and confirm is
                // enabled after, so the enable wins even if the group listener disabled confirm
                // while unchecking. Emptying the box disables confirm only if no radio is checked.
                if (s.length() > 0) {
                    FlashPopDialogHelper.this.uncheckAll(radioType);
                    FlashPopDialogHelper.this.setShapeTextViewEnable(tvConfirm, true);
                } else if (!FlashPopDialogHelper.this.hasCheckedOption(radioType)) {
                    FlashPopDialogHelper.this.setShapeTextViewEnable(tvConfirm, false);
                }
            }
        });
        radioType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking a radio clears the text. The resulting afterTextChanged with empty text
                // leaves confirm enabled, because a radio is now checked.
                if (FlashPopDialogHelper.this.hasCheckedOption(radioType)) {
                    FlashPopDialogHelper.this.setShapeTextViewEnable(tvConfirm, true);
                    editSummary.setText("");
                    return;
                }
                FlashPopDialogHelper.this.setShapeTextViewEnable(tvConfirm, false);
            }
        });
        // Confirm starts disabled until a radio is chosen or text is entered.
        setShapeTextViewEnable(tvConfirm, false);
        dialog.show();
    }

    public void setRequestHost(IRequestHost requestHost) {
        this.requestHost = requestHost;
    }

    /**
     * Switches the text, fill and stroke colours between the active and inactive resource sets
     * along with the enabled flag, so the button's look and clickability stay in step.
     */
    public void setShapeTextViewEnable(ShapeTextView shapeTextView, boolean enable) {
        ShapeHelper.setTextColor(shapeTextView, enable ? R.color.white : R.color.color_8D8D8E);
        ShapeHelper.setSolidColor(shapeTextView, enable ? R.color.color_1f6aeb : R.color.color_3d3d40);
        ShapeHelper.setStrokeColor(shapeTextView, enable ? R.color.color_1f6aeb : R.color.color_3d3d40);
        shapeTextView.setEnabled(enable);
    }

    /**
     * Clears every checked child. Like hasCheckedOption, it casts each child to RadioButton, so
     * the group must hold only RadioButtons.
     */
    public final void uncheckAll(RadioGroup radioType) {
        int count = radioType.getChildCount();
        for (int i = 0; i < count; i++) {
            RadioButton radioButton = (RadioButton) radioType.getChildAt(i);
            if (radioButton.isChecked()) {
                radioButton.setChecked(false);
            }
        }
    }

    /**
     * Returns true at the first checked child, and false for a group with no children.
     */
    public final boolean hasCheckedOption(RadioGroup radioType) {
        int count = radioType.getChildCount();
        boolean hasChecked = false;
        int i = 0;
        while (true) {
            if (i >= count) {
                break;
            } else if (((RadioButton) radioType.getChildAt(i)).isChecked()) {
                hasChecked = true;
                break;
            } else {
                i++;
            }
        }
        return hasChecked;
    }

    public void showToast(Context context, int msgId) {
        new CommonToastDialog(context).showDialog(msgId);
    }

    /**
     * On cancel, confirmed is false, with index 0 and a null detail. On success, reasonIndex is
     * the zero-based radio index, or -1 for a text-only report.
     */
    public interface FlashDialogCallback {
        void onConfirm(boolean confirmed, int reasonIndex, String detail);
    }
}
