/*
 * Checks how UserInfo keeps the login across simulated restarts: the user's preferences, the
 * account table written in the background, and logout. Before each test the UserInfo,
 * UserAccountsVDao and BluedBaseDataHelper singletons are cleared so each test starts as a new
 * process. restart clears only the first two, so the database helper and the preferences survive
 * as they would on disk. storedAccounts polls the account table because its rows land in the
 * background, and a test waits on it before restarting or logging out.
 */
package com.bramevo.international.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bramevo.international.db.BluedBaseDataHelper;
import com.bramevo.international.db.UserAccountsVDao;
import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Before
    public void freshProcess() throws Exception {
        restart();
        // Clearing the database helper as well means the helper is built again for this test's
        // application, not kept from an earlier test in the same JVM.
        forget(BluedBaseDataHelper.class);
    }

    /** What a restart drops: the singletons that hold the user and the account list. */
    private static void restart() throws Exception {
        // UserInfo's singleton is cleared through reflection, while UserAccountsVDao's instance
        // field is assigned directly.
        forget(UserInfo.class);
        UserAccountsVDao.instance = null;
    }

    private static void forget(Class<?> singleton) throws Exception {
        // Each class passed in must declare a field named instance, or getDeclaredField throws and
        // setup fails; set(null, null) works because that field is static.
        Field field = singleton.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    private static BluedLoginResult login(String uid, String token) {
        BluedLoginResult result = new BluedLoginResult();
        result.uid = uid;
        result.access_token = token;
        return result;
    }

    /**
     * Polls up to 1200 times at 50 ms, about 60 seconds, until the table holds at least atLeast
     * rows, and returns all of them, so callers expecting one account read row 0.
     */
    private static List<UserAccountsModel> storedAccounts(int atLeast) throws Exception {
        for (int i = 0; i < 1200; i++) {
            List<UserAccountsModel> rows = BluedBaseDataHelper.getInstance().<com.j256.ormlite.dao.Dao<UserAccountsModel, Integer>, UserAccountsModel>getDao(UserAccountsModel.class).queryForAll();
            if (rows.size() >= atLeast) {
                return rows;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the account was not stored");
    }

    @Test
    public void aLoginOutlastsARestartUntilLogout() throws Exception {
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", login("1001", "token-1"));

        // A restart before the asserts makes a fresh UserInfo reload the login from what
        // saveUserInfo stored, not from the old singleton's fields.
        restart();
        assertTrue(UserInfo.getInstance().isLogin());
        assertEquals("1001", UserInfo.getInstance().getUserId());
        assertEquals("me@example.com", UserInfo.getInstance().getAccountName());

        // Waits for the account row from saveUserInfo to land before logout runs and the next
        // restart.
        storedAccounts(1);
        UserInfo.getInstance().logout(false);
        restart();
        assertFalse(UserInfo.getInstance().isLogin());
    }

    @Test
    public void theAccountListStoresTheLoginAndLogoutClearsItsTokenOnRequest() throws Exception {
        UserInfo.getInstance().saveUserUidOrToken("+1-5551234", 1, "", login("2002", "token-2"));
        UserAccountsModel stored = storedAccounts(1).get(0);
        assertEquals("2002", stored.getUid());
        assertEquals(1, stored.getLoginState());

        // Without its preferences the user comes back from the account list's online account.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().clear().commit();
        // The preferences were just cleared, so the restarted UserInfo can only get uid, token and
        // account name back from the account table's row with loginState 1.
        restart();
        assertEquals("2002", UserInfo.getInstance().getUserId());
        assertEquals("token-2", UserInfo.getInstance().getLoginUserInfo().access_token);
        assertEquals("+1-5551234", UserInfo.getInstance().getAccountName());

        // logout(true) is expected to mark the row offline (loginState 0) and blank its access
        // token; the first test uses logout(false) and checks only isLogin.
        UserInfo.getInstance().logout(true);
        UserAccountsModel loggedOut = storedAccounts(1).get(0);
        assertEquals(0, loggedOut.getLoginState());
        assertEquals("", loggedOut.getAccessToken());
    }

    @Test
    public void theOwnProfileRefreshesTheStoredLoginUserAndKeepsTheSession() throws Exception {
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", login("1001", "token-1"));
        com.bramevo.international.ui.profile.model.BasicUserInfoEntity basic =
                new com.bramevo.international.ui.profile.model.BasicUserInfoEntity();
        basic.uid = "1001";
        basic.name = "New name";
        // Same uid with a new name: after the restart below, the name is the new one and the token
        // from the original login is kept.
        UserInfo.getInstance().saveBasicUserInfo(basic);
        storedAccounts(1); // the account row is written in the background: let it land in this test's database

        restart();
        assertEquals("New name", UserInfo.getInstance().getLoginUserInfo().name);
        assertEquals("token-1", UserInfo.getInstance().getLoginUserInfo().access_token);
    }
}
