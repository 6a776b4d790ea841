package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.netapi.AsyncUpdataImag;

import java.util.List;

/**
 * Adapts AsyncUpdataImag to IMultiTaskUploadModel by forwarding its callback.
 */
public class MultiTaskUploadModelImp implements IMultiTaskUploadModel {
    @Override
    public void multiTaskUpload(List<String> paths, String device, String token, String servicetype, final IUploadResult uploadResult) {
        // The AsyncUpdataImag instance is not kept. Its callback is the only path back to the
        // caller.
        new AsyncUpdataImag(paths, device, token, servicetype, new AsyncUpdataImag.Callback() {
            @Override
            public void imageUpLoadedOk(List<String> pathlist) {
                // The path list is forwarded exactly as AsyncUpdataImag reports it.
                uploadResult.uploadResult(pathlist);
            }
        });

    }
}
