/*
 * Opens the app's local database and keeps one DaoSession that the rest of the app reaches through
 * INSTANCE. initDatabase must run before any code reads daoSession, such as the field initializers
 * of MakeGoldManager and QRCodeDaoHolder, or those throw NullPointerException. UpgradeOpenHelper
 * handles schema version changes by handing the listed DAO tables to MigrationHelper.
 */
package app.session;

import android.content.Context;

import com.a3733.gamebox.bean.BeanIPDao;
import com.a3733.gamebox.bean.BeanMakeGoldDao;
import com.a3733.gamebox.bean.BeanPushAdDao;
import com.a3733.gamebox.bean.BeanUserDao;
import com.a3733.gamebox.bean.DaoMaster;
import com.a3733.gamebox.bean.DaoSession;
import com.a3733.gamebox.bean.local.BeanUserLoginDao;
import com.a3733.gamebox.bean.local.LBeanIxneLorGameSearchDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

import app.util.LogUtil;
import app.text.TextBuilder;

final public class DaoManager {

    public static DaoManager INSTANCE = new DaoManager();
    public static DaoManager getInstance() {
        return INSTANCE;
    }

    public DaoSession daoSession;

    public void initDatabase(Context ctx) {
        UpgradeOpenHelper helper = new UpgradeOpenHelper(ctx, "green3733-db");
        // getWritableDb creates the database on first use, or calls onUpgrade when the stored
        // schema version is older.
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    public static class UpgradeOpenHelper extends DaoMaster.OpenHelper {

        public UpgradeOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            LogUtil.warn("GreenDaoMagic", TextBuilder.concat("Upgrading database from version ", oldVersion, " to ", newVersion, "."));
            // The listener gives MigrationHelper DaoMaster's own drop and create routines. A new
            // DAO whose rows must survive an upgrade has to be added to the class list below.
            MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {

                @Override
                public void onCreateAllTables(Database db, boolean ifNotExists) {
                    DaoMaster.createAllTables(db, ifNotExists);
                }

                @Override
                public void onDropAllTables(Database db, boolean ifExists) {
                    DaoMaster.dropAllTables(db, ifExists);
                }
            }, BeanUserDao.class, BeanPushAdDao.class, BeanIPDao.class, BeanMakeGoldDao.class, BeanUserLoginDao.class,
                    LBeanIxneLorGameSearchDao.class);
        }
    }
}
