/*
 * Drives the email-or-username login form: it finds the email, password and eye-icon views inside
 * the given root view, prefills a username, and turns the form into a presenter login call. The
 * constructor runs initViews before fillUserName, because the prefill writes into the email field
 * that initViews looks up. Every edit to either field reaches onLoginBtnStatus, which reports
 * through the callback whether both trimmed fields hold text. email_to_login records a click event
 * and then calls user_login, which hashes the password, picks the email or fast login type and
 * hands everything to the presenter.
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
import com.bramevo.international.log.protoTrack.ProtoLRUtils;
import com.bramevo.international.ui.login_register.presenter.LoginPresenter;

import java.security.NoSuchAlgorithmException;
import java.util.List;

public class LoginV2ForEmailManager {

    public String tag = LoginV2ForEmailManager.class.getSimpleName();

    public View rootView;
    public Fragment fragment;
    public ImageView psd_email_status;
    public LoginPresenter presenter;
    /**
     * Holds the last hash made by user_login; if hashing throws, the previous value (empty at
     * first) is what reaches presenter.login.
     */
    public String encryptedPassword = "";
    public EditText et_email;
    public EditText et_password;
    public EditText et_input_ver_code;
    /**
     * Reset on each user_login call to LOGIN_TYPE_EMAIL or LOGIN_TYPE_FAST, depending on whether
     * the typed name passes StringUtils.isEmail.
     */
    public String loginType = UserAccountsModel.LOGIN_TYPE_EMAIL;

    public OnLoginBtnStatusUpdataCallback btnStatusCallback;
    /**
     * Read from the fragment arguments; it is passed on to presenter.login and, when set, keeps a
     * saved account whose uid equals it from being prefilled.
     */
    public String aliasUserName = null;

    /**
     * The verification-code field comes from the caller rather than rootView, and is only read and
     * cleared here. The callback is set only after construction, so the prefill's text change
     * reaches onLoginBtnStatus while btnStatusCallback is still null.
     */
    public LoginV2ForEmailManager(Fragment fragment, View rootView, EditText et_input_ver_code, LoginPresenter presenter) {
        this.fragment = fragment;
        this.rootView = rootView;
        this.et_input_ver_code = et_input_ver_code;
        this.presenter = presenter;
        initViews();
        fillUserName();
    }

    public final void bindTextWatchers() {
        et_email.addTextChangedListener(new TextWatcher() {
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
                // Shown on any change, even a deletion; afterTextChanged below hides it again when
                // the trimmed password ends up empty, so a password of only spaces also hides the
                // icon.
                if (psd_email_status != null) {
                    psd_email_status.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String password = editable.toString().trim();
                if (TextUtils.isEmpty(password)) {
                    psd_email_status.setVisibility(View.GONE);
                }
                onLoginBtnStatus();
            }
        });
    }

    /**
     * 用传入的参数或已保存的账号填充用户名
     */
    public final void fillUserName() {
        String userName = null;
        BaseBundle args = fragment.getArguments();
        if (args != null) {
            userName = args.getString("user_name");
            // A missing RE_TYPE reads as -1, so the passed user name is dropped too and the
            // saved-account lookup below runs.
            int returnType = args.getInt(LoginRegisterTools.RE_TYPE, -1);
            // 只有登录类型为0或3时才使用传入的用户名
            if (returnType != 0 && returnType != 3) {
                userName = "";
            }
            aliasUserName = args.getString("alias_user_name");
        }
        if (TextUtils.isEmpty(userName)) {
            // 没有用户名时，取已保存账号中第一个类型匹配的账号
            List<UserAccountsModel> list = UserAccountsVDao.getInstance().getAllAccountListCopy();

            if (!TypeUtils.isListEmpty(list)) {
                if (TextUtils.isEmpty(aliasUserName)) {
                    for (UserAccountsModel model : list) {
                        if (model.getLoginType() == 0
                                || model.getLoginType() == 3) {
                            userName = model.getUsername();
                            break;
                        }
                    }
                } else {
                    // With an alias, only the first saved account of type 0 or 3 is looked at: its
                    // name is used only when its uid differs from the alias, and the loop stops
                    // either way, so if that first account matches the alias the field stays
                    // empty.
                    for (UserAccountsModel model : list) {
                        if (model.getLoginType() == 0
                                || model.getLoginType() == 3) {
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
            et_email.setText(userName);
            et_email.setSelection(userName.length());
        }
    }

    public final void initViews() {
        et_email = rootView.findViewById(R.id.et_email);
        et_password = rootView.findViewById(R.id.et_email_password);
        psd_email_status = rootView.findViewById(R.id.psd_email_status);

        bindTextWatchers();
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // passwordVisibility starts at 1 (masked). A tap from 1 sets it to 0, loads the open-eye
        // icon and shows the text; a tap from 0 goes back to 1 with the closed-eye icon and
        // masking.
        psd_email_status.setOnClickListener(v -> {
            if (passwordVisibility == 0) {
                passwordVisibility = 1;
                ImageLoader.drawable(null, BluedSkinUtils.getSkinDrawable(fragment.getActivity(), R.drawable.skin_login_see_icon_off)).into(psd_email_status);
                et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());// 眼睛闭着的时候 转起来
            } else {
                passwordVisibility = 0;
                ImageLoader.drawable(null, BluedSkinUtils.getSkinDrawable(fragment.getActivity(), R.drawable.skin_login_see_icon_on)).into(psd_email_status);
                et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 眼睛睁开的时候 转起来
            }
            et_password.setSelection(et_password.getText().length());// 换了之后光标定向最末位
        });
    }

    public int passwordVisibility = 1; // 1 登录密码不可视,0 登录密码可视;

    public void setLoginBtnStatusUpdataCallback(OnLoginBtnStatusUpdataCallback callback) {
        btnStatusCallback = callback;
    }

    /**
     * Clearing the password fires its watcher: afterTextChanged hides the eye icon and
     * onLoginBtnStatus reports false to the callback.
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
        if (et_email == null || et_password == null) {
            return;
        }
        boolean enable = false;
        // Whitespace-only input counts as empty, e.g. "  " trims to length 0 and keeps the button
        // disabled.
        if (et_email.getText().toString().trim().length() > 0 && et_password.getText().toString().trim().length() > 0) {
            enable = true;
        }

        if (btnStatusCallback != null) {
            btnStatusCallback.loginBtnStatusUpdataCallback(enable);
        }
    }

    /**
     * Names containing "@" are tracked as "0" and all others as "4"; this split looks only for the
     * character and is separate from the isEmail check that user_login uses to choose the login
     * type.
     */
    public void email_to_login() {
        String username = et_email.getText().toString();
        if (username.contains("@")) {
            presenter.addDataBuryingPoint(LoginAndRegisterProtos.Event.UNIFY_LOGIN_BTN_CLICK, "0", username);
        } else {
            presenter.addDataBuryingPoint(LoginAndRegisterProtos.Event.UNIFY_LOGIN_BTN_CLICK, "4", username);
        }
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

        if (StringUtils.isEmail(et_email.getText().toString())) {
            loginType = UserAccountsModel.LOGIN_TYPE_EMAIL;
            ProtoLRUtils.lrClickFrom(15, 5);
        } else {
            loginType = UserAccountsModel.LOGIN_TYPE_FAST;
            ProtoLRUtils.lrClickFrom(15, 1);
        }

        // The email field text goes to the presenter untrimmed, together with the typed
        // verification code and aliasUserName.
        if (presenter != null)
            presenter.login(loginType, et_email.getText().toString(), encryptedPassword,
                    presenter.getToken(), et_input_ver_code.getText().toString(), aliasUserName, "");
    }
}
