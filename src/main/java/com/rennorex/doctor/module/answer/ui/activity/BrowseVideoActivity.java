/*
 * Lists the files of the local video folder in a three-column grid and lets the user pick one.
 * initView shows a loading dialog and starts a worker thread that calls loadValue. loadValue posts
 * the file list as message 0 to handler, which runs on the main thread, closes the dialog and
 * either fills the grid or shows a toast. Tapping a cell either returns the path as the activity
 * result or opens UploadVideoActivity, depending on the qoid extra, then closes this screen.
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.rennorex.doctor.R;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.PictureBean;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.MyVideoThumbLoader;
import com.rennorex.doctor.utils.T;
import com.rennorex.doctor.widget.dialoglibrary.DialogUIUtils;
import com.rennorex.doctor.widget.dialoglibrary.bean.BuildBean;

import doctor.hkby.com.recycleviewbaselibrary.CommonAdapter;
import doctor.hkby.com.recycleviewbaselibrary.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择视频的页面
 */
public class BrowseVideoActivity extends BaseActivity {

    @BindView(R.id.rv_browse_video)
    RecyclerView rvBrowseVideo;

    @BindView(R.id.left_back_id)
    RelativeLayout leftBackId;

    private List<PictureBean> listPictures;

    private String qoid;

    private String zhuiwenStr;// 追问参数

    private BuildBean buildBean;

    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and handleMessage may touch views and dialogs that the loader thread must not.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 加载完成
            if (msg.what == 0) {
                if (buildBean != null) {
                    DialogUIUtils.dismiss(buildBean);
                }

                // This local list shadows the field, and the cast is unchecked: it relies on
                // loadValue always putting a List<PictureBean> into msg.obj.
                List<PictureBean> listPictures = (List<PictureBean>) msg.obj;

                // An empty list, for example from an empty folder, sets no adapter, so the grid
                // stays blank and the toast asks the user to record.
                if (listPictures != null && listPictures.size() > 0) {
                    BrowseVideoAdapter adapter = new BrowseVideoAdapter(BrowseVideoActivity.this, R.layout.item_browse_video, listPictures);
                    rvBrowseVideo.setAdapter(adapter);
                } else {
                    // 没有视频
                    T.show(BrowseVideoActivity.this, "没有视频，请录制", Toast.LENGTH_SHORT);
                }

            }
        }
    };

    @Override
    protected IBasePresenter createPresent() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_browse_video;
    }

    @Override
    protected void initView() {
        showLeftTv();
        setLeftTv("选择视频");

        // qoid decides the click behaviour in the adapter: the value Goodgream makes this screen
        // return a result instead of opening the upload screen.
        qoid = getIntent().getExtras().getString("qoid");
        zhuiwenStr = getIntent().getStringExtra("zhuiwen");

        ActivityUtil.addVideoActivityToList(this);

        rvBrowseVideo.setLayoutManager(new GridLayoutManager(this, 3));

        // The dialog is shown before the thread starts so it covers the whole scan; handler
        // dismisses it when the list arrives.
        buildBean = DialogUIUtils.showLoading(this, "加载中...", true, false, false, true);
        buildBean.show();
        new Thread(new MyThread()).start();
    }

    @Override
    protected void addListener() {
        leftBackId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Runs on the worker thread. It turns each directory entry's path into a PictureBean and sends
     * exactly one message 0 in both branches, with an empty list when listFiles returns null or
     * nothing, so the dialog is always dismissed.
     */
    private void loadValue() {
        // 加载本地视频
        File file = new File(Constant.videoPath);
        if (!file.exists()) {
            // mkdir creates only the last path segment; if the parent is missing it fails, and
            // listFiles then returns null, which is handled as empty.
            file.mkdir();
        }

        File[] files = file.listFiles();
        if (files != null && files.length > 0) {

            listPictures = new ArrayList<>();
            // Entries are not filtered by type, so every file or subfolder in the directory
            // becomes a cell.
            for (int i = 0; i < files.length; i++) {
                PictureBean picture = new PictureBean();
                picture.setPath(files[i].getPath());
                listPictures.add(picture);
            }
            // 通知主线程
            Message msg = new Message();
            msg.what = 0;
            msg.obj = listPictures;
            handler.sendMessage(msg);
        } else {
            listPictures = new ArrayList<>();
            Message msg = new Message();
            msg.what = 0;
            msg.obj = listPictures;
            handler.sendMessage(msg);
        }
    }

    class BrowseVideoAdapter extends CommonAdapter<PictureBean> {

        MyVideoThumbLoader myVideoThumbLoader = new MyVideoThumbLoader();

        public BrowseVideoAdapter(Context context, int layoutId, List<PictureBean> datas) {
            super(context, layoutId, datas);
        }

        /**
         * onBind方法
         */
        @Override
        protected void convert(ViewHolder holder, final PictureBean pictureBean, final int position) {
            // 获取缩略图
            Glide.with(mContext).load(pictureBean.getPath()).thumbnail(0.1f).into((ImageView) holder.getView(R.id.iv_browse_video));

            // Each listener captures its own pictureBean, so a tap always uses the path of that
            // cell.
            holder.getView(R.id.iv_browse_video).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BrowseVideoActivity.this, UploadVideoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("qoid", qoid);
                    bundle.putString("videoPath", pictureBean.getPath());
                    bundle.putBoolean("needCompress", false);// 不用进行压缩
                    intent.putExtras(bundle);
                    // For Goodgream the path goes back to the caller as video_path with RESULT_OK
                    // and the prepared upload intent is not used; otherwise UploadVideoActivity
                    // receives qoid, videoPath and needCompress false.
                    if (qoid.equals("Goodgream")) {
                        Intent inte = new Intent();
                        inte.putExtra("video_path", pictureBean.getPath());
                        setResult(Activity.RESULT_OK, inte);
                    } else {
                        startActivity(intent);
                    }
                    // Finishing in both branches is what hands the result back to the caller in
                    // the Goodgream case.
                    finish();
                }
            });
        }

    }

    /**
     * Lets loadValue run off the main thread when initView starts it.
     */
    public class MyThread implements Runnable {

        @Override
        public void run() {
            loadValue();
        }
    }
}
