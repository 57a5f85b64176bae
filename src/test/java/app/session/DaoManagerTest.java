/*
 * Each test signs in through the login screen to write rows, then calls initDatabase again to
 * reopen the database the way a restart does. It then checks that the rows read back and that
 * every DAO table exists at the schema version. The Before and After pair swaps in a fresh
 * AccountManager and clears LoginHistory, so the holders bind to this test's database. Afterwards
 * it deletes the users and puts the run-wide instance back.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.inputmethod.EditorInfo;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.DaoMaster;
import com.a3733.gamebox.bean.local.LBeanIxneLorGameSearchDao;
import com.a3733.gamebox.ui.game.SearchActivity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** #6: rows the app writes survive the database being opened again as on a restart; an older database is upgraded. */
public class DaoManagerTest extends AppTestBase {

    /**
     * The run-wide instance, held aside while a test runs on its own.
     */
    private AccountManager runAccounts;

    /** As in a new process, the account and login-history holders take this test's database. */
    @Before
    public void holdersOnThisDatabase() {
        runAccounts = AccountManager.instance;
        AccountManager.instance = new AccountManager();
        LoginHistory.instance = null;
    }

    @After
    public void restoreHolders() {
        // Users are deleted through this test's manager before the run-wide one returns, so no
        // sign-in carries into the next test.
        AccountManager.instance.userDao.deleteAll();
        AccountManager.instance = runAccounts;
        LoginHistory.instance = null;
    }

    @Test
    public void searchLoginAndUserRowsSurviveRestart() throws Exception {
        // Writes the user and login-history rows.
        loginAs("tester", "test123");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.etSearch.setText("龙");
        // The search action stores the typed keyword as a search-history row.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        restart();
        // Only one search was made, so the first row has to be the typed keyword.
        assertEquals("龙", DaoManager.INSTANCE.daoSession.getLBeanSearchHistoryDao().loadAll().get(0).getSearchKey());
        assertEquals("tester", new LoginHistory().getRecentLogins().get(0).getUsername());
        // A fresh manager reads the signed-in user from the reopened database only.
        AccountManager accounts = new AccountManager();
        assertEquals("tester", accounts.getUsername());
        assertTrue(accounts.isLoggedIn());
        assertTables();
    }

    /** A database of the version before lacks the newest table: the upgrade makes it and keeps the signed-in user. */
    @Test
    public void olderDatabaseUpgradesKeepingUser() throws Exception {
        loginAs("tester", "test123");
        Database db = DaoManager.INSTANCE.daoSession.getDatabase();
        // The newest table is dropped so that opening the database again must make it.
        db.execSQL("DROP TABLE " + LBeanIxneLorGameSearchDao.TABLENAME);
        // user_version is the number the open helper compares with the schema version on the next
        // open, so the file is now taken as version 33.
        db.execSQL("PRAGMA user_version = 33");

        restart();
        assertTables();
        assertEquals("tester", new AccountManager().getUsername());
        assertEquals("tester", new LoginHistory().getRecentLogins().get(0).getUsername());
    }

    private static void restart() {
        DaoManager.INSTANCE.initDatabase(RuntimeEnvironment.getApplication());
    }

    private static void assertTables() {
        Database db = DaoManager.INSTANCE.daoSession.getDatabase();
        // After reopening, the stored version has to equal DaoMaster.SCHEMA_VERSION.
        assertEquals(DaoMaster.SCHEMA_VERSION, ((SQLiteDatabase) db.getRawDatabase()).getVersion());
        // 15 DAOs are expected. Each table name is then looked up in sqlite_master, so a table
        // still missing fails with its name as the message.
        assertEquals(15, DaoManager.INSTANCE.daoSession.getAllDaos().size());
        for (AbstractDao<?, ?> dao : DaoManager.INSTANCE.daoSession.getAllDaos()) {
            // try-with-resources closes each cursor.
            try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?",
                    new String[]{dao.getTablename()})) {
                assertTrue(dao.getTablename(), c.moveToFirst());
            }
        }
    }
}
