/*
 * Supplies only the activity_user_login layout and no presenter, since createPresent returns null;
 * WelcomeActivity shows the same layout.
 */
package com.rennorex.doctor.module.user.ui.activity;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.base.view.BaseActivity;

public class UserLoginActivity extends BaseActivity {

    @Override
    protected IBasePresenter createPresent() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_user_login;
    }
}
