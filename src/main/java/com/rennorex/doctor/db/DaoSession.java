/*
 * Builds a session that owns a single DAO, for HistorySearchEntity. The constructor clones that
 * DAO's config, gives it an identity scope of the requested type, builds the DAO on it and
 * registers it. clear() empties that scope.
 */
package com.rennorex.doctor.db;

import com.rennorex.doctor.bean.HistorySearchEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

	private final DaoConfig historySearchEntityDaoConfig;

	private final HistorySearchEntityDao historySearchEntityDao;

	public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
			daoConfigMap) {
		super(db);

		// The map must hold a config for HistorySearchEntityDao, or get returns null and clone
		// throws. Cloning keeps this session's identity scope apart from other sessions built from
		// the same map.
		historySearchEntityDaoConfig = daoConfigMap.get(HistorySearchEntityDao.class).clone();
		historySearchEntityDaoConfig.initIdentityScope(type);

		historySearchEntityDao = new HistorySearchEntityDao(historySearchEntityDaoConfig, this);

		// Registering lets the generic AbstractDaoSession methods find this DAO by entity class.
		registerDao(HistorySearchEntity.class, historySearchEntityDao);
	}

	public void clear() {
		historySearchEntityDaoConfig.getIdentityScope().clear();
	}

	public HistorySearchEntityDao getHistorySearchEntityDao() {
		return historySearchEntityDao;
	}

}
