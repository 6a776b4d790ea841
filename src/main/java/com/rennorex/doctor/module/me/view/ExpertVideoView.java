/*
 * Callback contract that hands a screen an ExpertVideoEntity together with an int flag.
 */
package com.rennorex.doctor.module.me.view;

import com.rennorex.doctor.bean.ExpertVideoEntity;

public interface ExpertVideoView {
    void getExpertVideo(ExpertVideoEntity entity, int flag);
}
