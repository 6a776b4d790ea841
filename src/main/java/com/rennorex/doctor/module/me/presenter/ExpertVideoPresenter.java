/*
 * Loads the paged expert video list. It forwards device, token, page, rows and video type to an
 * ExpertVideoModelImp. The resulting ExpertVideoEntity goes to the view together with the caller's
 * refresh flag.
 */
package com.rennorex.doctor.module.me.presenter;

import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.bean.ExpertVideoEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.me.model.ExpertVideoModel;
import com.rennorex.doctor.module.me.model.ExpertVideoModelImp;
import com.rennorex.doctor.module.me.view.ExpertVideoView;

public class ExpertVideoPresenter<T> extends IBasePresenter<ExpertVideoView> {
    private ExpertVideoModel expertVideoModel;
    private ExpertVideoView expertVideoView;

    public ExpertVideoPresenter(ExpertVideoView expertVideoView) {
        this.expertVideoModel = new ExpertVideoModelImp();
        this.expertVideoView = expertVideoView;
    }

    /**
     * refreshFlag is final so the anonymous listener can capture it. It is not sent to the model;
     * it comes back to the view unchanged, so the view can tell which kind of load produced the
     * result.
     */
    public void getExpertVideo(int device, String token, int page, int rows, int videotype, final int refreshFlag) {
        if (expertVideoModel != null) {
            expertVideoModel.getExpertVideo(device, token, page, rows, videotype, new OnLoadListener() {
                @Override
                public void onComplete(ResultBaseEntity entity) {
                    expertVideoView.getExpertVideo((ExpertVideoEntity) entity, refreshFlag);
                }
            });
        }


    }
}
