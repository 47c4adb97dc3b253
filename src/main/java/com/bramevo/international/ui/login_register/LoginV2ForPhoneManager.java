/*
 * Drives the phone-number login form: it finds the area-code, phone, password and eye-icon views,
 * sets a starting area code, prefills a saved number, and turns the form into a presenter login
 * with LOGIN_TYPE_MOBILE. The constructor runs initViews before fillUserName, so a prefilled
 * number's area code overrides the default taken from AreaUtils. Edits to the phone or password
 * field reach onLoginBtnStatus, which reports through the callback whether both trimmed fields
 * hold text. Numbers travel as "areaCode-number", the form that phone_to_login and user_login
 * build and fillUserName splits apart.
 */
package com.bramevo.international.ui.login_register;

import android.os.BaseBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.das.login.LoginAndRegisterProtos;
import com.bramevo.international.R;
import com.bramevo.international.db.UserAccountsVDao;
import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.model.AreaCode;
import com.bramevo.international.ui.login_register.fragment.AreaCodeFragment;
import com.bramevo.international.ui.login_register.presenter.LoginPresenter;
import com.bramevo.international.utils.AreaUtils;

import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Listens for taps on both area-code labels, which open the area-code picker.
 */
public class LoginV2ForPhoneManager implements View.OnClickListener {

    public String tag = LoginV2ForPhoneManager.class.getSimpleName();

    public View rootView;
    public Fragment fragment;
    public ImageView psd_mobile_status;
    public TextView tv_abbr;
    public TextView tv_areacode;// 区号文字
    public EditText et_phone;
    public EditText et_password;
    public EditText et_input_ver_code;
    public LoginPresenter presenter;
    public OnLoginBtnStatusUpdataCallback btnStatusCallback;
    /**
     * Last hash made by user_login; kept unchanged when hashing throws.
     */
    public String encryptedPassword = "";
    public String aliasUserName = null;

    /**
     * The verification-code field is supplied by the caller and only read and cleared here. The
     * callback is set only after construction, so the prefill's text change reaches
     * onLoginBtnStatus while btnStatusCallback is still null.
     */
    public LoginV2ForPhoneManager(Fragment fragment, View rootView, EditText et_input_ver_code, LoginPresenter presenter) {
        this.fragment = fragment;
        this.rootView = rootView;
        this.et_input_ver_code = et_input_ver_code;
        this.presenter = presenter;
        initViews();
        fillUserName();
    }

