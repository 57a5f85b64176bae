/*
 * Lets greenDAO keep LBeanSearchHistory objects in a three-column table: the schema is made and
 * removed by the static methods, bindValues copies the id (when set), keyword and updatedAt into a
 * statement, and readEntity rebuilds an object from a cursor row. Column positions in createTable
 * drive both the bind index (position + 1) and the cursor index (offset + position). Once a row is
 * inserted, updateKeyAfterInsert puts the new id on the object.
 */
package com.a3733.gamebox.bean.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.a3733.gamebox.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Stores LBeanSearchHistory rows in table LBEAN_SEARCH_HISTORY,
 * keyed by the Long id held in the _id column (null until inserted).
 * SEARCH_KEY is UNIQUE, so insertOrReplace with the same value replaces the older row.
 */
public class LBeanSearchHistoryDao extends AbstractDao<LBeanSearchHistory, Long> {

    public static final String TABLENAME = "LBEAN_SEARCH_HISTORY";

    /**
     * Properties of entity LBeanSearchHistory. The ordinals match the column order in createTable,
     * the bind indices (ordinal + 1) and the cursor offsets in readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SearchKey = new Property(1, String.class, "searchKey", false, "SEARCH_KEY");
        public final static Property UpdatedAt = new Property(2, long.class, "updatedAt", false, "UPDATED_AT");
    }


    public LBeanSearchHistoryDao(DaoConfig config) {
        super(config);
    }

    public LBeanSearchHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The empty string when false makes plain CREATE TABLE, which fails if the table already
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SQLite lets several NULL keywords share the UNIQUE column; only equal non-null keywords
        // conflict.
        db.execSQL("CREATE TABLE " + constraint + "\"LBEAN_SEARCH_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEARCH_KEY\" TEXT UNIQUE ," + // 1: searchKey
                "\"UPDATED_AT\" INTEGER NOT NULL );"); // 2: updatedAt
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LBEAN_SEARCH_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LBeanSearchHistory entity) {
        // Cleared first so a null keyword is bound as SQL NULL instead of the value from the
        // previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String searchKey = entity.getSearchKey();
        if (searchKey != null) {
            stmt.bindString(2, searchKey);
        }
        // updatedAt is a primitive long, so it is always bound; an unset value goes in as 0.
        stmt.bindLong(3, entity.getUpdatedAt());
    }

    /**
     * Same bindings for a raw Android statement; the two methods must match index for index.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LBeanSearchHistory entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String searchKey = entity.getSearchKey();
        if (searchKey != null) {
            stmt.bindString(2, searchKey);
        }
        stmt.bindLong(3, entity.getUpdatedAt());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LBeanSearchHistory readEntity(Cursor cursor, int offset) {
        // At offset 0: id is index 0, keyword index 1 and updatedAt index 2, the last read
        // unguarded as the column is NOT NULL.
        return new LBeanSearchHistory(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // searchKey
                cursor.getLong(offset + 2) // updatedAt
        );
    }

    @Override
    public void readEntity(Cursor cursor, LBeanSearchHistory entity, int offset) {
        // Overwrites every field of the given object, so no value from an earlier row survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdatedAt(cursor.getLong(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(LBeanSearchHistory entity, long rowId) {
        // The returned rowId is the new _id, since _id is SQLite's INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LBeanSearchHistory entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LBeanSearchHistory entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
