/*
 * Shows a fixed notice from the activity_undocument layout, with one button that closes the
 * screen. It uses no presenter, so createPresent returns null.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.base.view.BaseActivity;

public class UndocumentActivity extends BaseActivity {

    @BindView(R.id.but_understand)
    Button butUnderstand;

    @Override
    protected IBasePresenter createPresent() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_undocument;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding happens after super.onCreate, so the button field and its click handler attach
        // to this activity.
        super.onCreate(savedInstanceState);

        //绑定
        ButterKnife.bind(this);
    }

    @OnClick(R.id.but_understand)
    public void onViewClicked() {
        finish();
    }
}
