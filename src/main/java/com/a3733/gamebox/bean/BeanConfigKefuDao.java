/*
 * Stores BeanConfigKefu objects in a keyless six-column SQLite table through greenDAO's
 * AbstractDao. The schema methods, both bindValues overloads, both readEntity overloads and the
 * Properties table all use the same column order: qq, qqUrl, qqQun, btQun, vipQun, gmQun. Writes
 * go from getters into 1-based statement slots, and reads go from 0-based cursor columns (shifted
 * by offset) into the six-argument constructor or the setters.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * With Void as the key type, nothing can be loaded, updated or deleted by key; rows are only
 * reachable through queries on the Properties columns.
 */
public class BeanConfigKefuDao extends AbstractDao<BeanConfigKefu, Void> {
    public static final String TABLENAME = "BEAN_CONFIG_KEFU";

    public BeanConfigKefuDao(DaoConfig config) {
        super(config);
    }

    public BeanConfigKefuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * All six columns are nullable TEXT with no primary key or uniqueness, so inserting the same
     * values twice produces two rows.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BEAN_CONFIG_KEFU\" (" +
                "\"QQ\" TEXT," + // 0: qq
                "\"QQ_URL\" TEXT," + // 1: qqUrl
                "\"QQ_QUN\" TEXT," + // 2: qqQun
                "\"BT_QUN\" TEXT," + // 3: btQun
                "\"VIP_QUN\" TEXT," + // 4: vipQun
                "\"GM_QUN\" TEXT);"); // 5: gmQun
    }

    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder sql = new StringBuilder("DROP TABLE ");
        sql.append(ifExists ? "IF EXISTS " : "");
        sql.append("\"BEAN_CONFIG_KEFU\"");
        db.execSQL(sql.toString());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanConfigKefu entity) {
        // Unbinding everything first means each null getter below leaves its slot as NULL rather
        // than carrying over a previous value.
        stmt.clearBindings();

        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(1, qq);
        }

        String qqUrl = entity.getQqUrl();
        if (qqUrl != null) {
            stmt.bindString(2, qqUrl);
        }

        String qqQun = entity.getQqQun();
        if (qqQun != null) {
            stmt.bindString(3, qqQun);
        }

        String btQun = entity.getBtQun();
        if (btQun != null) {
            stmt.bindString(4, btQun);
        }

        String vipQun = entity.getVipQun();
        if (vipQun != null) {
            stmt.bindString(5, vipQun);
        }

        String gmQun = entity.getGmQun();
        if (gmQun != null) {
            // gmQun is the sixth column, so it binds to slot 6 and reads back from cursor column
            // offset + 5; slot = column index + 1 for every field here.
            stmt.bindString(6, gmQun);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanConfigKefu entity) {
        stmt.clearBindings();

        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(1, qq);
        }

        String qqUrl = entity.getQqUrl();
        if (qqUrl != null) {
            stmt.bindString(2, qqUrl);
        }

        String qqQun = entity.getQqQun();
        if (qqQun != null) {
            stmt.bindString(3, qqQun);
        }

        String btQun = entity.getBtQun();
        if (btQun != null) {
            stmt.bindString(4, btQun);
        }

        String vipQun = entity.getVipQun();
        if (vipQun != null) {
            stmt.bindString(5, vipQun);
        }

        String gmQun = entity.getGmQun();
        if (gmQun != null) {
            stmt.bindString(6, gmQun);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public BeanConfigKefu readEntity(Cursor cursor, int offset) {
        // The arguments are passed positionally, so their order must match the BeanConfigKefu
        // constructor's parameter order; swapping two columns here would silently swap two fields.
        BeanConfigKefu entity = new BeanConfigKefu(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // qq
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // qqUrl
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // qqQun
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // btQun
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vipQun
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // gmQun
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BeanConfigKefu entity, int offset) {
        entity.setQq(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setQqUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQqQun(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBtQun(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVipQun(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGmQun(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    public final Void updateKeyAfterInsert(BeanConfigKefu entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(BeanConfigKefu entity) {
        return null;
    }

    @Override
    public boolean hasKey(BeanConfigKefu entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity BeanConfigKefu.
     */
    public static class Properties {
        public final static Property Qq = new Property(0, String.class, "qq", false, "QQ");
        public final static Property QqUrl = new Property(1, String.class, "qqUrl", false, "QQ_URL");
        public final static Property QqQun = new Property(2, String.class, "qqQun", false, "QQ_QUN");
        public final static Property BtQun = new Property(3, String.class, "btQun", false, "BT_QUN");
        public final static Property VipQun = new Property(4, String.class, "vipQun", false, "VIP_QUN");
        public final static Property GmQun = new Property(5, String.class, "gmQun", false, "GM_QUN");
    }

}
