/*
 * Base for fragments that inflates attachLayoutRes, binds views with ButterKnife, creates the
 * presenter, then calls initAllMembersView, initData and addListener, all inside onCreateView.
 * Because this runs each time the view is rebuilt, a new presenter is created on every
 * onCreateView. onAttach keeps the host as mActivity, and onDestroyView unbinds the views.
 */
package com.rennorex.doctor.base.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rennorex.doctor.base.presenter.IBasePresenter;

/**
 * 所有Fragment的基类：加载布局、绑定控件、创建Presenter，依次调用initAllMembersView、initData、addListener；
 * mActivity为宿主Activity
 */
public abstract class BaseFragment<V, P extends IBasePresenter<V>> extends Fragment {

    protected P mPresent;
    protected Activity mActivity;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host Context is an Activity.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(attachLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mPresent = createPresent();
        initAllMembersView(savedInstanceState);
        initData();
        addListener();
        return view;
    }

    protected abstract P createPresent();

    protected abstract int attachLayoutRes();

    protected abstract void initAllMembersView(Bundle savedInstanceState);

    protected void initData() {
    }

    protected void addListener() {
    }

    /** 刷新数据，由需要的子类重写（如切换页签时） */
    public void RefreshData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a second onDestroyView with no new binding in between does not unbind
            // again.
            unbinder = null;
        }
    }
}
