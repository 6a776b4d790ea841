/*
 * Attaches the activity's 18 layout views to its matching fields. The constructor looks each one
 * up by id in the source view and casts it to the field's type. unbind sets every field back to
 * null and drops the target. Construction has to finish before the activity reads any of these
 * fields. unbind can succeed only once, because the cleared target is how a second call is
 * detected.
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

/**
* create by butterknife
*/
public class FinishAnswerDetailsActivity_ViewBinding<T extends FinishAnswerDetailsActivity> implements Unbinder {
 /**
  * Non-null from construction until unbind; its null value marks the bindings as cleared.
  */
 protected T target;

 @UiThread
 public FinishAnswerDetailsActivity_ViewBinding(T target, View source) {
  this.target = target;

  // Each lookup searches source by id and casts the view to the listed class. A missing or wrongly
  // typed view makes construction fail with the quoted field name in the message, so the layout
  // must contain all of these ids.
  target.leftBackId = Utils.findRequiredViewAsType(source, R.id.left_back_id, "field 'leftBackId'", RelativeLayout.class);
  target.rlFoldingControl = Utils.findRequiredViewAsType(source, R.id.finish_answer_folding_control, "field 'rlFoldingControl'", RelativeLayout.class);
  target.answerDateTipId = Utils.findRequiredViewAsType(source, R.id.answer_date_tip_id, "field 'answerDateTipId'", TextView.class);
  target.answerDateId = Utils.findRequiredViewAsType(source, R.id.answer_date_id, "field 'answerDateId'", TextView.class);
  target.upLlToggleId = Utils.findRequiredViewAsType(source, R.id.up_ll_toggle_id, "field 'upLlToggleId'", RelativeLayout.class);
  target.downLlToggleId = Utils.findRequiredViewAsType(source, R.id.down_ll_toggle_id, "field 'downLlToggleId'", RelativeLayout.class);
  target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  target.rvFinishAnswer = Utils.findRequiredViewAsType(source, R.id.rv_finish_answer, "field 'rvFinishAnswer'", RecyclerView.class);
  target.rlFinishAnswerNotPass = Utils.findRequiredViewAsType(source, R.id.rl_finish_answer_not_pass, "field 'rlFinishAnswerNotPass'", RelativeLayout.class);
  target.llFinishAnswerZhuiwen = Utils.findRequiredViewAsType(source, R.id.ll_finish_answer_zhuiwen, "field 'llFinishAnswerZhuiwen'", LinearLayout.class);
  target.tvZhuiwenDateTip = Utils.findRequiredViewAsType(source, R.id.tv_zhuiwen_date_tip, "field 'tvZhuiwenDateTip'", TextView.class);
  target.tvZhuiwenDate = Utils.findRequiredViewAsType(source, R.id.tv_zhuiwen_date, "field 'tvZhuiwenDate'", TextView.class);
  target.tvZhuiwenState = Utils.findRequiredViewAsType(source, R.id.tv_zhuiwen_state, "field 'tvZhuiwenState'", TextView.class);
  target.tvZhuiwenRemarks = Utils.findRequiredViewAsType(source, R.id.tv_zhuiwen_remarks, "field 'tvZhuiwenRemarks'", TextView.class);
  target.rvZhuiwenPic = Utils.findRequiredViewAsType(source, R.id.rv_zhuiwen_pic, "field 'rvZhuiwenPic'", RecyclerView.class);
  target.llFinishAnswerZhuiwenHuida = Utils.findRequiredViewAsType(source, R.id.ll_finish_answer_zhuiwen_huida, "field 'llFinishAnswerZhuiwenHuida'", LinearLayout.class);
  target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player_id, "field 'videoPlayer'", NiceVideoPlayer.class);
  target.rlFinishAnswerZhuiwenNotPass = Utils.findRequiredViewAsType(source, R.id.rl_finish_answer_zhuiwen_not_pass, "field 'rlFinishAnswerZhuiwenNotPass'", RelativeLayout.class);
 }

 /**
  * Nulls every bound field so the activity no longer holds its views, then drops the target.
  * Because of the check below, a second call throws IllegalStateException instead of passing
  * quietly.
  */
 @Override
 @CallSuper
 public void unbind() {
  T target = this.target;
  if (target == null) throw new IllegalStateException("Bindings already cleared.");

  target.leftBackId = null;
  target.rlFoldingControl = null;
  target.answerDateTipId = null;
  target.answerDateId = null;
  target.upLlToggleId = null;
  target.downLlToggleId = null;
  target.tvState = null;
  target.rvFinishAnswer = null;
  target.rlFinishAnswerNotPass = null;
  target.llFinishAnswerZhuiwen = null;
  target.tvZhuiwenDateTip = null;
  target.tvZhuiwenDate = null;
  target.tvZhuiwenState = null;
  target.tvZhuiwenRemarks = null;
  target.rvZhuiwenPic = null;
  target.llFinishAnswerZhuiwenHuida = null;
  target.videoPlayer = null;
  target.rlFinishAnswerZhuiwenNotPass = null;

  this.target = null;
 }
}
