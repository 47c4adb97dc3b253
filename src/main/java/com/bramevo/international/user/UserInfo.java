package com.bramevo.international.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.international.db.UserAccountsVDao;
import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.profile.model.AdditionalUserInfoEntity;
import com.bramevo.international.ui.profile.model.AlbumsUserInfoEntity;
import com.bramevo.international.utils.LoginUtils;

/**
 * The logged-in user: the login result (uid, token, profile), the account name and login type it
 * came from. It lives in its own preferences, so a login outlasts a restart until logout, and in
 * the device's account list (UserAccountsVDao), whose online account it takes up when the
 * preferences hold none.
 */
public class UserInfo {

    private static final String PREFS = "user_info";
    private static final String KEY_LOGIN_RESULT = "login_result";
    private static final String KEY_ACCOUNT_NAME = "account_name";
    private static final String KEY_LOGIN_TYPE = "login_type";
    private static final String KEY_ALIAS_USER_NAME = "alias_user_name";

    private static volatile UserInfo instance;

    private BluedLoginResult loginUserInfo;
    private String accountName;
    private int loginType;
    /** The own albums (vice avatars, private photos) and additional info as last fetched. */
    private AlbumsUserInfoEntity albumsUserInfoEntity;
    private AdditionalUserInfoEntity additionalUserInfoEntity;

