/*
 * Connects a VersionInfoActivity's fields to views under a source view and routes clicks to its
 * onViewClicked. The constructor fills all fourteen fields from required ids. Three of those
 * views, the back row and the two buttons, also get a debounced click listener, and their raw View
 * is kept in a private field. unbind nulls the fields, removes those three listeners, and clears
 * the target. After that, a second unbind call throws IllegalStateException.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

/**
 * T is bounded by VersionInfoActivity, so the activity or any subclass can be bound. The listeners
 * call target.onViewClicked without a cast.
 */
public class VersionInfoActivity_ViewBinding<T extends VersionInfoActivity> implements Unbinder {
  /**
   * Stays set from construction until unbind. Null afterwards means the bindings are gone.
   */
  protected T target;

  /**
   * Kept, like the two button Views below, only so unbind can remove the click listener it added.
   */
  private View leftBackIdView;

  private View updateVersionButView;

  private View ignoreUpdateVersionView;

  @UiThread
  public VersionInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The plain View is fetched first because it is both cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.left_back_id, "field 'leftBackId' and method 'onViewClicked'");
    target.leftBackId = Utils.castView(view, R.id.left_back_id, "field 'leftBackId'", RelativeLayout.class);
    leftBackIdView = view;
    // The debouncing listener drops a click that comes before its posted re-enable runs, so a
    // quick double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftTitleId = Utils.findRequiredViewAsType(source, R.id.left_title_id, "field 'leftTitleId'", TextView.class);
    target.titleId = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'titleId'", TextView.class);
    target.saveId = Utils.findRequiredViewAsType(source, R.id.save_id, "field 'saveId'", TextView.class);
    target.updateVersionTip = Utils.findRequiredViewAsType(source, R.id.update_version_tip, "field 'updateVersionTip'", TextView.class);
    target.updateVersionNumber = Utils.findRequiredViewAsType(source, R.id.update_version_number, "field 'updateVersionNumber'", TextView.class);
    target.updateVersionContent = Utils.findRequiredViewAsType(source, R.id.update_version_content, "field 'updateVersionContent'", LinearLayout.class);
    // Both buttons follow the back-row pattern. Their clicks reach the same onViewClicked, which
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.update_version_but, "field 'updateVersionBut' and method 'onViewClicked'");
    target.updateVersionBut = Utils.castView(view, R.id.update_version_but, "field 'updateVersionBut'", Button.class);
    updateVersionButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ignore_update_version, "field 'ignoreUpdateVersion' and method 'onViewClicked'");
    target.ignoreUpdateVersion = Utils.castView(view, R.id.ignore_update_version, "field 'ignoreUpdateVersion'", Button.class);
    ignoreUpdateVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no handler and are found and cast in one step each.
    target.updateVersionShowOrHide = Utils.findRequiredViewAsType(source, R.id.update_version_show_or_hide, "field 'updateVersionShowOrHide'", RelativeLayout.class);
    target.updateVersionBottomTip = Utils.findRequiredViewAsType(source, R.id.update_version_bottom_tip, "field 'updateVersionBottomTip'", TextView.class);
    target.updateVersionBottomNumber = Utils.findRequiredViewAsType(source, R.id.update_version_bottom_number, "field 'updateVersionBottomNumber'", TextView.class);
    target.updateVersionBottomLl = Utils.findRequiredViewAsType(source, R.id.update_version_bottom_ll, "field 'updateVersionBottomLl'", LinearLayout.class);
    target.updateVersionCompanyName = Utils.findRequiredViewAsType(source, R.id.update_version_company_name, "field 'updateVersionCompanyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The check relies on the final step of this method clearing target, so the check trips on a
    // repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftBackId = null;
    target.leftTitleId = null;
    target.titleId = null;
    target.saveId = null;
    target.updateVersionTip = null;
    target.updateVersionNumber = null;
    target.updateVersionContent = null;
    target.updateVersionBut = null;
    target.ignoreUpdateVersion = null;
    target.updateVersionShowOrHide = null;
    target.updateVersionBottomTip = null;
    target.updateVersionBottomNumber = null;
    target.updateVersionBottomLl = null;
    target.updateVersionCompanyName = null;

    // The anonymous listeners capture target. Clearing them removes the path from the views back
    // to the activity.
    leftBackIdView.setOnClickListener(null);
    leftBackIdView = null;
    updateVersionButView.setOnClickListener(null);
    updateVersionButView = null;
    ignoreUpdateVersionView.setOnClickListener(null);
    ignoreUpdateVersionView = null;

    // Kept last so that the fields and listeners above are cleared through a still-valid
    // reference.
    this.target = null;
  }
}
