/*
 * Lists wallet income and expense entries, each row showing a message and a date. The list is
 * filled by refreshData (replace) or addData (append), and each is followed by
 * notifyDataSetChanged. onBindViewHolder takes the entry at the row position and writes both text
 * views. It blanks either view whose source field is empty, so a reused row shows nothing stale.
 */
package com.rennorex.doctor.module.me.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennorex.doctor.R;
import com.rennorex.doctor.bean.QianBaoDescEntity;
import com.rennorex.doctor.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class InOutDetailsAdapter extends RecyclerView.Adapter<InOutDetailsAdapter.InOutDetailsViewHolder> {

    private Context mContext;

    /**
     * Owned by the adapter. Callers' lists are copied in element by element, so later changes to a
     * caller's list do not reach the rows.
     */
    private List<QianBaoDescEntity.DataBean.ListBean> accountdataBeanList;

    public InOutDetailsAdapter(Context context) {
        mContext = context;
        accountdataBeanList = new ArrayList<>();
    }
    @Override
    public InOutDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the row keep the layout parameters
        // of its XML root, while RecyclerView does the attaching.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_in_out_money_detail_item,parent,false);
        return new InOutDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InOutDetailsViewHolder holder, int position) {

        QianBaoDescEntity.DataBean.ListBean accountdataBean = accountdataBeanList.get(position);
        if (!TextUtils.isEmpty(accountdataBean.getMsgX())){
            holder.inOutMoneyTip.setText(accountdataBean.getMsgX());

        } else {
            // A recycled row must not keep the previous entry's text.
            holder.inOutMoneyTip.setText("");
        }

        if (!TextUtils.isEmpty(accountdataBean.getInptime())){
            // Seconds are scaled to milliseconds before formatting, so "1600000000" becomes
            // 1600000000000. A non-numeric value throws from parseLong.
            holder.inOutMoneyDate.setText(DateUtils.getDay((Long.parseLong(accountdataBean.getInptime())*1000)));
        } else {
            // Cleared for the same reason as the message above.
            holder.inOutMoneyDate.setText("");
        }


    }

    @Override
    public int getItemCount() {
        return accountdataBeanList.size();
    }

    public void addData(List<QianBaoDescEntity.DataBean.ListBean> accountdataBeanList) {
        this.accountdataBeanList.addAll(accountdataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Clearing before adding makes this a full replacement, and an empty argument leaves the
     * adapter with no rows.
     */
    public void refreshData(List<QianBaoDescEntity.DataBean.ListBean> accountdataBeanList) {
        this.accountdataBeanList.clear();
        this.accountdataBeanList.addAll(accountdataBeanList);
        notifyDataSetChanged();
    }

    class InOutDetailsViewHolder extends RecyclerView.ViewHolder {
        TextView inOutMoneyTip,inOutMoneyDate;
        
        public InOutDetailsViewHolder(View itemView) {
            super(itemView);
            inOutMoneyTip = itemView.findViewById(R.id.in_out_money_tip_tv);
            inOutMoneyDate = itemView.findViewById(R.id.in_out_money_item_date_id);
           
        }
    }
}
