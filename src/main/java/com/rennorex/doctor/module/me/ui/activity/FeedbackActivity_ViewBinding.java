/*
 * Binds FeedbackActivity's text field, picture row and add-picture view to its fields, and sends
 * clicks on back, add-picture and submit to onViewClicked with the clicked view. unbind clears the
 * three fields, then the three listeners, then the target, and can run only once.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  private View leftBackIdView;

  private View feedbackAddPictureView;

  private View feedbackSubmitButView;

  @UiThread
  public FeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both views are required and cast by type, so a missing id or a different widget class throws
    // while binding.
    target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etFeedbackContent'", EditText.class);
    target.feedbackPicturesLl = Utils.findRequiredViewAsType(source, R.id.feedback_pictures_ll, "field 'feedbackPicturesLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_back_id, "method 'onViewClicked'");
    leftBackIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_add_picture, "field 'feedbackAddPicture' and method 'onViewClicked'");
    // Stored as a plain View with no cast, so any widget type works for this id.
    target.feedbackAddPicture = view;
    feedbackAddPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit is listened to but not stored on the target, so only this reference lets unbind
    // detach it.
    view = Utils.findRequiredView(source, R.id.feedback_submit_but, "method 'onViewClicked'");
    feedbackSubmitButView = view;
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
    // A second unbind fails here, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etFeedbackContent = null;
    target.feedbackPicturesLl = null;
    target.feedbackAddPicture = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous classes.
    leftBackIdView.setOnClickListener(null);
    leftBackIdView = null;
    feedbackAddPictureView.setOnClickListener(null);
    feedbackAddPictureView = null;
    feedbackSubmitButView.setOnClickListener(null);
    feedbackSubmitButView = null;

    this.target = null;
  }
}
