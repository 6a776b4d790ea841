/*
 * Shows dynamic-message rows in a RecyclerView from a list the adapter owns. refreshData replaces
 * that list and addData appends a page, and both redraw every row. Each bind colours unread rows
 * and gives them a dot, turns the second-based input time into separate date and time texts, and
 * shows an image only when a path is present. Taps on a row or on its cancel control go to the two
 * listener interfaces, which must be set first. After a delete, the caller passes the position
 * back to deleteMessage to drop that row.
 */
package com.rennorex.doctor.module.message.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennorex.doctor.R;
import com.rennorex.doctor.bean.DynamicEntity;
import com.rennorex.doctor.utils.DateUtils;
import com.rennorex.doctor.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.DynamicViewHolder> {

    private Context mContext;
    public OnItemClickListener onItemClickListener;

    /**
     * Owned by the adapter: callers' lists are copied in by addAll, never kept, so later changes
     * to a caller's list do not reach the rows.
     */
    private List<DynamicEntity.DataBean.DylistBean> messagedataBeanList;
    public OndeleteDynamicMessage ondeleteDynamicMessage;

    public DynamicAdapter(Context mContext) {
        this.mContext = mContext;
        messagedataBeanList = new ArrayList<>();
    }


    @Override
    public DynamicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_dynamic_item, parent, false);
        return new DynamicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DynamicViewHolder holder, final int position) {
        // getIsread must not return null, because equals is called on it directly.
        final DynamicEntity.DataBean.DylistBean messagedataBean = messagedataBeanList.get(position);

        final String isread = messagedataBean.getIsread();
        // Only "0" and "1" are handled; for any other value the text keeps whatever colour the
        // recycled view last had.
        if (isread.equals("0")) {//0未读
            holder.tip.setTextColor(mContext.getResources().getColor(R.color.color_30));
        } else if (isread.equals("1")) {
            holder.tip.setTextColor(mContext.getResources().getColor(R.color.color_a3));
        }

        if (isread.equals("0")) {//0未读
            holder.unReadMessage.setVisibility(View.VISIBLE);
        } else {
            holder.unReadMessage.setVisibility(View.GONE);
        }

        holder.tip.setText(messagedataBean.getSummary());
        String inputTime = messagedataBean.getInptime();
        // inptime is in seconds and is multiplied by 1000 because the formatter takes
        // milliseconds, so "1500000000" becomes 1500000000000. The string must be numeric, or
        // parseLong throws.
        String dateStr = DateUtils.formatDate(Long.parseLong(inputTime) * 1000, "yyyy/MM/dd");
        holder.dynamicDate.setText(dateStr);
        String timeStr = DateUtils.formatDate(Long.parseLong(inputTime) * 1000, "HH:mm");
        holder.dynamicTime.setText(timeStr);

        final String pictureUrl = messagedataBean.getAssoc();
        // The image area and the bottom bar are toggled together in both branches, so a recycled
        // row never keeps the previous item's picture area.
        if (!TextUtils.isEmpty(pictureUrl)) {
            holder.dynamicItemBottom.setVisibility(View.VISIBLE);
            holder.dynamicMsg.setVisibility(View.VISIBLE);
            // getAssoc gives a relative path that is appended to a fixed image host prefix.
            GlideApp.with(mContext).load("http://images.example/" + pictureUrl).into(holder.dynamicMsg);
        } else {
            holder.dynamicMsg.setVisibility(View.GONE);
            holder.dynamicItemBottom.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the view is recoloured. The bean still reports its old read state, so a
                // later rebind restores the unread colour unless the data is replaced.
                holder.tip.setTextColor(mContext.getResources().getColor(R.color.color_a3));
                String messageId = messagedataBean.getId();
                // The position captured at bind time is passed on, together with the read state
                // from before the click. The listener must be set through setOnItemClickListener
                // before any tap.
                onItemClickListener.setOnItemClickListener(holder.itemView, position, isread, messageId);
            }
        });

        holder.dynamicCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String messageId = messagedataBean.getId();
                String isread = messagedataBean.getIsread();
                // Here the position is read at click time with getAdapterPosition, which stays
                // correct after earlier rows were removed by deleteMessage. The delete listener
                // must already be set.
                ondeleteDynamicMessage.ondeleteDynamicMessage(holder.itemView, holder.getAdapterPosition(), isread, messageId);
            }
        });

    }

    @Override
    public int getItemCount() {
        return messagedataBeanList.size();
    }

    /**
     * Views are looked up once per holder, so a bind only sets their contents. The video and
     * question views are looked up here, but onBindViewHolder leaves them untouched.
     */
    class DynamicViewHolder extends RecyclerView.ViewHolder {
        TextView tip;
        TextView dynamicDate;
        TextView dynamicTime;
        TextView dynamicCancle;
        RelativeLayout dynamicItemBottom;
        RelativeLayout dynamicItemVideo;
        RelativeLayout dynamicItemTiWen;
        ImageView dynamicItemIv;
        ImageView dynamicGiftIv;
        ImageView dynamicMsg;
        ImageView unReadMessage;
        TextView homeItemTitle;
        TextView homeItemVideoType;
        TextView homeItemVideoTime;
        TextView homeItemPlaycount;
        TextView homeItemFlowercount;
        TextView dynamicItemTiWenDuration;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            tip = itemView.findViewById(R.id.dynamic_item_tip_tv);

            dynamicDate = itemView.findViewById(R.id.dynamic_item_date_id);
            dynamicTime = itemView.findViewById(R.id.dynamic_item_time_id);
            dynamicCancle = itemView.findViewById(R.id.dynamic_item_cancle_id);
            dynamicItemBottom = itemView.findViewById(R.id.dynamic_item_bottom_rl_id);

            dynamicItemVideo = itemView.findViewById(R.id.dynamic_item_video_rl_id);
            dynamicItemTiWen = itemView.findViewById(R.id.dynamic_item_tiwen_rl_id);

            dynamicItemIv = itemView.findViewById(R.id.dynamic_item_iv_id);

            dynamicGiftIv = itemView.findViewById(R.id.dynamic_gift_iv);
            dynamicMsg = itemView.findViewById(R.id.dynamic_item_revcive_gift_iv);


            //            视频相关初始化
            homeItemTitle = itemView.findViewById(R.id.tv_home_item_title);
            homeItemVideoType = itemView.findViewById(R.id.tv_home_item_videotype);
            homeItemVideoTime = itemView.findViewById(R.id.tv_home_item_time);
            homeItemPlaycount = itemView.findViewById(R.id.tv_home_item_playcount);
            homeItemFlowercount = itemView.findViewById(R.id.tv_home_item_flowercount);

            //            提问相关初始化
            dynamicItemTiWenDuration = itemView.findViewById(R.id.dynamic_item_tiwen_duration_id);
            unReadMessage = itemView.findViewById(R.id.un_read_message_red_circle_id);
        }
    }

    /**
     * 加载更多加载的数据
     *
     * @param messagedataBeanList
     */
    public void addData(List<DynamicEntity.DataBean.DylistBean> messagedataBeanList) {

        // Appends the next page after the existing rows and redraws the whole list, not just the
        // new range.
        this.messagedataBeanList.addAll(messagedataBeanList);

        notifyDataSetChanged();


    }

    /*刷新动态列表时先把数据全部清空，然后加入此次获取的动态消息*/
    public void refreshData(List<DynamicEntity.DataBean.DylistBean> messagedataBeanList) {

        // The list is cleared before adding, so a refresh with 10 items always ends with exactly
        // 10 rows, whatever was shown before.
        this.messagedataBeanList.clear();
        this.messagedataBeanList.addAll(messagedataBeanList);

        notifyDataSetChanged();
    }


    /**
     * Called on a row tap with the read flag as it was when the row was bound, plus the message
     * id.
     */
    public interface OnItemClickListener {
        void setOnItemClickListener(View view, int position, String status, String messageId);
    }

    /**
     * Called from the cancel control. The adapter does not remove the row itself; the receiver
     * decides and then calls deleteMessage.
     */
    public interface OndeleteDynamicMessage {
        void ondeleteDynamicMessage(View view, int position, String status, String messageId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOndeleteDynamicMessage(OndeleteDynamicMessage ondeleteDynamicMessage) {
        this.ondeleteDynamicMessage = ondeleteDynamicMessage;
    }

    public void deleteMessage(int position) {
        // The position must be in range, or remove throws. notifyItemRemoved lets RecyclerView
        // animate just this row instead of rebinding the whole list.
        messagedataBeanList.remove(position);
        notifyItemRemoved(position);//加上这个才会起效果

    }
}
