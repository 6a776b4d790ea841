/*
 * Connects AuditResultActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id in source, casts it to the field's type and stores it on
 * target; both clickable views get a DebouncingOnClickListener that calls onViewClicked and are
 * also kept here so unbind can detach them. unbind clears every field and listener and nulls
 * target, so a second call throws.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

/**
 * 审核结果界面
 */
public class AuditResultActivity_ViewBinding<T extends AuditResultActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  protected T target;

  private View btnEnterAppView;

  private View loginBackIdView;

  @UiThread
  public AuditResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvDoctorSuccess = Utils.findRequiredViewAsType(source, R.id.tv_doctor_success, "field 'tvDoctorSuccess'", TextView.class);
    target.personalIp = Utils.findRequiredViewAsType(source, R.id.personal_ip, "field 'personalIp'", TextView.class);
    // findRequiredView throws, naming the field and method in its message, when the id is absent
    // from the layout rather than returning null.
    View view = Utils.findRequiredView(source, R.id.btn_enter_app, "field 'btnEnterApp' and method 'onViewClicked'");
    target.btnEnterApp = Utils.castView(view, R.id.btn_enter_app, "field 'btnEnterApp'", Button.class);
    btnEnterAppView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.auditResultImg = Utils.findRequiredViewAsType(source, R.id.audit_result_img, "field 'auditResultImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_back_id, "field 'loginBackId' and method 'onViewClicked'");
    target.loginBackId = Utils.castView(view, R.id.login_back_id, "field 'loginBackId'", RelativeLayout.class);
    loginBackIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDoctorSuccess = null;
    target.personalIp = null;
    target.btnEnterApp = null;
    target.auditResultImg = null;
    target.loginBackId = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // anonymous listener, which captures target.
    btnEnterAppView.setOnClickListener(null);
    btnEnterAppView = null;
    loginBackIdView.setOnClickListener(null);
    loginBackIdView = null;

    this.target = null;
  }
}
