package com.rennorex.doctor.module.answer.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennorex.doctor.R;
import com.rennorex.doctor.bean.SearchAnswerEntity;
import com.rennorex.doctor.utils.DateUtils;
import com.rennorex.doctor.utils.OrderStatusUtils;
import com.rennorex.doctor.utils.SetDefaultHeaderUtil;
import com.rennorex.doctor.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索 回答 适配器
 */

public class SearchAnswerAdapter extends RecyclerView.Adapter<SearchAnswerAdapter.SearchAnswerViewHolder> {
    public OnItemClickListener onItemClickListener = null;
    //搜索内容
    private String searchStr;
    private Context mContext;
    private List<SearchAnswerEntity.DataBean.WentidataBean.RowsBean> wentidataBeanList;


    public SearchAnswerAdapter(Context mContext, String searchStr) {
        this.searchStr = searchStr;
        this.mContext = mContext;
        wentidataBeanList = new ArrayList<>();
    }

    @Override
    public SearchAnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.fragment_finish_answer_item, null);
        return new SearchAnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SearchAnswerViewHolder holder, final int position) {
        //订单对象
        final SearchAnswerEntity.DataBean.WentidataBean.RowsBean wentidataBean = wentidataBeanList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.setOnItemClickListener(holder.itemView, position, wentidataBean);
            }
        });

        //订单状态
        String serviceStatus = wentidataBean.getOrderstatus();
        // A recycled row may hold an earlier item's date; it is cleared unless set below.
        holder.answerDateTip.setText("");
        holder.cutOffDate.setText("");

        if ("4".equals(serviceStatus) || "6".equals(serviceStatus)) {
            String jztime = wentidataBean.getJiezhitime();
            holder.answerDateTip.setText("\u622a\u6b62\u56de\u7b54\u65f6\u95f4\uff1a");
            if (!TextUtils.isEmpty(jztime)) {
                String JZdate = DateUtils.getDay(Long.parseLong(jztime));
                holder.cutOffDate.setText(JZdate);
            }
        }
        if ("5".equals(serviceStatus) || "7".equals(serviceStatus)) {
            String hdtime = wentidataBean.getAnswertime();
            holder.answerDateTip.setText("\u56de\u7b54\u65f6\u95f4\uff1a");
            if (!TextUtils.isEmpty(hdtime)) {
                String HDdate = DateUtils.formatDate(hdtime, "yyyy/MM/dd HH:mm");
                holder.cutOffDate.setText(HDdate);
            }
        }


        holder.queStatus.setVisibility(View.VISIBLE);
        holder.queStatus.setText(OrderStatusUtils.getOrderStatus(serviceStatus));
        if ("4".equals(serviceStatus) || "6".equals(serviceStatus)) {
            holder.queStatus.setTextColor(Color.parseColor("#e07861"));
        }
        if ("5".equals(serviceStatus) || "7".equals(serviceStatus)) {
            holder.queStatus.setTextColor(Color.parseColor("#A3A3B2"));
        }
        if(wentidataBean.getTiwendesc().equals(searchStr)){

        }

        //问题内容
        holder.userQuestion.setText(wentidataBean.getTiwendesc());

        //头像
        String headUrl = wentidataBean.getHeadportrait();
        SetDefaultHeaderUtil.setDefaultHeader(mContext, headUrl, wentidataBean.getSex(), holder.head);

        //昵称
        holder.nickname.setText(wentidataBean.getNickname());

        //问题金额
        String amount = wentidataBean.getAmount();
        if (!TextUtils.isEmpty(amount)) {
            holder.quemoney.setText((int) Double.parseDouble(amount) + "\u6696\u5e01");
        }

    }


    @Override
    public int getItemCount() {
        return wentidataBeanList.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void setOnItemClickListener(View view, int position, SearchAnswerEntity.DataBean.WentidataBean.RowsBean item);
    }

    public void loadMoreData(List<SearchAnswerEntity.DataBean.WentidataBean.RowsBean> newWentidataBeanList) {
        wentidataBeanList.addAll(newWentidataBeanList);
        notifyDataSetChanged();
    }

    public void refreshData(List<SearchAnswerEntity.DataBean.WentidataBean.RowsBean> newWentidataBeanList) {
        wentidataBeanList.clear();
        wentidataBeanList.addAll(newWentidataBeanList);
        notifyDataSetChanged();
    }

    class SearchAnswerViewHolder extends RecyclerView.ViewHolder {
        //时间提示
        TextView answerDateTip;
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

        public SearchAnswerViewHolder(View itemView) {
            super(itemView);
            answerDateTip = itemView.findViewById(R.id.answer_date_tip_id);
            cutOffDate = itemView.findViewById(R.id.answer_date_id);
            userQuestion = itemView.findViewById(R.id.user_question_content_id);
            head = itemView.findViewById(R.id.question_user_head_id);
            nickname = itemView.findViewById(R.id.question_user_nickname_id);
            quemoney = itemView.findViewById(R.id.question_money_id);
            queStatus = itemView.findViewById(R.id.finish_answer_que_status);

        }
    }
}
