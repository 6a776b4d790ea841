package com.rennorex.doctor.module.answer.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennorex.doctor.R;
import com.rennorex.doctor.bean.AnswerEntity;
import com.rennorex.doctor.module.answer.ui.activity.FinishAnswerDetailsActivity;
import com.rennorex.doctor.utils.DateUtils;
import com.rennorex.doctor.utils.OrderStatusUtils;
import com.rennorex.doctor.utils.SetDefaultHeaderUtil;
import com.rennorex.doctor.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 已完成回答页面的适配器
 */

public class FinishAnswerAdapter extends RecyclerView.Adapter<FinishAnswerAdapter.FinishAnswerViewHolder> {
    public OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<AnswerEntity.DataBean.WentidataBean.RowsBean> wentidataBeanList;

    public FinishAnswerAdapter(Context mContext) {
        this.mContext = mContext;
        wentidataBeanList = new ArrayList<>();
    }

    @Override
    public FinishAnswerAdapter.FinishAnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_finish_answer_item, parent, false);
        return new FinishAnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FinishAnswerAdapter.FinishAnswerViewHolder holder, int position) {
        final AnswerEntity.DataBean.WentidataBean.RowsBean wentidataBean = wentidataBeanList.get(position);
        final String serviceStatus = "" + wentidataBean.getOrderstatus();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //啟用回答详情页
                String qoid = wentidataBean.getOrderid();
                String zhuiwenStr = "" + wentidataBean.getParentid();
                Intent intent = new Intent(mContext, FinishAnswerDetailsActivity.class);
                intent.putExtra("qoid", qoid);
                intent.putExtra("zhuiwen", zhuiwenStr);
                intent.putExtra("serviceStatus", serviceStatus);
                mContext.startActivity(intent);
            }
        });

        //问题类型
        String quesType = wentidataBean.getParentid();
        //问题金额
        String amount = wentidataBean.getAmount();

        if (!TextUtils.isEmpty(amount)) {
            holder.quemoney.setText((int) Double.parseDouble(amount) + "\u6696\u5e01");
        }

        // An empty amount is not parsed, as in the check above; its text is left blank.
        if (Integer.parseInt(quesType) > 0) {//追问问题
            holder.questionMoneyZhuiwen.setVisibility(View.VISIBLE);
            holder.questionMoneyZhuiwen.setText(TextUtils.isEmpty(amount) ? "" : "\u8ffd\u95ee" + (int) Double.parseDouble(amount) + "\u6696\u5e01");
            holder.quemoney.setText("\u63d0\u95ee100\u6696\u5e01");

        } else {//普通问题
            holder.questionMoneyZhuiwen.setVisibility(View.GONE);
            holder.quemoney.setText(TextUtils.isEmpty(amount) ? "" : "\u63d0\u95ee" + (int) Double.parseDouble(amount) + "\u6696\u5e01");
        }


        //回答时间
        if (!TextUtils.isEmpty(wentidataBean.getAnswertime())) {
            String dateStr = DateUtils.formatDate(Long.parseLong(wentidataBean.getAnswertime()), "yyyy/MM/dd HH:mm");
            holder.cutOffDate.setText(dateStr);
        }
        if (!"7".equals(serviceStatus)) {
            holder.queStatus.setVisibility(View.VISIBLE);
            holder.queStatus.setText(OrderStatusUtils.getOrderStatus(serviceStatus));
        } else {
            holder.queStatus.setVisibility(View.GONE);
        }

        //问题内容
        holder.userQuestion.setText(wentidataBean.getTiwendesc());

        //头像
        String headUrl = wentidataBean.getHeadportrait();
        SetDefaultHeaderUtil.setDefaultHeader(mContext, headUrl, wentidataBean.getSex(), holder.head);

        //昵称
        holder.nickname.setText(wentidataBean.getNickname());
    }

    @Override
    public int getItemCount() {
        return wentidataBeanList.size();
    }

    /**
     * 添加数据
     */
    public void addData(List<AnswerEntity.DataBean.WentidataBean.RowsBean> wentidataBeanList) {
        if (wentidataBeanList != null && wentidataBeanList.size() > 0) {
            this.wentidataBeanList.addAll(wentidataBeanList);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<AnswerEntity.DataBean.WentidataBean.RowsBean> wentidataBeanList) {
        this.wentidataBeanList.clear();
        this.wentidataBeanList.addAll(wentidataBeanList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void setOnItemClickListener(View view, int position);
    }

    class FinishAnswerViewHolder extends RecyclerView.ViewHolder {
        //回答时间
        TextView cutOffDate;
        //问题内容
        TextView userQuestion;
        //头像
        CircleImageView head;
        //昵称
        TextView nickname;
        //问题金额
        TextView quemoney;
        //问题状态
        TextView queStatus;
        //问题追问
        TextView questionMoneyZhuiwen;

        public FinishAnswerViewHolder(View itemView) {
            super(itemView);
            cutOffDate = itemView.findViewById(R.id.answer_date_id);
            userQuestion = itemView.findViewById(R.id.user_question_content_id);
            head = itemView.findViewById(R.id.question_user_head_id);
            nickname = itemView.findViewById(R.id.question_user_nickname_id);
            quemoney = itemView.findViewById(R.id.question_money_id);
            queStatus = itemView.findViewById(R.id.finish_answer_que_status);
            questionMoneyZhuiwen = itemView.findViewById(R.id.tv_question_money_zhuiwen);
        }
    }
}
