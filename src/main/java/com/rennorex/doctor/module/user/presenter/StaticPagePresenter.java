/*
 * Fetches a page by its page code through a StaticPageModelImp model and passes the loaded
 * StaticPageEntity to StaticPageView for display. getStaticPage returns immediately. The view is
 * called later, from the listener, when the model reports completion.
 */
package com.rennorex.doctor.module.user.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.bean.StaticPageEntity;
import com.rennorex.doctor.module.user.model.StaticPageModel;
import com.rennorex.doctor.module.user.model.StaticPageModelImp;
import com.rennorex.doctor.module.user.view.StaticPageView;

/**
 * 查询静态页面
 */
public class StaticPagePresenter<T> extends IBasePresenter<StaticPageView> {
    private StaticPageView staticPageView;
    private StaticPageModel staticPageModel = new StaticPageModelImp();

    public StaticPagePresenter(StaticPageView staticPageView) {
        this.staticPageView = staticPageView;
    }

    /**
     * @param device   利用的手机
     * @param pagecode 页面代码
     */
    public void getStaticPage(int device, String pagecode) {
        if (staticPageModel != null) {
            // Each call creates its own listener, and that listener holds no page code, so the
            // view cannot tell from the callback which pagecode a result answers.
            staticPageModel.getStaticPage(device, pagecode, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity t) {
                    staticPageView.showStaticPage((StaticPageEntity) t);
                }
            });
        }
    }


}
