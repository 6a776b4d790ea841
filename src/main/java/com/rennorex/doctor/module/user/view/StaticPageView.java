/*
 * A single view callback that receives a loaded static page as a StaticPageEntity.
 */
package com.rennorex.doctor.module.user.view;

import com.rennorex.doctor.bean.StaticPageEntity;

public interface StaticPageView {

    void showStaticPage(StaticPageEntity result);
}
