/*
 * Stores BeanConfigHotSearch objects in a three-column SQLite table through greenDAO's
 * AbstractDao, with no primary key. createTable and dropTable manage the schema, bindValues copies
 * an entity's keyword, gameId and textColor into a prepared statement, and the readEntity methods
 * read them back from a cursor row. Column order, bind indices and Properties ordinals all follow
 * the sequence keyword, gameId, textColor, so a column that is added or moved must change in all
 * of them together.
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
 * The key type is Void: readKey, getKey and updateKeyAfterInsert return null and hasKey returns
 * false, so a row has no identity the DAO can find it by.
 */
public class BeanConfigHotSearchDao extends AbstractDao<BeanConfigHotSearch, Void> {
    public static final String TABLENAME = "BEAN_CONFIG_HOT_SEARCH";

    public BeanConfigHotSearchDao(DaoConfig config) {
        super(config);
    }

    public BeanConfigHotSearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Every column is nullable TEXT with no constraint, so identical rows can coexist; with
     * ifNotExists true the statement does nothing when the table is already there.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BEAN_CONFIG_HOT_SEARCH\" (" +
                "\"KEYWORD\" TEXT," + // 0: keyword
                "\"GAME_ID\" TEXT," + // 1: gameId
                "\"TEXT_COLOR\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder sql = new StringBuilder("DROP TABLE ");
        sql.append(ifExists ? "IF EXISTS " : "");
        sql.append("\"BEAN_CONFIG_HOT_SEARCH\"");
        db.execSQL(sql.toString());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanConfigHotSearch entity) {
        // Clearing first matters because a field that is null is skipped and leaves its slot
        // unbound; after the clear that slot goes in as NULL instead of a value left over from an
        // earlier bind.
        stmt.clearBindings();

        String keyword = entity.getKeyword();
        if (keyword != null) {
            // Bind slots are 1-based, so keyword binds to slot 1 but is read back from cursor
            // column offset + 0.
            stmt.bindString(1, keyword);
        }

        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(2, gameId);
        }

        String textColor = entity.getTextColor();
        if (textColor != null) {
            stmt.bindString(3, textColor);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanConfigHotSearch entity) {
        stmt.clearBindings();

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(1, keyword);
        }

        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(2, gameId);
        }

        String textColor = entity.getTextColor();
        if (textColor != null) {
            stmt.bindString(3, textColor);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public BeanConfigHotSearch readEntity(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row, for example 0 in a plain
        // query, so textColor comes from column offset + 2, and SQL NULL becomes a null field.
        BeanConfigHotSearch entity = new BeanConfigHotSearch(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // keyword
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gameId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // textColor
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BeanConfigHotSearch entity, int offset) {
        entity.setKeyword(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGameId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTextColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public final Void updateKeyAfterInsert(BeanConfigHotSearch entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(BeanConfigHotSearch entity) {
        return null;
    }

    @Override
    public boolean hasKey(BeanConfigHotSearch entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity BeanConfigHotSearch.
     */
    public static class Properties {
        public final static Property Keyword = new Property(0, String.class, "keyword", false, "KEYWORD");
        public final static Property GameId = new Property(1, String.class, "gameId", false, "GAME_ID");
        public final static Property TextColor = new Property(2, String.class, "textColor", false, "TEXT_COLOR");
    }

}
