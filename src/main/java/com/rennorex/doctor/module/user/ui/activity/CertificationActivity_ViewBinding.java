/*
 * Connects CertificationActivity to its inflated layout. The constructor looks up each view by id
 * in source, casts it to the field's type and stores it on target. The five views named by the
 * activity's click handler also get a listener that forwards to onViewClicked. unbind reverses
 * this: it clears every target field, removes those five listeners and drops target, so a second
 * unbind throws.
 */
package com.rennorex.doctor.module.user.ui.activity;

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
import com.rennorex.doctor.widget.HWEditText;

/**
 * T allows subclasses of CertificationActivity to be bound as well; target becomes null once
 * unbind has run.
 */
public class CertificationActivity_ViewBinding<T extends CertificationActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept apart from the target fields so that unbind can still remove their
   * listeners after those fields are set to null.
   */
  private View leftBackIdView;

  private View butIdNumberView;

  private View butExampleLicenceView;

  private View butPersonExampleView;

  private View personalButUnclockView;

  /**
   * Every lookup is required: the description string names the field and method for the error
   * raised when the id is missing from source or the view has another type.
   */
  @UiThread
  public CertificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup; it holds the plain View before it is cast into the typed
    // field.
    View view;
    view = Utils.findRequiredView(source, R.id.left_back_id, "field 'leftBackId' and method 'onViewClicked'");
    target.leftBackId = Utils.castView(view, R.id.left_back_id, "field 'leftBackId'", RelativeLayout.class);
    leftBackIdView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which passes
    // the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.inputPhoneOutpatient = Utils.findRequiredViewAsType(source, R.id.input_phone_outpatient, "field 'inputPhoneOutpatient'", HWEditText.class);
    target.inputIdNumber = Utils.findRequiredViewAsType(source, R.id.input_id_number, "field 'inputIdNumber'", HWEditText.class);
    target.exampleIdNumber = Utils.findRequiredViewAsType(source, R.id.example_id_number, "field 'exampleIdNumber'", ImageView.class);
    target.exampleIcon = Utils.findRequiredViewAsType(source, R.id.example_icon, "field 'exampleIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.but_id_number, "field 'butIdNumber' and method 'onViewClicked'");
    target.butIdNumber = Utils.castView(view, R.id.but_id_number, "field 'butIdNumber'", Button.class);
    butIdNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.exampleLicence = Utils.findRequiredViewAsType(source, R.id.example_licence, "field 'exampleLicence'", ImageView.class);
    target.licenceIcon = Utils.findRequiredViewAsType(source, R.id.licence_icon, "field 'licenceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.but_example_licence, "field 'butExampleLicence' and method 'onViewClicked'");
    target.butExampleLicence = Utils.castView(view, R.id.but_example_licence, "field 'butExampleLicence'", Button.class);
    butExampleLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personExample = Utils.findRequiredViewAsType(source, R.id.person_example, "field 'personExample'", ImageView.class);
    target.personalIcon = Utils.findRequiredViewAsType(source, R.id.personal_icon, "field 'personalIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.but_person_example, "field 'butPersonExample' and method 'onViewClicked'");
    target.butPersonExample = Utils.castView(view, R.id.but_person_example, "field 'butPersonExample'", Button.class);
    butPersonExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // personalButClock gets no listener; only its counterpart personalButUnclock forwards clicks.
    target.personalButClock = Utils.findRequiredViewAsType(source, R.id.personal_but_clock, "field 'personalButClock'", Button.class);
    view = Utils.findRequiredView(source, R.id.personal_but_unclock, "field 'personalButUnclock' and method 'onViewClicked'");
    target.personalButUnclock = Utils.castView(view, R.id.personal_but_unclock, "field 'personalButUnclock'", Button.class);
    personalButUnclockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idnunberFaile = Utils.findRequiredViewAsType(source, R.id.idnunber_faile, "field 'idnunberFaile'", LinearLayout.class);
    target.personalFaile = Utils.findRequiredViewAsType(source, R.id.personal_faile, "field 'personalFaile'", LinearLayout.class);
    target.licenceFaile = Utils.findRequiredViewAsType(source, R.id.licence_faile, "field 'licenceFaile'", LinearLayout.class);
    target.leftTitleId = Utils.findRequiredViewAsType(source, R.id.left_title_id, "field 'leftTitleId'", TextView.class);
    target.titleId = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'titleId'", TextView.class);
    target.saveId = Utils.findRequiredViewAsType(source, R.id.save_id, "field 'saveId'", TextView.class);
    target.resonal = Utils.findRequiredViewAsType(source, R.id.reson, "field 'resonal'", TextView.class);
    target.tvLicen = Utils.findRequiredViewAsType(source, R.id.tv_licen, "field 'tvLicen'", TextView.class);
    target.onself_img = Utils.findRequiredViewAsType(source, R.id.onself, "field 'onself_img'", TextView.class);
  }

  /**
   * A subclass overriding unbind must call this so these bindings are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would otherwise fail on the view fields already set to null
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be freed while the activity object still exists; any later
    // use of them in the activity hits a null reference.
    target.leftBackId = null;
    target.inputPhoneOutpatient = null;
    target.inputIdNumber = null;
    target.exampleIdNumber = null;
    target.exampleIcon = null;
    target.butIdNumber = null;
    target.exampleLicence = null;
    target.licenceIcon = null;
    target.butExampleLicence = null;
    target.personExample = null;
    target.personalIcon = null;
    target.butPersonExample = null;
    target.personalButClock = null;
    target.personalButUnclock = null;
    target.idnunberFaile = null;
    target.personalFaile = null;
    target.licenceFaile = null;
    target.leftTitleId = null;
    target.titleId = null;
    target.saveId = null;
    target.resonal = null;
    target.tvLicen = null;
    target.onself_img = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold a
    // listener that points back to target.
    leftBackIdView.setOnClickListener(null);
    leftBackIdView = null;
    butIdNumberView.setOnClickListener(null);
    butIdNumberView = null;
    butExampleLicenceView.setOnClickListener(null);
    butExampleLicenceView = null;
    butPersonExampleView.setOnClickListener(null);
    butPersonExampleView = null;
    personalButUnclockView.setOnClickListener(null);
    personalButUnclockView = null;

    // Cleared last; from here on the guard above treats the binding as released.
    this.target = null;
  }
}
