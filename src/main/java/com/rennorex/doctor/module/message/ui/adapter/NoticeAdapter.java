/*
 * Shows notice rows in a RecyclerView from a list the adapter owns, filled by refreshData
 * (replace) or addData (append a page), each followed by a full redraw. A bind colours the title
 * and shows a red dot for unread notices. It also splits the second-based input time into date and
 * time texts and shows a picture only when a path is present. A row tap greys the title and hands
 * the jump flag, read state, numeric id and jump URL to the registered listener.
 */
package com.rennorex.doctor.module.message.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorex.doctor.R;
import com.rennorex.doctor.bean.NoticeEntity;
import com.rennorex.doctor.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {

    private Context mContext;
    public OnItemClickListener onItemClickListener;

    private List<NoticeEntity.DataBean.ListBean> messagedataBeanList;

    public NoticeAdapter(Context mContext) {
        this.mContext = mContext;
        messagedataBeanList = new ArrayList<>();
    }


    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_notice_item, parent, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NoticeViewHolder holder, final int position) {
        final NoticeEntity.DataBean.ListBean messagedataBean = messagedataBeanList.get(position);

        // getIfread must not return null; values other than "0" and "1" leave the text colour from
        // the recycled view.
        final String isread = messagedataBean.getIfread();
        if (isread.equals("0")) {//0未读
            holder.tip.setTextColor(mContext.getResources().getColor(R.color.color_30));
        } else if (isread.equals("1")) {
            holder.tip.setTextColor(mContext.getResources().getColor(R.color.color_a3));
        }
        holder.tip.setText(messagedataBean.getTitle());
        String inputTime = messagedataBean.getInptime();
        String dateStr = DateUtils.formatDate(Long.parseLong(inputTime) * 1000, "yyyy/MM/dd");
        holder.noticeDate.setText(dateStr);
        String timeStr = DateUtils.formatDate(Long.parseLong(inputTime) * 1000, "HH:mm");
        holder.noticeTime.setText(timeStr);

        // Captured now and passed on unchanged, so the listener gets the bound item's jump flag
        // even if the list changes later.
        final String isjump = messagedataBean.getIsjump();

        final String pictureUrl = messagedataBean.getPictureurl();
        if (!TextUtils.isEmpty(pictureUrl)) {
            holder.noticeIv.setVisibility(View.VISIBLE);
            // The picture path is relative and is joined to a fixed image host prefix before Glide
            // loads it.
            Glide.with(mContext).load("http://images.example/" + pictureUrl).into(holder.noticeIv);
        } else {
            holder.noticeIv.setVisibility(View.GONE);
        }

        if(isread.equals("0")){//0未读
            holder.unReadMessage.setVisibility(View.VISIBLE);
        }else{
            holder.unReadMessage.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text turns grey at once, but the bean keeps its read flag, so a rebind shows
                // it as unread again until the data is refreshed.
                holder.tip.setTextColor(mContext.getResources().getColor(R.color.color_a3));
                String messageId = messagedataBean.getId();
                // The id must be a decimal integer string, or parseInt throws. The listener must
                // be set before any tap, since it is called without a null check.
                onItemClickListener.setOnItemClickListener(holder.itemView, position, isjump, isread, Integer.parseInt(messageId), messagedataBean.getJumpurl());
            }
        });

    }

    @Override
    public int getItemCount() {
        return messagedataBeanList.size();
    }

    class NoticeViewHolder extends RecyclerView.ViewHolder {
        TextView tip;
        TextView noticeDate;
        TextView noticeTime;
        ImageView noticeIv;
        ImageView unReadMessage;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            tip = itemView.findViewById(R.id.notice_item_tip_tv);
            noticeDate = itemView.findViewById(R.id.notice_item_date_id);
            noticeTime = itemView.findViewById(R.id.notice_item_time_id);
            noticeIv = itemView.findViewById(R.id.notive_item_iv_id);
            unReadMessage = itemView.findViewById(R.id.un_read_message_red_circle_id);
        }
    }

    /**
     * 加载更多加载的数据
     *
     * @param messagedataBeanList
     */
    public void addData(List<NoticeEntity.DataBean.ListBean> messagedataBeanList) {

        // Appends a loaded page after the existing rows, then redraws everything.
        this.messagedataBeanList.addAll(messagedataBeanList);

        notifyDataSetChanged();

    }

    /**
     * 刷新的时候直接刷新数据，不能采用再数据集合基础上增加数据的处理。
     * 否则会造成数据混乱
     * @param messagedataBeanList
     */
    public void refreshData(List<NoticeEntity.DataBean.ListBean> messagedataBeanList) {

        // Clearing first keeps a refresh from stacking the new page on top of the old rows.
        this.messagedataBeanList.clear();
        this.messagedataBeanList.addAll(messagedataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped row's bind-time position, its jump flag and read state as strings, the
     * parsed numeric id and the jump URL.
     */
    public interface OnItemClickListener {
        void setOnItemClickListener(View view, int position, String isJump, String status, int messageId, String url);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
