/*
 * Logs the user out and checks for app updates. Each method forwards its arguments to an
 * ExitAppModelImp. When the model calls back, the result is cast to the concrete entity and passed
 * to the matching ExitAppView method. The view is held directly and receives one callback per
 * completed request.
 */
package com.rennorex.doctor.module.me.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.AppversionEntity;
import com.rennorex.doctor.bean.ExitAppEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.me.model.ExitAppModel;
import com.rennorex.doctor.module.me.model.ExitAppModelImp;
import com.rennorex.doctor.module.me.view.ExitAppView;

public class ExitAppPresenter<T> extends IBasePresenter<ExitAppView> {


    private ExitAppModel exitAppModel;
    private ExitAppView exitAppView;

    public ExitAppPresenter(ExitAppView exitAppView) {
        this.exitAppModel = new ExitAppModelImp();
        this.exitAppView = exitAppView;
    }

    public void unregisterLogin(int device, String token) {
        if (exitAppModel != null) {
            // The anonymous listener captures exitAppView, so the view is called on whatever
            // thread the model reports on.
            exitAppModel.exitApp(device, token, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    exitAppView.unregisterLogin((ExitAppEntity) entity);
                }
            });
        }
    }

    public void judgeUpdateApp(int device, int usertype, String version) {
        exitAppModel.judgeUpdateApp(device, usertype, version, new OnLoadListener() {
            @Override
            public void onComplete(ResultBaseEntity entity) {
                // The cast assumes the model completes this request with an AppversionEntity.
                exitAppView.judgeUpdateApp((AppversionEntity) entity);
            }
        });
    }
}
