/*
 * Opens the doctor.db database once, in the constructor, and keeps one DaoSession from it. Every
 * getDaoSession call returns that same session.
 */
package com.rennorex.doctor.db;

import android.content.Context;

/**
 * 持有搜索历史数据库的会话，在App中创建一次
 */
public class GreenDaoManager {

    private static final String DB_NAME = "doctor.db";

    private DaoSession mDaoSession;

    public GreenDaoManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        mDaoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