    public final void bindTextWatchers() {
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onLoginBtnStatus();
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Shown on any change; afterTextChanged below hides it again when the trimmed
                // password is empty.
                if (psd_mobile_status != null) {
                    psd_mobile_status.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String password = editable.toString().trim();
                if (TextUtils.isEmpty(password)) {
                    if (psd_mobile_status != null) {
                        psd_mobile_status.setVisibility(View.GONE);
                    }
                }
                onLoginBtnStatus();
            }
        });
    }

    /**
     * 用传入的参数或已保存的账号填充手机号和区号
     */
    public final void fillUserName() {
        String userName = null;
        BaseBundle args = fragment.getArguments();

        if (args != null) {
            userName = args.getString("user_name");
            aliasUserName = args.getString("alias_user_name");
            int returnType = args.getInt(LoginRegisterTools.RE_TYPE, -1);
            // Only RE_TYPE 1 keeps the passed user name; any other value, including the -1
            // returned when the key is missing, clears it so saved accounts are searched.
            if (returnType != 1) {
                userName = "";
            }
        }
        if (TextUtils.isEmpty(userName)) {
            // 没有用户名时，取已保存账号中第一个类型匹配的账号
            List<UserAccountsModel> list = UserAccountsVDao.getInstance().getAllAccountListCopy();

            if (!TypeUtils.isListEmpty(list)) {
                if (TextUtils.isEmpty(aliasUserName)) {
                    for (UserAccountsModel model : list) {
                        if (model.getLoginType() == 1) {
                            userName = model.getUsername();
                            break;
                        }
                    }
                } else {
                    // With an alias, only the first saved account of type 1 is looked at: its name
                    // is used only when its uid differs from the alias, and the loop stops either
                    // way, so a first account matching the alias leaves the field empty.
                    for (UserAccountsModel model : list) {
                        if (model.getLoginType() == 1) {
                            if (!StringUtils.isEqualString(model.getUid(), aliasUserName)) {
                                userName = model.getUsername();
                            }
                            break;
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(userName)) {
            // A name without "-" is not shown at all. For "+1-5550100", split gives "+1" and
            // "5550100": the number fills et_phone and "+1" is looked up for its abbreviation.
            // With more than one "-", only the first two pieces are used, so "+1-555-0100" shows
            // "555".
            if (userName.contains("-")) {
                String phone[] = userName.split("-");
                et_phone.setText(phone[1]);
                et_phone.setSelection(phone[1].length());

                String abbr = AreaUtils.getAreaCodeAbbrWithCode(phone[0]);
                if (!TextUtils.isEmpty(abbr) && !TextUtils.isEmpty(phone[0])) {
                    tv_abbr.setText(abbr);
                    tv_areacode.setText(phone[0]);
                } else {
                    // When the code has no known abbreviation, both labels fall back to US and +1,
                    // replacing what initViews set, while the number from the saved name stays.
                    tv_abbr.setText("US");
                    tv_areacode.setText("+1");
                }
            }
        }
    }

    public final void initViews() {
        psd_mobile_status = rootView.findViewById(R.id.psd_mobile_status);
        tv_areacode = rootView.findViewById(R.id.tv_areacode);
        tv_areacode.setOnClickListener(this);
        tv_abbr = rootView.findViewById(R.id.tv_abbr);
        tv_abbr.setOnClickListener(this);
        // The starting area from AreaUtils.getAreaEntity is used only when both its abbreviation
        // and code are non-empty; otherwise US and +1 are shown.
        AreaCode area = AreaUtils.getAreaEntity();
        if (area != null && !TextUtils.isEmpty(area.getAbbr()) && !TextUtils.isEmpty(area.getCode())) {
            tv_abbr.setText(area.getAbbr());
            tv_areacode.setText(area.getCode());
        } else {
            tv_abbr.setText("US");
            tv_areacode.setText("+1");
        }
        // Both edit fields must be found before bindTextWatchers, which attaches listeners to
        // them.
        et_phone = rootView.findViewById(R.id.et_phone);
        et_password = rootView.findViewById(R.id.et_password);
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());

        bindTextWatchers();

        // passwordVisibility starts at 1 (masked). A tap from 1 sets it to 0, loads the open-eye
        // icon and shows the text; a tap from 0 goes back to 1 with the closed-eye icon and
        // masking.
        psd_mobile_status.setOnClickListener(v -> {
            if (passwordVisibility == 0) {
                passwordVisibility = 1;
                ImageLoader.drawable(null, BluedSkinUtils.getSkinDrawable(fragment.getActivity(), R.drawable.skin_login_see_icon_off)).into(psd_mobile_status);
                et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());// 眼睛闭着的时候 转起来
            } else {
                passwordVisibility = 0;
                ImageLoader.drawable(null, BluedSkinUtils.getSkinDrawable(fragment.getActivity(), R.drawable.skin_login_see_icon_on)).into(psd_mobile_status);
                et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 眼睛睁开的时候 转起来
            }
            et_password.setSelection(et_password.getText().length());// 换了之后光标定向最末位
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_areacode:
            case R.id.tv_abbr:
                // Both labels open the same picker; this class's simple name is passed along with
                // the fragment.
                AreaCodeFragment.show(fragment, LoginV2ForPhoneManager.class.getSimpleName());
                break;
        }
    }

    public int passwordVisibility = 1; // 1 登录密码不可视,0 登录密码可视;

    public void setLoginBtnStatusUpdataCallback(OnLoginBtnStatusUpdataCallback callback) {
        btnStatusCallback = callback;
    }

    /**
     * Clearing the password fires its watcher, which hides the eye icon and reports a disabled
     * login button through the callback.
     */
    public void onLoginPasswordErrorTips() {
        if (et_password != null) {
            et_password.setText("");
        }
        if (et_input_ver_code != null) {
            et_input_ver_code.setText("");
        }
    }

    public void onLoginBtnStatus() {
        if (et_phone == null || et_password == null) {
            return;
        }
        boolean enable = false;
        // Whitespace-only input counts as empty, so a phone field holding "  " keeps the button
        // disabled.
        if (et_phone.getText().toString().trim().length() > 0 && et_password.getText().toString().trim().length() > 0) {
            enable = true;
        }

        if (btnStatusCallback != null) {
            btnStatusCallback.loginBtnStatusUpdataCallback(enable);
        }
    }

    public void phone_to_login() {
        // Tracked with "1" and the displayed area code joined to the number, e.g. "+1" and
        // "5550100" give "+1-5550100".
        String phonenum = tv_areacode.getText().toString() + "-" + et_phone.getText().toString();
        presenter.addDataBuryingPoint(LoginAndRegisterProtos.Event.UNIFY_LOGIN_BTN_CLICK, "1", phonenum);
        user_login();
    }

    public void user_login() {
        try {
            // The raw, untrimmed password is hashed; on NoSuchAlgorithmException the stack trace
            // is printed and the previous encryptedPassword is kept.
            encryptedPassword = BluedHttpTools.getSHA(et_password.getText().toString());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        if (presenter != null) {
            // Rebuilds the same "code-number" string from the current tv_areacode and et_phone
            // text, untrimmed, so it matches what phone_to_login tracked.
            String name = tv_areacode.getText().toString() + "-" + et_phone.getText().toString();
            presenter.login(UserAccountsModel.LOGIN_TYPE_MOBILE, name, encryptedPassword, presenter.getToken(),
                    et_input_ver_code.getText().toString(), aliasUserName, "");
        }
    }
}