    public static UserInfo getInstance() {
        if (instance == null) {
            synchronized (UserInfo.class) {
                if (instance == null) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.load();
                    instance = userInfo;
                }
            }
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return AppInfo.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void load() {
        SharedPreferences prefs = prefs();
        accountName = prefs.getString(KEY_ACCOUNT_NAME, "");
        loginType = prefs.getInt(KEY_LOGIN_TYPE, 0);
        String json = prefs.getString(KEY_LOGIN_RESULT, "");
        BluedLoginResult result = TextUtils.isEmpty(json) ? null : AppInfo.getGson().fromJson(json, BluedLoginResult.class);
        if (result == null) {
            UserAccountsModel online = UserAccountsVDao.getInstance().getOnlineUserAccount();
            if (online != null) {
                result = LoginUtils.getLoginResultForV1(online.getLoginResult());
                if (TextUtils.isEmpty(result.uid)) {
                    result.uid = online.getUid();
                }
                result.access_token = online.getAccessToken();
                accountName = online.getUsername();
                loginType = online.getLoginType();
            }
        }
        loginUserInfo = result == null ? new BluedLoginResult() : result;
    }

    /** A user is logged in while the stored login result has a uid and a token. */
    public boolean isLogin() {
        return !TextUtils.isEmpty(loginUserInfo.uid) && !TextUtils.isEmpty(loginUserInfo.access_token);
    }

    public String getUserId() {
        return loginUserInfo.uid;
    }

    /** The logged-in user's login result; an empty one while nobody is logged in. */
    public BluedLoginResult getLoginUserInfo() {
        return loginUserInfo;
    }

    public String getAccountName() {
        return accountName;
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * Keeps the session that a login (or a renewed login) answered: the uid and token that the
     * following requests send, under the account name and type that the user logged in with.
     */
    public void saveUserUidOrToken(String accountName, int loginType, String aliasUserName, BluedLoginResult result) {
        save(accountName, loginType, aliasUserName, result);
    }

    public BluedLoginResult saveUserInfo(String accountName, int loginType, String aliasUserName, BluedLoginResult result) {
        return saveUserInfo(accountName, loginType, aliasUserName, false, result);
    }

    /**
     * Keeps the full user info that login-init answered and returns it. For a renewed session
     * (keepToken) an answer without a token keeps the token of the session in use.
     */
    public BluedLoginResult saveUserInfo(String accountName, int loginType, String aliasUserName, boolean keepToken,
                                         BluedLoginResult result) {
        if (result != null && keepToken && TextUtils.isEmpty(result.access_token)) {
            result.access_token = loginUserInfo.access_token;
        }
        save(accountName, loginType, aliasUserName, result);
        return loginUserInfo;
    }

    private synchronized void save(String accountName, int loginType, String aliasUserName, BluedLoginResult result) {
        if (result == null) {
            return;
        }
        this.loginUserInfo = result;
        this.accountName = accountName;
        this.loginType = loginType;
        prefs().edit()
                .putString(KEY_LOGIN_RESULT, AppInfo.getGson().toJson(result))
                .putString(KEY_ACCOUNT_NAME, accountName)
                .putInt(KEY_LOGIN_TYPE, loginType)
                .putString(KEY_ALIAS_USER_NAME, aliasUserName)
                .apply();
        UserAccountsModel account = new UserAccountsModel();
        account.setUid(result.uid);
        account.setUsername(accountName);
        account.setLoginType(loginType);
        account.setLoginState(1);
        account.setAccessToken(result.access_token);
        account.setLoginResult(AppInfo.getGson().toJson(result));
        account.setBluedLoginResult(result);
        account.setExtra("");
        account.setLastHandleTime(System.currentTimeMillis());
        UserAccountsVDao.getInstance().saveUserAccountsNew(account, aliasUserName);
    }

    /** Replaces the stored login result with this JSON of it (after the profile changed). */
    public synchronized void setStrLoginResult(String loginResultJson) {
        if (TextUtils.isEmpty(loginResultJson)) {
            return;
        }
        BluedLoginResult result = AppInfo.getGson().fromJson(loginResultJson, BluedLoginResult.class);
        if (result != null) {
            loginUserInfo = result;
            prefs().edit().putString(KEY_LOGIN_RESULT, loginResultJson).apply();
        }
    }

    /** The own profile's basic part (from the profile page): its values replace the login result's same-named ones. */
    public void saveBasicUserInfo(Object basicUserInfo) {
        mergeIntoLoginResult(basicUserInfo);
    }

    public void saveAlbumUserInfo(Object albumsUserInfo) {
        if (albumsUserInfo instanceof AlbumsUserInfoEntity) {
            albumsUserInfoEntity = (AlbumsUserInfoEntity) albumsUserInfo;
        }
        mergeIntoLoginResult(albumsUserInfo);
    }

    public AlbumsUserInfoEntity getAlbumsUserInfoEntity() {
        return albumsUserInfoEntity;
    }

    public AdditionalUserInfoEntity getAdditionalUserInfoEntity() {
        return additionalUserInfoEntity;
    }

    public void setAdditionalUserInfoEntity(AdditionalUserInfoEntity additionalUserInfoEntity) {
        this.additionalUserInfoEntity = additionalUserInfoEntity;
    }

    public void saveLiveUserInfo(Object livesUserInfo) {
        mergeIntoLoginResult(livesUserInfo);
    }

    public void saveRelationshipUserInfo(Object relationshipUserInfo) {
        mergeIntoLoginResult(relationshipUserInfo);
    }

    /** Copies each public field of part whose name and type the login result shares, then stores the result. */
    private synchronized void mergeIntoLoginResult(Object part) {
        if (part == null) {
            return;
        }
        for (java.lang.reflect.Field field : BluedLoginResult.class.getFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                java.lang.reflect.Field from = part.getClass().getField(field.getName());
                if (field.getType() == from.getType()) {
                    field.set(loginUserInfo, from.get(part));
                }
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
                // a field the part does not hold keeps its value
            }
        }
        prefs().edit().putString(KEY_LOGIN_RESULT, AppInfo.getGson().toJson(loginUserInfo)).apply();
    }

    /**
     * Ends the session: the login result goes, the account name and type stay for the login page.
     * The saved account is marked logged out and, with clearToken, forgets its token; an account
     * that was being bound is added to the list.
     */
    public synchronized void logout(boolean clearToken) {
        UserAccountsVDao accounts = UserAccountsVDao.getInstance();
        accounts.loginOutUserAccountsNew(clearToken);
        accounts.loginOutUserAccountsAddBindingAccount();
        loginUserInfo = new BluedLoginResult();
        albumsUserInfoEntity = null;
        additionalUserInfoEntity = null;
        prefs().edit().remove(KEY_LOGIN_RESULT).apply();
    }
}
