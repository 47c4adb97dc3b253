/*
 * Tracks the login accounts saved on the device, including third-party logins and pairs of
 * accounts linked through aliasUserDbId, and reports which account is current, online or
 * switchable. Reads go through getAccountList or getAccountByUid, which fill in each account's
 * parsed login result and prune rows that repeat a uid, so most other methods build on those two.
 * Writes change the shared in-memory models first and then push the same objects to the table;
 * apart from the first load, inserting a new row is the one case that reloads the whole list.
 * saveUserAccountsNew keeps alias links two-way, each row holding the other's database id; a value
 * of 0 or less means no link, and clearing writes -1.
 */
package com.bramevo.international.db;

import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager;
import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.model.BluedLoginResultVerBinding;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.login_register.model.ThreeAccount;
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.LoginUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps every saved login account in memory and mirrors each change into the ORMLite table through
 * getUserAccountsNewDao(). After loadAccounts the list runs from the most recent lastHandleTime
 * down. Saves run on a background thread, so the list is read and changed under this object's lock.
 */
public class UserAccountsVDao {
    /**
     * The same list object is returned by getAccountList, so callers get the live list, not a
     * copy; getAllAccountListCopy is the copying variant.
     */
    public final List<UserAccountsModel> accounts = new ArrayList<>();
    /**
     * Volatile so the unlocked read in getInstance sees a fully built and loaded instance.
     */
    public static volatile UserAccountsVDao instance;

    public static UserAccountsVDao getInstance() {
        if (instance == null) {
            synchronized (UserAccountsVDao.class) {
                if (instance == null) {
                    // The instance is loaded before it is published to the field, so a thread that
                    // skips the lock never gets one with an empty list.
                    UserAccountsVDao created = new UserAccountsVDao();
                    created.loadAccounts();
                    instance = created;
                }
            }
        }
        return instance;
    }

