/*
 * Shows each string in the list as one image in a recycler row, loaded with Glide. The position
 * argument is not used.
 */
package com.rennorex.doctor.module.answer.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.rennorex.doctor.R;
import com.rennorex.doctor.utils.GlideApp;

import doctor.hkby.com.recycleviewbaselibrary.CommonAdapter;
import doctor.hkby.com.recycleviewbaselibrary.base.ViewHolder;

import java.util.List;

/**
 * 问题详情里的图片附件，每项一张图
 */
public class DetailsPicAdapter extends CommonAdapter<String> {

    public DetailsPicAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String url, int position) {
        ImageView imageView = holder.getView(R.id.iv_details_photo);
        // When a row is recycled, Glide cancels any request still pending on the same ImageView
        // before it starts this one, so an old image cannot land in the reused row.
        GlideApp.with(mContext).load(url).into(imageView);
    }
}
