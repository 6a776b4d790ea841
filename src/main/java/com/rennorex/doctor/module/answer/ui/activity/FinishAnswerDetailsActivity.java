/*
 * Shows the details of an answered question. initView reads qoid, zhuiwen and serviceStatus from
 * the launching intent, sets which sections start visible, and asks AnswerDetailsPresenter for the
 * details using the stored token. getDetailsData then builds a QuestionsDetails model for
 * QuestionsDetailsAdapter. When the zhuiwen value is above 0, it also fills the zhuiwen section
 * through ZhuiWenData and its video player through ZhuiWenHuiDa. zhuiwenflag is shared state that
 * both steps read, so initView must run before any response is handled. The shared
 * NiceVideoPlayerManager player follows the activity's lifecycle and can take over back presses.
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.AnswerDetailsEntity;
import com.rennorex.doctor.bean.IgnoreAnswerEntity;
import com.rennorex.doctor.bean.LocateDoctorEntity;
import com.rennorex.doctor.bean.QuestionPerInfor;
import com.rennorex.doctor.bean.QuestionRem;
import com.rennorex.doctor.bean.QuestionTiWen;
import com.rennorex.doctor.bean.QuestionsDetails;
import com.rennorex.doctor.module.answer.presenter.AnswerDetailsPresenter;
import com.rennorex.doctor.module.answer.ui.adapter.DetailsPicAdapter;
import com.rennorex.doctor.module.answer.ui.adapter.QuestionsDetailsAdapter;
import com.rennorex.doctor.module.answer.view.AnswerDetailsView;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.DateUtils;
import com.rennorex.doctor.utils.MyVideoThumbLoader;
import com.rennorex.doctor.utils.OrderStatusUtils;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.widget.CustomToast;
import com.rennorex.doctor.widget.FullLinearLayoutManager;
import com.rennorex.doctor.widget.FullyGridLayoutManager;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter comes from createPresent and is attached in initView. It is detached in onDestroy,
 * after the shared player has been released.
 */
