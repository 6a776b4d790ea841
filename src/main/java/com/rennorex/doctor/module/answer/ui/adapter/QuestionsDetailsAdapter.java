package com.rennorex.doctor.module.answer.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennorex.doctor.R;
import com.rennorex.doctor.bean.QuestionsDetails;
import com.rennorex.doctor.utils.MyVideoThumbLoader;
import com.rennorex.doctor.widget.FullyGridLayoutManager;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.List;

/**
 * 问题详情adapter
 */
public class QuestionsDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private QuestionsDetails questionsDetails;
    private MyVideoThumbLoader myVideoThumbLoader;

    public QuestionsDetailsAdapter(Context context, QuestionsDetails questionsDetails) {
        this.context = context;
        this.questionsDetails = questionsDetails;
        myVideoThumbLoader = new MyVideoThumbLoader();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                View detailView = LayoutInflater.from(context).inflate(R.layout.item_questions_detail_detail, parent, false);
                holder = new DetailsViewHolder(detailView);
                break;
            case 1:
                View remarksView = LayoutInflater.from(context).inflate(R.layout.item_questions_detail_remarks, parent, false);
                holder = new RemarksViewHolder(remarksView);
                break;
            case 2:
                View videoView = LayoutInflater.from(context).inflate(R.layout.item_questions_detail_video, parent, false);
                holder = new QuestionsVideoViewHolder(videoView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            //详细信息类型
            case 0:
                DetailsViewHolder detailsViewHolder = (DetailsViewHolder) holder;
                detailsViewHolder.tvItemQuestionsDetailIllname.setText(questionsDetails.getQuestionPerInfors().getIllname());
                detailsViewHolder.tvItemQuestionsDetailIllage.setText(questionsDetails.getQuestionPerInfors().getIllage());
                if ("1".equals(questionsDetails.getQuestionPerInfors().getSex())) {
                    detailsViewHolder.tvItemQuestionsDetailSex.setText("\u7537");
                } else {
                    detailsViewHolder.tvItemQuestionsDetailSex.setText("\u5973");
                }
                detailsViewHolder.tvItemQuestionsDetailAge.setText(questionsDetails.getQuestionPerInfors().getAge());
                break;
            //补充信息类型
            case 1:
                RemarksViewHolder remarksViewHolder = (RemarksViewHolder) holder;
                remarksViewHolder.tv_item_questions_detail_remarks.setText(questionsDetails.getQuestionRems().getRemark());
                remarksViewHolder.tv_item_questions_detail_pic.setLayoutManager(new FullyGridLayoutManager(context, 3));
                List<String> piclist = questionsDetails.getQuestionRems().getPiclist();
                if(piclist!=null&&piclist.size()>0){
                    DetailsPicAdapter detailsPicAdapter = new DetailsPicAdapter(context,R.layout.item_details_photo,piclist);
                    remarksViewHolder.tv_item_questions_detail_pic.setAdapter(detailsPicAdapter);
                }
                break;
            //视屏类型
            case 2:
                QuestionsVideoViewHolder questionsVideoViewHolder = (QuestionsVideoViewHolder) holder;
                questionsVideoViewHolder.video_player_id.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
                if (!TextUtils.isEmpty(questionsDetails.getQuestionTiWen().getTiwenurl())) {
                    questionsVideoViewHolder.video_player_id.setUp(questionsDetails.getQuestionTiWen().getTiwenurl(), null);
                    TxVideoPlayerController controller = new TxVideoPlayerController(context);
                    controller.setTitle("");
                    controller.imageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
                    questionsVideoViewHolder.video_player_id.setController(controller);
                    myVideoThumbLoader.showThumbByAsynctack(questionsDetails.getQuestionTiWen().getTiwenurl(), controller.imageView());
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return questionsDetails.getQuestionTiWen() != null ? 3 : 2;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        if (questionsDetails.getQuestionTiWen() != null) {
            if (position == 0) {
                type = 0;
            } else {
                if (position == 1) {
                    type = 1;
                } else {
                    type = 2;
                }
            }
        } else {
            if (position == 0) {
                type = 0;
            } else {
                type = 1;
            }
        }
        return type;
    }

    //详细信息
    class DetailsViewHolder extends RecyclerView.ViewHolder {
        public TextView tvItemQuestionsDetailIllname;
        public TextView tvItemQuestionsDetailIllage;
        public TextView tvItemQuestionsDetailSex;
        public TextView tvItemQuestionsDetailAge;

        public DetailsViewHolder(View itemView) {
            super(itemView);
            tvItemQuestionsDetailIllname  = itemView.findViewById(R.id.tv_item_questions_detail_illname);
            tvItemQuestionsDetailIllage = itemView.findViewById(R.id.tv_item_questions_detail_illage);
            tvItemQuestionsDetailSex = itemView.findViewById(R.id.tv_item_questions_detail_sex);
            tvItemQuestionsDetailAge = itemView.findViewById(R.id.tv_item_questions_detail_age);
        }
    }

    //补充信息
    class RemarksViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_item_questions_detail_remarks;
        public RecyclerView tv_item_questions_detail_pic;

        public RemarksViewHolder(View itemView) {
            super(itemView);
            tv_item_questions_detail_remarks = itemView.findViewById(R.id.tv_item_questions_detail_remarks);
            tv_item_questions_detail_pic = itemView.findViewById(R.id.tv_item_questions_detail_pic);
        }
    }

    //视屏信息
    class QuestionsVideoViewHolder extends RecyclerView.ViewHolder {
        public NiceVideoPlayer video_player_id;

        public QuestionsVideoViewHolder(View itemView) {
            super(itemView);
            video_player_id = itemView.findViewById(R.id.video_player_id);
        }
    }


}
