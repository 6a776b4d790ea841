/*
 * Holds the view through a WeakReference so the presenter does not keep a destroyed screen alive;
 * getView returns null before attachView, after detach, or once the view has been collected.
 */
package com.rennorex.doctor.base.presenter;

import java.lang.ref.WeakReference;

/**
 * Presenter的基类：持有View的弱引用，attachView在界面创建时调用，detach在界面销毁时调用
 */
public abstract class IBasePresenter<V> {

    protected WeakReference<V> mViewRef;

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    public void detach() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }
}