public class FinishAnswerDetailsActivity extends BaseActivity<AnswerDetailsView, AnswerDetailsPresenter<AnswerDetailsView>> implements AnswerDetailsView {
    @BindView(R.id.left_back_id)
    RelativeLayout leftBackId;
    @BindView(R.id.finish_answer_folding_control)
    RelativeLayout rlFoldingControl;
    @BindView(R.id.answer_date_tip_id)
    TextView answerDateTipId;
    @BindView(R.id.answer_date_id)
    TextView answerDateId;
    @BindView(R.id.up_ll_toggle_id)
    RelativeLayout upLlToggleId;
    @BindView(R.id.down_ll_toggle_id)
    RelativeLayout downLlToggleId;
    @BindView(R.id.rv_finish_answer)
    RecyclerView rvFinishAnswer;
    @BindView(R.id.rl_finish_answer_not_pass)
    RelativeLayout rlFinishAnswerNotPass;
    @BindView(R.id.ll_finish_answer_zhuiwen)
    LinearLayout llFinishAnswerZhuiwen;
    @BindView(R.id.tv_zhuiwen_date_tip)
    TextView tvZhuiwenDateTip;
    @BindView(R.id.tv_zhuiwen_date)
    TextView tvZhuiwenDate;
    @BindView(R.id.tv_zhuiwen_state)
    TextView tvZhuiwenState;
    @BindView(R.id.tv_zhuiwen_remarks)
    TextView tvZhuiwenRemarks;
    @BindView(R.id.rv_zhuiwen_pic)
    RecyclerView rvZhuiwenPic;
    @BindView(R.id.ll_finish_answer_zhuiwen_huida)
    LinearLayout llFinishAnswerZhuiwenHuida;
    @BindView(R.id.video_player_id)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.rl_finish_answer_zhuiwen_not_pass)
    RelativeLayout rlFinishAnswerZhuiwenNotPass;
    @BindView(R.id.tv_state)
    TextView tvState;

    /**
     * The raw "zhuiwen" extra as passed in. zhuiwenflag holds its parsed value.
     */
    private String zhuiwenStr;
    private String qoid;
    private String token;
    /**
     * Chooses both the starting layout in initView and the data source in getDetailsData. At 0 or
     * less, orderdata, accessory and video fill the main list. Above 0, the tiwen-prefixed fields
     * fill the list and the plain ones fill the zhuiwen section.
     */
    private int zhuiwenflag;
    /**
     * Value of the serviceStatus extra. It is shown, through OrderStatusUtils, only when
     * zhuiwenflag is 0 or less.
     */
    private String orderStatus;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_finish_answer_details;
    }

    @Override
    protected AnswerDetailsPresenter<AnswerDetailsView> createPresent() {
        return new AnswerDetailsPresenter<>(this);
    }

    @Override
    protected void initView() {
        ActivityUtil.addVideoActivityToList(this);
        mPresent.attachView(this);
        showLeftTv();
        setLeftTv("提问详情");
        Intent intent = getIntent();
        qoid = intent.getStringExtra("qoid");
        zhuiwenStr = intent.getStringExtra("zhuiwen");
        orderStatus = intent.getStringExtra("serviceStatus");
        // Falls back to "0" when no token is stored, and that value is still sent with the request
        // below.
        token = (String) SharedPreferenceUtil.get(this, "token", "0");
        // The zhuiwen extra must be a decimal integer string; parseInt throws
        // NumberFormatException for a missing extra (null) or any other text. For example, "0"
        // takes the first branch below and "2" takes the second.
        zhuiwenflag = Integer.parseInt(zhuiwenStr);
        // When 0 or less (no parent), the original-question list starts expanded and the status
        // label is shown. Otherwise the list starts collapsed behind the down toggle and the
        // follow-up sections are shown.
        if (zhuiwenflag <= 0) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(OrderStatusUtils.getOrderStatus(orderStatus));
            downLlToggleId.setVisibility(View.GONE);
            rvFinishAnswer.setVisibility(View.VISIBLE);
            llFinishAnswerZhuiwen.setVisibility(View.GONE);
            llFinishAnswerZhuiwenHuida.setVisibility(View.GONE);
        } else {
            tvState.setVisibility(View.GONE);
            downLlToggleId.setVisibility(View.VISIBLE);
            rvFinishAnswer.setVisibility(View.GONE);
            llFinishAnswerZhuiwen.setVisibility(View.VISIBLE);
            llFinishAnswerZhuiwenHuida.setVisibility(View.VISIBLE);
        }
        // The list gets its layout manager here, but its adapter is set only in getDetailsData.
        rvFinishAnswer.setLayoutManager(new FullLinearLayoutManager(this));
        // The response is shown by getDetailsData; until then the list has no adapter and the date
        // fields keep their layout text.
        mPresent.getAnswerDetailsData(Constant.Device, token, qoid);
    }

    @Override
    protected void addListener() {
        leftBackId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The up and down toggles swap places: up collapses the list and reveals down, down
        // expands it and reveals up. Each hides itself through the clicked view v.
        upLlToggleId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                downLlToggleId.setVisibility(View.VISIBLE);
                rvFinishAnswer.setVisibility(View.GONE);
            }
        });

        downLlToggleId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                upLlToggleId.setVisibility(View.VISIBLE);
                rvFinishAnswer.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void ignoreAnswer(IgnoreAnswerEntity entity) {

    }

    @Override
    public void locateDoctor(LocateDoctorEntity locateDoctorEntity) {

    }

    /**
     * Only a response status of "6" fills the screen; "9", "5" and "0" each show a toast instead.
     * A null or any other status changes nothing. These are separate ifs, but at most one can
     * match because the compared values differ.
     */
    @Override
    public void getDetailsData(AnswerDetailsEntity entity) {
        if ("6".equals(entity.getStatus())) {
            // The same orderdata, accessory and video fields feed the main list here, but feed the
            // zhuiwen section in the else branch.
            if (zhuiwenflag <= 0) {
                QuestionsDetails data = new QuestionsDetails();
                QuestionPerInfor questionPerInfor = new QuestionPerInfor();
                questionPerInfor.setAge(entity.getData().getOrderdata().getAge());
                questionPerInfor.setIllage(entity.getData().getOrderdata().getBingling());
                questionPerInfor.setIllname(entity.getData().getOrderdata().getZddisease());
                questionPerInfor.setSex(entity.getData().getOrderdata().getSex());
                data.setQuestionPerInfors(questionPerInfor);
                QuestionRem questionRem = new QuestionRem();
                questionRem.setRemark(entity.getData().getOrderdata().getTiwendesc());
                // Attachment URLs are copied in order. A null or empty list gives an empty
                // piclist, so setPiclist never receives null.
                List<AnswerDetailsEntity.DataBean.AccessoryBean> accessoryList = entity.getData().getAccessory();
                if (accessoryList != null && accessoryList.size() > 0) {
                    List<String> piclist = new ArrayList<>();
                    for (int i = 0; i < accessoryList.size(); i++) {
                        piclist.add(accessoryList.get(i).getFujianurl());
                    }
                    questionRem.setPiclist(piclist);
                } else {
                    questionRem.setPiclist(new ArrayList<>());
                }
                data.setQuestionRems(questionRem);
                String orderstatus = entity.getData().getOrderdata().getOrderstatus();
                QuestionTiWen questionTiWen = new QuestionTiWen();
                // The play URL is appended to a fixed host prefix only when present; otherwise the
                // QuestionTiWen keeps no URL.
                if (entity.getData().getVideo() != null && !TextUtils.isEmpty(entity.getData().getVideo().getVideoplayurl())) {
                    questionTiWen.setTiwenurl("http://video.example/" + entity.getData().getVideo().getVideoplayurl());
                }
                data.setQuestionTiWen(questionTiWen);
                QuestionsDetailsAdapter adapter = new QuestionsDetailsAdapter(this, data);
                rvFinishAnswer.setAdapter(adapter);
                answerDateTipId.setText("回答时间：");
                // A null or empty answer time leaves answerDateId with its layout text.
                if (!TextUtils.isEmpty(entity.getData().getOrderdata().getAnswertime())) {
                    String time = entity.getData().getOrderdata().getAnswertime();
                    answerDateId.setText(DateUtils.formatDate(time, "yyyy/MM/dd HH:mm"));
                }
                // This "5" is the order status read from orderdata, not the response status.
                // removeAllViews runs first so that a repeated response does not stack a second
                // panel.
                if ("5".equals(orderstatus)) {
                    NotPassView notPassView = new NotPassView(this);
                    rlFinishAnswerNotPass.removeAllViews();
                    rlFinishAnswerNotPass.addView(notPassView.getView());
                    notPassView.waitExamine();
                }
            } else {
                QuestionsDetails data = new QuestionsDetails();
                QuestionPerInfor questionPerInfor = new QuestionPerInfor();
                questionPerInfor.setAge(entity.getData().getTiwenorderdata().getAge());
                questionPerInfor.setIllage(entity.getData().getTiwenorderdata().getBingling());
                questionPerInfor.setIllname(entity.getData().getTiwenorderdata().getZddisease());
                questionPerInfor.setSex(entity.getData().getTiwenorderdata().getSex());
                data.setQuestionPerInfors(questionPerInfor);
                QuestionRem questionRem = new QuestionRem();
                questionRem.setRemark(entity.getData().getTiwenorderdata().getTiwendesc());
                List<AnswerDetailsEntity.DataBean.TiwenaccessoryBean> accessoryList = entity.getData().getTiwenaccessory();
                if (accessoryList != null && accessoryList.size() > 0) {
                    List<String> piclist = new ArrayList<>();
                    for (int i = 0; i < accessoryList.size(); i++) {
                        piclist.add(accessoryList.get(i).getFujianurl());
                    }
                    questionRem.setPiclist(piclist);
                } else {
                    questionRem.setPiclist(new ArrayList<>());
                }
                data.setQuestionRems(questionRem);
                QuestionTiWen questionTiWen = new QuestionTiWen();
                // As in the branch above, the URL is set only when the original has a play URL.
                if (entity.getData().getTiwenvideo() != null && !TextUtils.isEmpty(entity.getData().getTiwenvideo().getVideoplayurl())) {
                    questionTiWen.setTiwenurl("http://video.example/" + entity.getData().getTiwenvideo().getVideoplayurl());
                }
                data.setQuestionTiWen(questionTiWen);
                QuestionsDetailsAdapter adapter = new QuestionsDetailsAdapter(this, data);
                rvFinishAnswer.setAdapter(adapter);
                answerDateTipId.setText("回答时间：");
                if (!TextUtils.isEmpty(entity.getData().getTiwenorderdata().getAnswertime())) {
                    String time = entity.getData().getTiwenorderdata().getAnswertime();
                    answerDateId.setText(DateUtils.formatDate(time, "yyyy/MM/dd HH:mm"));
                }
                // In this branch tiwenorderdata filled the list above, while orderdata and
                // accessory describe the zhuiwen. The zhuiwen video goes to the inline player.
                ZhuiWenData(entity.getData().getOrderdata(), entity.getData().getAccessory());
                ZhuiWenHuiDa(entity.getData().getVideo());
            }
        }
        if ("9".equals(entity.getStatus())) {
            CustomToast.showMsgToast(this, "9", entity.getMsg());
        }
        if ("5".equals(entity.getStatus())) {
            CustomToast.showMsgToast(this, "9", "账户冻结");
        }
        if ("0".equals(entity.getStatus())) {
            CustomToast.showMsgToast(this, "9", "未登录");
        }
    }

    /**
     * Fills the zhuiwen section. Unlike getDetailsData, the answer time is parsed with
     * Long.parseLong before formatting, so it must be a digit string; any other text throws
     * NumberFormatException.
     */
    private void ZhuiWenData(AnswerDetailsEntity.DataBean.OrderdataBean entity, List<AnswerDetailsEntity.DataBean.AccessoryBean> accessoryList) {
        tvZhuiwenDateTip.setText("回答时间：");
        if (!TextUtils.isEmpty(entity.getAnswertime())) {
            long time = Long.parseLong(entity.getAnswertime());
            tvZhuiwenDate.setText(DateUtils.formatDate(time, "yyyy/MM/dd HH:mm"));
        }
        tvZhuiwenState.setText(OrderStatusUtils.getOrderStatus(entity.getOrderstatus()));
        tvZhuiwenRemarks.setText(entity.getTiwendesc());
        // The 3-column picture grid gets a layout manager and adapter only when there are
        // attachments; with none, rvZhuiwenPic has no adapter and shows nothing.
        if (accessoryList != null && accessoryList.size() > 0) {
            rvZhuiwenPic.setLayoutManager(new FullyGridLayoutManager(this, 3));
            List<String> piclist = new ArrayList<>();
            for (int i = 0; i < accessoryList.size(); i++) {
                piclist.add(accessoryList.get(i).getFujianurl());
            }
            DetailsPicAdapter adapter = new DetailsPicAdapter(this, R.layout.item_details_photo, piclist);
            rvZhuiwenPic.setAdapter(adapter);
        }
        String orderstatus = entity.getOrderstatus();
        // Both not-pass containers are cleared before the panel goes into the zhuiwen one. This
        // leaves at most one pending-review panel, under the zhuiwen section.
        if ("5".equals(orderstatus)) {
            rlFinishAnswerNotPass.removeAllViews();
            rlFinishAnswerZhuiwenNotPass.removeAllViews();
            NotPassView notPassView = new NotPassView(this);
            rlFinishAnswerZhuiwenNotPass.addView(notPassView.getView());
            notPassView.waitExamine();
        }
    }

    /**
     * Sets up the inline player for the zhuiwen video. A null bean does nothing. A bean with an
     * empty play URL only sets the native player type, so the player gets no source or controller.
     */
    private void ZhuiWenHuiDa(AnswerDetailsEntity.DataBean.VideoBean videoBean) {
        if (videoBean != null) {
            videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
            if (!TextUtils.isEmpty(videoBean.getVideoplayurl())) {
                videoPlayer.setUp("http://video.example/" + videoBean.getVideoplayurl(), null);
                TxVideoPlayerController controller = new TxVideoPlayerController(this);
                controller.setTitle("");
                controller.imageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
                videoPlayer.setController(controller);
                // The thumbnail loads from the same prefixed URL into the controller's image view,
                // which was set to centre-crop above.
                MyVideoThumbLoader videoThumbLoader = new MyVideoThumbLoader();
                videoThumbLoader.showThumbByAsynctack("http://video.example/" + videoBean.getVideoplayurl(), controller.imageView());
            }
        }
    }

    /**
     * Panel built on demand for the pending-review state. ButterKnife.bind in the constructor
     * fills its two fields through FinishAnswerDetailsActivity$NotPassView_ViewBinding.
     */
    class NotPassView {
        @BindView(R.id.tv_not_pass_remarks)
        TextView tvNotPassRemarks;
        @BindView(R.id.btn_not_pass_recording)
        Button btnNotPassRecording;
        private View view;

        public NotPassView(Context context) {
            // Inflated with no parent, so the caller decides which container it joins through
            // addView.
            view = LayoutInflater.from(context).inflate(R.layout.layout_answer_not_pass, null);
            ButterKnife.bind(this, view);
        }

        public View getView() {
            return view;
        }

        /**
         * Sets the waiting state: the button is hidden and a fixed message replaces the remarks
         * text.
         */
        public void waitExamine() {
            btnNotPassRecording.setVisibility(View.GONE);
            tvNotPassRemarks.setText(("答案正在审核中...."));
        }

        public void Recording(String qoid) {
            tvNotPassRemarks.setText("审核不通过备注：声音不清楚，画面不清晰");
            btnNotPassRecording.setVisibility(View.VISIBLE);
            btnNotPassRecording.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FinishAnswerDetailsActivity.this, VideoRecordingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("qoid", qoid);
                    bundle.putString("zhuiwen", zhuiwenStr);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Pausing through the manager's shared instance stops playback when the activity leaves the
     * screen; onRestart resumes it when the activity returns.
     */
    @Override
    protected void onStop() {
        NiceVideoPlayerManager.instance().pauseNiceVideoPlayer();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        NiceVideoPlayerManager.instance().restartNiceVideoPlayer();
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        mPresent.detach();
    }

    /**
     * When the manager reports that it handled the press, the activity stays open; otherwise back
     * works as usual.
     */
    @Override
    public void onBackPressed() {
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

}
