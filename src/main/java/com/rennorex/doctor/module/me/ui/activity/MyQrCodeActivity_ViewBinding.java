/*
 * Connects MyQrCodeActivity's view fields to the views under a given root, by resource id, and
 * routes clicks on the back and save buttons to its onViewClicked. Missing or mistyped views make
 * the constructor throw through Utils. unbind nulls each field and removes both listeners. A
 * second call throws IllegalStateException.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;
import com.rennorex.doctor.widget.CircleImageView;

public class MyQrCodeActivity_ViewBinding<T extends MyQrCodeActivity> implements Unbinder {
  protected T target;

  /**
   * The two click targets are kept so that unbind can remove their listeners.
   */
  private View view2131296798;

  private View view2131297110;

  @UiThread
  public MyQrCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.left_back_id, "field 'leftBackId' and method 'onViewClicked'");
    target.leftBackId = Utils.castView(view, R.id.left_back_id, "field 'leftBackId'", RelativeLayout.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expertHeadurl = Utils.findRequiredViewAsType(source, R.id.expert_headurl, "field 'expertHeadurl'", CircleImageView.class);
    target.expertAndTechnicaltitles = Utils.findRequiredViewAsType(source, R.id.expert_and_technicaltitles, "field 'expertAndTechnicaltitles'", TextView.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.myQcodeIv = Utils.findRequiredViewAsType(source, R.id.my_qcode_iv, "field 'myQcodeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.save_phone, "field 'savePhone' and method 'onViewClicked'");
    target.savePhone = Utils.castView(view, R.id.save_phone, "field 'savePhone'", Button.class);
    view2131297110 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps saves the image once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardQcode = Utils.findRequiredViewAsType(source, R.id.card_qcode, "field 'cardQcode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftBackId = null;
    target.expertHeadurl = null;
    target.expertAndTechnicaltitles = null;
    target.departmentTv = null;
    target.tvHospital = null;
    target.myQcodeIv = null;
    target.savePhone = null;
    target.cardQcode = null;

    // Removing the listeners stops the kept views from holding a path back to the activity.
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;

    this.target = null;
  }
}
