/*
 * Connects nineteen view fields of WaitAnswerDetailsActivity to views under source by id, each
 * through Utils.findRequiredViewAsType, which throws with the quoted field name if the id is
 * absent or the view has another type. No click listeners are set, so no views are kept and unbind
 * only nulls the same fields. unbind works once, because clearing the target at its end makes a
 * second call throw.
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennorex.doctor.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class WaitAnswerDetailsActivity_ViewBinding<T extends WaitAnswerDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup searches under source, so each id below must be in the view tree passed in; the
   * first missing one throws and leaves the fields after it unassigned.
   */
  @UiThread
  public WaitAnswerDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // left_back_id is bound as RelativeLayout here, while the recording screen binds its own
    // left_back_id as Button; the class given must match the view in each layout.
    target.leftBackId = Utils.findRequiredViewAsType(source, R.id.left_back_id, "field 'leftBackId'", RelativeLayout.class);
    target.answerDateId = Utils.findRequiredViewAsType(source, R.id.answer_date_id, "field 'answerDateId'", TextView.class);
    target.answerDateTipId = Utils.findRequiredViewAsType(source, R.id.answer_date_tip_id, "field 'answerDateTipId'", TextView.class);
    target.upLlToggleId = Utils.findRequiredViewAsType(source, R.id.up_ll_toggle_id, "field 'upLlToggleId'", RelativeLayout.class);
    target.downLlToggleId = Utils.findRequiredViewAsType(source, R.id.down_ll_toggle_id, "field 'downLlToggleId'", RelativeLayout.class);
    target.rlFoldingControl = Utils.findRequiredViewAsType(source, R.id.wait_answer_folding_control, "field 'rlFoldingControl'", RelativeLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rvWaitAnswer = Utils.findRequiredViewAsType(source, R.id.rv_wait_answer, "field 'rvWaitAnswer'", RecyclerView.class);
    target.rlWaitAnswerTiwenBottom = Utils.findRequiredViewAsType(source, R.id.rl_wait_answer_tiwen_bottom, "field 'rlWaitAnswerTiwenBottom'", RelativeLayout.class);
    target.llWaitAnswerZhuiwen = Utils.findRequiredViewAsType(source, R.id.ll_wait_answer_zhuiwen, "field 'llWaitAnswerZhuiwen'", LinearLayout.class);
    target.tvZhuiwenDate = Utils.findRequiredViewAsType(source, R.id.tv_zhuiwen_date, "field 'tvZhuiwenDate'", TextView.class);
    target.tvZhuiwenDateTip = Utils.findRequiredViewAsType(source, R.id.tv_zhuiwen_date_tip, "field 'tvZhuiwenDateTip'", TextView.class);
    target.tvZhuiwenState = Utils.findRequiredViewAsType(source, R.id.tv_zhuiwen_state, "field 'tvZhuiwenState'", TextView.class);
    target.tvZhuiwenRemarks = Utils.findRequiredViewAsType(source, R.id.tv_zhuiwen_remarks, "field 'tvZhuiwenRemarks'", TextView.class);
    target.rvZhuiwenPic = Utils.findRequiredViewAsType(source, R.id.rv_zhuiwen_pic, "field 'rvZhuiwenPic'", RecyclerView.class);
    target.llWaitAnswerZhuiwenHuida = Utils.findRequiredViewAsType(source, R.id.ll_wait_answer_zhuiwen_huida, "field 'llWaitAnswerZhuiwenHuida'", LinearLayout.class);
    // The cast succeeds only if the layout declares a NiceVideoPlayer at this id.
    target.videoPlayerZhuiwen = Utils.findRequiredViewAsType(source, R.id.video_player_zhuiwen, "field 'videoPlayerZhuiwen'", NiceVideoPlayer.class);
    target.rlWaitAnswerZhuiwenBottom = Utils.findRequiredViewAsType(source, R.id.rl_wait_answer_zhuiwen_bottom, "field 'rlWaitAnswerZhuiwenBottom'", RelativeLayout.class);
    target.rlWaitAnswerZhuiwenButton = Utils.findRequiredViewAsType(source, R.id.rl_wait_answer_zhuiwen_button, "field 'rlWaitAnswerZhuiwenButton'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast when bindings were already cleared instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity holds no references to these views, and code reading these fields
    // sees null.
    target.leftBackId = null;
    target.answerDateId = null;
    target.answerDateTipId = null;
    target.upLlToggleId = null;
    target.downLlToggleId = null;
    target.rlFoldingControl = null;
    target.tvState = null;
    target.rvWaitAnswer = null;
    target.rlWaitAnswerTiwenBottom = null;
    target.llWaitAnswerZhuiwen = null;
    target.tvZhuiwenDate = null;
    target.tvZhuiwenDateTip = null;
    target.tvZhuiwenState = null;
    target.tvZhuiwenRemarks = null;
    target.rvZhuiwenPic = null;
    target.llWaitAnswerZhuiwenHuida = null;
    target.videoPlayerZhuiwen = null;
    target.rlWaitAnswerZhuiwenBottom = null;
    target.rlWaitAnswerZhuiwenButton = null;

    this.target = null;
  }
}
