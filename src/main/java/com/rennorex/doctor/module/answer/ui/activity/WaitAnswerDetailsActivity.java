/*
 * Displays one question for a doctor, together with the actions that answer, ignore or locate it,
 * and is driven by a presenter. initView reads the intent extras and lays the screen out for
 * original or follow-up mode. It then builds the bottom action bar and requests the details, which
 * come back through getDetailsData. Dialog callbacks (getChoose, needLocateDoctor) turn the
 * doctor's choice into presenter calls, whose results return through ignoreAnswer and
 * locateDoctor. The shared video player is paused, restarted and released in step with the
 * activity lifecycle.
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
import com.rennorex.doctor.bean.RefuseReasonEntity;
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
import com.rennorex.doctor.widget.IgnoreDialog;
import com.rennorex.doctor.widget.LocateDoctorDialog;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one question for the doctor to answer, in one of two modes. A "zhuiwen" flag (the parentid)
 * of 0 or less means the original question only. A positive one means a follow-up: the original
 * question sits in a collapsible list above the follow-up section.
 */
public class WaitAnswerDetailsActivity extends BaseActivity<AnswerDetailsView, AnswerDetailsPresenter<AnswerDetailsView>> implements AnswerDetailsView, IgnoreDialog.getIChoose, LocateDoctorDialog.locateDoctor {

    @BindView(R.id.left_back_id)
    RelativeLayout leftBackId;
    @BindView(R.id.down_ll_toggle_id)
    RelativeLayout downLlToggleId;
    @BindView(R.id.up_ll_toggle_id)
    RelativeLayout upLlToggleId;
    @BindView(R.id.rv_wait_answer)
    RecyclerView rvWaitAnswer;
    /**
     * Follow-up section; shown only when zhuiwenflag is positive.
     */
    @BindView(R.id.ll_wait_answer_zhuiwen)
    LinearLayout llWaitAnswerZhuiwen;
    /**
     * Receives the bottomControl view in both modes, but only when the order status is not "6".
     */
    @BindView(R.id.rl_wait_answer_zhuiwen_button)
    RelativeLayout rlWaitAnswerZhuiwenButton;
    /**
     * Receives the failed-review panel in original mode only.
     */
    @BindView(R.id.rl_wait_answer_tiwen_bottom)
    RelativeLayout rlWaitAnswerTiwenBottom;
    @BindView(R.id.wait_answer_folding_control)
    RelativeLayout rlFoldingControl;
    /**
     * Set only in original mode, from the serviceStatus extra rather than from the loaded details.
     */
    @BindView(R.id.tv_state)
    TextView tvState;
    //底部控制布局
    BottomControl bottomControl;
    @BindView(R.id.rv_zhuiwen_pic)
    RecyclerView rvZhuiwenPic;
    @BindView(R.id.video_player_zhuiwen)
    NiceVideoPlayer videoPlayerZhuiwen;
    /**
     * Answer-video part of the follow-up section, made visible only when the follow-up's order
     * status is "6".
     */
    @BindView(R.id.ll_wait_answer_zhuiwen_huida)
    LinearLayout llWaitAnswerZhuiwenHuida;
    /**
     * Receives the failed-review panel in follow-up mode only.
     */
    @BindView(R.id.rl_wait_answer_zhuiwen_bottom)
    RelativeLayout rlWaitAnswerZhuiwenBottom;
    @BindView(R.id.tv_zhuiwen_date_tip)
    TextView tvZhuiwenDateTip;
    @BindView(R.id.tv_zhuiwen_date)
    TextView tvZhuiwenDate;
    @BindView(R.id.tv_zhuiwen_state)
    TextView tvZhuiwenState;
    @BindView(R.id.tv_zhuiwen_remarks)
    TextView tvZhuiwenRemarks;

    /**
     * Question id from the intent. It is sent with the details, ignore and locate requests, and
     * the bottom bar passes it to the recording screen.
     */
    private String qoid;
    private String serviceStatus;
    /**
     * Read from shared preferences, falling back to "0" when nothing is stored.
     */
    private String token;
    /**
     * Raw "zhuiwen" extra, forwarded unchanged to VideoRecordingActivity by both recording
     * buttons.
     */
    private String zhuiwenStr;
    /**
     * Parsed form of zhuiwenStr: zero or less selects original mode, positive selects follow-up
     * mode.
     */
    private int zhuiwenflag;
    /**
     * Label and value pair for the time of the question shown in the top list.
     */
    @BindView(R.id.answer_date_tip_id)
    TextView answerDateTipId;
    @BindView(R.id.answer_date_id)
    TextView answerDateId;

