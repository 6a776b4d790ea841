/*
 * Declares fetching a page by pagecode, with the result sent to the listener.
 */
package com.rennorex.doctor.module.user.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface StaticPageModel {
    //获取静态页面
    void getStaticPage(int device, String pagecode, OnLoadListener listener);

}
