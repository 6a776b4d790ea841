/*
 * Shows a list of received gift records in a RecyclerView, one row per record with a text line, a
 * date and the gift icon. Callers fill the adapter through refreshData, which replaces the rows,
 * or addData, which appends them, and both trigger a full redraw. onBindViewHolder then reads the
 * record at the row's position from the same backing list that getItemCount measures.
 */
package com.rennorex.doctor.module.me.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorex.doctor.R;
import com.rennorex.doctor.bean.MyGiftDetailEntity;
import com.rennorex.doctor.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftDetailsAdapter extends RecyclerView.Adapter<GiftDetailsAdapter.MyGiftViewHolder> {

    private Context mContext;

    /**
     * Starts empty and is changed only by addData and refreshData, so getItemCount is zero until
     * one of them runs.
     */
    private List<MyGiftDetailEntity.DataBean.ListBean> giftdataBeanList;

    public GiftDetailsAdapter(Context context) {
        mContext = context;
        giftdataBeanList = new ArrayList<>();

    }

    @Override
    public MyGiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.activity_gift_item, null);
        return new MyGiftViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyGiftViewHolder holder, final int position) {

        MyGiftDetailEntity.DataBean.ListBean giftdataBean = giftdataBeanList.get(position);
        // Joins the sender's nickname and the gift name around a fixed phrase.
        holder.tip.setText(giftdataBean.getNickname() + "送了个" + giftdataBean.getGiftname());
        if (!TextUtils.isEmpty(giftdataBean.getGdtime())) {
            // The time field holds seconds, and times 1000 it becomes milliseconds, so
            // "1500000000" is passed on as 1500000000000. A non-numeric string makes parseLong
            // throw.
            holder.dateTv.setText(DateUtils.getDay((Long.parseLong(giftdataBean.getGdtime()) * 1000)));
        }
        // The icon value is a relative path appended to a fixed image host prefix.
        Glide.with(mContext).load("http://img.example/"+giftdataBean.getGifticon()).into(holder.rightIv);
    }

    @Override
    public int getItemCount() {
        return giftdataBeanList.size();
    }

    public void addData(List<MyGiftDetailEntity.DataBean.ListBean> giftdataBeanList) {
        this.giftdataBeanList.addAll(giftdataBeanList);
        notifyDataSetChanged();
    }

    public void refreshData(List<MyGiftDetailEntity.DataBean.ListBean> giftdataBeanList) {
        this.giftdataBeanList.clear();
        this.giftdataBeanList.addAll(giftdataBeanList);
        notifyDataSetChanged();
    }

    class MyGiftViewHolder extends RecyclerView.ViewHolder {
        TextView tip, dateTv;
        ImageView rightIv;

        public MyGiftViewHolder(View itemView) {
            super(itemView);
            tip = itemView.findViewById(R.id.gift_tip_tv);
            dateTv = itemView.findViewById(R.id.gift_item_date_id);
            rightIv = itemView.findViewById(R.id.git_right_iv_id);
        }
    }
}
