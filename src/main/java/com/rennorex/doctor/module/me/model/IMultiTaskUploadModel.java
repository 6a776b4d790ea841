package com.rennorex.doctor.module.me.model;

import java.util.List;

/**
 * Uploads several files. The result comes back through IUploadResult as a list of paths, not
 * through OnLoadListener.
 */
public interface IMultiTaskUploadModel {
    interface IUploadResult {
        void uploadResult(List<String> pathlist);
    }

    public void multiTaskUpload(List<String> paths, String device, String token, String servicetype, IUploadResult uploadResult);
}
