package com.rennorex.doctor.base.model;

import com.rennorex.doctor.bean.ResultBaseEntity;

/**
 * Model 层请求完成的回调：把解析好的返回对象交给 Presenter，由 Presenter 转成具体的 bean 再交给 View。
 */
public interface OnLoadListener {
    void onComplete(ResultBaseEntity t);
}
