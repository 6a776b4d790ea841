package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.netapi.AsyncUploadImage;

import java.util.List;

/**
 * Adapts AsyncUploadImage to IMultiTaskUploadModel by forwarding its callback.
 */
public class MultiTaskUploadModelImp implements IMultiTaskUploadModel {
    @Override
    public void multiTaskUpload(List<String> paths, String device, String token, String servicetype, final IUploadResult uploadResult) {
        // The AsyncUploadImage instance is not kept. Its callback is the only path back to the
        // caller.
        new AsyncUploadImage(paths, device, token, servicetype, new AsyncUploadImage.Callback() {
            @Override
            public void imageUpLoadedOk(List<String> pathlist) {
                // The path list is forwarded exactly as AsyncUploadImage reports it.
                uploadResult.uploadResult(pathlist);
            }
        });

    }
}
