/*
 * Holds the session-level DAO for TIKU_BEAN. It is built from this session's own copy of the
 * master's config, so its identity scope belongs to this session alone.
 */
package com.jtkj.module_education_tools.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig tikuBeanDaoConfig;

    private final TikuBeanDao tikuBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the shared entry in daoConfigMap untouched. With IdentityScopeType.None,
        // initIdentityScope sets up no cache.
        tikuBeanDaoConfig = daoConfigMap.get(TikuBeanDao.class).clone();
        tikuBeanDaoConfig.initIdentityScope(type);

        tikuBeanDao = new TikuBeanDao(tikuBeanDaoConfig, this);

        // Registering by entity class lets the generic session calls, such as
        // loadAll(TikuBean.class) from DaoManager, find this DAO.
        registerDao(TikuBean.class, tikuBeanDao);
    }

    public void clear() {
        // Empties the cached entities, so later reads build fresh objects from the database.
        tikuBeanDaoConfig.clearIdentityScope();
    }

    public TikuBeanDao getTikuBeanDao() {
        return tikuBeanDao;
    }

}
