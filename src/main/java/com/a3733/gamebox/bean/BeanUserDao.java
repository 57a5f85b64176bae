/*
 * Maps BeanUser objects to rows of the SQLite table BEAN_USER and back, as a greenDAO data access
 * object. The static createTable and dropTable methods manage the schema. The two bindValues
 * methods write an entity's fields into a prepared insert or update statement, and the two
 * readEntity methods rebuild or refresh an entity from a cursor row. Every path depends on one
 * shared column order: the ordinals in Properties, the column list in createTable, the 1-based
 * bind indices and the offset + ordinal cursor positions must all match. Adding or moving a field
 * means changing all of them together.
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
 * The type arguments tell the greenDAO base class that rows become BeanUser objects and that each
 * row is keyed by a Long, which is the id field stored in the _id column.
 */
public class BeanUserDao extends AbstractDao<BeanUser, Long> {

    /**
     * The SQL in createTable and dropTable spells out "BEAN_USER" literally instead of using this
     * constant, so a rename has to be made in all three places.
     */
    public static final String TABLENAME = "BEAN_USER";

    /** Properties of entity BeanUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The fourth constructor argument marks the primary key, and only Id has it set to true.
         * Ordinal 0 means the key is always the first column, which readKey and the first argument
         * of readEntity both rely on.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each ordinal sets the column's position in the table, its bind parameter (ordinal + 1)
         * and its cursor column (offset + ordinal). For example, UserId at ordinal 1 binds to
         * parameter 2 and is read from offset + 1.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property Mobile = new Property(5, String.class, "mobile", false, "MOBILE");
        public final static Property Avatar = new Property(6, String.class, "avatar", false, "AVATAR");
        /**
         * The boolean properties, such as this one and IsOfficial, IsSvip, ClockedIn and
         * IsVisitor, are stored as INTEGER NOT NULL holding 1 or 0, because SQLite has no boolean
         * column type.
         */
        public final static Property AvatarReview = new Property(7, boolean.class, "avatarReview", false, "AVATAR_REVIEW");
        public final static Property Token = new Property(8, String.class, "token", false, "TOKEN");
        public final static Property RegTime = new Property(9, String.class, "regTime", false, "REG_TIME");
        public final static Property IsOfficial = new Property(10, boolean.class, "isOfficial", false, "IS_OFFICIAL");
        public final static Property IsSvip = new Property(11, boolean.class, "isSvip", false, "IS_SVIP");
        public final static Property ClockedIn = new Property(12, boolean.class, "clockedIn", false, "CLOCKED_IN");
        public final static Property Gold = new Property(13, int.class, "gold", false, "GOLD");
        public final static Property Ptb = new Property(14, int.class, "ptb", false, "PTB");
        public final static Property Coupon = new Property(15, int.class, "coupon", false, "COUPON");
        public final static Property ExpSum = new Property(16, int.class, "expSum", false, "EXP_SUM");
        public final static Property ExpNext = new Property(17, int.class, "expNext", false, "EXP_NEXT");
        public final static Property ExpLevel = new Property(18, int.class, "expLevel", false, "EXP_LEVEL");
        public final static Property ExpLevelName = new Property(19, String.class, "expLevelName", false, "EXP_LEVEL_NAME");
        public final static Property ExpLevelColor = new Property(20, String.class, "expLevelColor", false, "EXP_LEVEL_COLOR");
        public final static Property ExpLevelImg = new Property(21, String.class, "expLevelImg", false, "EXP_LEVEL_IMG");
        public final static Property PaySum = new Property(22, int.class, "paySum", false, "PAY_SUM");
        public final static Property PayNext = new Property(23, int.class, "payNext", false, "PAY_NEXT");
        public final static Property PayLevel = new Property(24, int.class, "payLevel", false, "PAY_LEVEL");
        public final static Property PayLevelName = new Property(25, String.class, "payLevelName", false, "PAY_LEVEL_NAME");
        public final static Property PayLevelColor = new Property(26, String.class, "payLevelColor", false, "PAY_LEVEL_COLOR");
        public final static Property PayLevelImg = new Property(27, String.class, "payLevelImg", false, "PAY_LEVEL_IMG");
        public final static Property PlayTime = new Property(28, String.class, "playTime", false, "PLAY_TIME");
        public final static Property UserFrom = new Property(29, int.class, "userFrom", false, "USER_FROM");
        public final static Property CountryCode = new Property(30, int.class, "countryCode", false, "COUNTRY_CODE");
        /**
         * This is the only long-typed property. It is bound with bindLong and read back with
         * getLong, so values outside the int range survive a round trip; every other numeric
         * property is read with getInt.
         */
        public final static Property SvipTime = new Property(31, long.class, "svipTime", false, "SVIP_TIME");
        public final static Property IsVisitor = new Property(32, boolean.class, "isVisitor", false, "IS_VISITOR");
        public final static Property TotalClockDays = new Property(33, int.class, "totalClockDays", false, "TOTAL_CLOCK_DAYS");
        public final static Property ExtraGetGold = new Property(34, int.class, "extraGetGold", false, "EXTRA_GET_GOLD");
        public final static Property AuthStatus = new Property(35, int.class, "authStatus", false, "AUTH_STATUS");
        public final static Property WxNickname = new Property(36, String.class, "wxNickname", false, "WX_NICKNAME");
        public final static Property PriceInfo = new Property(37, String.class, "priceInfo", false, "PRICE_INFO");
        public final static Property WxInfoId = new Property(38, String.class, "wxInfoId", false, "WX_INFO_ID");
        public final static Property Msg = new Property(39, String.class, "msg", false, "MSG");
        public final static Property IsCwkMember = new Property(40, int.class, "isCwkMember", false, "IS_CWK_MEMBER");
        /**
         * The highest ordinal is 41, so the table has 42 columns and bindValues fills parameters 1
         * through 42.
         */
        public final static Property CwkRemainDays = new Property(41, int.class, "cwkRemainDays", false, "CWK_REMAIN_DAYS");
    }


    /**
     * Builds the DAO from table metadata alone, with no session attached.
     */
    public BeanUserDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO attached to a DaoSession. That session is what the greenDAO base class hands
     * to session-level features.
     */
    public BeanUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // If ifNotExists is true, running this on an existing table is a no-op. If it is false,
        // SQLite reports an error when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Object-typed fields (the Long id and every String) get nullable columns, while primitive
        // fields get INTEGER NOT NULL. That split is why readEntity checks isNull only for the
        // object-typed columns. Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid
        // alias.
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"USERNAME\" TEXT," + // 2: username
                "\"NICKNAME\" TEXT," + // 3: nickname
                "\"EMAIL\" TEXT," + // 4: email
                "\"MOBILE\" TEXT," + // 5: mobile
                "\"AVATAR\" TEXT," + // 6: avatar
                "\"AVATAR_REVIEW\" INTEGER NOT NULL ," + // 7: avatarReview
                "\"TOKEN\" TEXT," + // 8: token
                "\"REG_TIME\" TEXT," + // 9: regTime
                "\"IS_OFFICIAL\" INTEGER NOT NULL ," + // 10: isOfficial
                "\"IS_SVIP\" INTEGER NOT NULL ," + // 11: isSvip
                "\"CLOCKED_IN\" INTEGER NOT NULL ," + // 12: clockedIn
                "\"GOLD\" INTEGER NOT NULL ," + // 13: gold
                "\"PTB\" INTEGER NOT NULL ," + // 14: ptb
                "\"COUPON\" INTEGER NOT NULL ," + // 15: coupon
                "\"EXP_SUM\" INTEGER NOT NULL ," + // 16: expSum
                "\"EXP_NEXT\" INTEGER NOT NULL ," + // 17: expNext
                "\"EXP_LEVEL\" INTEGER NOT NULL ," + // 18: expLevel
                "\"EXP_LEVEL_NAME\" TEXT," + // 19: expLevelName
                "\"EXP_LEVEL_COLOR\" TEXT," + // 20: expLevelColor
                "\"EXP_LEVEL_IMG\" TEXT," + // 21: expLevelImg
                "\"PAY_SUM\" INTEGER NOT NULL ," + // 22: paySum
                "\"PAY_NEXT\" INTEGER NOT NULL ," + // 23: payNext
                "\"PAY_LEVEL\" INTEGER NOT NULL ," + // 24: payLevel
                "\"PAY_LEVEL_NAME\" TEXT," + // 25: payLevelName
                "\"PAY_LEVEL_COLOR\" TEXT," + // 26: payLevelColor
                "\"PAY_LEVEL_IMG\" TEXT," + // 27: payLevelImg
                "\"PLAY_TIME\" TEXT," + // 28: playTime
                "\"USER_FROM\" INTEGER NOT NULL ," + // 29: userFrom
                "\"COUNTRY_CODE\" INTEGER NOT NULL ," + // 30: countryCode
                "\"SVIP_TIME\" INTEGER NOT NULL ," + // 31: svipTime
                "\"IS_VISITOR\" INTEGER NOT NULL ," + // 32: isVisitor
                "\"TOTAL_CLOCK_DAYS\" INTEGER NOT NULL ," + // 33: totalClockDays
                "\"EXTRA_GET_GOLD\" INTEGER NOT NULL ," + // 34: extraGetGold
                "\"AUTH_STATUS\" INTEGER NOT NULL ," + // 35: authStatus
                "\"WX_NICKNAME\" TEXT," + // 36: wxNickname
                "\"PRICE_INFO\" TEXT," + // 37: priceInfo
                "\"WX_INFO_ID\" TEXT," + // 38: wxInfoId
                "\"MSG\" TEXT," + // 39: msg
                "\"IS_CWK_MEMBER\" INTEGER NOT NULL ," + // 40: isCwkMember
                "\"CWK_REMAIN_DAYS\" INTEGER NOT NULL );"); // 41: cwkRemainDays
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // If ifExists is false and the table is missing, SQLite raises an error instead of
        // silently doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_USER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, BeanUser entity) {
        // Null String fields and a null id skip their bind call, so any slot left unbound must
        // read as NULL. Prepared statements keep their bindings between executions. Without this
        // reset, a null field would silently reuse the value bound for the previously written
        // entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL. On insert, SQLite then assigns the next rowid to
        // the _id column, and the base class passes that value to updateKeyAfterInsert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every String field follows the same pattern: bind it only when it is non-null, and
        // otherwise leave the NULL produced by clearBindings. This is allowed because all TEXT
        // columns are nullable.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }
        // A boolean is stored as 1L for true and 0L for false, so it always gets a value; this
        // matches the column's NOT NULL constraint.
        stmt.bindLong(8, entity.getAvatarReview() ? 1L: 0L);
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(9, token);
        }
 
        String regTime = entity.getRegTime();
        if (regTime != null) {
            stmt.bindString(10, regTime);
        }
        stmt.bindLong(11, entity.getIsOfficial() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsSvip() ? 1L: 0L);
        stmt.bindLong(13, entity.getClockedIn() ? 1L: 0L);
        // Primitive int fields are always bound, and bindLong widens them without loss. For
        // example, gold has ordinal 13, so it goes to parameter 14.
        stmt.bindLong(14, entity.getGold());
        stmt.bindLong(15, entity.getPtb());
        stmt.bindLong(16, entity.getCoupon());
        stmt.bindLong(17, entity.getExpSum());
        stmt.bindLong(18, entity.getExpNext());
        stmt.bindLong(19, entity.getExpLevel());
 
        String expLevelName = entity.getExpLevelName();
        if (expLevelName != null) {
            stmt.bindString(20, expLevelName);
        }
 
        String expLevelColor = entity.getExpLevelColor();
        if (expLevelColor != null) {
            stmt.bindString(21, expLevelColor);
        }
 
        String expLevelImg = entity.getExpLevelImg();
        if (expLevelImg != null) {
            stmt.bindString(22, expLevelImg);
        }
        stmt.bindLong(23, entity.getPaySum());
        stmt.bindLong(24, entity.getPayNext());
        stmt.bindLong(25, entity.getPayLevel());
 
        String payLevelName = entity.getPayLevelName();
        if (payLevelName != null) {
            stmt.bindString(26, payLevelName);
        }
 
        String payLevelColor = entity.getPayLevelColor();
        if (payLevelColor != null) {
            stmt.bindString(27, payLevelColor);
        }
 
        String payLevelImg = entity.getPayLevelImg();
        if (payLevelImg != null) {
            stmt.bindString(28, payLevelImg);
        }
 
        String playTime = entity.getPlayTime();
        if (playTime != null) {
            stmt.bindString(29, playTime);
        }
        stmt.bindLong(30, entity.getUserFrom());
        stmt.bindLong(31, entity.getCountryCode());
        // svipTime is a long and is passed to bindLong unchanged.
        stmt.bindLong(32, entity.getSvipTime());
        stmt.bindLong(33, entity.getIsVisitor() ? 1L: 0L);
        stmt.bindLong(34, entity.getTotalClockDays());
        stmt.bindLong(35, entity.getExtraGetGold());
        stmt.bindLong(36, entity.getAuthStatus());
 
        String wxNickname = entity.getWxNickname();
        if (wxNickname != null) {
            stmt.bindString(37, wxNickname);
        }
 
        String priceInfo = entity.getPriceInfo();
        if (priceInfo != null) {
            stmt.bindString(38, priceInfo);
        }
 
        String wxInfoId = entity.getWxInfoId();
        if (wxInfoId != null) {
            stmt.bindString(39, wxInfoId);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(40, msg);
        }
        // These are the last two columns, ordinals 40 and 41. They bind to parameters 41 and 42
        // and close the statement's parameter list.
        stmt.bindLong(41, entity.getIsCwkMember());
        stmt.bindLong(42, entity.getCwkRemainDays());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, BeanUser entity) {
        // This method does the same work as the SQLiteStatement overload, but through greenDAO's
        // own DatabaseStatement abstraction. Both overloads must bind the same fields to the same
        // indices, or rows written through the two paths would differ.
        stmt.clearBindings();
 
        // As in the other overload, a null id leaves _id NULL so that SQLite generates the key on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }
        stmt.bindLong(8, entity.getAvatarReview() ? 1L: 0L);
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(9, token);
        }
 
        String regTime = entity.getRegTime();
        if (regTime != null) {
            stmt.bindString(10, regTime);
        }
        // The booleans again become 1L or 0L, matching what readEntity turns back into true or
        // false with != 0.
        stmt.bindLong(11, entity.getIsOfficial() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsSvip() ? 1L: 0L);
        stmt.bindLong(13, entity.getClockedIn() ? 1L: 0L);
        stmt.bindLong(14, entity.getGold());
        stmt.bindLong(15, entity.getPtb());
        stmt.bindLong(16, entity.getCoupon());
        stmt.bindLong(17, entity.getExpSum());
        stmt.bindLong(18, entity.getExpNext());
        stmt.bindLong(19, entity.getExpLevel());
 
        String expLevelName = entity.getExpLevelName();
        if (expLevelName != null) {
            stmt.bindString(20, expLevelName);
        }
 
        String expLevelColor = entity.getExpLevelColor();
        if (expLevelColor != null) {
            stmt.bindString(21, expLevelColor);
        }
 
        String expLevelImg = entity.getExpLevelImg();
        if (expLevelImg != null) {
            stmt.bindString(22, expLevelImg);
        }
        stmt.bindLong(23, entity.getPaySum());
        stmt.bindLong(24, entity.getPayNext());
        stmt.bindLong(25, entity.getPayLevel());
 
        String payLevelName = entity.getPayLevelName();
        if (payLevelName != null) {
            stmt.bindString(26, payLevelName);
        }
 
        String payLevelColor = entity.getPayLevelColor();
        if (payLevelColor != null) {
            stmt.bindString(27, payLevelColor);
        }
 
        String payLevelImg = entity.getPayLevelImg();
        if (payLevelImg != null) {
            stmt.bindString(28, payLevelImg);
        }
 
        String playTime = entity.getPlayTime();
        if (playTime != null) {
            stmt.bindString(29, playTime);
        }
        stmt.bindLong(30, entity.getUserFrom());
        stmt.bindLong(31, entity.getCountryCode());
        stmt.bindLong(32, entity.getSvipTime());
        stmt.bindLong(33, entity.getIsVisitor() ? 1L: 0L);
        stmt.bindLong(34, entity.getTotalClockDays());
        stmt.bindLong(35, entity.getExtraGetGold());
        stmt.bindLong(36, entity.getAuthStatus());
 
        String wxNickname = entity.getWxNickname();
        if (wxNickname != null) {
            stmt.bindString(37, wxNickname);
        }
 
        String priceInfo = entity.getPriceInfo();
        if (priceInfo != null) {
            stmt.bindString(38, priceInfo);
        }
 
        String wxInfoId = entity.getWxInfoId();
        if (wxInfoId != null) {
            stmt.bindString(39, wxInfoId);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(40, msg);
        }
        // Keep this overload's final indices (41 and 42) aligned with the SQLiteStatement version
        // above.
        stmt.bindLong(41, entity.getIsCwkMember());
        stmt.bindLong(42, entity.getCwkRemainDays());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(BeanUser entity) {
        // A null entity yields a null key here instead of throwing an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BeanUser entity) {
        // Unlike getKey, this method dereferences the entity directly, so callers must pass a
        // non-null entity. It returns true once the caller has set an id or updateKeyAfterInsert
        // has stored the generated rowid.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells the greenDAO base class that BeanUser can be changed in place
        // through its setters. The in-place readEntity overload depends on this.
        return true;
    }

    /** @inheritdoc */
    @Override
    public BeanUser readEntity(Cursor cursor, int offset) {
        // The constructor arguments appear in ordinal order, each read from offset + ordinal. The
        // offset lets this entity's columns start anywhere in a wider row. For example, if a query
        // places five other columns first, offset is 5 and gold is read from column 5 + 13 = 18. A
        // nullable column that is NULL gives null; a NOT NULL column is read directly.
        BeanUser entity = new BeanUser( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mobile
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // avatar
            cursor.getShort(offset + 7) != 0, // avatarReview
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // token
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // regTime
            cursor.getShort(offset + 10) != 0, // isOfficial
            cursor.getShort(offset + 11) != 0, // isSvip
            cursor.getShort(offset + 12) != 0, // clockedIn
            cursor.getInt(offset + 13), // gold
            cursor.getInt(offset + 14), // ptb
            cursor.getInt(offset + 15), // coupon
            cursor.getInt(offset + 16), // expSum
            cursor.getInt(offset + 17), // expNext
            cursor.getInt(offset + 18), // expLevel
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // expLevelName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // expLevelColor
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // expLevelImg
            cursor.getInt(offset + 22), // paySum
            cursor.getInt(offset + 23), // payNext
            cursor.getInt(offset + 24), // payLevel
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // payLevelName
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // payLevelColor
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // payLevelImg
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // playTime
            cursor.getInt(offset + 29), // userFrom
            cursor.getInt(offset + 30), // countryCode
            cursor.getLong(offset + 31), // svipTime
            cursor.getShort(offset + 32) != 0, // isVisitor
            cursor.getInt(offset + 33), // totalClockDays
            cursor.getInt(offset + 34), // extraGetGold
            cursor.getInt(offset + 35), // authStatus
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // wxNickname
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // priceInfo
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // wxInfoId
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // msg
            cursor.getInt(offset + 40), // isCwkMember
            cursor.getInt(offset + 41) // cwkRemainDays
        );
        // Returns a new instance for each row. The overload below refreshes an existing instance
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BeanUser entity, int offset) {
        // This overload overwrites every field of an existing entity from the row, using the same
        // offsets and null rules as the constructor-based version. The two must change together,
        // or a refreshed entity would differ from a freshly loaded one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAvatar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Booleans are decoded the same way as in the constructor version, with any nonzero value
        // meaning true.
        entity.setAvatarReview(cursor.getShort(offset + 7) != 0);
        entity.setToken(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRegTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsOfficial(cursor.getShort(offset + 10) != 0);
        entity.setIsSvip(cursor.getShort(offset + 11) != 0);
        entity.setClockedIn(cursor.getShort(offset + 12) != 0);
        entity.setGold(cursor.getInt(offset + 13));
        entity.setPtb(cursor.getInt(offset + 14));
        entity.setCoupon(cursor.getInt(offset + 15));
        entity.setExpSum(cursor.getInt(offset + 16));
        entity.setExpNext(cursor.getInt(offset + 17));
        entity.setExpLevel(cursor.getInt(offset + 18));
        entity.setExpLevelName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setExpLevelColor(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setExpLevelImg(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPaySum(cursor.getInt(offset + 22));
        entity.setPayNext(cursor.getInt(offset + 23));
        entity.setPayLevel(cursor.getInt(offset + 24));
        entity.setPayLevelName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setPayLevelColor(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setPayLevelImg(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPlayTime(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setUserFrom(cursor.getInt(offset + 29));
        entity.setCountryCode(cursor.getInt(offset + 30));
        // Again, only svipTime uses getLong; the neighboring numeric columns use getInt.
        entity.setSvipTime(cursor.getLong(offset + 31));
        entity.setIsVisitor(cursor.getShort(offset + 32) != 0);
        entity.setTotalClockDays(cursor.getInt(offset + 33));
        entity.setExtraGetGold(cursor.getInt(offset + 34));
        entity.setAuthStatus(cursor.getInt(offset + 35));
        entity.setWxNickname(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setPriceInfo(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setWxInfoId(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setMsg(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setIsCwkMember(cursor.getInt(offset + 40));
        entity.setCwkRemainDays(cursor.getInt(offset + 41));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always in the first of this entity's columns, so only offset + 0 is read. A
        // NULL there becomes a null Long instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(BeanUser entity, long rowId) {
        // Writes the rowid that SQLite generated back into the entity and returns it as the key.
        // Because _id is the rowid alias, this value equals the _id now stored in the row.
        entity.setId(rowId);
        return rowId;
    }
    
}
