/*
 * Maps BeanServer to the BEAN_SERVER SQLite table through greenDAO. Properties gives each field
 * its column ordinal and name, createTable and dropTable manage the schema, bindValues writes an
 * entity into an insert or update statement, and the readEntity methods rebuild one from a cursor
 * row. The Properties ordinals, the CREATE column order, the 1-based bind indexes and the cursor
 * offsets all follow the same sequence of eleven columns, and must change together. The primary
 * key is the entity's own long id rather than a generated value.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BeanServerDao extends AbstractDao<BeanServer, Long> {

    /**
     * Table name used by greenDAO; it matches the quoted name in the CREATE and DROP statements.
     */
    public static final String TABLENAME = "BEAN_SERVER";

    /**
     * The first argument is the column ordinal (cursor offset from the row start) and the last is
     * the SQL column name; only Id is flagged as primary key and is stored in "_id".
     */
    public static class Properties {
        public static final Property
                Id = new Property(0, long.class, "id", true, "_id"),
                Newstime = new Property(1, long.class, "newstime", false, "NEWSTIME"),
                Title = new Property(2, String.class, "title", false, "TITLE"),
                DownA = new Property(3, String.class, "downA", false, "DOWN_A"),
                State = new Property(4, String.class, "state", false, "STATE"),
                CountdownSecond = new Property(5, long.class, "countdownSecond", false, "COUNTDOWN_SECOND"),
                InitTimeMillis = new Property(6, long.class, "initTimeMillis", false, "INIT_TIME_MILLIS"),
                Content = new Property(7, String.class, "content", false, "CONTENT"),
                RemindTime = new Property(8, long.class, "remindTime", false, "REMIND_TIME"),
                CreatedAt = new Property(9, long.class, "createdAt", false, "CREATED_AT"),
                Reminded = new Property(10, boolean.class, "reminded", false, "REMINDED");
    }

    public BeanServerDao(DaoConfig dao) {
        super(dao);
    }

    public BeanServerDao(DaoConfig dao, DaoSession daoSession) {
        super(dao, daoSession);
    }

    /**
     * With ifNotExists true the statement gains IF NOT EXISTS, so running it on an existing table
     * is a no-op instead of an error. Primitive long and boolean fields are NOT NULL, while the
     * four String columns accept NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_SERVER\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"NEWSTIME\" INTEGER NOT NULL ," + // 1: newstime
                "\"TITLE\" TEXT," + // 2: title
                "\"DOWN_A\" TEXT," + // 3: downA
                "\"STATE\" TEXT," + // 4: state
                "\"COUNTDOWN_SECOND\" INTEGER NOT NULL ," + // 5: countdownSecond
                "\"INIT_TIME_MILLIS\" INTEGER NOT NULL ," + // 6: initTimeMillis
                "\"CONTENT\" TEXT," + // 7: content
                "\"REMIND_TIME\" INTEGER NOT NULL ," + // 8: remindTime
                "\"CREATED_AT\" INTEGER NOT NULL ," + // 9: createdAt
                "\"REMINDED\" INTEGER NOT NULL );"); // 10: reminded
    }

    /**
     * With ifExists true a missing table is not an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_SERVER\"";
        db.execSQL(sql);
    }

    /**
     * Statement indexes are 1-based, so each bind index is the Properties ordinal plus one (id is
     * 1, reminded is 11). Clearing bindings first matters because a null string is skipped rather
     * than bound, and the slot must read as NULL instead of keeping the previous entity's value.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BeanServer entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getNewstime());

        String title = entity.getTitle();
        // A null title is left unbound, so the nullable TEXT column stores NULL.
        if (title != null) {
            stmt.bindString(3, title);
        }

        String downA = entity.getDownA();
        if (downA != null) {
            stmt.bindString(4, downA);
        }

        String state = entity.getState();
        if (state != null) {
            stmt.bindString(5, state);
        }
        stmt.bindLong(6, entity.getCountdownSecond());
        stmt.bindLong(7, entity.getInitTimeMillis());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        stmt.bindLong(9, entity.getRemindTime());
        stmt.bindLong(10, entity.getCreatedAt());
        // The boolean is stored as 1 or 0 in the INTEGER column; readEntity turns any non-zero
        // back into true.
        stmt.bindLong(11, entity.getReminded() ? 1L : 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the two
     * bodies must stay identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BeanServer entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getNewstime());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String downA = entity.getDownA();
        if (downA != null) {
            stmt.bindString(4, downA);
        }

        String state = entity.getState();
        if (state != null) {
            stmt.bindString(5, state);
        }
        stmt.bindLong(6, entity.getCountdownSecond());
        stmt.bindLong(7, entity.getInitTimeMillis());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        stmt.bindLong(9, entity.getRemindTime());
        stmt.bindLong(10, entity.getCreatedAt());
        stmt.bindLong(11, entity.getReminded() ? 1L : 0L);
    }

    /**
     * The key is the first column of the entity's block in the cursor.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * offset is where this entity's eleven columns start in the row. Text columns are checked with
     * isNull so NULL becomes a null String, while numeric columns are read directly because they
     * are NOT NULL. The result is built with the positional constructor, so game, isToday and
     * status stay at their defaults.
     */
    @Override
    public BeanServer readEntity(Cursor cursor, int offset) {
        BeanServer entity = new BeanServer( //
                cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // newstime
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // downA
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // state
                cursor.getLong(offset + 5), // countdownSecond
                cursor.getLong(offset + 6), // initTimeMillis
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // content
                cursor.getLong(offset + 8), // remindTime
                cursor.getLong(offset + 9), // createdAt
                cursor.getShort(offset + 10) != 0 // reminded
        );
        return entity;
    }

    /**
     * Overwrites the eleven stored fields of an existing instance from the row, leaving game,
     * isToday and status as they were.
     */
    @Override
    public void readEntity(Cursor cursor, BeanServer entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setNewstime(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDownA(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCountdownSecond(cursor.getLong(offset + 5));
        entity.setInitTimeMillis(cursor.getLong(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemindTime(cursor.getLong(offset + 8));
        entity.setCreatedAt(cursor.getLong(offset + 9));
        // Any non-zero stored value counts as true, matching the 1/0 written by bindValues.
        entity.setReminded(cursor.getShort(offset + 10) != 0);
    }

    /**
     * Copies the SQLite row id back into the entity after insert; with an INTEGER PRIMARY KEY this
     * is the same value that was bound as id.
     */
    @Override
    public final Long updateKeyAfterInsert(BeanServer entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null only for a null entity; otherwise the primitive id is boxed, so a set entity
     * never yields a null key.
     */
    @Override
    public Long getKey(BeanServer entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Always throws, because a primitive long id is always present and cannot signal that no key
     * has been assigned.
     */
    @Override
    public boolean hasKey(BeanServer entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true allows greenDAO to update rows and to refresh existing entities through the
     * three-argument readEntity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
