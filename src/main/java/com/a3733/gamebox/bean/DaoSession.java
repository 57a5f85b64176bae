/*
 * Holds one DAO per entity table for a single database handle, each with its own copy of the
 * configuration DaoMaster registered. The constructor copies every config, gives it an identity
 * scope of the requested type and builds the DAO from it. It then registers each DAO against its
 * entity class so the base session's generic calls can find it. clear empties every cache at once,
 * and the getters hand out the DAOs built here.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.bean.local.BeanUserLoginDao;
import com.a3733.gamebox.bean.local.LBeanQRCode;
import com.a3733.gamebox.bean.local.LBeanQRCodeDao;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.bean.local.LBeanUpdateAlert;
import com.a3733.gamebox.bean.local.LBeanUpdateAlertDao;
import com.a3733.gamebox.bean.local.LBeanIxneLorGameSearch;
import com.a3733.gamebox.bean.local.LBeanIxneLorGameSearchDao;
import com.a3733.gamebox.bean.local.LocalBeanNewsTime;
import com.a3733.gamebox.bean.local.LocalBeanNewsTimeDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the templates in daoConfigMap. Each holds the identity-scope cache
     * that its DAO reads and fills, and clear empties these caches.
     */
    public final DaoConfig beanConfigCardTabDaoConfig;
    public final DaoConfig beanConfigHotSearchDaoConfig;
    public final DaoConfig beanConfigKefuDaoConfig;
    public final DaoConfig beanConfigRankingTabDaoConfig;
    public final DaoConfig beanIPDaoConfig;
    public final DaoConfig beanMakeGoldDaoConfig;
    public final DaoConfig beanPushAdDaoConfig;
    public final DaoConfig beanServerDaoConfig;
    public final DaoConfig beanUserDaoConfig;
    public final DaoConfig beanUserLoginDaoConfig;
    public final DaoConfig lBeanQRCodeDaoConfig;
    public final DaoConfig lBeanSearchHistoryDaoConfig;
    public final DaoConfig lBeanUpdateAlertDaoConfig;
    public final DaoConfig lBeanIxneLorGameSearchDaoConfig;
    public final DaoConfig localBeanNewsTimeDaoConfig;

    /**
     * Built once in the constructor and final, so every getter returns the same DAO instance for
     * the life of the session.
     */
    public final BeanConfigCardTabDao beanConfigCardTabDao;
    public final BeanConfigHotSearchDao beanConfigHotSearchDao;
    public final BeanConfigKefuDao beanConfigKefuDao;
    public final BeanConfigRankingTabDao beanConfigRankingTabDao;
    public final BeanIPDao beanIPDao;
    public final BeanMakeGoldDao beanMakeGoldDao;
    public final BeanPushAdDao beanPushAdDao;
    public final BeanServerDao beanServerDao;
    public final BeanUserDao beanUserDao;
    public final BeanUserLoginDao beanUserLoginDao;
    public final LBeanQRCodeDao lBeanQRCodeDao;
    public final LBeanSearchHistoryDao lBeanSearchHistoryDao;
    public final LBeanUpdateAlertDao lBeanUpdateAlertDao;
    public final LBeanIxneLorGameSearchDao lBeanIxneLorGameSearchDao;
    public final LocalBeanNewsTimeDao localBeanNewsTimeDao;

    /**
     * daoConfigMap must hold an entry for each of the fifteen DAO classes, which are exactly the
     * ones DaoMaster's constructor registers. type sets how each copied config caches entities:
     * Session keeps loaded objects by key and None keeps none.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Copies the template instead of using it, so two sessions from one DaoMaster keep
        // separate caches and initIdentityScope here leaves the shared map entry untouched.
        beanConfigCardTabDaoConfig = new DaoConfig(daoConfigMap.get(BeanConfigCardTabDao.class));
        beanConfigCardTabDaoConfig.initIdentityScope(type);

        beanConfigHotSearchDaoConfig = new DaoConfig(daoConfigMap.get(BeanConfigHotSearchDao.class));
        beanConfigHotSearchDaoConfig.initIdentityScope(type);

        beanConfigKefuDaoConfig = new DaoConfig(daoConfigMap.get(BeanConfigKefuDao.class));
        beanConfigKefuDaoConfig.initIdentityScope(type);

        beanConfigRankingTabDaoConfig = new DaoConfig(daoConfigMap.get(BeanConfigRankingTabDao.class));
        beanConfigRankingTabDaoConfig.initIdentityScope(type);

        beanIPDaoConfig = new DaoConfig(daoConfigMap.get(BeanIPDao.class));
        beanIPDaoConfig.initIdentityScope(type);

        beanMakeGoldDaoConfig = new DaoConfig(daoConfigMap.get(BeanMakeGoldDao.class));
        beanMakeGoldDaoConfig.initIdentityScope(type);

        beanPushAdDaoConfig = new DaoConfig(daoConfigMap.get(BeanPushAdDao.class));
        beanPushAdDaoConfig.initIdentityScope(type);

        beanServerDaoConfig = new DaoConfig(daoConfigMap.get(BeanServerDao.class));
        beanServerDaoConfig.initIdentityScope(type);

        beanUserDaoConfig = new DaoConfig(daoConfigMap.get(BeanUserDao.class));
        beanUserDaoConfig.initIdentityScope(type);

        beanUserLoginDaoConfig = new DaoConfig(daoConfigMap.get(BeanUserLoginDao.class));
        beanUserLoginDaoConfig.initIdentityScope(type);

        lBeanQRCodeDaoConfig = new DaoConfig(daoConfigMap.get(LBeanQRCodeDao.class));
        lBeanQRCodeDaoConfig.initIdentityScope(type);

        lBeanSearchHistoryDaoConfig = new DaoConfig(daoConfigMap.get(LBeanSearchHistoryDao.class));
        lBeanSearchHistoryDaoConfig.initIdentityScope(type);

        lBeanUpdateAlertDaoConfig = new DaoConfig(daoConfigMap.get(LBeanUpdateAlertDao.class));
        lBeanUpdateAlertDaoConfig.initIdentityScope(type);

        lBeanIxneLorGameSearchDaoConfig = new DaoConfig(daoConfigMap.get(LBeanIxneLorGameSearchDao.class));
        lBeanIxneLorGameSearchDaoConfig.initIdentityScope(type);

        localBeanNewsTimeDaoConfig = new DaoConfig(daoConfigMap.get(LocalBeanNewsTimeDao.class));
        localBeanNewsTimeDaoConfig.initIdentityScope(type);

        // Each DAO is built from its own per-session config, so it reads and fills that config's
        // cache rather than one shared across sessions.
        beanConfigCardTabDao = new BeanConfigCardTabDao(beanConfigCardTabDaoConfig, this);
        beanConfigHotSearchDao = new BeanConfigHotSearchDao(beanConfigHotSearchDaoConfig, this);
        beanConfigKefuDao = new BeanConfigKefuDao(beanConfigKefuDaoConfig, this);
        beanConfigRankingTabDao = new BeanConfigRankingTabDao(beanConfigRankingTabDaoConfig, this);
        beanIPDao = new BeanIPDao(beanIPDaoConfig, this);
        beanMakeGoldDao = new BeanMakeGoldDao(beanMakeGoldDaoConfig, this);
        beanPushAdDao = new BeanPushAdDao(beanPushAdDaoConfig, this);
        beanServerDao = new BeanServerDao(beanServerDaoConfig, this);
        beanUserDao = new BeanUserDao(beanUserDaoConfig, this);
        beanUserLoginDao = new BeanUserLoginDao(beanUserLoginDaoConfig, this);
        lBeanQRCodeDao = new LBeanQRCodeDao(lBeanQRCodeDaoConfig, this);
        lBeanSearchHistoryDao = new LBeanSearchHistoryDao(lBeanSearchHistoryDaoConfig, this);
        lBeanUpdateAlertDao = new LBeanUpdateAlertDao(lBeanUpdateAlertDaoConfig, this);
        lBeanIxneLorGameSearchDao = new LBeanIxneLorGameSearchDao(lBeanIxneLorGameSearchDaoConfig, this);
        localBeanNewsTimeDao = new LocalBeanNewsTimeDao(localBeanNewsTimeDaoConfig, this);

        // Maps each entity class to its DAO so the inherited generic operations on this session,
        // such as insert, update, delete and load, can pick the DAO from the object's class. An
        // entity class left out here has no DAO for those calls to route to.
        registerDao(BeanConfigCardTab.class, beanConfigCardTabDao);
        registerDao(BeanConfigHotSearch.class, beanConfigHotSearchDao);
        registerDao(BeanConfigKefu.class, beanConfigKefuDao);
        registerDao(BeanConfigRankingTab.class, beanConfigRankingTabDao);
        registerDao(BeanIP.class, beanIPDao);
        registerDao(BeanMakeGold.class, beanMakeGoldDao);
        registerDao(BeanPushAd.class, beanPushAdDao);
        registerDao(BeanServer.class, beanServerDao);
        registerDao(BeanUser.class, beanUserDao);
        registerDao(BeanUserLogin.class, beanUserLoginDao);
        registerDao(LBeanQRCode.class, lBeanQRCodeDao);
        registerDao(LBeanSearchHistory.class, lBeanSearchHistoryDao);
        registerDao(LBeanUpdateAlert.class, lBeanUpdateAlertDao);
        registerDao(LBeanIxneLorGameSearch.class, lBeanIxneLorGameSearchDao);
        registerDao(LocalBeanNewsTime.class, localBeanNewsTimeDao);
    }
    
    /**
     * Empties the identity-scope cache of every table, so the next load reads rows from the
     * database again instead of returning objects cached earlier. The DAOs and the database stay
     * usable afterwards.
     */
    public void clear() {
        beanConfigCardTabDaoConfig.clearIdentityScope();
        beanConfigHotSearchDaoConfig.clearIdentityScope();
        beanConfigKefuDaoConfig.clearIdentityScope();
        beanConfigRankingTabDaoConfig.clearIdentityScope();
        beanIPDaoConfig.clearIdentityScope();
        beanMakeGoldDaoConfig.clearIdentityScope();
        beanPushAdDaoConfig.clearIdentityScope();
        beanServerDaoConfig.clearIdentityScope();
        beanUserDaoConfig.clearIdentityScope();
        beanUserLoginDaoConfig.clearIdentityScope();
        lBeanQRCodeDaoConfig.clearIdentityScope();
        lBeanSearchHistoryDaoConfig.clearIdentityScope();
        lBeanUpdateAlertDaoConfig.clearIdentityScope();
        lBeanIxneLorGameSearchDaoConfig.clearIdentityScope();
        localBeanNewsTimeDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the final field built in the constructor; none creates a DAO or touches
     * the database.
     */
    public BeanConfigCardTabDao getBeanConfigCardTabDao() {
        return beanConfigCardTabDao;
    }

    public BeanConfigHotSearchDao getBeanConfigHotSearchDao() {
        return beanConfigHotSearchDao;
    }

    public BeanConfigKefuDao getBeanConfigKefuDao() {
        return beanConfigKefuDao;
    }

    public BeanConfigRankingTabDao getBeanConfigRankingTabDao() {
        return beanConfigRankingTabDao;
    }

    public BeanIPDao getBeanIPDao() {
        return beanIPDao;
    }

    public BeanMakeGoldDao getBeanMakeGoldDao() {
        return beanMakeGoldDao;
    }

    public BeanPushAdDao getBeanPushAdDao() {
        return beanPushAdDao;
    }

    public BeanServerDao getBeanServerDao() {
        return beanServerDao;
    }

    public BeanUserDao getBeanUserDao() {
        return beanUserDao;
    }

    public BeanUserLoginDao getBeanUserLoginDao() {
        return beanUserLoginDao;
    }

    public LBeanQRCodeDao getLBeanQRCodeDao() {
        return lBeanQRCodeDao;
    }

    public LBeanSearchHistoryDao getLBeanSearchHistoryDao() {
        return lBeanSearchHistoryDao;
    }

    public LBeanUpdateAlertDao getLBeanUpdateAlertDao() {
        return lBeanUpdateAlertDao;
    }

    public LBeanIxneLorGameSearchDao getLBeanIxneLorGameSearchDao() {
        return lBeanIxneLorGameSearchDao;
    }

    public LocalBeanNewsTimeDao getLocalBeanNewsTimeDao() {
        return localBeanNewsTimeDao;
    }
}
