/*
 * Base for screens that runs a fixed setup sequence in onCreate: register with ActivityUtil, set
 * the layout from attachLayoutRes, bind views with ButterKnife, create the presenter, call
 * initView, initData and addListener, then register for connectivity broadcasts. onDestroy
 * unregisters the receiver, closes the dialog, unbinds the views and removes the screen from
 * ActivityUtil. It also provides helpers for the title bar views, the soft keyboard, one reusable
 * progress dialog and network checks.
 */
package com.rennorex.doctor.base.view;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.NetUtil;

/**
 * 所有界面的基类：加载布局、绑定控件、创建Presenter，依次调用initView、initData、addListener；
 * 标题栏（layout_title_bar）、软键盘、进度框和网络状态的公共方法
 */
public abstract class BaseActivity<V, P extends IBasePresenter<V>> extends AppCompatActivity {

    /**
     * Set by createPresent before initView runs, so subclasses can use it in initView, initData
     * and addListener.
     */
    protected P mPresent;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    /** 网络变化广播，转给onNetChange */
    private final BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Turns each connectivity broadcast into a NetUtil state code and hands it to
            // onNetChange, which subclasses override.
            onNetChange(NetUtil.getNetWorkState(context));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
        setContentView(attachLayoutRes());
        // Binding has to come after setContentView, because the annotated views are looked up in
        // the layout that was just inflated.
        unbinder = ButterKnife.bind(this);
        // The presenter exists before the init hooks run, so they can start requests.
        mPresent = createPresent();
        initView();
        initData();
        addListener();
        // Registered here and unregistered in onDestroy; the two calls must stay paired in these
        // callbacks.
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    protected abstract P createPresent();

    protected abstract int attachLayoutRes();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void addListener() {
    }

    /** 网络状态变化：-1 无网络，0 移动网络，1 WIFI */
    public void onNetChange(int netMobile) {
    }

    public boolean isNetConnect() {
        return NetUtil.isNetAvailable(this);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Each title helper looks up its view by id on every call and does nothing when the current
     * layout has no such view.
     */
    public void hideTitle() {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.GONE);
        }
    }

    public void showLeftTv() {
        TextView tvLeft = findViewById(R.id.tv_left);
        if (tvLeft != null) {
            tvLeft.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftTv(String text) {
        // Sets the Activity title as well as the text of the left label.
        setTitle(text);
        TextView tvLeft = findViewById(R.id.tv_left);
        if (tvLeft != null) {
            tvLeft.setText(text);
        }
    }

    public void setLeftTv(int resId) {
        setLeftTv(getString(resId));
    }

    public void showSoftInput(View view) {
        // Focus is requested first so the input method has a view to attach to.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideSoftInputFromWindow() {
        // With no focused view there is no window token to hide the keyboard for, so nothing
        // happens.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showProgressDialog(String message) {
        // One dialog per screen is created on first use and reused; it cannot be cancelled by the
        // user, so every show needs a matching dismissProgressDialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops broadcasts reaching a screen that is being torn down, and the
        // dialog is closed before the window goes away.
        unregisterReceiver(netReceiver);
        dismissProgressDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityUtil.removeActivity(this);
        super.onDestroy();
    }
}
