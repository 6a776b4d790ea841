/*
 * Shows a list of video entries, each row with a title and a NiceVideoPlayer. refreshData replaces
 * the whole list and addData appends to it. Both copy the given entries into the adapter's own
 * list and call notifyDataSetChanged, so every visible row is rebound. Each bind sets the player
 * to native playback, points it at the entry's play URL and gives it a new controller whose
 * thumbnail Glide loads.
 */
package com.rennorex.doctor.module.me.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennorex.doctor.R;
import com.rennorex.doctor.bean.ExpertVideoEntity;
import com.rennorex.doctor.utils.GlideApp;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的视频列表：每项标题和播放器
 */
public class MeVideoAdapter extends RecyclerView.Adapter<MeVideoAdapter.VideoHolder> {

    private final Activity mActivity;
    /**
     * The adapter owns this list. Callers' lists are copied in, so later changes to them do not
     * reach the rows.
     */
    private final List<ExpertVideoEntity.DataBean.VideoListBeanX.VideoListBean> list = new ArrayList<>();

    public MeVideoAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void refreshData(List<ExpertVideoEntity.DataBean.VideoListBeanX.VideoListBean> data) {
        list.clear();
        // A null argument leaves the list empty, which shows zero rows.
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<ExpertVideoEntity.DataBean.VideoListBeanX.VideoListBean> data) {
        if (data != null) {
            list.addAll(data);
        }
        // This runs even when data is null, and then rebinds rows whose content has not changed.
        notifyDataSetChanged();
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_video, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        ExpertVideoEntity.DataBean.VideoListBeanX.VideoListBean bean = list.get(position);
        holder.title.setText(bean.getHeadline());
        holder.player.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        holder.player.setUp(bean.getVideoplayurl(), null);
        // A fresh controller on every bind keeps a recycled row from showing the previous entry's
        // title or thumbnail.
        TxVideoPlayerController controller = new TxVideoPlayerController(mActivity);
        controller.setTitle(bean.getHeadline());
        controller.imageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideApp.with(mActivity).load(bean.getVideosmallpicture()).into(controller.imageView());
        holder.player.setController(controller);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final NiceVideoPlayer player;

        VideoHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_me_video_title);
            player = itemView.findViewById(R.id.me_video_player);
        }
    }
}
