/*
 * Connects a UserInfoActivity's view fields to the views found under a source view, and sends
 * clicks on five of those views to the activity's onViewClicked. The constructor looks up each
 * required id with Butter Knife's Utils and casts it to the field's type. For the five clickable
 * views it also keeps the raw View in a private field so that unbind can detach the listener
 * later. unbind clears every field it set on the target, removes those five listeners, then
 * forgets the target, so calling it a second time throws.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;

/**
 * T is bounded by UserInfoActivity, so the binding accepts that activity or any subclass of it,
 * and the listeners can call onViewClicked on it directly.
 */
public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value here is the marker that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * This View and the four like it exist only so unbind can reach the views whose click listeners
   * it set and remove those listeners.
   */
  private View leftBackIdView;

  private View sfzRlIdView;

  private View yszgzRlIdView;

  private View zczsRlIdView;

  private View callRlIdView;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used here instead of findRequiredViewAsType because the same View object
    // is needed twice: once cast into the field and once to attach the listener.
    view = Utils.findRequiredView(source, R.id.left_back_id, "field 'leftBackId' and method 'onViewClicked'");
    target.leftBackId = Utils.castView(view, R.id.left_back_id, "field 'leftBackId'", RelativeLayout.class);
    leftBackIdView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the re-enable
    // it posts to the main thread has run. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onViewClicked can switch on its id; all five
        // listeners lead to this one method.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call, and nothing beyond the
    // target field is stored for them.
    target.leftTitleId = Utils.findRequiredViewAsType(source, R.id.left_title_id, "field 'leftTitleId'", TextView.class);
    target.titleId = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'titleId'", TextView.class);
    target.saveId = Utils.findRequiredViewAsType(source, R.id.save_id, "field 'saveId'", TextView.class);
    target.headIvId = Utils.findRequiredViewAsType(source, R.id.head_iv_id, "field 'headIvId'", ImageView.class);
    target.headRlId = Utils.findRequiredViewAsType(source, R.id.head_rl_id, "field 'headRlId'", RelativeLayout.class);
    target.userNameId = Utils.findRequiredViewAsType(source, R.id.user_name_id, "field 'userNameId'", TextView.class);
    target.nicknameRlId = Utils.findRequiredViewAsType(source, R.id.nickname_rl_id, "field 'nicknameRlId'", RelativeLayout.class);
    target.hospitalId = Utils.findRequiredViewAsType(source, R.id.hospital_id, "field 'hospitalId'", TextView.class);
    target.hospitalRlId = Utils.findRequiredViewAsType(source, R.id.hospital_rl_id, "field 'hospitalRlId'", RelativeLayout.class);
    target.sectionId = Utils.findRequiredViewAsType(source, R.id.section_id, "field 'sectionId'", TextView.class);
    target.departmentRlId = Utils.findRequiredViewAsType(source, R.id.department_rl_id, "field 'departmentRlId'", RelativeLayout.class);
    target.telId = Utils.findRequiredViewAsType(source, R.id.tel_id, "field 'telId'", TextView.class);
    target.phoneRlId = Utils.findRequiredViewAsType(source, R.id.phone_rl_id, "field 'phoneRlId'", RelativeLayout.class);
    target.sexId = Utils.findRequiredViewAsType(source, R.id.sex_id, "field 'sexId'", TextView.class);
    target.sexRlId = Utils.findRequiredViewAsType(source, R.id.sex_rl_id, "field 'sexRlId'", RelativeLayout.class);
    target.birthdayId = Utils.findRequiredViewAsType(source, R.id.birthday_id, "field 'birthdayId'", TextView.class);
    target.birthdayRlId = Utils.findRequiredViewAsType(source, R.id.birthday_rl_id, "field 'birthdayRlId'", RelativeLayout.class);
    target.addressId = Utils.findRequiredViewAsType(source, R.id.address_id, "field 'addressId'", TextView.class);
    target.locationRlId = Utils.findRequiredViewAsType(source, R.id.location_rl_id, "field 'locationRlId'", RelativeLayout.class);
    target.emailId = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'emailId'", TextView.class);
    target.emailRlId = Utils.findRequiredViewAsType(source, R.id.email_rl_id, "field 'emailRlId'", RelativeLayout.class);
    target.identityId = Utils.findRequiredViewAsType(source, R.id.identity_id, "field 'identityId'", TextView.class);
    target.idJumpId = Utils.findRequiredViewAsType(source, R.id.id_jump_id, "field 'idJumpId'", ImageView.class);
    // The same lookup, cast, store and listen steps as the back button, repeated for each
    // clickable row.
    view = Utils.findRequiredView(source, R.id.sfz_rl_id, "field 'sfzRlId' and method 'onViewClicked'");
    target.sfzRlId = Utils.castView(view, R.id.sfz_rl_id, "field 'sfzRlId'", RelativeLayout.class);
    sfzRlIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ysNumber = Utils.findRequiredViewAsType(source, R.id.ys_number, "field 'ysNumber'", TextView.class);
    target.yszgzJumpId = Utils.findRequiredViewAsType(source, R.id.yszgz_jump_id, "field 'yszgzJumpId'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yszgz_rl_id, "field 'yszgzRlId' and method 'onViewClicked'");
    target.yszgzRlId = Utils.castView(view, R.id.yszgz_rl_id, "field 'yszgzRlId'", RelativeLayout.class);
    yszgzRlIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.certificateId = Utils.findRequiredViewAsType(source, R.id.certificate_id, "field 'certificateId'", TextView.class);
    target.zczsJumpId = Utils.findRequiredViewAsType(source, R.id.zczs_jump_id, "field 'zczsJumpId'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zczs_rl_id, "field 'zczsRlId' and method 'onViewClicked'");
    target.zczsRlId = Utils.castView(view, R.id.zczs_rl_id, "field 'zczsRlId'", RelativeLayout.class);
    zczsRlIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.callCenterTvId = Utils.findRequiredViewAsType(source, R.id.call_center_tv_id, "field 'callCenterTvId'", TextView.class);
    target.callJumpId = Utils.findRequiredViewAsType(source, R.id.call_jump_id, "field 'callJumpId'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.call_rl_id, "field 'callRlId' and method 'onViewClicked'");
    target.callRlId = Utils.castView(view, R.id.call_rl_id, "field 'callRlId'", RelativeLayout.class);
    callRlIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cacreId = Utils.findRequiredViewAsType(source, R.id.cacre_id, "field 'cacreId'", TextView.class);
    target.teachingId = Utils.findRequiredViewAsType(source, R.id.teaching_id, "field 'teachingId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before the null check, and the rest of the method works
    // through that local.
    T target = this.target;
    // A second unbind lands here because the last step below sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the activity's references to its views, so they can be collected
    // even while the activity object itself is still referenced.
    target.leftBackId = null;
    target.leftTitleId = null;
    target.titleId = null;
    target.saveId = null;
    target.headIvId = null;
    target.headRlId = null;
    target.userNameId = null;
    target.nicknameRlId = null;
    target.hospitalId = null;
    target.hospitalRlId = null;
    target.sectionId = null;
    target.departmentRlId = null;
    target.telId = null;
    target.phoneRlId = null;
    target.sexId = null;
    target.sexRlId = null;
    target.birthdayId = null;
    target.birthdayRlId = null;
    target.addressId = null;
    target.locationRlId = null;
    target.emailId = null;
    target.emailRlId = null;
    target.identityId = null;
    target.idJumpId = null;
    target.sfzRlId = null;
    target.ysNumber = null;
    target.yszgzJumpId = null;
    target.yszgzRlId = null;
    target.certificateId = null;
    target.zczsJumpId = null;
    target.zczsRlId = null;
    target.callCenterTvId = null;
    target.callJumpId = null;
    target.callRlId = null;
    target.cacreId = null;
    target.teachingId = null;

    // Each anonymous listener captures target, so removing it breaks the reference from the view
    // back to the activity before the stored View is dropped.
    leftBackIdView.setOnClickListener(null);
    leftBackIdView = null;
    sfzRlIdView.setOnClickListener(null);
    sfzRlIdView = null;
    yszgzRlIdView.setOnClickListener(null);
    yszgzRlIdView = null;
    zczsRlIdView.setOnClickListener(null);
    zczsRlIdView = null;
    callRlIdView.setOnClickListener(null);
    callRlIdView = null;

    // This must run last: the checks above read the target, and clearing it is what makes a
    // repeated call fail.
    this.target = null;
  }
}
