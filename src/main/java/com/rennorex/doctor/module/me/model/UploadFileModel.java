/*
 * Contract for uploading one file by path, with the result sent to a listener.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface UploadFileModel {
    void uploadFile(String device, String token, String file, String servicetype, OnLoadListener loadListener);
}