    @Override
    protected AnswerDetailsPresenter<AnswerDetailsView> createPresent() {
        return new AnswerDetailsPresenter<AnswerDetailsView>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_wait_answer_details;
    }

    @Override
    protected void initView() {
        ActivityUtil.addVideoActivityToList(this);
        // Attached here, before the details request at the end of this method, and detached in
        // onDestroy.
        mPresent.attachView(this);
        showLeftTv();
        setLeftTv("提问详情");
        Intent intent = getIntent();
        qoid = intent.getStringExtra("qoid");
        zhuiwenStr = intent.getStringExtra("zhuiwen");
        serviceStatus = intent.getStringExtra("serviceStatus");
        token = (String) SharedPreferenceUtil.get(this, "token", "0");
        // Integer.parseInt throws NumberFormatException when the extra is missing or not an
        // integer, so every caller must pass it. For example, "0" gives original mode and "12"
        // gives follow-up mode.
        zhuiwenflag = Integer.parseInt(zhuiwenStr);
        // Original mode hides the expand toggle and keeps the list visible. Follow-up mode starts
        // with the original-question list collapsed and the expand toggle shown.
        if (zhuiwenflag <= 0) {
            downLlToggleId.setVisibility(View.GONE);
            llWaitAnswerZhuiwen.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(OrderStatusUtils.getOrderStatus(serviceStatus));
        } else {
            llWaitAnswerZhuiwen.setVisibility(View.VISIBLE);
            downLlToggleId.setVisibility(View.VISIBLE);
            rvWaitAnswer.setVisibility(View.GONE);
        }
        //底部功能点击
        bottomControl = new BottomControl(this);
        // The bar is built and wired once, before the request below, so getDetailsData can always
        // add it. Later loads only clear its container.
        bottomControl.addBehavior(zhuiwenflag);
        rvWaitAnswer.setLayoutManager(new FullLinearLayoutManager(this));
        mPresent.getAnswerDetailsData(Constant.Device, token, qoid);

    }


