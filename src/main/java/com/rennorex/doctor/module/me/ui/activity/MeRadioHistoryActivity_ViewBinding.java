/*
 * Looks up the activity's header, list and footer views by id in the given root view and assigns
 * them to its fields. unbind nulls those fields again and works only once.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;
import com.rennorex.doctor.widget.EmptyRecyclerView;
import com.rennorex.doctor.widget.footer.CustomFooter;
import com.rennorex.doctor.widget.header.CustomHeader;

public class MeRadioHistoryActivity_ViewBinding<T extends MeRadioHistoryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MeRadioHistoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view
    // has a different type, so a layout change fails fast here.
    target.customHeader = Utils.findRequiredViewAsType(source, R.id.custom_header, "field 'customHeader'", CustomHeader.class);
    target.recycleViewId = Utils.findRequiredViewAsType(source, R.id.recycle_view_id, "field 'recycleViewId'", EmptyRecyclerView.class);
    target.customFooter = Utils.findRequiredViewAsType(source, R.id.custom_footer, "field 'customFooter'", CustomFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second call to unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customHeader = null;
    target.recycleViewId = null;
    target.customFooter = null;

    this.target = null;
  }
}
