package com.rennorex.doctor.module.answer.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.rennorex.doctor.R;
import com.rennorex.doctor.bean.RefuseReasonEntity;

import doctor.hkby.com.recycleviewbaselibrary.CommonAdapter;
import doctor.hkby.com.recycleviewbaselibrary.base.ViewHolder;

import java.util.List;

/**
 * 忽略问题页面adapter
 */

public class IgnoreAdapter extends CommonAdapter<RefuseReasonEntity> {

    private RefuseReasonEntity selectedReason = null;

    private List<RefuseReasonEntity> datas;

    public IgnoreAdapter(Context context, int layoutId, List<RefuseReasonEntity> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, RefuseReasonEntity reasonBean, final int position) {
        holder.setText(R.id.tv_id, reasonBean.getReason());

        final CheckBox choose = holder.getView(R.id.rb_id);
        choose.setChecked(reasonBean.isChoose());

        holder.setOnClickListener(R.id.ignore_item_rr_id, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setChoose(false);
                }
                datas.get(position).setChoose(true);
                notifyDataSetChanged();
                selectedReason = datas.get(position);
                iCheckChange.onCheckChangeListener();
            }
        });

        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setChoose(false);
                }
                datas.get(position).setChoose(true);
                notifyDataSetChanged();
                selectedReason = datas.get(position);
                iCheckChange.onCheckChangeListener();
            }
        });

    }

    public RefuseReasonEntity getChoose() {
        return selectedReason;
    }

    public List<RefuseReasonEntity> getChooses() {
        return datas;
    }

    private iCheckChange iCheckChange;

    public void setiCheckChange(iCheckChange icheckChange) {
        iCheckChange = icheckChange;
    }

    public interface iCheckChange {
        void onCheckChangeListener();
    }

}
