/*
 * greenDAO data access object that maps BeanIP to table BEAN_IP with columns IP, DATA and STATUS.
 * Writes go through bindValues, which copies the entity into statement slots 1 to 3. Reads go
 * through readEntity, which pulls cursor columns offset+0 to offset+2 back into a BeanIP. IP is
 * the text primary key, so getKey, hasKey and updateKeyAfterInsert return or test the entity's ip,
 * not a row id.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BeanIPDao extends AbstractDao<BeanIP, String> {

    public static final String TABLENAME = "BEAN_IP";

    /**
     * Properties of entity BeanIP.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must match the column order in createTable and the cursor offsets used
         * in readKey and readEntity.
         */
        public final static Property Ip = new Property(0, String.class, "ip", true, "IP");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
    }


    public BeanIPDao(DaoConfig config) {
        super(config);
    }

    public BeanIPDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "BEAN_IP" (...),
        // so a repeated call does not fail on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_IP\" (" +
                "\"IP\" TEXT PRIMARY KEY NOT NULL ," + // 0: ip
                "\"DATA\" TEXT," + // 1: data
                "\"STATUS\" INTEGER NOT NULL );"); // 2: status
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_IP\"";
        db.execSQL(sql);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanIP entity) {
        // Clearing first matters when the statement is reused. A null ip or data is then left
        // unbound, which SQLite treats as NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();

        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(1, ip);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
        // Always bound, because the STATUS column is NOT NULL and the field is a primitive int.
        stmt.bindLong(3, entity.getStatus());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanIP entity) {
        stmt.clearBindings();

        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(1, ip);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
        stmt.bindLong(3, entity.getStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL in column offset+0 yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public BeanIP readEntity(Cursor cursor, int offset) {
        BeanIP entity = new BeanIP(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ip
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // data
                cursor.getInt(offset + 2) // status
        );
        return entity;
    }

    /**
     * Refills an existing instance instead of creating one, with the same column mapping as the
     * constructor form above.
     */
    @Override
    public void readEntity(Cursor cursor, BeanIP entity, int offset) {
        entity.setIp(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
    }

    @Override
    public final String updateKeyAfterInsert(BeanIP entity, long rowId) {
        return entity.getIp();
    }

    @Override
    public String getKey(BeanIP entity) {
        if (entity != null) {
            return entity.getIp();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BeanIP entity) {
        // Unlike getKey, this dereferences entity without a check, so it needs a non-null
        // argument.
        return entity.getIp() != null;
    }
}