    @Override
    protected void addListener() {
        leftBackId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The two toggles swap visibility with each other and hide or show the list, so after any
        // click exactly one of them is visible.
        upLlToggleId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                downLlToggleId.setVisibility(View.VISIBLE);
                rvWaitAnswer.setVisibility(View.GONE);
            }
        });
        downLlToggleId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                upLlToggleId.setVisibility(View.VISIBLE);
                rvWaitAnswer.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void ignoreAnswer(IgnoreAnswerEntity ignoreAnswerEntity) {
        if ("6".equals(ignoreAnswerEntity.getStatus())) {
            CustomToast.showMsgToast(this, ignoreAnswerEntity.getStatus(), ignoreAnswerEntity.getMsg());
            finish();

        }
        if ("9".equals(ignoreAnswerEntity.getStatus())) {
            CustomToast.showMsgToast(this, "9", ignoreAnswerEntity.getMsg());
        }
        if ("5".equals(ignoreAnswerEntity.getStatus())) {
            CustomToast.showMsgToast(this, "9", "账户冻结");
        }
        if ("0".equals(ignoreAnswerEntity.getStatus())) {
            CustomToast.showMsgToast(this, "9", "未登录");
        }
    }


    @Override
    public void needLocateDoctor() {
        // Reached through the LocateDoctorDialog that BottomControl wires to this activity. The
        // presenter's result returns through locateDoctor.
        mPresent.locateDoctor(Constant.Device, token, qoid);
    }

    @Override
    public void locateDoctor(LocateDoctorEntity locateDoctorEntity) {
        if ("6".equals(locateDoctorEntity.getStatus())) {
            CustomToast.showMsgToast(this, locateDoctorEntity.getStatus(), locateDoctorEntity.getMsg());
            finish();
        }
        if ("9".equals(locateDoctorEntity.getStatus())) {
            CustomToast.showMsgToast(this, "9", locateDoctorEntity.getMsg());
        }
        if ("5".equals(locateDoctorEntity.getStatus())) {
            CustomToast.showMsgToast(this, "9", "账户冻结");
        }
        if ("0".equals(locateDoctorEntity.getStatus())) {
            CustomToast.showMsgToast(this, "9", "未登录");
        }
    }

    @Override
    public void getDetailsData(AnswerDetailsEntity answerDetailsEntity) {
        if ("6".equals(answerDetailsEntity.getStatus())) {
            if (zhuiwenflag <= 0) {//追问标识
                // getData() and getOrderdata() are dereferenced unchecked, so a "6" response must
                // carry both.
                String orderstatus = answerDetailsEntity.getData().getOrderdata().getOrderstatus();
                // Status "6" labels and formats the answer time with the yyyy/MM/dd HH:mm pattern;
                // any other status shows the deadline through DateUtils.getDay. An empty value
                // leaves the date text unchanged, and a non-numeric one makes Long.parseLong
                // throw.
                if ("6".equals(orderstatus)) {//审核不通过的问题
                    answerDateTipId.setText("回答时间：");
                    if (!TextUtils.isEmpty(answerDetailsEntity.getData().getOrderdata().getAnswertime())) {
                        long time = Long.parseLong(answerDetailsEntity.getData().getOrderdata().getAnswertime());
                        answerDateId.setText(DateUtils.formatDate(time, "yyyy/MM/dd HH:mm"));
                    }
                } else {
                    answerDateTipId.setText("截止回答时间：");
                    if (!TextUtils.isEmpty(answerDetailsEntity.getData().getOrderdata().getJiezhitime())) {
                        long time = Long.parseLong(answerDetailsEntity.getData().getOrderdata().getJiezhitime());
                        answerDateId.setText(DateUtils.getDay(time));
                    }
                }
                QuestionsDetails questionsDetails = new QuestionsDetails();
                QuestionPerInfor questionPerInfor = new QuestionPerInfor();
                questionPerInfor.setAge(answerDetailsEntity.getData().getOrderdata().getAge());
                questionPerInfor.setIllage(answerDetailsEntity.getData().getOrderdata().getBingling());
                questionPerInfor.setIllname(answerDetailsEntity.getData().getOrderdata().getZddisease());
                questionPerInfor.setSex(answerDetailsEntity.getData().getOrderdata().getSex());
                questionsDetails.setQuestionPerInfors(questionPerInfor);
                QuestionRem questionRem = new QuestionRem();
                questionRem.setRemark(answerDetailsEntity.getData().getOrderdata().getTiwendesc());
                // Each attachment adds its fujianurl in order, so three attachments give a
                // three-entry list. A null or empty list still sets an empty list, so the remark's
                // picture list is never null.
                List<AnswerDetailsEntity.DataBean.AccessoryBean> accessoryList = answerDetailsEntity.getData().getAccessory();
                if (accessoryList != null && accessoryList.size() > 0) {
                    List<String> piclist = new ArrayList<>();
                    for (int i = 0; i < accessoryList.size(); i++) {
                        piclist.add(accessoryList.get(i).getFujianurl());
                    }
                    questionRem.setPiclist(piclist);
                } else {
                    List<String> piclist = new ArrayList<>();
                    questionRem.setPiclist(piclist);
                }
                questionsDetails.setQuestionRems(questionRem);
                // Only status "6" gets a QuestionTiWen, with a URL only when a video exists; any
                // other status hands the adapter a null QuestionTiWen.
                if ("6".equals(orderstatus)) {//审核不通过的问题按钮显示
                    QuestionTiWen questionTiWen = new QuestionTiWen();
                    if (answerDetailsEntity.getData().getVideo() != null) {
                        // The relative play path is appended to a fixed video host to build the
                        // full URL.
                        questionTiWen.setTiwenurl("http://video.cdn-host.example/" + answerDetailsEntity.getData().getVideo().getVideoplayurl());
                    }
                    questionsDetails.setQuestionTiWen(questionTiWen);
                } else {
                    questionsDetails.setQuestionTiWen(null);
                }
                QuestionsDetailsAdapter adapter = new QuestionsDetailsAdapter(this, questionsDetails);
                rvWaitAnswer.setAdapter(adapter);
                // All three bottom containers are emptied before one of them gets a view. The same
                // bottomControl view is reused on every load, and Android throws when a view that
                // already has a parent is added again.
                rlWaitAnswerTiwenBottom.removeAllViews();
                rlWaitAnswerZhuiwenBottom.removeAllViews();
                rlWaitAnswerZhuiwenButton.removeAllViews();
                if ("6".equals(orderstatus)) {//审核不通过的问题按钮显示
                    // A fresh panel is built on each load. It receives the order id, not qoid, so
                    // its recording button carries the order's id.
                    NotPassView notPassView = new NotPassView(this);
                    rlWaitAnswerTiwenBottom.addView(notPassView.getView());
                    notPassView.Recording(answerDetailsEntity.getData().getOrderdata().getOrderid(), answerDetailsEntity.getData().getOrderdata().getAnswershenhedesc());
                } else {
                    rlWaitAnswerZhuiwenButton.addView(bottomControl.getView());
                }
            } else {
                // In follow-up mode the original question always shows its answer time; there is
                // no deadline variant here.
                answerDateTipId.setText("回答时间：");
                if (!TextUtils.isEmpty(answerDetailsEntity.getData().getTiwenorderdata().getAnswertime())) {
                    long time = Long.parseLong(answerDetailsEntity.getData().getTiwenorderdata().getAnswertime());
                    answerDateId.setText(DateUtils.formatDate(time, "yyyy/MM/dd HH:mm"));
                }
                QuestionsDetails questionsDetails = new QuestionsDetails();
                QuestionPerInfor questionPerInfor = new QuestionPerInfor();
                questionPerInfor.setAge(answerDetailsEntity.getData().getTiwenorderdata().getAge());
                questionPerInfor.setIllage(answerDetailsEntity.getData().getTiwenorderdata().getBingling());
                questionPerInfor.setIllname(answerDetailsEntity.getData().getTiwenorderdata().getZddisease());
                questionPerInfor.setSex(answerDetailsEntity.getData().getTiwenorderdata().getSex());
                questionsDetails.setQuestionPerInfors(questionPerInfor);
                QuestionRem questionRem = new QuestionRem();
                questionRem.setRemark(answerDetailsEntity.getData().getTiwenorderdata().getTiwendesc());
                List<AnswerDetailsEntity.DataBean.TiwenaccessoryBean> accessoryList = answerDetailsEntity.getData().getTiwenaccessory();
                if (accessoryList != null && accessoryList.size() > 0) {
                    List<String> piclist = new ArrayList<>();
                    for (int i = 0; i < accessoryList.size(); i++) {
                        piclist.add(accessoryList.get(i).getFujianurl());
                    }
                    questionRem.setPiclist(piclist);
                } else {
                    List<String> piclist = new ArrayList<>();
                    questionRem.setPiclist(piclist);
                }
                questionsDetails.setQuestionRems(questionRem);
                // The original question always gets a QuestionTiWen in this mode, unlike the
                // original-mode branch.
                QuestionTiWen questionTiWen = new QuestionTiWen();
                // As in the branch above, an original without a video leaves the URL unset.
                if (answerDetailsEntity.getData().getTiwenvideo() != null) {
                    questionTiWen.setTiwenurl("http://video.cdn-host.example/" + answerDetailsEntity.getData().getTiwenvideo().getVideoplayurl());
                }
                questionsDetails.setQuestionTiWen(questionTiWen);
                QuestionsDetailsAdapter adapter = new QuestionsDetailsAdapter(this, questionsDetails);
                rvWaitAnswer.setAdapter(adapter);
                // Fills the follow-up section from the follow-up order and its own attachments,
                // separate from the tiwen data above.
                ZhuiWenData(answerDetailsEntity.getData().getOrderdata(), answerDetailsEntity.getData().getAccessory());
                rlWaitAnswerTiwenBottom.removeAllViews();
                rlWaitAnswerZhuiwenBottom.removeAllViews();
                rlWaitAnswerZhuiwenButton.removeAllViews();
                String orderstatus = answerDetailsEntity.getData().getOrderdata().getOrderstatus();
                // The follow-up's own status decides the bottom area. On "6" it shows the
                // follow-up answer video and the failed-review panel under the follow-up section;
                // otherwise the answer part is hidden and the action bar is shown.
                if ("6".equals(orderstatus)) {
                    llWaitAnswerZhuiwenHuida.setVisibility(View.VISIBLE);
                    ZhuiWenHuiDaData(answerDetailsEntity.getData().getVideo());
                    NotPassView notPassView = new NotPassView(this);
                    notPassView.Recording(answerDetailsEntity.getData().getOrderdata().getOrderid(), answerDetailsEntity.getData().getOrderdata().getAnswershenhedesc());
                    rlWaitAnswerZhuiwenBottom.addView(notPassView.getView());
                } else {
                    llWaitAnswerZhuiwenHuida.setVisibility(View.GONE);
                    rlWaitAnswerZhuiwenButton.addView(bottomControl.getView());
                }

            }

        }
        // These toasts run for non-"6" responses and do not close the screen.
        if ("9".equals(answerDetailsEntity.getStatus())) {
            CustomToast.showMsgToast(this, "9", answerDetailsEntity.getMsg());
        }
        if ("5".equals(answerDetailsEntity.getStatus())) {
            CustomToast.showMsgToast(this, "9", "账户冻结");
        }
        if ("0".equals(answerDetailsEntity.getStatus())) {
            CustomToast.showMsgToast(this, "9", "未登录");
        }
    }


    @Override
    public void getChoose(RefuseReasonEntity reasonBean) {
        // The reason chosen in IgnoreDialog is sent with qoid; the result returns through
        // ignoreAnswer.
        mPresent.ignoreAnswer(Constant.Device, token, qoid, reasonBean.getReason());
    }

    //追问回答的视频展示
    private void ZhuiWenHuiDaData(AnswerDetailsEntity.DataBean.VideoBean videoBean) {
        // The player is configured only when both the bean and its play path are present;
        // otherwise it is left untouched. The same full URL feeds both the player and the
        // asynchronous thumbnail loader, which draws into the controller's image view.
        if (videoBean != null) {
            videoPlayerZhuiwen.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
            if (!TextUtils.isEmpty(videoBean.getVideoplayurl())) {
                videoPlayerZhuiwen.setUp("http://video.cdn-host.example/" + videoBean.getVideoplayurl(), null);
                TxVideoPlayerController controller = new TxVideoPlayerController(this);
                controller.setTitle("");
                controller.imageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
                videoPlayerZhuiwen.setController(controller);
                MyVideoThumbLoader videoThumbLoader = new MyVideoThumbLoader();
                videoThumbLoader.showThumbByAsynctack("http://video.cdn-host.example/" + videoBean.getVideoplayurl(), controller.imageView());
            }

        }

    }

    //追问后的详情中数据展示
    private void ZhuiWenData(AnswerDetailsEntity.DataBean.OrderdataBean orderdataBean, List<AnswerDetailsEntity.DataBean.AccessoryBean> accessoryList) {
        // The label and date choice mirrors original mode: answer time for status "6", deadline
        // for any other.
        String orderstatus = orderdataBean.getOrderstatus();
        if ("6".equals(orderstatus)) {
            tvZhuiwenDateTip.setText("回答时间：");
            if (!TextUtils.isEmpty(orderdataBean.getAnswertime())) {
                long time = Long.parseLong(orderdataBean.getAnswertime());
                tvZhuiwenDate.setText(DateUtils.formatDate(time, "yyyy/MM/dd HH:mm"));
            }
        } else {
            tvZhuiwenDateTip.setText("截止回答时间：");
            if (!TextUtils.isEmpty(orderdataBean.getJiezhitime())) {
                long time = Long.parseLong(orderdataBean.getJiezhitime());
                tvZhuiwenDate.setText(DateUtils.getDay(time));
            }
        }
        tvZhuiwenState.setText(OrderStatusUtils.getOrderStatus(orderdataBean.getOrderstatus()));
        tvZhuiwenRemarks.setText(orderdataBean.getTiwendesc());
        // The three-column grid and its adapter are set only when attachments exist; with none,
        // rvZhuiwenPic gets no adapter and shows nothing.
        if (accessoryList != null && accessoryList.size() > 0) {
            rvZhuiwenPic.setLayoutManager(new FullyGridLayoutManager(this, 3));
            List<String> piclist = new ArrayList<>();
            for (int i = 0; i < accessoryList.size(); i++) {
                piclist.add(accessoryList.get(i).getFujianurl());
            }
            DetailsPicAdapter adapter = new DetailsPicAdapter(this, R.layout.item_details_photo, piclist);
            rvZhuiwenPic.setAdapter(adapter);
        }
    }

    @Override
    protected void onStop() {
        //stop播放视频
        NiceVideoPlayerManager.instance().pauseNiceVideoPlayer();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        //重新启动当前播放视频
        NiceVideoPlayerManager.instance().restartNiceVideoPlayer();
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        // Releases the shared player and detaches the presenter that initView attached.
        super.onDestroy();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        mPresent.detach();
    }

    @Override
    public void onBackPressed() {
        // The player manager gets the press first; the activity handles back only when the manager
        // returns false.
        if (!NiceVideoPlayerManager.instance().onBackPressd()) {
            super.onBackPressed();
        }
    }


    //录播视频不通过布局
    class NotPassView {
        /**
         * NotPassView's two fields are filled by ButterKnife.bind in its constructor, through
         * NotPassView_ViewBinding.
         */
        @BindView(R.id.tv_not_pass_remarks)
        TextView tvNotPassRemarks;
        @BindView(R.id.btn_not_pass_recording)
        Button btnNotPassRecording;
        private View view;

        public NotPassView(Context context) {
            // Inflated with no parent, so the root's layout_ attributes from the XML are not
            // applied when getDetailsData adds it to a container.
            view = LayoutInflater.from(context).inflate(R.layout.layout_answer_not_pass, null);
            ButterKnife.bind(this, view);
        }

        public View getView() {
            return view;
        }

        public void waitExamine() {
            // Hides the re-record button and replaces the remark with an in-review message.
            btnNotPassRecording.setVisibility(View.GONE);
            tvNotPassRemarks.setText("答案正在审核中....");
        }

        //录播不通过提示语以及按钮点击事件
        public void Recording(final String qoid, String shenhedesc) {
            // The qoid parameter hides the activity's field and is final so the listener can
            // capture it, which means the recording screen receives the id passed by
            // getDetailsData. A null remark shows a fixed placeholder.
            if (shenhedesc != null) {
                waitExamine();
                tvNotPassRemarks.setText("审核不通过备注:" + shenhedesc);
            } else {
                tvNotPassRemarks.setText("审核不通过备注:" + "暂无");

            }
            // The button is shown and wired whether or not a remark exists.
            btnNotPassRecording.setVisibility(View.VISIBLE);
            btnNotPassRecording.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WaitAnswerDetailsActivity.this, VideoRecordingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("qoid", qoid);
                    // zhuiwenStr comes from the enclosing activity, so the recording screen learns
                    // which mode this screen was opened in.
                    bundle.putString("zhuiwen", zhuiwenStr);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
    }

    //底部功能布局类
    class BottomControl {
        /**
         * Both text views are filled through BottomControl_ViewBinding. The locate button is
         * looked up directly in addBehavior instead.
         */
        @BindView(R.id.ignore_tv_id)
        TextView ignoreTvId;
        @BindView(R.id.start_video_tv_id)
        TextView startVideoTvId;
        private View view;

        public BottomControl(Context context) {
            // Inflated once per activity and reused across loads; its parent is cleared by
            // getDetailsData before each re-add.
            view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_control, null);
            ButterKnife.bind(this, view);
        }

        public View getView() {
            return view;
        }

        public void addBehavior(int zhuiwenflag) {
            // Ignoring is offered only in original mode. The locate and start-video buttons are
            // wired in both modes.
            if (zhuiwenflag <= 0) {
                ignoreTvId.setVisibility(View.VISIBLE);
            } else {
                ignoreTvId.setVisibility(View.GONE);
            }
            ignoreTvId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is registered as the dialog's chooser, so the selected reason
                    // comes back through getChoose.
                    IgnoreDialog ignoreDialog = new IgnoreDialog(WaitAnswerDetailsActivity.this);
                    ignoreDialog.setGetIChoose(WaitAnswerDetailsActivity.this);
                    ignoreDialog.show();
                }
            });
            //线下就诊：确认后needLocateDoctor
            view.findViewById(R.id.locate_doctor_tv_id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity itself is the dialog's listener, so the dialog's result
                    // re-enters through needLocateDoctor and from there reaches the presenter.
                    LocateDoctorDialog locateDoctorDialog = new LocateDoctorDialog(WaitAnswerDetailsActivity.this);
                    locateDoctorDialog.setLocateDoctor(WaitAnswerDetailsActivity.this);
                    locateDoctorDialog.show();
                }
            });
            startVideoTvId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same extras as the failed-review button, but with the activity's
                    // qoid instead of an order id.
                    Intent intent = new Intent(WaitAnswerDetailsActivity.this, VideoRecordingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("qoid", qoid);
                    bundle.putString("zhuiwen", zhuiwenStr);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
    }
}
