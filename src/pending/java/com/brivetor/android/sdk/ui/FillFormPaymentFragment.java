/*
 * Builds and runs a payment form dialog. onCreateView picks the content: a PayResponse in the
 * arguments wins, otherwise the PayRequest selected through SysUtil, and with neither there is no
 * view. Both builders put the title, a divider and the fields into a scrolling column, then add a
 * continue button whose handler walks formViews in creation order. It validates each field, copies
 * its value into the pay data and saves or clears remembered values. Once every field passes, it
 * submits through the BrivetorActivity that the static factories stored in activityRef.
 */
package com.brivetor.android.sdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentActivity;

import com.brivetor.android.sdk.BrivetorActivity;
import com.brivetor.android.sdk.util.ArrayUtils;
import com.brivetor.android.sdk.util.ImageUtil;
import com.brivetor.android.sdk.util.LayoutUtil;
import com.brivetor.android.sdk.util.PaymentInfo;
import com.brivetor.android.sdk.util.SysUtil;
import com.brivetor.android.sdk.util.ViewTinter;
import com.brivetor.android.sdk.model.FormField;
import com.brivetor.android.sdk.model.PayData;
import com.brivetor.android.sdk.model.PayRequest;
import com.brivetor.android.sdk.model.PayResponse;
import com.brivetor.android.sdk.model.PayTips;
import com.brivetor.android.sdk.model.TipEntry;
import com.brivetor.android.sdk.ui.widget.FormDate;
import com.brivetor.android.sdk.ui.widget.FormEdit;
import com.brivetor.android.sdk.ui.widget.FormSelect;
import com.brivetor.android.sdk.ui.widget.MDButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Dialog fragment that builds a payment form, either from the selected PayRequest or from a
 * PayResponse passed in the arguments. It collects field values into the pay data and submits them
 * through the BrivetorActivity held in activityRef.
 */
public class FillFormPaymentFragment extends BrivetorBaseFragment {

    /**
     * Fragment tag string; nothing else in this class reads it.
     */
    public static final String TAG = "FillFormPaymentFragment";

    /**
     * Set in onCreateView from the selected option, even when a response form is shown. Submission
     * uses it when the form came from a request, and onDismiss checks it.
     */
    public PayRequest payRequest;
    public CheckBox rememberCheckBox;
    public AppCompatCheckBox saveCheckBox;
    /**
     * Only ever set to true here and never reset, so once any rememberable field has been seen,
     * later addFormFields calls also add the save checkbox.
     */
    public boolean hasRememberField;
    /**
     * Every created field in the order it was added, including the remember CheckBox. The continue
     * handler and the keyboard choice in addFormFields both rely on this order, and the list keeps
     * growing if forms are built more than once.
     */
    public ArrayList<View> formViews = new ArrayList<>();

