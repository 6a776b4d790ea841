/*
 * Stores the application Context and a GreenDaoManager in static fields during onCreate, so other
 * classes can reach them without an Activity; both stay null until onCreate has run.
 */
package com.rennorex.doctor;

import android.app.Application;
import android.content.Context;

import com.rennorex.doctor.db.GreenDaoManager;

/**
 * 应用入口：保存全局Context
 */
public class App extends Application {

    private static Context context;
    /** 搜索历史数据库 */
    public static GreenDaoManager greenDaoManager;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        greenDaoManager = new GreenDaoManager(this);
    }

    public static Context getContext() {
        return context;
    }
}
