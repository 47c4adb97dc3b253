package com.bramevo.international.db.model;

import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One account saved on this device: how it logs in (username and type), its session (uid, token,
 * the login result as JSON), whether it is logged in (1), logged out (0) or gone (-1), when it was
 * last used, and the row of the account it switches with (aliasUserDbId, -1 for none).
 */
@DatabaseTable(tableName = "user_accounts")
public class UserAccountsModel {
    /** How an account logs in, as login requests name it (loginType 0, 1 and 3). */
    public static final String LOGIN_TYPE_EMAIL = "email";
    public static final String LOGIN_TYPE_MOBILE = "mobile";
    public static final String LOGIN_TYPE_FAST = "fast";

    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String uid;
    @DatabaseField
    private String username;
    @DatabaseField
    private int loginType;
    @DatabaseField
    private int loginState;
    @DatabaseField
    private String accessToken;
    @DatabaseField
    private String passwordSha;
    @DatabaseField
    private String loginResult;
    @DatabaseField
    private String extra;
    @DatabaseField
    private long lastHandleTime;
    @DatabaseField(defaultValue = "-1")
    private int aliasUserDbId = -1;

    /** The login result parsed from loginResult; not stored. */
    private transient BluedLoginResult bluedLoginResult;

    public int getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getPasswordSha() {
        return passwordSha;
    }

    public String getLoginResult() {
        return loginResult;
    }

    public void setLoginResult(String loginResult) {
        this.loginResult = loginResult;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getLastHandleTime() {
        return lastHandleTime;
    }

    public void setLastHandleTime(long lastHandleTime) {
        this.lastHandleTime = lastHandleTime;
    }

    public int getAliasUserDbId() {
        return aliasUserDbId;
    }

    public void setAliasUserDbId(int aliasUserDbId) {
        this.aliasUserDbId = aliasUserDbId;
    }

    public BluedLoginResult getBluedLoginResult() {
        return bluedLoginResult;
    }

    public void setBluedLoginResult(BluedLoginResult bluedLoginResult) {
        this.bluedLoginResult = bluedLoginResult;
    }
}
