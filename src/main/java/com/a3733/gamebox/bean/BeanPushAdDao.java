/*
 * Maps BeanPushAd objects to the SQLite table BEAN_PUSH_AD through greenDAO, keyed by the string
 * id. Four places follow the same sequence of 19 columns: the Properties ordinals, the column
 * order in createTable, the 1-based bind indexes in bindValues and the cursor offsets in both
 * readEntity methods. Adding or moving a field means changing all four together. greenDAO calls
 * bindValues to write a row and readKey or readEntity to read one, and the table must already
 * exist through createTable. Strings are nullable TEXT columns, while the int, long and boolean
 * fields are NOT NULL INTEGER columns.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BeanPushAdDao extends AbstractDao<BeanPushAd, String> {

	/**
	 * Table name; createTable and dropTable build the same literal into their SQL.
	 */
	public static final String TABLENAME = "BEAN_PUSH_AD";

	/**
	 * Properties of entity BeanPushAd.<br/>
	 * Can be used for referencing column names.
	 */
	public static class Properties {
		/**
		 * Each Property gives the ordinal, Java type, entity property name, primary-key flag and
		 * column name. Only Id is the primary key; its ordinal 0 matches cursor offset 0 and bind
		 * index 1.
		 */
		public final static Property Id = new Property(0, String.class, "id", true, "ID");
		public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
		public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
		public final static Property TuiType = new Property(3, String.class, "tuiType", false, "TUI_TYPE");
		public final static Property TuiTypeId = new Property(4, String.class, "tuiTypeId", false, "TUI_TYPE_ID");
		public final static Property CTime = new Property(5, String.class, "cTime", false, "C_TIME");
		public final static Property STime = new Property(6, String.class, "sTime", false, "S_TIME");
		public final static Property Device = new Property(7, String.class, "device", false, "DEVICE");
		public final static Property TuiStatus = new Property(8, String.class, "tuiStatus", false, "TUI_STATUS");
		public final static Property Image = new Property(9, String.class, "image", false, "IMAGE");
		public final static Property ImageLong = new Property(10, String.class, "imageLong", false, "IMAGE_LONG");
		public final static Property Url = new Property(11, String.class, "url", false, "URL");
		/**
		 * From here on the primitive fields map to NOT NULL INTEGER columns, and the two booleans
		 * share that INTEGER storage as 1 or 0.
		 */
		public final static Property Action = new Property(12, int.class, "action", false, "ACTION");
		public final static Property ExpirationTime = new Property(13, long.class, "expirationTime", false,
				"EXPIRATION_TIME");
		public final static Property DisplayTime = new Property(14, long.class, "displayTime", false, "DISPLAY_TIME");
		public final static Property TuiCate = new Property(15, String.class, "tuiCate", false, "TUI_CATE");
		public final static Property IsFullScreen = new Property(16, boolean.class, "isFullScreen", false,
				"IS_FULL_SCREEN");
		public final static Property IsTest = new Property(17, boolean.class, "isTest", false, "IS_TEST");
		public final static Property UpdatedAt = new Property(18, long.class, "updatedAt", false, "UPDATED_AT");
	}

	/**
	 * Both constructors only hand their arguments to AbstractDao.
	 */
	public BeanPushAdDao(DaoConfig config) {
		super(config);
	}

	public BeanPushAdDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(Database db, boolean ifNotExists) {
		// With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "BEAN_PUSH_AD" (...),
		// which does nothing when the table is already there. With false, a second call fails
		// because the table exists.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// Only the ID column is PRIMARY KEY NOT NULL, so a row cannot be stored without an id. The
		// trailing "// n" notes give each column's Properties ordinal.
		db.execSQL((new StringBuilder()).append("CREATE TABLE ").append(constraint).append("\"BEAN_PUSH_AD\" (")
				.append("\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
						"\"TITLE\" TEXT," + // 1: title
						"\"DESC\" TEXT," + // 2: desc
						"\"TUI_TYPE\" TEXT," + // 3: tuiType
						"\"TUI_TYPE_ID\" TEXT," + // 4: tuiTypeId
						"\"C_TIME\" TEXT," + // 5: cTime
						"\"S_TIME\" TEXT," + // 6: sTime
						"\"DEVICE\" TEXT," + // 7: device
						"\"TUI_STATUS\" TEXT," + // 8: tuiStatus
						"\"IMAGE\" TEXT," + // 9: image
						"\"IMAGE_LONG\" TEXT," + // 10: imageLong
						"\"URL\" TEXT," + // 11: url
						"\"ACTION\" INTEGER NOT NULL ," + // 12: action
						"\"EXPIRATION_TIME\" INTEGER NOT NULL ," + // 13: expirationTime
						"\"DISPLAY_TIME\" INTEGER NOT NULL ," + // 14: displayTime
						"\"TUI_CATE\" TEXT," + // 15: tuiCate
						"\"IS_FULL_SCREEN\" INTEGER NOT NULL ," + // 16: isFullScreen
						"\"IS_TEST\" INTEGER NOT NULL ," + // 17: isTest
						"\"UPDATED_AT\" INTEGER NOT NULL );") // 18: updatedAt
				.toString());
	}

	/** Drops the underlying database table. */
	public static void dropTable(Database db, boolean ifExists) {
		// With ifExists false, dropping a missing table raises an SQL error; with true the call
		// does nothing in that case.
		String sql = new StringBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"BEAN_PUSH_AD\"")
				.toString();
		db.execSQL(sql);
	}

	@Override
	public final void bindValues(DatabaseStatement stmt, BeanPushAd entity) {
		// The statement is reused across entities, and null strings are skipped rather than bound.
		// Clearing first is what turns a skipped parameter into NULL; otherwise the previous
		// entity's value would be written in its place.
		stmt.clearBindings();

		// Bind indexes are 1-based, one above the Properties ordinal: id (ordinal 0) goes to index
		// 1 and updatedAt (ordinal 18) to index 19. A null id leaves index 1 NULL, which the
		// PRIMARY KEY NOT NULL column rejects on insert.
		String id = entity.getId();
		if (id != null) {
			stmt.bindString(1, id);
		}

		String title = entity.getTitle();
		if (title != null) {
			stmt.bindString(2, title);
		}

		String desc = entity.getDesc();
		if (desc != null) {
			stmt.bindString(3, desc);
		}

		String tuiType = entity.getTuiType();
		if (tuiType != null) {
			stmt.bindString(4, tuiType);
		}

		String tuiTypeId = entity.getTuiTypeId();
		if (tuiTypeId != null) {
			stmt.bindString(5, tuiTypeId);
		}

		String cTime = entity.getCTime();
		if (cTime != null) {
			stmt.bindString(6, cTime);
		}

		String sTime = entity.getSTime();
		if (sTime != null) {
			stmt.bindString(7, sTime);
		}

		String device = entity.getDevice();
		if (device != null) {
			stmt.bindString(8, device);
		}

		String tuiStatus = entity.getTuiStatus();
		if (tuiStatus != null) {
			stmt.bindString(9, tuiStatus);
		}

		String image = entity.getImage();
		if (image != null) {
			stmt.bindString(10, image);
		}

		String imageLong = entity.getImageLong();
		if (imageLong != null) {
			stmt.bindString(11, imageLong);
		}

		String url = entity.getUrl();
		if (url != null) {
			stmt.bindString(12, url);
		}
		// Primitive fields cannot be null, so they are bound without a check; the int action
		// widens to long.
		stmt.bindLong(13, entity.getAction());
		stmt.bindLong(14, entity.getExpirationTime());
		stmt.bindLong(15, entity.getDisplayTime());

		String tuiCate = entity.getTuiCate();
		if (tuiCate != null) {
			stmt.bindString(16, tuiCate);
		}
		// Booleans are stored as 1 or 0, matching the getShort(...) != 0 test in readEntity.
		stmt.bindLong(17, entity.getIsFullScreen() ? 1L : 0L);
		stmt.bindLong(18, entity.getIsTest() ? 1L : 0L);
		stmt.bindLong(19, entity.getUpdatedAt());
	}

	@Override
	public final void bindValues(SQLiteStatement stmt, BeanPushAd entity) {
		// Binds exactly as the DatabaseStatement overload does, but for Android's SQLiteStatement.
		// The two must be kept identical, or rows written through one path would read back
		// differently from the other.
		stmt.clearBindings();

		String id = entity.getId();
		if (id != null) {
			stmt.bindString(1, id);
		}

		String title = entity.getTitle();
		if (title != null) {
			stmt.bindString(2, title);
		}

		String desc = entity.getDesc();
		if (desc != null) {
			stmt.bindString(3, desc);
		}

		String tuiType = entity.getTuiType();
		if (tuiType != null) {
			stmt.bindString(4, tuiType);
		}

		String tuiTypeId = entity.getTuiTypeId();
		if (tuiTypeId != null) {
			stmt.bindString(5, tuiTypeId);
		}

		String cTime = entity.getCTime();
		if (cTime != null) {
			stmt.bindString(6, cTime);
		}

		String sTime = entity.getSTime();
		if (sTime != null) {
			stmt.bindString(7, sTime);
		}

		String device = entity.getDevice();
		if (device != null) {
			stmt.bindString(8, device);
		}

		String tuiStatus = entity.getTuiStatus();
		if (tuiStatus != null) {
			stmt.bindString(9, tuiStatus);
		}

		String image = entity.getImage();
		if (image != null) {
			stmt.bindString(10, image);
		}

		String imageLong = entity.getImageLong();
		if (imageLong != null) {
			stmt.bindString(11, imageLong);
		}

		String url = entity.getUrl();
		if (url != null) {
			stmt.bindString(12, url);
		}
		stmt.bindLong(13, entity.getAction());
		stmt.bindLong(14, entity.getExpirationTime());
		stmt.bindLong(15, entity.getDisplayTime());

		String tuiCate = entity.getTuiCate();
		if (tuiCate != null) {
			stmt.bindString(16, tuiCate);
		}
		stmt.bindLong(17, entity.getIsFullScreen() ? 1L : 0L);
		stmt.bindLong(18, entity.getIsTest() ? 1L : 0L);
		stmt.bindLong(19, entity.getUpdatedAt());
	}

	@Override
	public String readKey(Cursor cursor, int offset) {
		// offset is where this entity's columns begin in the cursor row, 0 for a plain query on
		// this table. The key is the id column at offset + 0, and SQL NULL becomes a null key.
		return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
	}

	@Override
	public BeanPushAd readEntity(Cursor cursor, int offset) {
		// Builds a new entity through the all-arguments constructor, reading the columns in its
		// parameter order. String columns are checked with isNull so SQL NULL becomes Java null.
		// getInt, getLong and getShort are used directly because those columns are NOT NULL.
		BeanPushAd entity = new BeanPushAd( //
				cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
				cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // desc
				cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tuiType
				cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tuiTypeId
				cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cTime
				cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sTime
				cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // device
				cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // tuiStatus
				cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // image
				cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // imageLong
				cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // url
				cursor.getInt(offset + 12), // action
				cursor.getLong(offset + 13), // expirationTime
				cursor.getLong(offset + 14), // displayTime
				cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // tuiCate
				cursor.getShort(offset + 16) != 0, // isFullScreen
				cursor.getShort(offset + 17) != 0, // isTest
				cursor.getLong(offset + 18) // updatedAt
		);
		return entity;
	}

	@Override
	public void readEntity(Cursor cursor, BeanPushAd entity, int offset) {
		// Refreshes an existing instance in place through its setters instead of allocating a new
		// one, using the same offsets as the constructor path above.
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
		entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setTuiType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setTuiTypeId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
		entity.setCTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
		entity.setSTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
		entity.setDevice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
		entity.setTuiStatus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
		entity.setImage(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
		entity.setImageLong(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
		entity.setUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
		entity.setAction(cursor.getInt(offset + 12));
		entity.setExpirationTime(cursor.getLong(offset + 13));
		entity.setDisplayTime(cursor.getLong(offset + 14));
		entity.setTuiCate(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
		// Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
		entity.setIsFullScreen(cursor.getShort(offset + 16) != 0);
		entity.setIsTest(cursor.getShort(offset + 17) != 0);
		entity.setUpdatedAt(cursor.getLong(offset + 18));
	}

	@Override
	public final String updateKeyAfterInsert(BeanPushAd entity, long rowId) {
		// The key is the entity's own string id, not the SQLite rowid, so rowId is ignored and the
		// id set before insert is returned unchanged.
		return entity.getId();
	}

	@Override
	public String getKey(BeanPushAd entity) {
		// Returns null for a null entity instead of throwing.
		if (entity != null) {
			return entity.getId();
		}
		return null;
	}

	@Override
	public boolean hasKey(BeanPushAd entity) {
		// Unlike getKey, this dereferences entity directly, so callers must pass a non-null
		// entity. An entity whose id is null counts as having no key.
		return entity.getId() != null;
	}

	@Override
	public final boolean isEntityUpdateable() {
		// Returning true lets greenDAO run update operations on this entity type.
		return true;
	}
}
