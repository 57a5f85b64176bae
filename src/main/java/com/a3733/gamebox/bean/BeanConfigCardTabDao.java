/*
 * A greenDAO DAO that stores BeanConfigCardTab in the BEAN_CONFIG_CARD_TAB table, which has two
 * nullable TEXT columns and no primary key. bindValues writes title to parameter 1 and classId to
 * parameter 2. readEntity reads them back at cursor positions offset and offset + 1. The
 * Properties ordinals 0 and 1 must match those positions. The key methods report no key (getKey
 * and readKey return null, hasKey returns false), so key-based operations have nothing to identify
 * a row by.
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
 * DAO for table "BEAN_CONFIG_CARD_TAB".
*/
public class BeanConfigCardTabDao extends AbstractDao<BeanConfigCardTab, Void> {

    public static final String TABLENAME = "BEAN_CONFIG_CARD_TAB";

    /**
     * Properties of entity BeanConfigCardTab.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property ClassId = new Property(1, String.class, "classId", false, "CLASS_ID");
    }


    public BeanConfigCardTabDao(DaoConfig config) {
        super(config);
    }
    
    public BeanConfigCardTabDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only the IF NOT EXISTS clause varies. With ifNotExists true the SQL is CREATE TABLE IF
        // NOT EXISTS "BEAN_CONFIG_CARD_TAB" ("TITLE" TEXT,"CLASS_ID" TEXT); with false, creating a
        // table that already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_CONFIG_CARD_TAB\" (" + //
                "\"TITLE\" TEXT," + // 0: title
                "\"CLASS_ID\" TEXT);"); // 1: classId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_CONFIG_CARD_TAB\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanConfigCardTab entity) {
        // Bindings are cleared first, so a null field leaves its parameter unbound and it is
        // written as SQL NULL. Without this, a reused statement would keep the previous entity's
        // value.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(2, classId);
        }
    }

    /**
     * This mirrors the DatabaseStatement overload above. The two must stay in step on parameter
     * indices and null handling.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BeanConfigCardTab entity) {
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(2, classId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public BeanConfigCardTab readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor. Positions offset and
        // offset + 1 must line up with TITLE and CLASS_ID, and a NULL column becomes a null field.
        BeanConfigCardTab entity = new BeanConfigCardTab( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // title
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // classId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BeanConfigCardTab entity, int offset) {
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClassId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * The table has no key column, so there is nothing to copy from the rowId back into the
     * entity.
     */
    @Override
    public final Void updateKeyAfterInsert(BeanConfigCardTab entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(BeanConfigCardTab entity) {
        return null;
    }

    @Override
    public boolean hasKey(BeanConfigCardTab entity) {
        // Because this always returns false, no entity is treated as having a key.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities of this type may be updated; updates still
        // have no key to target a row.
        return true;
    }

}