    /**
     * Signs out every stored account whose uid matches the given one and clears its token; a
     * lastHandleTime of 0 sorts it last the next time loadAccounts reads the table. An exception
     * on any row stops the loop, leaving later matches unchanged.
     */
    public synchronized void clearUserToken(UserAccountsModel model) {
        List<UserAccountsModel> accountList = getAccountList();
        if (!TypeUtils.isListEmpty(accountList)) {
            try {
                for (UserAccountsModel tmpModel : accountList) {
                    if (StringUtils.isEqualString(tmpModel.getUid(), model.getUid(), false)) {
                        tmpModel.setLoginState(0);
                        tmpModel.setAccessToken("");
                        tmpModel.setLastHandleTime(0L);
                        getUserAccountsNewDao().update(tmpModel);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes or converts saved third-party logins whose provider type and user name both match
     * the arguments; nothing runs when either argument is empty.
     */
    public synchronized void deleteThirdAccountByThirdName(String thirdType, String thirdName) {
        Dao<UserAccountsModel, Integer> dao;
        if (!TextUtils.isEmpty(thirdType) && !TextUtils.isEmpty(thirdName)) {
            dao = getUserAccountsNewDao();
            try {
                ThreeAccount account;
                Iterator<UserAccountsModel> it = getAccountList().iterator();
                while (it.hasNext()) {
                    UserAccountsModel tempModel = it.next();
                    // Third-party accounts (login type 2) keep a ThreeAccount as JSON in the
                    // username field; only these are parsed, and a parse error ends the whole loop
                    // through the catch below.
                    if (tempModel.getLoginType() == 2 && (account = AppInfo.getGson().fromJson(tempModel.getUsername(), ThreeAccount.class)) != null && thirdType.equals(account.three_type)) {
                        String accountUserName = account.user_name;
                        if (StringUtils.isEqualString(thirdName, accountUserName, false)) {
                            // When the account has more than one way to log in, it is turned into
                            // one of its verified bindings instead of being deleted.
                            if (LoginRegisterTools.getAccountLoginTypeNum(tempModel) > 1) {
                                // Order of preference: blued_id gives type 3, then email keeps
                                // type 0, then mobile gives type 1. For example, a binding with
                                // only an email sets the username to that email and the login type
                                // to 0.
                                int type = 0;
                                String username = "";
                                BluedLoginResultVerBinding bluedLoginResultVerBinding = tempModel.getBluedLoginResult().getVerified_bindings();
                                if (bluedLoginResultVerBinding != null) {
                                    if (!TextUtils.isEmpty(bluedLoginResultVerBinding.blued_id)) {
                                        username = bluedLoginResultVerBinding.blued_id;
                                        type = 3;
                                    } else if (!TextUtils.isEmpty(bluedLoginResultVerBinding.email)) {
                                        username = bluedLoginResultVerBinding.email;
                                    } else if (!TextUtils.isEmpty(bluedLoginResultVerBinding.mobile)) {
                                        username = bluedLoginResultVerBinding.mobile;
                                        type = 1;
                                    } else {
                                        type = 1;
                                    }
                                } else {
                                    type = 1;
                                }
                                // With no usable binding the username stays empty, so the row is
                                // removed instead of updated.
                                if (!TextUtils.isEmpty(username)) {
                                    tempModel.setUsername(username);
                                    tempModel.setLoginType(type);
                                    if (dao != null) {
                                        LogUtils.i("update result: " + getUserAccountsNewDao().update(tempModel));
                                    }
                                } else {
                                    // Alias links are cleared first so the partner row does not
                                    // keep pointing at the deleted id; deleteUserAlias only reads
                                    // the list, so removing through the iterator right after stays
                                    // valid.
                                    deleteUserAlias(tempModel);
                                    it.remove();
                                    if (dao != null) {
                                        LogUtils.i("delete result: " + getUserAccountsNewDao().delete(tempModel));
                                    }
                                }
                            } else {
                                deleteUserAlias(tempModel);
                                it.remove();
                                if (dao != null) {
                                    LogUtils.i("delete result: " + getUserAccountsNewDao().delete(tempModel));
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlinks an account and its alias partner: mainModel is the listed row with the same uid,
     * aliasModel the row whose id equals the argument's aliasUserDbId. The scan stops at the uid
     * match when the argument has no alias id, otherwise when the alias is found with the main row
     * already seen.
     */
    public synchronized void deleteUserAlias(UserAccountsModel accountsModel) {
        List<UserAccountsModel> accountList = getAccountList();
        if (!TypeUtils.isListEmpty(accountList) && accountsModel != null && !TextUtils.isEmpty(accountsModel.getUid())) {
            try {
                UserAccountsModel mainModel = null;
                UserAccountsModel aliasModel = null;
                for (UserAccountsModel model : accountList) {
                    if (StringUtils.isEqualString(model.getUid(), accountsModel.getUid(), false)) {
                        mainModel = model;
                        if (accountsModel.getAliasUserDbId() <= 0) {
                            break;
                        }
                    }
                    if (accountsModel.getAliasUserDbId() > 0 && accountsModel.getAliasUserDbId() == model.getId()) {
                        aliasModel = model;
                        if (mainModel != null) {
                            break;
                        }
                    }
                }
                // Each side is written only if it still holds a link (id above 0), and -1 then
                // marks it as unlinked.
                if (mainModel != null && mainModel.getAliasUserDbId() > 0) {
                    mainModel.setAliasUserDbId(-1);
                    LogUtils.i("delete mainModel alias result: " + getUserAccountsNewDao().update(mainModel));
                }
                if (aliasModel != null && aliasModel.getAliasUserDbId() > 0) {
                    aliasModel.setAliasUserDbId(-1);
                    LogUtils.i("delete aliasModel alias result: " + getUserAccountsNewDao().update(aliasModel));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Synchronized and reentrant, so the methods here that already hold the lock call it freely.
     */
    public final synchronized List<UserAccountsModel> getAccountList() {
        // Rows read from the database hold only the raw login string; it is parsed here, as
        // getAccountByUid does, so that every listed account has its login result.
        for (UserAccountsModel accountsModel : this.accounts) {
            if (accountsModel.getBluedLoginResult() == null) {
                accountsModel.setBluedLoginResult(LoginUtils.getLoginResultForV1(accountsModel.getLoginResult()));
            }
        }
        return this.accounts;
    }

    /**
     * Resolves the signed-in user's uid through getAccountByUid, so it may also delete duplicate
     * rows for that uid; it returns null when no saved account matches.
     */
    public final UserAccountsModel getCurrentAccount() {
        return getAccountByUid(UserInfo.getInstance().getUserId());
    }

    // Returns the first account with this uid and removes any duplicates of it from the list and database
    public final synchronized UserAccountsModel getAccountByUid(String uid) {
        UserAccountsModel currentAccount = null;
        Dao<UserAccountsModel, Integer> dao = getUserAccountsNewDao();
        Iterator<UserAccountsModel> iterator = getAccountList().iterator();
        while (iterator.hasNext()) {
            UserAccountsModel accountsModel = iterator.next();
            if (StringUtils.isEqualString(uid, accountsModel.getUid(), false)) {
                if (currentAccount == null) {
                    // Reparses the raw string when the cached result is absent or has no uid, so
                    // the returned account carries a parsed result.
                    if (accountsModel.getBluedLoginResult() == null || TextUtils.isEmpty(accountsModel.getBluedLoginResult().getUid())) {
                        accountsModel.setBluedLoginResult(LoginUtils.getLoginResultForV1(accountsModel.getLoginResult()));
                    }
                    currentAccount = accountsModel;
                } else {
                    // Later rows with the same uid count as duplicates: removed through the
                    // iterator and deleted from the table, so the first in list order, the most
                    // recent after loadAccounts, survives.
                    iterator.remove();
                    if (dao != null) {
                        try {
                            LogUtils.i("delete result" + getUserAccountsNewDao().delete(accountsModel) + ",  model: " + AppInfo.getGson().toJson(accountsModel));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
        return currentAccount;
    }

    /**
     * Shallow copy: the new list can be changed freely, but its entries are the same model objects
     * held in accounts.
     */
    public synchronized List<UserAccountsModel> getAllAccountListCopy() {
        return new ArrayList<>(getAccountList());
    }

    public synchronized UserAccountsModel getOnlineUserAccount() {
        boolean hasLogouted = true;
        List<UserAccountsModel> all = getAccountList();
        for (UserAccountsModel accountsModel : all) {
            // The first account in list order with login state 1 is returned at once.
            if (accountsModel.getLoginState() == 1) {
                return accountsModel;
            }
            // The fallback below runs only when every account has state -1 or the list is empty;
            // for example states -1, -1 fall through, while -1, 0 return null.
            if (accountsModel.getLoginState() != -1) {
                hasLogouted = false;
            }
        }
        if (hasLogouted) {
            for (UserAccountsModel tempModel : all) {
                int loginType = tempModel.getLoginType();
                // First test: types 0, 1 and 3 with username, uid, password hash and token all
                // present.
                if (loginType == 0 || loginType == 1 || loginType == 3) {
                    if (!(TextUtils.isEmpty(tempModel.getUsername()) || TextUtils.isEmpty(tempModel.getUid()) || TextUtils.isEmpty(tempModel.getPasswordSha()) || TextUtils.isEmpty(tempModel.getAccessToken()))) {
                        return tempModel;
                    }
                }
                // Second test: any type from 0 to 3 with username, uid and token present, no
                // password hash needed. Accounts are tried in list order, each against both tests
                // before moving to the next.
                if (!((loginType != 0 && loginType != 1 && loginType != 2 && loginType != 3) || TextUtils.isEmpty(tempModel.getUsername()) || TextUtils.isEmpty(tempModel.getUid()) || TextUtils.isEmpty(tempModel.getAccessToken()))) {
                    return tempModel;
                }
            }
        }
        return null;
    }

    /**
     * Builds the switch list: the current account first, then at most its alias partner; an empty
     * list is returned when no user is logged in.
     */
    public synchronized List<UserAccountsModel> getSwitchAccountsList() {
        int aliasUserDbId = -1;
        List<UserAccountsModel> result = new ArrayList<>();
        try {
            if (!UserInfo.getInstance().isLogin()) {
                return result;
            }
            // If this block throws, result stays empty and aliasUserDbId stays -1, which skips the
            // alias search.
            UserAccountsModel currentUam = getCurrentAccount();
            aliasUserDbId = currentUam.getAliasUserDbId();
            // Reparsed from the raw string even when a parsed result is already set.
            currentUam.setBluedLoginResult(LoginUtils.getLoginResultForV1(currentUam.getLoginResult()));
            result.add(currentUam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (aliasUserDbId > 0) {
            List<UserAccountsModel> uams = getAccountList();
            int i = 0;
            while (i < uams.size()) {
                UserAccountsModel uam = uams.get(i);
                // Skips the current user's own rows and any row whose database id differs from the
                // alias id; the first remaining row is added and the list returned, so the result
                // holds two entries at most.
                if (StringUtils.isEqualString(uam.getUid(), UserInfo.getInstance().getUserId(), false) || uam.getId() != aliasUserDbId) {
                    i++;
                } else {
                    uam.setBluedLoginResult(LoginUtils.getLoginResultForV1(uam.getLoginResult()));
                    result.add(uam);
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * Fetches the ORMLite DAO on each call; any failure is printed and turned into null, and
     * callers that check for null skip their database writes.
     */
    public Dao<UserAccountsModel, Integer> getUserAccountsNewDao() {
        try {
            return BluedBaseDataHelper.getInstance().getDao(UserAccountsModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the in-memory list with every row of the table, newest lastHandleTime first. An
     * empty result or a missing DAO leaves the current list as it is; otherwise the list holds
     * freshly queried model objects, so references taken earlier no longer belong to it.
     */
    public final synchronized void loadAccounts() {
        try {
            Dao<UserAccountsModel, Integer> userAccountsNewDao = getUserAccountsNewDao();
            if (userAccountsNewDao != null) {
                LogUtils.i("AllAccount init start: ");
                QueryBuilder<UserAccountsModel, Integer> queryBuilder = userAccountsNewDao.queryBuilder();
                queryBuilder.orderBy("lastHandleTime", false);
                List<UserAccountsModel> dbUAMs = queryBuilder.query();
                if (!TypeUtils.isListEmpty(dbUAMs)) {
                    this.accounts.clear();
                    this.accounts.addAll(dbUAMs);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the binding account kept in login preferences into a saved row with no uid or token,
     * stamped with the current time so it sorts first. The preference is cleared right after the
     * save is queued; the value was already copied into the model, so the background save does not
     * need it.
     */
    public void loginOutUserAccountsAddBindingAccount() {
        if (!StringUtils.isEmpty(LoginRegisterPreferencesUtils.getBINDING_ACCOUNT())) {
            UserAccountsModel uam = new UserAccountsModel();
            uam.setExtra("");
            uam.setLoginResult("");
            uam.setUid("");
            uam.setUsername(LoginRegisterPreferencesUtils.getBINDING_ACCOUNT());
            uam.setLastHandleTime(System.currentTimeMillis());
            uam.setLoginType(LoginRegisterPreferencesUtils.getBINDING_ACCOUNT_TYPE());
            uam.setAccessToken("");
            saveUserAccountsNew(uam, null);
            LoginRegisterPreferencesUtils.setBINDING_ACCOUNT("");
        }
    }

    /**
     * Marks the current account as logged out (state 0) and optionally drops its token, writing on
     * the calling thread; nothing happens when no saved account matches the signed-in uid.
     */
    public void loginOutUserAccountsNew(boolean clearToken) {
        try {
            Dao<UserAccountsModel, Integer> dao = getUserAccountsNewDao();
            UserAccountsModel uam = getCurrentAccount();
            if (uam != null) {
                uam.setLoginState(0);
                if (clearToken) {
                    uam.setAccessToken("");
                }
                if (dao != null) {
                    LogUtils.i("result: " + getUserAccountsNewDao().update(uam));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a background thread: every account except currentUid's with a non-zero login state
     * is set to 0 and written back.
     */
    public void resetAllAccountLoginState(final String currentUid) {
        CoroutineManager.get().start(new ThreadExecutor("ResetAllAccountLoginState") {
            @Override
            public void execute() {
                // Locks this object, the same monitor the synchronized methods use, so the loop
                // does not run alongside other list changes.
                synchronized (UserAccountsVDao.this) {
                    try {
                        Dao<UserAccountsModel, Integer> dao = UserAccountsVDao.this.getUserAccountsNewDao();
                        for (UserAccountsModel account : UserAccountsVDao.this.getAccountList()) {
                            if (account.getLoginState() != 0 && !account.getUid().equals(currentUid)) {
                                account.setLoginState(0);
                                if (dao != null) {
                                    LogUtils.i("update result: " + UserAccountsVDao.this.getUserAccountsNewDao().update(account));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Saves on a background thread: an existing row for uam's uid is updated in place and moved to
     * the front; otherwise uam is inserted. A non-empty aliasUid also links the account with the
     * saved account of that uid, each row storing the other's database id.
     */
    public void saveUserAccountsNew(final UserAccountsModel uam, final String aliasUid) {
        CoroutineManager.get().start(new ThreadExecutor("saveUserAccountsNew") {
            @Override
            public void execute() {
                synchronized (UserAccountsVDao.this) {
                    try {
                        Dao<UserAccountsModel, Integer> dao = UserAccountsVDao.this.getUserAccountsNewDao();
                        // getAccountByUid also deletes duplicates of this uid, so at most one
                        // entry for it remains before the copy below.
                        UserAccountsModel userAccount = UserAccountsVDao.this.getAccountByUid(uam.getUid());
                        // accounts is the live list, not a copy, so the alias loops below see the
                        // reordering done next.
                        List<UserAccountsModel> accounts = UserAccountsVDao.this.getAccountList();
                        if (userAccount != null) {
                            // Fields are copied onto the stored model, so its database id and
                            // alias link are kept.
                            userAccount.setLoginResult(uam.getLoginResult());
                            userAccount.setUid(uam.getUid());
                            userAccount.setUsername(uam.getUsername());
                            userAccount.setLastHandleTime(uam.getLastHandleTime());
                            userAccount.setExtra(uam.getExtra());
                            userAccount.setAccessToken(uam.getAccessToken());
                            userAccount.setLoginType(uam.getLoginType());
                            userAccount.setLoginState(uam.getLoginState());
                            // The stored entry is taken out and put back at index 0, keeping the
                            // list newest first without a reload.
                            Iterator<UserAccountsModel> iterator = UserAccountsVDao.this.getAccountList().iterator();
                            while (iterator.hasNext()) {
                                UserAccountsModel model = iterator.next();
                                if (StringUtils.isEqualString(userAccount.getUid(), model.getUid(), false)) {
                                    iterator.remove();
                                }
                            }
                            UserAccountsVDao.this.getAccountList().add(0, userAccount);
                            int aliasId = userAccount.getAliasUserDbId();
                            // Example: the account has id 5 and points at row 7; saving with the
                            // uid of row 9 clears row 7's link to -1 unless row 7 already has that
                            // uid, then points row 9 at 5 and the account at 9.
                            if (!TextUtils.isEmpty(aliasUid)) {
                                for (UserAccountsModel dm : accounts) {
                                    if (dm.getId() == aliasId) {
                                        if (!StringUtils.isEqualString(dm.getUid(), aliasUid, false)) {
                                            dm.setAliasUserDbId(-1);
                                            UserAccountsVDao.this.getUserAccountsNewDao().update(dm);
                                        }
                                        break;
                                    }
                                }
                                for (UserAccountsModel am : accounts) {
                                    if (StringUtils.isEqualString(am.getUid(), aliasUid, false)) {
                                        am.setAliasUserDbId(userAccount.getId());
                                        UserAccountsVDao.this.getUserAccountsNewDao().update(am);
                                        userAccount.setAliasUserDbId(am.getId());
                                        break;
                                    }
                                }
                            } else {
                                // Without aliasUid the existing link is only reasserted: the
                                // partner row is pointed back at this account if it points
                                // elsewhere.
                                for (UserAccountsModel dm2 : accounts) {
                                    if (dm2.getId() == aliasId) {
                                        if (dm2.getAliasUserDbId() != userAccount.getId()) {
                                            dm2.setAliasUserDbId(userAccount.getId());
                                            UserAccountsVDao.this.getUserAccountsNewDao().update(dm2);
                                        }
                                        break;
                                    }
                                }
                            }
                            // The account row itself is written last, after its alias partner.
                            LogUtils.i("update uanNew result: " + dao.update(userAccount));
                            return;
                        }
                        // New row: the forward link to the alias is set before the insert so it is
                        // stored with the row.
                        if (!TextUtils.isEmpty(aliasUid)) {
                            UserAccountsModel aliasUam = UserAccountsVDao.this.getAccountByUid(aliasUid);
                            if (aliasUam != null) {
                                uam.setAliasUserDbId(aliasUam.getId());
                            }
                        }
                        int result = dao.create(uam);
                        LogUtils.i("create uan result: " + result);
                        // The list is reloaded so the inserted row enters the in-memory list in
                        // lastHandleTime order.
                        UserAccountsVDao.this.loadAccounts();
                        // The back link uses the id of the signed-in user's account, which is the
                        // new row when uam was saved for that user.
                        UserAccountsModel createdModel = UserAccountsVDao.this.getCurrentAccount();
                        if (createdModel != null && !TextUtils.isEmpty(aliasUid)) {
                            UserAccountsModel aliasUam = UserAccountsVDao.this.getAccountByUid(aliasUid);
                            if (aliasUam != null) {
                                aliasUam.setAliasUserDbId(createdModel.getId());
                                dao.update(aliasUam);
                                LogUtils.i("update aliasUam result: " + result + ", AliasUserDbId: " + createdModel.getId());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Serializes the result with the app's Gson instance and hands both forms to the overload; a
     * null result does nothing.
     */
    public void updateLoginResultStr(BluedLoginResult bluedLoginResult) {
        if (bluedLoginResult != null) {
            updateLoginResultStr(bluedLoginResult, AppInfo.getGson().toJson(bluedLoginResult));
        }
    }

    /**
     * The raw string reaches UserInfo at once on the calling thread, while the current account's
     * parsed and raw copies are written to the table on a background thread. Both a result and a
     * non-empty string are needed; otherwise nothing changes.
     */
    public void updateLoginResultStr(final BluedLoginResult bluedLoginResult, final String loginResultStr) {
        if (bluedLoginResult != null && !TextUtils.isEmpty(loginResultStr)) {
            UserInfo.getInstance().setStrLoginResult(loginResultStr);
            CoroutineManager.get().start(new ThreadExecutor("Database save") {
                @Override
                public void execute() {
                    try {
                        UserAccountsModel currentUam = UserAccountsVDao.this.getCurrentAccount();
                        if (currentUam != null) {
                            currentUam.setBluedLoginResult(bluedLoginResult);
                            currentUam.setLoginResult(loginResultStr);
                            Dao<UserAccountsModel, Integer> dao = UserAccountsVDao.this.getUserAccountsNewDao();
                            if (dao != null) {
                                LogUtils.i("result: " + dao.update(currentUam));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
