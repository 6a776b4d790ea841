/*
 * Binds views from the fragment's layout into the fields of a MeFragment and wires eight clickable
 * views to its onViewClicked. The constructor looks up each view by id in source, casts it to the
 * field's type and stores it on target. Views that take clicks are also kept in private fields of
 * this binding. unbind reverses all of this: it nulls every view field on target, removes the
 * click listeners it set, and drops its own reference to target, so a binding is bound once and
 * unbound once.
 */
package com.rennorex.doctor.module.me.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;
import com.rennorex.doctor.widget.CircleImageView;

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Each of these eight fields keeps a view that was given a click listener, so unbind can remove
   * that listener later; the target's own fields are nulled separately, and one of these views has
   * no target field at all.
   */
  private View cvMeDetView;

  private View rlMeVideoView;

  private View rlMeWalletView;

  private View rlMeGiftView;

  private View rlMePhoneView;

  private View rlMeServerView;

  private View rlMeSettingView;

  private View rlMeQrcodeView;

  /**
   * Must run on the UI thread, and source must already contain every id listed here: the required
   * lookups throw IllegalStateException when an id is missing, with the quoted description in the
   * message, and castView throws when the view is not of the expected class. target is final
   * because the anonymous listeners capture it.
   */
  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the target field, remembered
    // in the matching private field, then given its listener.
    View view;
    target.tvMeNamePinyin = Utils.findRequiredViewAsType(source, R.id.tv_me_name_pinyin, "field 'tvMeNamePinyin'", TextView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", TextView.class);
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.llMeName = Utils.findRequiredViewAsType(source, R.id.ll_me_name, "field 'llMeName'", LinearLayout.class);
    target.tvMeHospital = Utils.findRequiredViewAsType(source, R.id.tv_me_hospital, "field 'tvMeHospital'", TextView.class);
    target.tvMeDepartment = Utils.findRequiredViewAsType(source, R.id.tv_me_department, "field 'tvMeDepartment'", TextView.class);
    target.llMeHospital = Utils.findRequiredViewAsType(source, R.id.ll_me_hospital, "field 'llMeHospital'", LinearLayout.class);
    target.myFollowNumber = Utils.findRequiredViewAsType(source, R.id.my_follow_number, "field 'myFollowNumber'", TextView.class);
    target.followBottomLl = Utils.findRequiredViewAsType(source, R.id.follow_bottom_ll, "field 'followBottomLl'", LinearLayout.class);
    target.vMeHead = Utils.findRequiredViewAsType(source, R.id.v_me_head, "field 'vMeHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_me_det, "field 'cvMeDet' and method 'onViewClicked'");
    target.cvMeDet = Utils.castView(view, R.id.cv_me_det, "field 'cvMeDet'", CardView.class);
    cvMeDetView = view;
    // Every clickable view routes to the same target.onViewClicked and passes the clicked view, so
    // that method has to tell the rows apart by the view it receives. DebouncingOnClickListener
    // suppresses rapid repeated clicks, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jumpVideoIvId = Utils.findRequiredViewAsType(source, R.id.jump_video_iv_id, "field 'jumpVideoIvId'", ImageView.class);
    target.jumpVideoTvId = Utils.findRequiredViewAsType(source, R.id.jump_video_tv_id, "field 'jumpVideoTvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_me_video, "field 'rlMeVideo' and method 'onViewClicked'");
    target.rlMeVideo = Utils.castView(view, R.id.rl_me_video, "field 'rlMeVideo'", RelativeLayout.class);
    rlMeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jumpWalletIvId = Utils.findRequiredViewAsType(source, R.id.jump_wallet_iv_id, "field 'jumpWalletIvId'", ImageView.class);
    target.jumpWalletTvId = Utils.findRequiredViewAsType(source, R.id.jump_wallet_tv_id, "field 'jumpWalletTvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_me_wallet, "field 'rlMeWallet' and method 'onViewClicked'");
    target.rlMeWallet = Utils.castView(view, R.id.rl_me_wallet, "field 'rlMeWallet'", RelativeLayout.class);
    rlMeWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jumpGiftIvId = Utils.findRequiredViewAsType(source, R.id.jump_gift_iv_id, "field 'jumpGiftIvId'", ImageView.class);
    target.jumpGiftTvId = Utils.findRequiredViewAsType(source, R.id.jump_gift_tv_id, "field 'jumpGiftTvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_me_gift, "field 'rlMeGift' and method 'onViewClicked'");
    target.rlMeGift = Utils.castView(view, R.id.rl_me_gift, "field 'rlMeGift'", RelativeLayout.class);
    rlMeGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jumpPhoneIvId = Utils.findRequiredViewAsType(source, R.id.jump_phone_iv_id, "field 'jumpPhoneIvId'", ImageView.class);
    target.jumpPhoneTvId = Utils.findRequiredViewAsType(source, R.id.jump_phone_tv_id, "field 'jumpPhoneTvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_me_phone, "field 'rlMePhone' and method 'onViewClicked'");
    target.rlMePhone = Utils.castView(view, R.id.rl_me_phone, "field 'rlMePhone'", RelativeLayout.class);
    rlMePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jumpServerIvId = Utils.findRequiredViewAsType(source, R.id.jump_server_iv_id, "field 'jumpServerIvId'", ImageView.class);
    target.jumpServerTvId = Utils.findRequiredViewAsType(source, R.id.jump_server_tv_id, "field 'jumpServerTvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_me_server, "field 'rlMeServer' and method 'onViewClicked'");
    target.rlMeServer = Utils.castView(view, R.id.rl_me_server, "field 'rlMeServer'", RelativeLayout.class);
    rlMeServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jumpSettingIvId = Utils.findRequiredViewAsType(source, R.id.jump_setting_iv_id, "field 'jumpSettingIvId'", ImageView.class);
    target.jumpSettingTvId = Utils.findRequiredViewAsType(source, R.id.jump_setting_tv_id, "field 'jumpSettingTvId'", TextView.class);
    // These two views are bound to fields but get no listener, so unbind only nulls them.
    target.newVersionTvId = Utils.findRequiredViewAsType(source, R.id.new_version_tv_id, "field 'newVersionTvId'", TextView.class);
    target.newVersionJumpIv = Utils.findRequiredViewAsType(source, R.id.new_version_jump_iv, "field 'newVersionJumpIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_me_setting, "field 'rlMeSetting' and method 'onViewClicked'");
    target.rlMeSetting = Utils.castView(view, R.id.rl_me_setting, "field 'rlMeSetting'", RelativeLayout.class);
    rlMeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The QR code row only gets a listener and no target field holds it, which is why unbind
    // clears rlMeQrcodeView but sets no target field for it.
    view = Utils.findRequiredView(source, R.id.rl_me_qrcode, "method 'onViewClicked'");
    rlMeQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Marked CallSuper, so an override must call this to clear the fields. A second call throws
   * IllegalStateException because the first one set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the views be collected while the fragment object lives on; any
    // later use of them in the fragment sees null.
    target.tvMeNamePinyin = null;
    target.tvMeName = null;
    target.tvMeTitle = null;
    target.llMeName = null;
    target.tvMeHospital = null;
    target.tvMeDepartment = null;
    target.llMeHospital = null;
    target.myFollowNumber = null;
    target.followBottomLl = null;
    target.vMeHead = null;
    target.cvMeDet = null;
    target.jumpVideoIvId = null;
    target.jumpVideoTvId = null;
    target.rlMeVideo = null;
    target.jumpWalletIvId = null;
    target.jumpWalletTvId = null;
    target.rlMeWallet = null;
    target.jumpGiftIvId = null;
    target.jumpGiftTvId = null;
    target.rlMeGift = null;
    target.jumpPhoneIvId = null;
    target.jumpPhoneTvId = null;
    target.rlMePhone = null;
    target.jumpServerIvId = null;
    target.jumpServerTvId = null;
    target.rlMeServer = null;
    target.jumpSettingIvId = null;
    target.jumpSettingTvId = null;
    target.newVersionTvId = null;
    target.newVersionJumpIv = null;
    target.rlMeSetting = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds target and would otherwise keep the fragment reachable from any view that is still
    // alive.
    cvMeDetView.setOnClickListener(null);
    cvMeDetView = null;
    rlMeVideoView.setOnClickListener(null);
    rlMeVideoView = null;
    rlMeWalletView.setOnClickListener(null);
    rlMeWalletView = null;
    rlMeGiftView.setOnClickListener(null);
    rlMeGiftView = null;
    rlMePhoneView.setOnClickListener(null);
    rlMePhoneView = null;
    rlMeServerView.setOnClickListener(null);
    rlMeServerView = null;
    rlMeSettingView.setOnClickListener(null);
    rlMeSettingView = null;
    rlMeQrcodeView.setOnClickListener(null);
    rlMeQrcodeView = null;

    // Cleared last, so the guard at the top rejects any further unbind.
    this.target = null;
  }
}
