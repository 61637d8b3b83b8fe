/*
 * Thin generic front over one greenDAO session. The entity class picks the registered DAO, so any
 * entity in that session can be read.
 */
package com.jtkj.module_education_tools.dao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/** Reads entities of any class of the session. */
public class DaoManager {

    private final DaoSession daoSession;

    public DaoManager(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /** Every row of the entity's table. */
    public <T> List<T> queryAll(Class<T> clazz) {
        return daoSession.loadAll(clazz);
    }

    /** The rows that meet all the conditions. */
    public <T> List<T> query(Class<T> clazz, WhereCondition... conditions) {
        QueryBuilder<T> builder = daoSession.queryBuilder(clazz);
        // Each where call adds a condition joined by AND. With no conditions, every row is
        // returned, as in queryAll.
        for (WhereCondition condition : conditions) {
            builder.where(condition);
        }
        return builder.list();
    }
}
