/*
 * Copies views from a layout into the matching fields of a PersonalInfoActivity by id, and routes
 * clicks on the unlock button to the activity's onViewClicked. The constructor fills every field.
 * unbind undoes that work and releases both the target and the listener, and it may run only once
 * per binding.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;
import com.rennorex.doctor.widget.HWEditText;

/**
 * Holds the bound activity until unbind clears it; a null target marks a binding that has already
 * been released.
 */
public class PersonalInfoActivity_ViewBinding<T extends PersonalInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately from the target field so unbind can still detach the click listener after that
   * field is nulled.
   */
  private View personalButUnclockView;

  /**
   * Each lookup is a required lookup, so a missing id or a view of the wrong class fails here with
   * the quoted field name in the error.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.leftBackId = Utils.findRequiredViewAsType(source, R.id.left_back_id, "field 'leftBackId'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", HWEditText.class);
    target.hospitalName = Utils.findRequiredViewAsType(source, R.id.hospital_name, "field 'hospitalName'", HWEditText.class);
    target.departmentInfo = Utils.findRequiredViewAsType(source, R.id.department_info, "field 'departmentInfo'", HWEditText.class);
    target.perfessionalTitle = Utils.findRequiredViewAsType(source, R.id.perfessional_title, "field 'perfessionalTitle'", HWEditText.class);
    // Only this view gets both a field and a click handler, so it is looked up once and then cast,
    // rather than found twice.
    View view = Utils.findRequiredView(source, R.id.personal_but_unclock, "field 'personalButUnclock' and method 'onViewClicked'");
    target.personalButUnclock = Utils.castView(view, R.id.personal_but_unclock, "field 'personalButUnclock'", Button.class);
    personalButUnclockView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalButClock = Utils.findRequiredViewAsType(source, R.id.personal_but_clock, "field 'personalButClock'", Button.class);
    target.teachJobtitle = Utils.findRequiredViewAsType(source, R.id.teach_jobtitle, "field 'teachJobtitle'", HWEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftBackId = null;
    target.userName = null;
    target.hospitalName = null;
    target.departmentInfo = null;
    target.perfessionalTitle = null;
    target.personalButUnclock = null;
    target.personalButClock = null;
    target.teachJobtitle = null;

    // Removing the listener drops the anonymous class's reference to the activity before the
    // binding lets go of it.
    personalButUnclockView.setOnClickListener(null);
    personalButUnclockView = null;

    this.target = null;
  }
}
