/*
 * A registration step that collects a nickname, a birthday, an 18+ confirmation, height and
 * weight, and one selectable option whose kind (ethnicity, role, shape or mate) comes from
 * preferences. The nickname is sent to the presenter through checkNickname, and checkName handles
 * a check result: it shows the error and up to three suggested names, or, when the check passed
 * and came from a Next click, it advances. Advancing runs saveInfoAndNext, which reads the views,
 * writes the values into the shared RegisterUserInfoEntity and tells the pager to move on.
 * updateNextButton enables Next only when the nickname, birthdayText, confirmed18th and the hidden
 * nickname error all allow it. setData and setSwitchViewPagerCallback supply the entity, account,
 * preset name and pager callback.
 */
package com.bramevo.international.ui.login_register.register;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.core.BlueAppLocal;
import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.MvpKeyBoardFragment;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLRUtils;
import com.bramevo.international.ui.login_register.model.BluedCheckResult;
import com.bramevo.international.ui.login_register.model.RegisterUserInfoEntity;
import com.bramevo.international.ui.login_register.presenter.MobileOrEmailRegisterPresenter;
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.ui.profile.bizview.CommonBottomOneSelectDialog;
import com.bramevo.international.ui.profile.bizview.CommonDateTimeDialog;
import com.bramevo.international.ui.profile.bizview.CommonHeightWeightDialog;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.view.ReboundHScrollView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RegisterEditUserInfoFragment extends MvpKeyBoardFragment<MobileOrEmailRegisterPresenter> {
    /**
     * Zero or non-zero selects the tracking event: 54 is sent in onInitView when it is zero, and
     * 37 is sent in saveInfoAndNext when it is not.
     */
    public int sourceType;
    /**
     * Account sent to the presenter along with the nickname on every name check.
     */
    public String regAccount;
    /**
     * When non-empty, onInitView puts this text into the nickname field and checks it right away.
     */
    public String presetNickname;

    public Context activityContext;

    @BindView(R.id.error_nickname)
    public TextView error_nickname;
    @BindView(R.id.tv_to_next)
    public TextView tv_to_next;
    @BindView(R.id.reg_customer_service)
    public TextView regCustomerService;
    @BindView(R.id.et_nickname)
    public ClearEditText et_nickname;
    @BindView(R.id.et_nickname_num)
    public TextView et_nickname_num;
    @BindView(R.id.tv_birthday)
    public TextView tv_birthday;
    @BindView(R.id.register_finish_confirm_18th)
    public ImageView ivConfirm18th;
    @BindView(R.id.reg_duplicate_blued_id_error_scroll)
    public ReboundHScrollView hsvRegDuplicateId;
    @BindView(R.id.reg_duplicate_blued_mask_left_img)
    public View layoutDuplicateIdMaskLeft;
    @BindView(R.id.reg_duplicate_blued_mask_right_img)
    public View layoutDuplicateIdMaskRight;
    @BindView(R.id.reg_duplicate_blued_id_error_layout)
    public View layoutRegDupError;
    @BindView(R.id.reg_duplicate_blued_id_error_one_tv)
    public TextView tvRegDuplicateIdOne;
    @BindView(R.id.reg_duplicate_blued_id_error_two_tv)
    public TextView tvRegDuplicateIdTwo;
    @BindView(R.id.reg_duplicate_blued_id_error_three_tv)
    public TextView tvRegDuplicateIdThree;
    @BindView(R.id.tv_height_weight)
    public TextView tvHeightWeight;
    @BindView(R.id.ll_option)
    public ShapeLinearLayout llOption;
    @BindView(R.id.tv_aboutme_tips)
    public TextView tvAboutmeTips;
    @BindView(R.id.keyboardRelativeLayout)
    public KeyboardListenLinearLayout keyboardLayout;
    @BindView(R.id.keyboard_view)
    public View keyboardView;
    @BindView(R.id.tv_option)
    public TextView tvOption;
    /**
     * The limit is measured with StringUtils.getEdittextLength, not String.length, and the counter
     * shows it as "count/20".
     */
    public int maxNicknameLength = 20;
    /**
     * The three dialogs are built on first use and reused, so each listener is bound once, at
     * creation.
     */
    public CommonDateTimeDialog birthdayDialog;
    public CommonHeightWeightDialog heightWeightDialog;
    public CommonBottomOneSelectDialog optionDialog;
    public RegisterUserInfoEntity userInfoEntity;
    public SwitchViewPagerCallback switchCallback;

    /**
     * A value of 0 means the suggestion masks have not been sized yet; the first fling measures
     * them.
     */
    public int maskHeight;
    /**
     * Flipped by the confirm layout, and required for Next to be enabled.
     */
    public boolean confirmed18th;
    /**
     * Placeholder date; onCreateConfigured replaces it with today minus 20 years, using a 1-based
     * month.
     */
    public int birthYear = 1994;
    public int birthMonth = 1;
    public int birthDay = 1;
    /**
     * Stays empty until the birthday dialog accepts a date, which keeps Next disabled; it is not
     * zero padded, for example "2004-3-7".
     */
    public String birthdayText = "";
    public String defaultText = "";
    /**
     * Accepted age range for the birthday dialog; minAge becomes 19 when the stored country code
     * is 3.
     */
    public int minAge = 18;
    public int maxAge = 80;
    /**
     * Metric defaults, swapped for 6'0" and 143 lbs in onCreateConfigured when the unit setting
     * resolves to 2.
     */
    public String defaultHeight = "172 cm";
    public String defaultWeight = "65 kg";
    public boolean isMetric = true;
    /**
     * The "height / weight" text that saveInfoAndNext splits on " / ".
     */
    public String heightWeightText = "";
    /**
     * When it is 0, onInitView fills heightValue and weightValue from the defaults, so a value
     * exists even if the user never opens the dialog.
     */
    public int needWriteHeightWeight;

    public String[] optionItems;//select option
    /**
     * Preselected row in the option picker, updated by each confirmed pick.
     */
    public int optionIndex = 1;
    /**
     * One of "ethnicity", "role", "shape" or "mate"; any other value matches no switch, so no
     * hint, no picker and no entity field are set.
     */
    public String optionType = "role";

    /**
     * The values written to the entity, converted to metric when imperial units are active.
     */
    public String heightValue = "", weightValue = "";

    /**
     * Wrapper used as a method reference when checkName posts the advance.
     */
    private void goToNextStep() {
        saveInfoAndNext();
    }

    /**
     * Stores the chosen unit mode and the two strings as the new defaults, so the dialog reopens
     * on them, and shows them joined by " / " for saveInfoAndNext to split.
     */
    private void onHeightWeightSelected(boolean ok, boolean isCM, String heightCMOrFT, String weightKGOrLB) {
        if (ok && isViewActive()) {
            isMetric = isCM;
            if (tvHeightWeight != null) {
                tvHeightWeight.setText(heightCMOrFT + " / " + weightKGOrLB);
            }
            defaultHeight = heightCMOrFT;
            defaultWeight = weightKGOrLB;
        }
    }

    private void onOptionSelected(String[] items, boolean ok, int index) {
        if (ok && isViewActive()) {
            // An index outside the items array is ignored, leaving the previous choice displayed;
            // the tag records the chosen index.
            if (items != null && index < items.length && index >= 0) {
                optionIndex = index;
                String text = items[index];
                tvOption.setText(text);
                tvOption.setTag(index);
            }
        }
    }

    /**
     * The loading indicator is dismissed before anything else, including when the result is null.
     * An empty message means the name passed; the flow advances only if isNextClick is set, so
     * background checks never leave the page.
     */
    public void checkName(BluedCheckResult bluedCheckResult) {
        dismissDefaultLoading();
        if (bluedCheckResult != null && isViewActive()) {
            if (TextUtils.isEmpty(bluedCheckResult.getMsg())) {
                if (bluedCheckResult.isNextClick) {
                    postSafeRunOnUiThread(RegisterEditUserInfoFragment.this::goToNextStep);
                }
                return;
            }
            // A shown error keeps Next disabled through updateNextButton until the text changes
            // and afterTextChanged hides the error.
            error_nickname.setText(bluedCheckResult.getMsg());
            error_nickname.setVisibility(View.VISIBLE);
            tv_to_next.setEnabled(false);
            // Without suggestions the whole horizontal strip is hidden, not just the three labels.
            if (TypeUtils.isListEmpty(bluedCheckResult.recommend)) {
                layoutRegDupError.setVisibility(View.GONE);
            } else {
                layoutRegDupError.setVisibility(View.VISIBLE);

                List<TextView> tvList = new ArrayList<>();
                tvList.add(tvRegDuplicateIdOne);
                tvList.add(tvRegDuplicateIdTwo);
                tvList.add(tvRegDuplicateIdThree);
                // At most three suggestions are shown, one per view. Extra entries are ignored.
                // Views past the suggestion count are hidden.
                for (int i = 0; i < 3; i++) {
                    if (i >= bluedCheckResult.recommend.size()) {
                        tvList.get(i).setVisibility(View.GONE);
                        tvList.get(i).setOnClickListener(null);
                        continue;
                    }
                    tvList.get(i).setVisibility(View.VISIBLE);
                    tvList.get(i).setText(bluedCheckResult.recommend.get(i));
                    tvList.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v instanceof TextView) {
                                // Setting the text fires the nickname watcher, which hides the
                                // error, and then the name is rechecked with isNextClick false, so
                                // a passing suggestion does not advance by itself.
                                et_nickname.setText(((TextView) v).getText());
                                checkNickname(false);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * For example, with the metric defaults heightWeightText becomes "172 cm / 65 kg", and both
     * values are kept as those strings.
     */
    public final void applyDefaultHeightWeight() {
        heightWeightText = defaultHeight + " / " + defaultWeight;
        heightValue = defaultHeight;
        weightValue = defaultWeight;
        convertHeightWeightToMetric();
    }

    // Imperial values are converted to cm and kg, so heightValue and weightValue always hold
    // metric numbers.
    private void convertHeightWeightToMetric() {
        // In metric mode the strings are kept as they are, so with the defaults heightValue is
        // "172 cm", unit included.
        if (!isMetric) {
            heightValue = "" + ResourceUtils.getHeightCM(heightValue);
            weightValue = "" + ResourceUtils.getWeightKG("" + weightValue);
        }
    }

    /**
     * A pick outside minAge to maxAge shows a toast and returns before any field changes, so the
     * previous birthday stays and Next is not recomputed.
     */
    public final void showBirthdayDialog() {
        if (birthdayDialog == null) {
            birthdayDialog = new CommonDateTimeDialog(activityContext, new CommonDateTimeDialog.OnSelectListener() {
                @Override
                public void onSelected(boolean ok, int year, int month, int day) {
                    if (ok && isViewActive()) {
                        // The age is taken from an unpadded "y-m-d" string parsed with the pattern
                        // yyyy-MM-dd.
                        int age = DateUtils.getCurrentAge(DateUtils.ConverToDate(year + "-" + month + "-" + day, "yyyy-MM-dd"));
                        if (age < minAge) {
                            // Country code 3 gets its own under-age message, matching the minAge
                            // of 19 set in onCreateConfigured.
                            if (LoginRegisterPreferencesUtils.getCountry() == 3) {
                                ToastManager.showToast(R.string.age_low_19);
                            } else {
                                ToastManager.showToast(R.string.age_low);
                            }
                            return;
                        } else if (age > maxAge) {
                            ToastManager.showToast(R.string.age_high);
                            return;
                        }
                        birthYear = year;
                        birthMonth = month;
                        birthDay = day;
                        birthdayText = birthYear + "-" + birthMonth + "-" + birthDay;
                        if (tv_birthday != null) {
                            tv_birthday.setText(birthdayText);
                        }
                        updateNextButton();
                    }
                }
            });
        }
        birthdayDialog.setDialogTitle(R.string.my_birthday);
        // The dialog opens on the last accepted date, or on today minus 20 years before any pick.
        birthdayDialog.setDefault(birthYear, birthMonth, birthDay);
        birthdayDialog.showDialog();
    }

    public final void showHeightWeightDialog() {
        if (heightWeightDialog == null) {
            heightWeightDialog = new CommonHeightWeightDialog(getLifecycleActivity(), (ok, isCM, heightCMOrFT, weightKGOrLB) -> {
                onHeightWeightSelected(ok, isCM, heightCMOrFT, weightKGOrLB);
            });
        }
        // The two titles label the metric and imperial modes; the defaults passed below are
        // whatever the last confirmed selection stored.
        heightWeightDialog.setDialogTitle("cm/kg", "ft/lb");
        heightWeightDialog.setDefault(defaultHeight, defaultWeight);
        heightWeightDialog.showDialog();
    }

    /**
     * Title, items and default index are reapplied on every open, while the listener keeps the
     * items array passed on the first call.
     */
    public final void showOptionDialog(int title, String[] items) {
        if (optionDialog == null) {
            optionDialog = new CommonBottomOneSelectDialog(activityContext, (ok, oneSelect) -> {
                onOptionSelected(items, ok, oneSelect);
            });
        }

        optionDialog.setDialogTitle(title);
        optionDialog.setArrayList(items);
        optionDialog.setDefaultIndex(optionIndex);
        optionDialog.showDialog();
    }

    /**
     * The checks run in order and the first failure disables Next; all four must pass to enable
     * it.
     */
    @SuppressLint("WrongConstant")
    public final void updateNextButton() {
        if (tv_to_next == null) {
            return;
        }

        if (TextUtils.isEmpty(et_nickname.getText().toString())) {
            tv_to_next.setEnabled(false);
        } else if (TextUtils.isEmpty(birthdayText)) {
            tv_to_next.setEnabled(false);
        } else if (!confirmed18th) {
            tv_to_next.setEnabled(false);
        } else if (error_nickname.getVisibility() == View.VISIBLE) {
            tv_to_next.setEnabled(false);
        } else {
            tv_to_next.setEnabled(true);
        }
    }

    /**
     * An empty or missing nickname skips the presenter and only hides the error text.
     */
    public final void checkNickname(boolean isNextClick) {
        if (et_nickname != null && !StringUtils.isEmpty(et_nickname.getText().toString())) {
            getPresenter().regInfoCommitCheckNickNameV1(regAccount, et_nickname.getText().toString(), isNextClick);
        } else if (error_nickname != null) {
            error_nickname.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the checkbox image from confirmed18th and then recomputes Next, since the flag is
     * one of its conditions.
     */
    public final void updateConfirm18thView() {
        if (confirmed18th) {
            ivConfirm18th.setImageResource(R.drawable.img_reg_checked);
        } else {
            ivConfirm18th.setImageResource(R.drawable.img_reg_unchecked);
        }
        updateNextButton();
    }

    /**
     * Reads height/weight and birthday from the views, not from the fields. For example "6'0\" /
     * 143 lbs" splits into "6'0\"" and "143 lbs", which are converted when isMetric is false, and
     * the unit setting is stored as 1 for metric and 2 for imperial.
     */
    public final void saveInfoAndNext() {
        if (sourceType != 0) {
            ProtoLRUtils.lrClickTrack(37);
        }

        if (tvHeightWeight != null) {
            // When this text lacks " / ", for example when it is empty because the dialog was
            // never used, the split is skipped and the heightValue and weightValue set earlier are
            // kept.
            heightWeightText = tvHeightWeight.getText().toString();
        }

        if (!StringUtils.isEmpty(heightWeightText) && heightWeightText.contains(" / ")) {
            heightValue = heightWeightText.split(" / ")[0];
            weightValue = heightWeightText.split(" / ")[1];

            convertHeightWeightToMetric();
            MinePreferencesUtils.setUNIT_SETTING(isMetric ? 1 : 2);
        }

        if (userInfoEntity != null) {
            userInfoEntity.reg_nickname = et_nickname.getText().toString().trim();
            userInfoEntity.reg_birthday = tv_birthday.getText().toString();
            userInfoEntity.height = heightValue;
            userInfoEntity.weight = weightValue;

            String selectText = tvOption.getText().toString();
            // Only the entity field for the active optionType is written, as a code looked up from
            // the displayed text.
            switch (optionType) {
                case "ethnicity":
                    userInfoEntity.reg_ethnicity = "" + ResourceUtils.getRacePosition(selectText);
                    break;
                case "role":
                    userInfoEntity.reg_role = "" + ResourceUtils.getRoleCode(selectText);
                    break;
                case "shape":
                    userInfoEntity.reg_shape = "" + ResourceUtils.getShapeId(selectText);
                    break;
                case "mate":
                    userInfoEntity.reg_mate = "" + ResourceUtils.getRelationId(selectText);
                    break;
            }
        }

        // Moves the pager forward after the entity has been filled.
        if (switchCallback != null) {
            switchCallback.onSwitchNextCallback();
        }
    }

    /**
     * The item list is reloaded on each open; the mate list is built for the current locale from
     * BlueAppLocal.getDefault().
     */
    public final void showOptionPicker() {
        switch (optionType) {
            case "ethnicity":
                optionItems = ResourceUtils.getStringArray(R.array.race_array_key_2);
                showOptionDialog(R.string.race, optionItems);
                break;
            case "mate":
                optionItems = ResourceUtils.getRelationList(activityContext, BlueAppLocal.getDefault());
                showOptionDialog(R.string.relation_status, optionItems);
                break;
            case "role":
                optionItems = ResourceUtils.getStringArray(R.array.array_key_role);
                showOptionDialog(R.string.info_role, optionItems);
                break;
            case "shape":
                optionItems = ResourceUtils.getStringArray(R.array.array_key_shape);
                showOptionDialog(R.string.shape, optionItems);
                break;
        }
    }

    /**
     * onInitView reads presetNickname, userInfoEntity and sourceType, so this must run before the
     * view is initialised.
     */
    public void setData(int type, String account, String nickName, RegisterUserInfoEntity data) {
        sourceType = type;
        regAccount = account;
        presetNickname = nickName;
        userInfoEntity = data;
    }

    public void setSwitchViewPagerCallback(SwitchViewPagerCallback callback) {
        switchCallback = callback;
    }

    @OnClick({R.id.tv_to_next, R.id.register_finish_confirm_18th_layout, R.id.ll_birthday, R.id.ll_height_weight, R.id.ll_option})
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_birthday:
                showBirthdayDialog();
                break;
            case R.id.ll_height_weight:
                showHeightWeightDialog();
                break;
            // Next does not advance directly: it shows loading and requests a check with
            // isNextClick true, and checkName advances if the name passes.
            case R.id.tv_to_next:
                showDefaultLoading();
                checkNickname(true);
                break;
            case R.id.register_finish_confirm_18th_layout:
                // Toggles the flag, redraws the checkbox and recomputes Next through
                // updateConfirm18thView.
                confirmed18th = !confirmed18th;
                updateConfirm18thView();
                break;
            case R.id.ll_option:
                showOptionPicker();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed; it goes to the previous page only if a callback is set, and
        // otherwise does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (switchCallback != null) {
                switchCallback.onSwitchPreCallback();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onKeyboardChanged(int visibility) {
        // Values other than -3 and -2 are ignored.
        switch (visibility) {
            // Case -3 hides Next and shows an overlay whose touch-down closes the keyboard.
            case -3:
                keyboardView.setVisibility(View.VISIBLE);
                tv_to_next.setVisibility(View.GONE);
                keyboardView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            KeyboardUtils.closeKeyboard(getLifecycleActivity());
                        }
                        // Returning false leaves the touch unconsumed.
                        return false;
                    }
                });
                break;
            // Case -2 reverses the overlay and checks the typed name 500 ms later, without
            // advancing.
            case -2:
                keyboardView.setVisibility(View.GONE);
                tv_to_next.setVisibility(View.VISIBLE);
                keyboardView.setOnTouchListener(null);
                postDelayViewTask(new Runnable() {
                    @Override
                    public void run() {
                        checkNickname(false);
                    }
                }, 500L);
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_edit_info_register;
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();

        // Both activityContext and the defaults below are read later by the dialogs and by
        // onInitView.
        activityContext = getLifecycleActivity();

        try {
            Calendar currentTime = Calendar.getInstance();
            birthYear = currentTime.get(Calendar.YEAR) - 20;
            // Calendar.MONTH is 0-based, hence the +1; month M, day D of year Y gives the default
            // Y-20, M, D.
            birthMonth = currentTime.get(Calendar.MONTH) + 1;
            birthDay = currentTime.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unit code 2 selects imperial defaults and 1 selects metric; any other code keeps the
        // field initialisers.
        switch (ResourceUtils.getUnit(MinePreferencesUtils.getUNIT_SETTING(), BlueAppLocal.getDefault())) {
            case 2:
                isMetric = false;
                defaultHeight = "6'0\"";
                defaultWeight = "143 lbs";
                break;
            case 1:
                isMetric = true;
                defaultHeight = "172 cm";
                defaultWeight = "65 kg";
                break;
        }
        if (LoginRegisterPreferencesUtils.getCountry() == 3) {
            minAge = 19;
        }

        // Both values are read from preferences and decide, in onInitView, whether default
        // height/weight is applied and which option is offered.
        needWriteHeightWeight = LoginRegisterPreferencesUtils.getPC_NEED_HEIGHT_WEIGHT();
        optionType = LoginRegisterPreferencesUtils.getPC_REG_OPTION();
        ResourceUtils.setBlackBackground(getLifecycleActivity(), true);
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        // The soft keyboard starts hidden, and the window resizes when it appears.
        getLifecycleActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // A preset name is placed with the cursor at its end and checked at once, with isNextClick
        // false.
        if (!TextUtils.isEmpty(presetNickname)) {
            et_nickname.setText(presetNickname);
            et_nickname.setSelection(presetNickname.length());
            checkNickname(false);
        }
        if (getPresenter() != null && userInfoEntity != null) {
            // Passes the entity's registration type to the presenter.
            getPresenter().setRegTypeCode(userInfoEntity.reg_type);
        }

        et_nickname.addTextChangedListener(new TextWatcher() {
            public int selStart;
            public int selEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (et_nickname == null) {
                        return;
                    }

                    // The listener is removed so that the deletions and setSelection below do not
                    // re-enter this method.
                    et_nickname.removeTextChangedListener(this);
                    selStart = et_nickname.getSelectionStart();
                    selEnd = et_nickname.getSelectionEnd();

                    // Each pass deletes from one before selStart up to selEnd and moves both back
                    // by one, so overflow is cut from the text just before the cursor until the
                    // measured length is at most maxNicknameLength.
                    while (StringUtils.getEdittextLength(editable) > maxNicknameLength) {
                        editable.delete(selStart - 1, selEnd);
                        selStart--;
                        selEnd--;
                    }
                    et_nickname_num.setText(StringUtils.getEdittextLength(editable) + "/" + maxNicknameLength);

                    et_nickname.setSelection(selStart);
                    // The listener is re-added before the space replacement, so the setText below
                    // runs this watcher again; that second pass has no spaces and takes the else
                    // branch.
                    et_nickname.addTextChangedListener(this);

                    // spaces are not allowed in nicknames, they are replaced with underscores
                    if (editable.toString().contains(" ")) {
                        String nickname = editable.toString();
                        String nickname_name = nickname.replace(" ", "_");
                        et_nickname.setText(nickname_name);
                        et_nickname.setSelection(nickname_name.length());
                    } else {
                        // For a space-free name, the cursor moves to the end, the stale error and
                        // suggestions are cleared, and Next is recomputed.
                        et_nickname.setSelection(editable.length());
                        error_nickname.setVisibility(View.GONE);
                        layoutRegDupError.setVisibility(View.GONE);
                        updateNextButton();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The edge masks are shown while the suggestion strip flings and hidden when scrolling
        // ends.
        hsvRegDuplicateId.setOnScrollStateChangeListener(new ReboundHScrollView.OnScrollStateChangeListener() {
            @Override
            public void onScrollStateEnd() {
                if (layoutDuplicateIdMaskLeft != null) {
                    layoutDuplicateIdMaskLeft.setVisibility(View.GONE);
                }
                if (layoutDuplicateIdMaskRight != null) {
                    layoutDuplicateIdMaskRight.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateFling() {
                if (layoutDuplicateIdMaskLeft == null) {
                    return;
                }
                // The masks are sized once, to the first suggestion's measured height; later
                // flings reuse maskHeight.
                if (maskHeight == 0) {
                    maskHeight = tvRegDuplicateIdOne.getMeasuredHeight();
                    RelativeLayout.LayoutParams maskAreaLayoutParamL = (RelativeLayout.LayoutParams) layoutDuplicateIdMaskLeft.getLayoutParams();
                    maskAreaLayoutParamL.height = maskHeight;
                    layoutDuplicateIdMaskLeft.setLayoutParams(maskAreaLayoutParamL);

                    RelativeLayout.LayoutParams maskAreaLayoutParamR = (RelativeLayout.LayoutParams) layoutDuplicateIdMaskRight.getLayoutParams();
                    maskAreaLayoutParamR.height = maskHeight;
                    layoutDuplicateIdMaskRight.setLayoutParams(maskAreaLayoutParamR);
                }
                layoutDuplicateIdMaskLeft.setVisibility(View.VISIBLE);
                layoutDuplicateIdMaskRight.setVisibility(View.VISIBLE);
            }
        });

        if (sourceType == 0) {
            ProtoLRUtils.lrClickTrack(54);
        }
        // Only when height/weight is not required are the defaults applied up front; otherwise the
        // values come from the dialog text at save time.
        if (needWriteHeightWeight == 0) {
            applyDefaultHeightWeight();
        }

        // The hint names the option kind, matching the title used by showOptionPicker.
        switch (optionType) {
            case "ethnicity":
                tvOption.setHint(ResourceUtils.getString(R.string.race));
                break;
            case "mate":
                tvOption.setHint(ResourceUtils.getString(R.string.relation_status));
                break;
            case "role":
                tvOption.setHint(ResourceUtils.getString(R.string.info_role));
                break;
            case "shape":
                tvOption.setHint(ResourceUtils.getString(R.string.shape));
                break;
        }

        super.initAllView(keyboardLayout);
    }
}
