/*
 * Maps TikuBean to the TIKU_BEAN table, with _id as a Long key and three text columns. Column
 * order is fixed across the whole class. The Properties ordinals, the CREATE statement, the
 * 1-based bind indexes and the 0-based cursor offsets must all agree. For example, detail is
 * ordinal 2, bind index 3 and cursor offset + 2. Null fields are never bound, so they are stored
 * as SQL NULL and read back as null.
 */
package com.jtkj.module_education_tools.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "TIKU_BEAN", in the form greenDAO's generator writes it.
 */
public class TikuBeanDao extends AbstractDao<TikuBean, Long> {

    public static final String TABLENAME = "TIKU_BEAN";

    /**
     * Properties of entity TikuBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals also serve as cursor offsets in readEntity. The key column is named _id,
         * the name Android cursor adapters look for.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Detail = new Property(2, String.class, "detail", false, "DETAIL");
        public final static Property Article = new Property(3, String.class, "article", false, "ARTICLE");
    }


    public TikuBeanDao(DaoConfig config) {
        super(config);
    }

    public TikuBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, an existing table is kept. When it is false, creating a table
        // that already exists makes SQLite report an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TIKU_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAIL\" TEXT," + // 2: detail
                "\"ARTICLE\" TEXT);"); // 3: article
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIKU_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TikuBean entity) {
        // Statements are reused between entities. Without clearing, a null field would keep the
        // value the previous entity bound.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound _id stays NULL, so SQLite assigns the next key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(3, detail);
        }

        String article = entity.getArticle();
        if (article != null) {
            stmt.bindString(4, article);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement version, for the platform statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TikuBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(3, detail);
        }

        String article = entity.getArticle();
        if (article != null) {
            stmt.bindString(4, article);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row. It is nonzero when the row also
        // carries another table's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TikuBean readEntity(Cursor cursor, int offset) {
        TikuBean entity = new TikuBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // detail
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // article
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TikuBean entity, int offset) {
        // Overwrites every field of an existing object in place, including fields whose column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setArticle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(TikuBean entity, long rowId) {
        // Copies the new rowid into the entity, so it can be updated or deleted by key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TikuBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TikuBean entity) {
        // Requires a non-null entity. A null id means the row has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update and refresh run on this table.
        return true;
    }

}