    @SuppressLint({"NewApi"})
    public View createField(ViewGroup viewGroup, final FormField formField) {
        final TextView viewById;
        switch (formField.type) {
            case 1:
            case 4:
            case 6:
            case 7:
            case 9:
                final FormEdit formEdit = new FormEdit(this.getActivity());
                formEdit.setId(1);
                formEdit.setFormType(formField.type);
                formEdit.setTag(formField.key);
                formEdit.setHint(formField.tips);
                formEdit.setMask(formField.mask);
                formEdit.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                // A previously saved value for this key pre-fills the edit; the cursor is moved to
                // its end so typing continues after it.
                final String value = this.getSavedValue(formField.key);
                if (this.isRtl()) {
                    formEdit.setGravity(8388611);
                    formEdit.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                    formEdit.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
                    formEdit.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                }
                if (!ArrayUtils.isEmpty(new String[]{value})) {
                    formEdit.setText(value);
                    formEdit.setSelection(formEdit.getText().length());
                }
                if (7 == formField.type) {
                    // 33 is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_EMAIL_ADDRESS.
                    formEdit.setInputType(33);
                    String tips = formField.tips;
                    // The localized EMAIL text replaces the server tips as hint only when that
                    // text is non-empty.
                    if (!ArrayUtils.isEmpty(new String[]{this.getLocalizedString("EMAIL")})) {
                        tips = this.getLocalizedString("EMAIL");
                    }
                    formEdit.setHint(tips);
                } else if (4 == formField.type) {
                    formEdit.setInputType(2);
                    // Type 4 uses validator kind 16 with just the error message, which is why the
                    // regex validator below excludes type 4.
                    formEdit.setValidator(16, formField.errmsg);
                } else if (6 == formField.type || 5 == formField.type || 8 == formField.type) {
                    formEdit.setInputType(2);
                } else if (9 == formField.type) {
                    formEdit.setInputType(3);
                }
                // A regex, when present, adds a pattern validator using the field's errmsg. For
                // e-mail fields the message is localized and the pattern loses its outer
                // characters, so "/x+/" becomes "x+".
                if (4 != formField.type && !ArrayUtils.isEmpty(new String[]{formField.regex})) {
                    String value2 = formField.errmsg;
                    String value3 = formField.regex;
                    if (7 == formField.type) {
                        value2 = this.getLocalizedString("EMAIL_ERROR_MSG");
                        // the e-mail pattern comes wrapped in delimiters; drop the first and last character
                        value3 = formField.regex.substring(1, formField.regex.length() - 1);
                    }
                    formEdit.setValidator(0, value2, value3);
                }
                // Validation runs when focus leaves the field, so errors show before the continue
                // button is pressed.
                formEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View param2View, boolean param2Boolean) {
                        if (!param2Boolean) {
                            formEdit.validate();
                        }
                    }
                });
                viewById = this.applyEditStyle(formEdit);
                break;
            case 3:
                final FormSelect formSelect = new FormSelect(this.getActivity());
                formSelect.setTag(formField.key);
                formSelect.setHint(formField.tips);
                formSelect.setValidator(formField.errmsg);
                formSelect.setData(formField.value);
                formSelect.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View param2View, boolean param2Boolean) {
                        if (!param2Boolean) {
                            formSelect.validate();
                        }
                    }
                });
                // The arrow icon needs explicit bounds because setCompoundDrawablesRelative draws
                // a drawable at the bounds it already has. The icon is 60 by 60 pixels, and mutate
                // keeps the alpha of 66 of 255 from changing other users of the bitmap.
                final Drawable bitmapDrawable = new BitmapDrawable(this.getResources(), ImageUtil.loadAssetBitmap(this.getContext(), "expand_more"));
                bitmapDrawable.mutate().setAlpha(66);
                bitmapDrawable.setBounds(0, 0, 60, 60);
                formSelect.setCompoundDrawablesRelative(null, null, bitmapDrawable, null);
                ViewTinter.tint(formSelect, this.getThemeColor());
                viewById = formSelect;
                break;
            case 5:
            case 8:
                final FormDate formDate = new FormDate(this.getActivity());
                viewById = formDate;
                formDate.setFormType(formField.type);
                viewById.setTag(formField.key);
                viewById.setHint(formField.tips);
                formDate.setMask(formField.mask);
                viewById.setInputType(2);
                viewById.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                // The date theme passed on equals the field type, 5 or 8.
                if (5 == formField.type) {
                    formDate.setDateTheme(5);
                } else if (8 == formField.type) {
                    formDate.setDateTheme(8);
                }
                viewById.setInputType(2);
                // Date fields always get validator kind 14 with the field's message and regex.
                formDate.setValidator(14, formField.errmsg, formField.regex);
                viewById.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View param2View, boolean param2Boolean) {
                        if (!param2Boolean) {
                            formDate.validate();
                        }
                    }
                });
                ViewTinter.tint(formDate, this.getThemeColor());
                viewById.getBackground().setColorFilter(this.getThemeColor(), PorterDuff.Mode.SRC_ATOP);
                break;
            default:
                viewById = null;
                break;
            case 2:

                // The listener is attached before setChecked(true), so creating this box
                // immediately fires it and stores "saveAdded" as true.
                rememberCheckBox = new CheckBox(this.getActivity());
                rememberCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
                        FillFormPaymentFragment.this.saveValue("saveAdded", b);
                    }
                });
                rememberCheckBox.setText(this.getLocalizedString("REMEMBER_ME"));
                rememberCheckBox.setChecked(true);
                ViewTinter.tint(rememberCheckBox, this.getThemeColor());
                viewById = rememberCheckBox;
                break;
        }
        if (viewById != null) {
            formViews.add(viewById);
            // The view stretches to the parent's width and wraps its height.
            viewGroup.addView(viewById, LayoutUtil.createLinearParams(-1, -2));
        }
        return viewById;
    }

    /**
     * Lays out the request form: padded outer column, a ScrollView that fills the viewport, then
     * an inner column holding the title, a divider and the field container. The field container
     * gets the fields, a tips text and the continue button, in that order.
     */
    public final View createRequestView(final PayRequest payRequest) {
        final int dpToPx = this.dpToPx(5.0f);
        final int dpToPx2 = this.dpToPx(15.0f);
        final int dpToPx3 = this.dpToPx(17.0f);
        final LinearLayout linearLayoutWithSize = LayoutUtil.createLinearLayoutWithSize(this.getActivity(), 1, -1, -1);
        linearLayoutWithSize.setPadding(dpToPx2, dpToPx3, dpToPx2, dpToPx3);
        final ScrollView scrollView = new ScrollView(this.getActivity());
        final LinearLayout.LayoutParams linearParams = LayoutUtil.createLinearParams(-1, -1);
        scrollView.setFillViewport(true);
        linearLayoutWithSize.addView((View)scrollView, linearParams);
        final LinearLayout linearLayoutWithSize2 = LayoutUtil.createLinearLayoutWithSize(this.getActivity(), 1, -1, -2);
        scrollView.addView((View) linearLayoutWithSize2);
        final LinearLayout linearLayoutWithParams = LayoutUtil.createLinearLayoutWithParams(this.getActivity(), 1, -1, -2, 0, dpToPx, 0, 0);
        final TextView textView = new TextView(this.getActivity());
        final LinearLayout.LayoutParams linearParams2 = LayoutUtil.createLinearParams(-1, -2);
        linearParams2.gravity = 3;
        textView.setPadding(0, dpToPx, 0, dpToPx);
        final String pmName = payRequest.getPMName();
        // The request's own method name is used when non-empty, otherwise PaymentInfo looks one up
        // by the method id.
        textView.setText(ArrayUtils.isEmpty(new String[]{pmName}) ? PaymentInfo.getPMName(this.getActivity(), payRequest.getPMId()) : pmName);
        textView.setTextSize(20.0f);
        textView.setTextColor(Color.BLACK);
        textView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        linearLayoutWithSize2.addView((View)textView, linearParams2);
        linearLayoutWithSize2.addView(LayoutUtil.createDividerView(this.getActivity()));
        linearLayoutWithSize2.addView((View)linearLayoutWithParams);
        this.addFormFields(payRequest.getForm(), linearLayoutWithParams);
        // Writes one "key : value" line per tip entry, skipping the "steps_count" entry. For
        // example, entries steps_count=3 and Fee=1% give just "Fee : 1%\n". With no PayTips the
        // TextView is still added, empty.
        new Object() {
            TextView createPaymentTipsTextView(final ViewGroup viewGroup) {
                final StringBuilder sb = new StringBuilder();
                final PayTips payTips = PaymentInfo.getPayTips(FillFormPaymentFragment.this.getActivity(), payRequest.getPMId());
                if (payTips != null) {
                    for (final TipEntry tipEntry : payTips.getValue()) {
                        if (tipEntry.key.equals("steps_count")) {
                            continue;
                        }
                        sb.append(tipEntry.key + " : " + tipEntry.value + "\n");
                    }
                }
                final TextView textView = new TextView(FillFormPaymentFragment.this.getActivity());
                textView.setText((CharSequence)sb.toString());
                textView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                viewGroup.addView((View)textView, linearParams2);
                return textView;
            }
        }.createPaymentTipsTextView(linearLayoutWithParams);
        // Passing true makes the button submit payRequest rather than the activity's pay data.
        this.addContinueButton(linearLayoutWithParams, true);
        return (View)linearLayoutWithSize;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Touching outside cancels the dialog, which reaches onCancel and cancels the payment.
        getDialog().setCanceledOnTouchOutside(true);
        payRequest = (PayRequest) SysUtil.getSelectedOption();

        // getArguments must be non-null here; both static factories set a Bundle.
        if (getArguments().getSerializable("Pay_Response") != null) {
            PayResponse payResponse = (PayResponse) getArguments().getSerializable("Pay_Response");
            return createResponseView(payResponse);
        } else if (payRequest != null) {
            return createRequestView(payRequest);
        } else {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the checkbox references so a later continue handler or form build does not use
        // views from a destroyed layout.
        rememberCheckBox = null;
        saveCheckBox = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // The dismiss is passed on to the activity only when it listens for dismisses and a
        // request with a non-empty method id was selected.
        if (activity != null && activity instanceof DialogInterface.OnDismissListener) {
            PayRequest request = this.payRequest;
            if (request != null && !ArrayUtils.isEmpty(new String[]{request.getPMId()})) {
                ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
            }
        }
    }

    /**
     * Same outer layout as createRequestView, but the title wraps its width and is set only when
     * the response names a method. There is no tips text, and the continue button goes below the
     * field container, submitting the activity's pay data.
     */
    public View createResponseView(final PayResponse payResponse) {
        final int dpToPx = this.dpToPx(5.0f);
        final int dpToPx2 = this.dpToPx(15.0f);
        final int dpToPx3 = this.dpToPx(17.0f);
        final LinearLayout linearLayoutWithSize = LayoutUtil.createLinearLayoutWithSize(this.getActivity(), 1, -1, -1);
        linearLayoutWithSize.setPadding(dpToPx2, dpToPx3, dpToPx2, dpToPx3);
        final ScrollView scrollView = new ScrollView(this.getActivity());
        final LinearLayout.LayoutParams linearParams = LayoutUtil.createLinearParams(-1, -1);
        scrollView.setFillViewport(true);
        linearLayoutWithSize.addView((View)scrollView, linearParams);
        final LinearLayout linearLayoutWithSize2 = LayoutUtil.createLinearLayoutWithSize(this.getActivity(), 1, -1, -2);
        scrollView.addView((View) linearLayoutWithSize2);
        final LinearLayout linearLayoutWithParams = LayoutUtil.createLinearLayoutWithParams(this.getActivity(), 1, -1, -2, 0, dpToPx, 0, 0);
        final TextView textView = new TextView(this.getActivity());
        final LinearLayout.LayoutParams linearParams2 = LayoutUtil.createLinearParams(-2, -2);
        textView.setTextSize(18.0f);
        textView.setPadding(0, dpToPx, 0, dpToPx);
        textView.setTextColor(Color.BLACK);
        if (payResponse.getPMName() != null) {
            textView.setText(payResponse.getPMName());
        }
        textView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        linearLayoutWithSize2.addView((View)textView, linearParams2);
        linearLayoutWithSize2.addView(LayoutUtil.createDividerView(this.getActivity()));
        linearLayoutWithSize2.addView((View)linearLayoutWithParams);
        this.addFormFields(payResponse.getForm(), linearLayoutWithParams);
        this.addContinueButton(linearLayoutWithSize2, false);
        return (View)linearLayoutWithSize;
    }

    /**
     * A null list adds nothing and leaves the keyboard mode unchanged. Otherwise each field is
     * created in order, the save checkbox is appended after them if any field was rememberable,
     * and the soft input mode is chosen from the first entry of formViews.
     */
    public final void addFormFields(final ArrayList<FormField> list, final LinearLayout linearLayout) {
        if (list == null) {
            return;
        }
        final Iterator<FormField> iterator = list.iterator();
        while (iterator.hasNext()) {
            final FormField formField = iterator.next();
            this.createField(linearLayout, formField);
            if (formField.rememberable) {
                hasRememberField = true;
            }
        }
        if (hasRememberField) {
            this.addSaveCheckBox(linearLayout);
        }
        // Each FormEdit, FormSelect and FormDate is marked 7, 3 or 5; other views such as the
        // remember CheckBox are skipped. For a select followed by a text field the list is [3, 7],
        // so the first mark is 3 and mode 3 is used.
        final ArrayList<Object> list2 = new ArrayList<Object>();
        for (final View view : this.formViews) {
            if (view instanceof FormEdit) {
                list2.add(7);
            } else if (view instanceof FormSelect) {
                list2.add(3);
            } else {
                if (!(view instanceof FormDate)) {
                    continue;
                }
                list2.add(5);
            }
        }
        if (list2.size() <= 0) {
            return;
        }
        // show the keyboard right away only when the first field is a text field
        if ((int)list2.get(0) != 3 && (int)list2.get(0) != 5) {
            this.getDialog().getWindow().setSoftInputMode(5);
            return;
        }
        this.getDialog().getWindow().setSoftInputMode(3);
    }

    /**
     * The saved "saveNeeded" flag is restored before the listener is attached, so restoring it
     * does not write it back. Only later user changes update the flag.
     */
    public final void addSaveCheckBox(final LinearLayout linearLayout) {
        (this.saveCheckBox = new AppCompatCheckBox(this.getActivity())).setText(this.getLocalizedString("REMEMBER_ME"));
        this.saveCheckBox.setFocusable(false);
        this.saveCheckBox.setChecked(this.getSavedBoolean("saveNeeded"));
        this.saveCheckBox.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        this.saveCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
                FillFormPaymentFragment.this.saveValue("saveNeeded", b);
            }
        });
        linearLayout.addView((View) this.saveCheckBox, LayoutUtil.createLinearParams(-2, -2));
        ViewTinter.tint(this.saveCheckBox, this.getThemeColor());
    }


    /**
     * Adds a row with an optional logo on the left and the continue button on the right.
     * isFormRequest chooses what gets submitted.
     */
    public final void addContinueButton(final ViewGroup viewGroup, final boolean isFormRequest) {
        final int dpToPx = this.dpToPx(10.0f);
        final int dpToPx2 = this.dpToPx(30.0f);
        final ViewGroup viewGroupWithSize = LayoutUtil.createRelativeLayoutWithSize(this.getActivity(), -1, -2);
        final ImageView imageView = new ImageView(this.getActivity());
        final RelativeLayout.LayoutParams relativeParams = LayoutUtil.createRelativeParams(-2, -2);
        relativeParams.addRule(15);
        relativeParams.addRule(9);
        if (this.isTablet()) {
            relativeParams.addRule(20);
        }
        // These margins are raw pixels, not dp.
        relativeParams.setMargins(30, 0, 0, 10);
        final Bitmap loadLogoBitmap = ImageUtil.loadLogoBitmap(this.getActivity());
        if (loadLogoBitmap != null) {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The logo is sized from the display: on 1080 by 1920 pixels that is 216 by 101.
            // setMaxWidth and setMaxHeight keep it from growing past the bitmap's own size.
            relativeParams.width = displayMetrics.widthPixels / 5;
            relativeParams.height = displayMetrics.heightPixels / 19;
            imageView.setLayoutParams(relativeParams);
            imageView.setAdjustViewBounds(true);
            imageView.setMaxWidth(loadLogoBitmap.getWidth());
            imageView.setMaxHeight(loadLogoBitmap.getHeight());
            imageView.setImageBitmap(loadLogoBitmap);
            viewGroupWithSize.addView((View)imageView, relativeParams);
        }
        final RelativeLayout.LayoutParams relativeParams2 = LayoutUtil.createRelativeParams(-2, -2);
        relativeParams2.addRule(15);
        relativeParams2.addRule(11);
        if (this.isTablet()) {
            relativeParams2.addRule(21);
        }


        final MDButton mdButton = new MDButton((Context) this.getActivity(), (AttributeSet) null);
        mdButton.setText(this.getLocalizedString("BUTTON_CONTINUE"));
        mdButton.setTextColor(Color.WHITE);
        // Horizontal padding is 30 dp, but vertical padding is 30 raw pixels.
        mdButton.setPadding(dpToPx2, 30, dpToPx2, 30);
        this.setRippleBackground(mdButton);
        viewGroupWithSize.addView((View)mdButton, relativeParams2);
        final LinearLayout.LayoutParams linearParams = LayoutUtil.createLinearParams(-1, -2);
        linearParams.topMargin = dpToPx;
        mdButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A second rapid tap is ignored so the form is not submitted twice.
                if (SysUtil.isDoubleClick()) {
                    return;
                }
                // Fields are handled in formViews order, and the first one that fails validation
                // ends the handler. Values from earlier fields are already written into the pay
                // data by then, and nothing is submitted.
                for (final View next : FillFormPaymentFragment.this.formViews) {
                    if (next instanceof FormEdit) {
                        final FormEdit formEdit = (FormEdit)next;
                        ((InputMethodManager)FillFormPaymentFragment.this.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(formEdit.getWindowToken(), 0);
                        if (!formEdit.validate()) {
                            if (activityRef.get() != null) {
                                ((BrivetorActivity) activityRef.get()).showAlert("info", formEdit.getTestErrorString(), null, null);
                            }
                            return;
                        }
                        (activityRef.get() != null ? ((BrivetorActivity) activityRef.get()).getPayData() : SysUtil.getSelectedOption()).set((String)formEdit.getTag(), formEdit.getValue());
                        // Both checkboxes can write the same key. When both exist, the remember
                        // box's choice is applied last and wins. An unchecked box stores an empty
                        // string, clearing the value that would pre-fill the field next time.
                        if (FillFormPaymentFragment.this.saveCheckBox != null) {
                            if (FillFormPaymentFragment.this.saveCheckBox.isChecked()) {
                                FillFormPaymentFragment.this.saveValue((String)formEdit.getTag(), formEdit.getValue());
                            } else {
                                FillFormPaymentFragment.this.saveValue((String)formEdit.getTag(), "");
                            }
                        }
                        if (FillFormPaymentFragment.this.rememberCheckBox != null) {
                            if (FillFormPaymentFragment.this.rememberCheckBox.isChecked()) {
                                FillFormPaymentFragment.this.saveValue((String)formEdit.getTag(), formEdit.getValue());
                            } else {
                                FillFormPaymentFragment.this.saveValue((String)formEdit.getTag(), "");
                            }
                        }
                    }
                    else if (next instanceof FormSelect) {
                        final FormSelect formSelect = (FormSelect)next;
                        if (!formSelect.validate()) {
                            if (activityRef.get() != null) {
                                ((BrivetorActivity) activityRef.get()).showAlert("info", formSelect.getTestErrorString(), null, null);
                            }
                            return;
                        }
                        (activityRef.get() != null ? ((BrivetorActivity) activityRef.get()).getPayData() : SysUtil.getSelectedOption()).set((String)formSelect.getTag(), formSelect.getValue());
                    }
                    else {
                        if (!(next instanceof FormDate)) {
                            continue;
                        }
                        final FormDate formDate = (FormDate)next;
                        // A FormDate that fails validation stops the handler without calling
                        // showAlert.
                        if (!formDate.validate()) {
                            return;
                        }
                        (activityRef.get() != null ? ((BrivetorActivity) activityRef.get()).getPayData() : SysUtil.getSelectedOption()).set((String)formDate.getTag(), formDate.getValue());
                    }
                }
                // Submission happens only while the activity is still referenced; otherwise the
                // field values are stored but nothing is sent.
                if (isFormRequest) {
                    if (activityRef.get() != null) {
                        ((BrivetorActivity) activityRef.get()).submit((PayData)FillFormPaymentFragment.this.payRequest, false);
                    }
                }
                else if (activityRef.get() != null) {
                    ((BrivetorActivity) activityRef.get()).submit((PayData)((BrivetorActivity)activityRef.get()).getPayData(), false);
                }
                // After the submit call, a non-empty "USED_COUNTRY" value is copied into
                // "COUNTRY".
                if (!ArrayUtils.isEmpty(new String[] { FillFormPaymentFragment.this.getSavedValue("USED_COUNTRY") })) {
                    FillFormPaymentFragment.this.saveValue("COUNTRY", FillFormPaymentFragment.this.getSavedValue("USED_COUNTRY"));
                }
            }
        });
        viewGroup.addView((View)viewGroupWithSize, linearParams);
    }

    /**
     * Wraps the state-list background in a ripple that shows grey while pressed. With no mask, the
     * ripple is clipped to the content drawable.
     */
    public final void setRippleBackground(View view) {
        final ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed}
                },
                new int[] {
                        0xFF999999
                }
        );
        view.setBackground(new RippleDrawable(colorStateList, createButtonBackground(), null));
    }

    /**
     * Tints the edit and filters its background with the theme color. The same FormEdit is
     * returned so createField can assign it directly.
     */
    public final FormEdit applyEditStyle(FormEdit view) {
        ViewTinter.tintEdit(view, this.getThemeColor());
        ViewTinter.tint(view, this.getThemeColor());
        view.getBackground().setColorFilter(this.getThemeColor(), PorterDuff.Mode.SRC_ATOP);
        return view;
    }

    /**
     * Returns one shared instance created when SingletonHolder is first used. That instance gets
     * no arguments Bundle and does not set activityRef.
     */
    public static final FillFormPaymentFragment getInstance() {
        return SingletonHolder.getInstance();
    }
    public static class SingletonHolder {
        public static final FillFormPaymentFragment INSTANCE = new FillFormPaymentFragment();
        public static FillFormPaymentFragment getInstance() {
            return INSTANCE;
        }
    }

    /**
     * activityRef is assigned from this static method, so it is static: each factory call replaces
     * the activity reference for every instance. The empty Bundle makes onCreateView fall through
     * to the selected request.
     */
    public static FillFormPaymentFragment newInstance(BrivetorActivity activity) {
        FillFormPaymentFragment f = new FillFormPaymentFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        activityRef = new WeakReference<>(activity);
        return f;
    }

    public static FillFormPaymentFragment newInstanceWithResponse(BrivetorActivity activity, PayResponse response) {
        FillFormPaymentFragment f = new FillFormPaymentFragment();
        Bundle args = new Bundle();
        // The response is stored serialized under "Pay_Response", the key onCreateView reads to
        // choose the response layout.
        args.putSerializable("Pay_Response", response);
        f.setArguments(args);
        activityRef = new WeakReference<>(activity);
        return f;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling by back or an outside touch tells the activity to cancel the payment, if the
        // activity is still referenced.
        if (activityRef.get() != null) {
            ((BrivetorActivity) activityRef.get()).cancelPayment();
        }
    }

    /**
     * A StateListDrawable uses the first added state set that matches. Any pressed or focused
     * state gets the darkened theme color, an enabled or otherwise plain button gets the theme
     * color, and the empty set at the end matches everything else. Both shapes have 6-pixel
     * rounded corners.
     */
    public Drawable createButtonBackground() {
        StateListDrawable drawable = new StateListDrawable();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(SysUtil.darkenColor(getThemeColor()));
        gradientDrawable.setCornerRadius(6.0f);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(getThemeColor());
        gradientDrawable2.setCornerRadius(6.0f);
        int[] normalState = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        drawable.addState(normalState, gradientDrawable);

        int[] focusedState = new int[]{android.R.attr.state_focused, android.R.attr.state_enabled};
        drawable.addState(focusedState, gradientDrawable);
        drawable.addState(new int[]{android.R.attr.state_focused}, gradientDrawable);
        drawable.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable);
        drawable.addState(new int[]{android.R.attr.state_focused}, gradientDrawable);
        drawable.addState(new int[]{android.R.attr.state_enabled}, gradientDrawable2);
        drawable.addState(new int[0], gradientDrawable2);

        return drawable;
    }



}
