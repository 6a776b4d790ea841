/*
 * Sends feedback text and file paths, all as strings, and reports through an OnLoadListener.
 */
package com.rennorex.doctor.module.me.model;

import com.rennorex.doctor.base.model.OnLoadListener;

public interface FeedbackModel {
    void feedback(String device, String token, String content, String filepaths, OnLoadListener onLoadlistener);
}
