/*
 * Uploads a list of local images one at a time, compressing each with Luban and posting it with
 * OkGo, then reports the server paths through a Callback. A worker thread takes the head of the
 * path list, starts its compression and upload, and waits on its own monitor. The Handler built in
 * the constructor gets the result message, records the server path, removes the head and notifies
 * the worker to go on. When the list is empty the callback gets every server path; any failure
 * ends the loop and the callback gets null. Work starts in the constructor, so each instance
 * handles one batch.
 */
package com.rennorex.doctor.netapi;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.rennorex.doctor.App;
import com.rennorex.doctor.bean.UploadFileEntity;
import com.rennorex.doctor.module.me.model.UploadFileModel;
import com.rennorex.doctor.module.me.model.UploadFileModelImp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AsyncUploadImage {

    /**
     * Bound to the looper of the thread that constructs this object, so result messages and the
     * final callback run there. The no-argument Handler constructor needs that thread to have a
     * Looper.
     */
    private Handler handler;
    /**
     * Shared by the worker and the handler's thread; the handler clears it before notifying, so
     * the woken worker leaves its loop.
     */
    private boolean isLoop;
    /**
     * Also the monitor: the worker waits on itself, and the handler locks and notifies this same
     * object.
     */
    private Thread workThread;
    /**
     * The caller's own list, not a copy; its head is the file being uploaded, and it shrinks by
     * one on each success.
     */
    private List<String> pathlist;
    /**
     * Server paths, in the same order as the input files.
     */
    private List<String> netPathlist;

    /**
     * Gets every server path on success, an empty list when no paths were given, and null after
     * any failure; paths already uploaded are then not reported.
     */
    public interface Callback{
        void  imageUpLoadedOk(List<String> netPathList);
    }

    /**
     * what 0 carries the server path of a finished upload and what 1 a failure; the Handler
     * delivers the message on its own thread.
     */
    private  void  sendMessage(int mStatus, Object obj){
        // 将结果返回给handler 在handler 中进行处理
        Message msg = Message.obtain(handler, mStatus, obj);
        msg.sendToTarget();
    }

    private UploadFileModel uploadFileModel;

    /**
     * Starts the batch at once; there is no separate start call.
     */
    public  AsyncUploadImage(final List<String> paths, final String   device,
                            final String   token, final String   servicetype,final Callback callback){

        this.pathlist = paths;
        netPathlist = new ArrayList<>();
        //创建Handler对象，并重写handleMessage()方法
        isLoop = true;
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Example with paths [a, b]: a's path A arrives, netPathlist becomes [A], pathlist
                // becomes [b] and the worker is woken to upload b; after B arrives pathlist is
                // empty and the callback gets [A, B].
                if (msg.what == 0) {
                    String netpath  = (String) msg.obj;   //网络上图片的路径
                    netPathlist.add(netpath);
                    // Remove the finished head before notifying, so the worker's get(0) picks the
                    // next file.
                    pathlist.remove(0);
                    if(pathlist.size()>0){
                        // notify needs the monitor of workThread held, otherwise Java throws
                        // IllegalMonitorStateException.
                        synchronized (workThread){
                            try{
                                workThread.notify();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }else{
                        //全部图片上传结束，回调结果
                        callback.imageUpLoadedOk(netPathlist);
                        // Cleared before notify so the woken worker breaks out; otherwise it would
                        // find the empty list and call the callback a second time.
                        isLoop = false;
                        synchronized (workThread){
                            try{
                                workThread.notify();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }else if (msg.what == 1 ){
                    // Stop first and wake the worker so it exits; the rest of pathlist stays
                    // unsent.
                    isLoop = false;
                    synchronized (workThread){
                        try{
                            workThread.notify();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    // null tells the caller the batch failed, unlike the empty list sent when
                    // there was nothing to upload.
                    callback.imageUpLoadedOk(null);
                }
            }
        };

        uploadFileModel = new UploadFileModelImp();

        // Handles one file at a time: start the current head, then wait until the handler reports
        // on it.
        workThread = new Thread() {
            @Override
            public void run() {
                while (isLoop) {
                    if (pathlist.size() > 0) {
                        uploadImageTask(pathlist.get(0) ,device,token,servicetype);
                        // Inside run, this is workThread itself, the same object the handler locks
                        // and notifies.
                        synchronized (this) {
                            try {
                                wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Nothing to upload: the callback gets the empty list and the loop ends.
                        isLoop = false;
                        // Posted so this callback runs on the handler's thread like the other
                        // results, not on the worker.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.imageUpLoadedOk(netPathlist);
                            }
                        });
                    }
                    // Checked after waking, so a finished or failed batch ends without starting
                    // another upload.
                    if (isLoop == false) break;
                }
            }
        };
        //开启线程
        workThread.start();
    }
    /**
     * Compresses with Luban before uploading; onSuccess leads on to upload, and a failed
     * compression fails the batch like a failed upload.
     */
    void uploadImageTask(String path,final String   device,final String   token,final String   servicetype){
        // Returns once compression is started; the worker then waits, so the batch moves on only
        // when a listener below sends message 0 or 1.
        Luban.with(App.getContext())
                .load(new File(path))                     //传人要压缩的图片
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用

                    }

                    @Override
                    public void onSuccess(File file) {
                        upload( file,  device,  token,  servicetype);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩出现问题时调用
                        sendMessage(1, "fail");
                    }
                }).launch();    //启动压缩
    }
    /**
     * 上传压缩后的图片
     *
     * @param file 上传图片文件
     */
    private void upload(File file  , String device,String token , String servicetype) {
        //获取服务器文件路径进行上传
        OkGo.<UploadFileEntity>post(com.rennorex.doctor.utils.Constant.UploadBaseUrl)//
                .tag(this)//
                .params("device", device)
                .params("token", token)
                .params("file", file)
                .params("servicetype", servicetype)
                .execute(new AbsCallback<UploadFileEntity>() {
                    @Override
                    public void onSuccess(UploadFileEntity uploadFileEntity, Call call, Response response) {
                        // Status "6" means success; any other status fails the batch.
                        if ("6".equals(uploadFileEntity.getStatus())) {
                            Log.i("uploadFile", uploadFileEntity.getMsg());

                            //获取服务器上图片的地址
                            String netPath =   uploadFileEntity.getData().getPath();

                            //向UI线程发送消息
                            sendMessage( 0,netPath);   //type 0 上传成功

                        } else {

                            sendMessage( 1,"fail");
                            Log.i("uploadFile", String.valueOf(uploadFileEntity.getMsg()));
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // No connection or a server error fails the batch too.
                        sendMessage(1, "fail");
                    }
                    @Override
                    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.upProgress(currentSize, totalSize, progress, networkSpeed);
                    }
                    // Runs before onSuccess and reads the whole response body as text for Gson; an
                    // OkHttp body can be read only once.
                    @Override
                    public UploadFileEntity convertSuccess(Response response) throws Exception {
                        String jsonStr = response.body().string();
                        Gson gson = new Gson();
                        return gson.fromJson(jsonStr, UploadFileEntity.class);
                    }
                });
    }


}
