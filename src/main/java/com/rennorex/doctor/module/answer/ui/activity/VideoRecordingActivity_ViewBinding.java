/*
 * Connects VideoRecordingActivity's eight view fields to the views under source by id and routes
 * clicks on four buttons to onViewClicked. Utils.findRequiredView and findRequiredViewAsType throw
 * if a view is missing or has another type, naming the field in the message. The four clickable
 * views are kept in fields so that unbind can remove their listeners. unbind works once per
 * instance; a second call throws.
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;
import com.rennorex.doctor.widget.TimerView;

import org.wysaid.view.CameraRecordGLSurfaceView;

public class VideoRecordingActivity_ViewBinding<T extends VideoRecordingActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the start/stop button so unbind can remove its listener; the three fields below do the
   * same for the back, switch and filter buttons.
   */
  private View view2131297182;

  private View view2131296798;

  private View view2131297198;

  private View view2131296636;

  @UiThread
  public VideoRecordingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view with both a field and a click method is looked up once, cast to Button, stored and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.start_stop_tv_id, "field 'startStopTvId' and method 'onViewClicked'");
    target.startStopTvId = Utils.castView(view, R.id.start_stop_tv_id, "field 'startStopTvId'", Button.class);
    view2131297182 = view;
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself on
    // the main thread, so a quick double tap does not toggle recording twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timerViewId = Utils.findRequiredViewAsType(source, R.id.timer_view_id, "field 'timerViewId'", TimerView.class);
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.gs_recording, "field 'mCameraView'", CameraRecordGLSurfaceView.class);
    target.tvRecordingChoose = Utils.findRequiredViewAsType(source, R.id.tv_recording_choose, "field 'tvRecordingChoose'", TextView.class);
    target.tvRecordingCancel = Utils.findRequiredViewAsType(source, R.id.tv_recording_cancel, "field 'tvRecordingCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_id, "field 'leftBackId' and method 'onViewClicked'");
    target.leftBackId = Utils.castView(view, R.id.left_back_id, "field 'leftBackId'", Button.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_camera_id, "field 'switchCameraId' and method 'onViewClicked'");
    target.switchCameraId = Utils.castView(view, R.id.switch_camera_id, "field 'switchCameraId'", Button.class);
    view2131297198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_camera_id, "field 'filterCameraId' and method 'onViewClicked'");
    target.filterCameraId = Utils.castView(view, R.id.filter_camera_id, "field 'filterCameraId'", Button.class);
    view2131296636 = view;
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
    // this.target is cleared at the end of this method, so a repeated unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first, then each listener is removed, and the target reference is cleared
    // last.
    target.startStopTvId = null;
    target.timerViewId = null;
    target.mCameraView = null;
    target.tvRecordingChoose = null;
    target.tvRecordingCancel = null;
    target.leftBackId = null;
    target.switchCameraId = null;
    target.filterCameraId = null;

    view2131297182.setOnClickListener(null);
    view2131297182 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131297198.setOnClickListener(null);
    view2131297198 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;

    this.target = null;
  }
}
