/*
 * Stores BeanConfigRankingTab objects in a keyless two-column SQLite table through greenDAO's
 * AbstractDao. Title maps to column 0 and bind slot 1, and order maps to column 1 and bind slot 2.
 * This mapping is shared by the schema, bindValues, readEntity and Properties, so all of them must
 * be changed together.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BeanConfigRankingTabDao extends AbstractDao<BeanConfigRankingTab, Void> {
    public static final String TABLENAME = "BEAN_CONFIG_RANKING_TAB";


    public BeanConfigRankingTabDao(DaoConfig config) {
        super(config);
    }

    public BeanConfigRankingTabDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ORDER is a reserved SQL word, and it works as a column name only because every column
        // name here is double-quoted; the quotes must be kept.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BEAN_CONFIG_RANKING_TAB\" (" +
                "\"TITLE\" TEXT," + // 0: title
                "\"ORDER\" TEXT);"); // 1: order
    }

    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder sql = new StringBuilder("DROP TABLE ");
        sql.append(ifExists ? "IF EXISTS " : "");
        sql.append("\"BEAN_CONFIG_RANKING_TAB\"");
        db.execSQL(sql.toString());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanConfigRankingTab entity) {
        // Clearing first makes a null title or order go in as NULL instead of whatever an earlier
        // bind left in that slot.
        stmt.clearBindings();

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }

        String order = entity.getOrder();
        if (order != null) {
            stmt.bindString(2, order);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanConfigRankingTab entity) {
        stmt.clearBindings();

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }

        String order = entity.getOrder();
        if (order != null) {
            stmt.bindString(2, order);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public BeanConfigRankingTab readEntity(Cursor cursor, int offset) {
        // Reads title from column offset + 0 and order from column offset + 1, mapping SQL NULL to
        // null, and passes them to the constructor in that order.
        BeanConfigRankingTab entity = new BeanConfigRankingTab(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // title
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // order
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BeanConfigRankingTab entity, int offset) {
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrder(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public final Void updateKeyAfterInsert(BeanConfigRankingTab entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(BeanConfigRankingTab entity) {
        return null;
    }

    @Override
    public boolean hasKey(BeanConfigRankingTab entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity BeanConfigRankingTab.
     */

    public static class Properties {
        /**
         * Ordinals 0 and 1 match the createTable column order, and neither property is a primary
         * key.
         */
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property Order = new Property(1, String.class, "order", false, "ORDER");
    }


}
