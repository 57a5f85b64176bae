/*
 * Sets up the greenDAO database layer for fifteen entity tables. The constructor registers each
 * DAO class under one shared schema version. The static helpers create or drop every table in the
 * same fixed order, and the open helpers tie table creation into the SQLite open cycle. newSession
 * turns the registered configurations into a DaoSession holding one DAO per table. Adding a table
 * means changing the register, create and drop lists here together with the fields in DaoSession.
 */
package com.a3733.gamebox.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.a3733.gamebox.bean.local.BeanUserLoginDao;
import com.a3733.gamebox.bean.local.LBeanQRCodeDao;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.bean.local.LBeanUpdateAlertDao;
import com.a3733.gamebox.bean.local.LBeanIxneLorGameSearchDao;
import com.a3733.gamebox.bean.local.LocalBeanNewsTimeDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * The open helper stores this number in the SQLite file, and opening a file that holds a lower
     * number runs onUpgrade, which for DevOpenHelper wipes every table. A change to any table's
     * columns needs a higher number here, or existing files keep their old layout.
     */
    public static final int SCHEMA_VERSION = 34;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass call builds a DaoConfig for that DAO and stores it in daoConfigMap
     * keyed by the class. DaoSession later copies from that map, so a DAO missing here has no
     * config there.
     */
    public DaoMaster(Database database) {
        super(database, SCHEMA_VERSION);
        registerDaoClass(BeanConfigCardTabDao.class);
        registerDaoClass(BeanConfigHotSearchDao.class);
        registerDaoClass(BeanConfigKefuDao.class);
        registerDaoClass(BeanConfigRankingTabDao.class);
        registerDaoClass(BeanIPDao.class);
        registerDaoClass(BeanMakeGoldDao.class);
        registerDaoClass(BeanPushAdDao.class);
        registerDaoClass(BeanServerDao.class);
        registerDaoClass(BeanUserDao.class);
        registerDaoClass(BeanUserLoginDao.class);
        registerDaoClass(LBeanQRCodeDao.class);
        registerDaoClass(LBeanSearchHistoryDao.class);
        registerDaoClass(LBeanUpdateAlertDao.class);
        registerDaoClass(LBeanIxneLorGameSearchDao.class);
        registerDaoClass(LocalBeanNewsTimeDao.class);
    }

    /**
     * With ifNotExists true, each CREATE TABLE gets IF NOT EXISTS, so a repeat call skips tables
     * already present. With false, a repeat call fails on the first table that already exists.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        BeanConfigCardTabDao.createTable(db, ifNotExists);
        BeanConfigHotSearchDao.createTable(db, ifNotExists);
        BeanConfigKefuDao.createTable(db, ifNotExists);
        BeanConfigRankingTabDao.createTable(db, ifNotExists);
        BeanIPDao.createTable(db, ifNotExists);
        BeanMakeGoldDao.createTable(db, ifNotExists);
        BeanPushAdDao.createTable(db, ifNotExists);
        BeanServerDao.createTable(db, ifNotExists);
        BeanUserDao.createTable(db, ifNotExists);
        BeanUserLoginDao.createTable(db, ifNotExists);
        LBeanQRCodeDao.createTable(db, ifNotExists);
        LBeanSearchHistoryDao.createTable(db, ifNotExists);
        LBeanUpdateAlertDao.createTable(db, ifNotExists);
        LBeanIxneLorGameSearchDao.createTable(db, ifNotExists);
        LocalBeanNewsTimeDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        BeanConfigCardTabDao.dropTable(db, ifExists);
        BeanConfigHotSearchDao.dropTable(db, ifExists);
        BeanConfigKefuDao.dropTable(db, ifExists);
        BeanConfigRankingTabDao.dropTable(db, ifExists);
        BeanIPDao.dropTable(db, ifExists);
        BeanMakeGoldDao.dropTable(db, ifExists);
        BeanPushAdDao.dropTable(db, ifExists);
        BeanServerDao.dropTable(db, ifExists);
        BeanUserDao.dropTable(db, ifExists);
        BeanUserLoginDao.dropTable(db, ifExists);
        LBeanQRCodeDao.dropTable(db, ifExists);
        LBeanSearchHistoryDao.dropTable(db, ifExists);
        LBeanUpdateAlertDao.dropTable(db, ifExists);
        LBeanIxneLorGameSearchDao.dropTable(db, ifExists);
        LocalBeanNewsTimeDao.dropTable(db, ifExists);
    }

    /**
     * Opens a writable database through DevOpenHelper on every call, so table creation or the
     * drop-all upgrade happens here. It then returns a session with the default Session identity
     * scope.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only on a database file that has no tables yet.
            createAllTables(db, false);
        }
    }

    /**
     * Drops all tables on upgrade and creates them again.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // With ifExists true, the drop succeeds even for a table the old schema never had.
            // onCreate then rebuilds every table empty, so stored rows do not survive a version
            // change.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    @Override
    public DaoSession newSession() {
        // Uses the Session scope, so each entity loaded through this session is cached by key and
        // a second load of the same key returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
