/*
 * Binds the five views the upload screen uses into the activity's fields, looking each one up by
 * resource ID under the source view and casting it to its field's type. Three of them (back,
 * re-record and upload) get debouncing click listeners that all forward to the activity's
 * onViewClicked. Those three views are also kept in private fields, so unbind can remove their
 * listeners. unbind clears the activity's fields, detaches the listeners and nulls the target, so
 * a second unbind throws.
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class UploadVideoActivity_ViewBinding<T extends UploadVideoActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field keeps a clicked view only so unbind can remove its listener.
   */
  private View leftBackIdView;

  private View switchCameraLlIdView;

  private View uploadVideoButIdView;

  @UiThread
  public UploadVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back button is looked up and cast in two steps, so the same reference can be used for
    // the field, the listener and the private field.
    view = Utils.findRequiredView(source, R.id.left_back_id, "field 'leftBackId' and method 'onViewClicked'");
    target.leftBackId = Utils.castView(view, R.id.left_back_id, "field 'leftBackId'", Button.class);
    leftBackIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_afresh_camera, "field 'switchCameraLlId' and method 'onViewClicked'");
    target.switchCameraLlId = Utils.castView(view, R.id.rl_afresh_camera, "field 'switchCameraLlId'", RelativeLayout.class);
    switchCameraLlIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar and the player get no listener, so a single typed lookup is enough.
    target.titleLlId = Utils.findRequiredViewAsType(source, R.id.title_ll_id, "field 'titleLlId'", RelativeLayout.class);
    target.videoPlayerId = Utils.findRequiredViewAsType(source, R.id.video_player_id, "field 'videoPlayerId'", NiceVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.upload_video_but_id, "field 'uploadVideoButId' and method 'onViewClicked'");
    target.uploadVideoButId = Utils.castView(view, R.id.upload_video_but_id, "field 'uploadVideoButId'", Button.class);
    uploadVideoButIdView = view;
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
    // Rejects a second unbind, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftBackId = null;
    target.switchCameraLlId = null;
    target.titleLlId = null;
    target.videoPlayerId = null;
    target.uploadVideoButId = null;

    // The listeners capture the activity, so removing them lets the views stop referencing it.
    leftBackIdView.setOnClickListener(null);
    leftBackIdView = null;
    switchCameraLlIdView.setOnClickListener(null);
    switchCameraLlIdView = null;
    uploadVideoButIdView.setOnClickListener(null);
    uploadVideoButIdView = null;

    this.target = null;
  }
}
