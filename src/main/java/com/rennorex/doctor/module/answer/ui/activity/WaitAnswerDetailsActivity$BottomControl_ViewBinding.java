/*
 * Binds the bottom action bar's ignore and start-video text views onto a BottomControl, and clears
 * them again on unbind. ButterKnife.bind in BottomControl's constructor reaches this class. unbind
 * may run only once.
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

public class WaitAnswerDetailsActivity$BottomControl_ViewBinding<T extends WaitAnswerDetailsActivity.BottomControl> implements Unbinder {
  protected T target;

  @UiThread
  public WaitAnswerDetailsActivity$BottomControl_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the inflated layout lacks the id, and uses the description string to
    // name the field in the error, so layout ids and fields must change together.
    target.ignoreTvId = Utils.findRequiredViewAsType(source, R.id.ignore_tv_id, "field 'ignoreTvId'", TextView.class);
    target.startVideoTvId = Utils.findRequiredViewAsType(source, R.id.start_video_tv_id, "field 'startVideoTvId'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ignoreTvId = null;
    target.startVideoTvId = null;

    this.target = null;
  }
}
