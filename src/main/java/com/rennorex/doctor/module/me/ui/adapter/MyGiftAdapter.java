/*
 * Displays a summary row per gift type: the name with its price, a count, and the icon. Tapping a
 * row opens GiftDetailsActivity for that gift. Data arrives through refreshData or addData and is
 * read back by position in onBindViewHolder, getItemCount and the click listener, so all three
 * depend on the same backing list.
 */
package com.rennorex.doctor.module.me.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennorex.doctor.R;
import com.rennorex.doctor.bean.MyGiftEntity;
import com.rennorex.doctor.module.me.ui.activity.GiftDetailsActivity;
import com.rennorex.doctor.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class MyGiftAdapter extends RecyclerView.Adapter<MyGiftAdapter.MyGift>{
    private Context mContext;
    private List<MyGiftEntity.DataBean.ListBean> GiftList;


    public MyGiftAdapter(Context context) {
        mContext = context;
        GiftList = new ArrayList<>();

    }

    @Override
    public MyGift onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_my_gift_item,parent,false);
        return new MyGift(view);
    }

    @Override
    public void onBindViewHolder(MyGift holder, final int position) {
        // Shows the gift name followed by its amount in parentheses with a currency label.
        holder.gift_name_id.setText(GiftList.get(position).getGiftname()+"("+GiftList.get(position).getGiftamount()+"暖币)");
        holder.gift_num_id.setText(GiftList.get(position).getGivenums());
        // The icon is a path relative to a fixed image host prefix.
        String url = "http://img.example/"+GiftList.get(position).getGifticon();
        GlideApp.with(mContext).load(url).into(holder.gift_iv_id);
        // A new listener is set on every bind and replaces the one from the row's earlier use, so
        // each tap uses the position of the latest bind.
        holder.gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,GiftDetailsActivity.class);
                // The detail screen receives the gift id under the key "giftid".
                intent.putExtra("giftid",GiftList.get(position).getGiftid());
                mContext.startActivity(intent);

            }
        });

    }

    public void addData(List<MyGiftEntity.DataBean.ListBean> GiftList){
        this.GiftList.addAll(GiftList);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows, whereas addData above keeps the existing rows and appends after them.
     */
    public void refreshData(List<MyGiftEntity.DataBean.ListBean> GiftList){
        this.GiftList.clear();
        this.GiftList.addAll(GiftList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return GiftList.size();
    }

    class MyGift extends RecyclerView.ViewHolder{
        public ImageView gift_iv_id;
        public TextView gift_name_id,gift_num_id;
        public RelativeLayout gift;

        public MyGift(View itemView) {
            super(itemView);
            gift_iv_id = itemView.findViewById(R.id.gift_iv_id);
            gift_name_id = itemView.findViewById(R.id.gift_name_id);
            gift_num_id = itemView.findViewById(R.id.gift_num_id);
            gift = itemView.findViewById(R.id.gift);
        }
    }
}
