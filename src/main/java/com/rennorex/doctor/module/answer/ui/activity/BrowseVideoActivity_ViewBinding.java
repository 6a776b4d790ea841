/*
 * Connects BrowseVideoActivity's two view fields to the layout. The constructor looks up each id
 * in the source view and assigns it with the expected type. unbind clears those fields and the
 * target, so the activity's views are no longer held.
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

public class BrowseVideoActivity_ViewBinding<T extends BrowseVideoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BrowseVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvBrowseVideo = Utils.findRequiredViewAsType(source, R.id.rv_browse_video, "field 'rvBrowseVideo'", RecyclerView.class);
    target.leftBackId = Utils.findRequiredViewAsType(source, R.id.left_back_id, "field 'leftBackId'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvBrowseVideo = null;
    target.leftBackId = null;

    this.target = null;
  }
}
