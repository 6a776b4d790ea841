/*
 * Callback contract that delivers a FeedBackEntity result and, through a separate hook, a list of
 * token strings.
 */
package com.rennorex.doctor.module.me.view;

import com.rennorex.doctor.bean.FeedBackEntity;

import java.util.List;

public interface FeedbackView {
    void feedbackResult(FeedBackEntity entity);
    void uploadResult(List<String> tokens);
}
