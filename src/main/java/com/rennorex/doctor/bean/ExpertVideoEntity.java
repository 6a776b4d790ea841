/*
 * Models the expert video reply, in which the list sits two levels deep at
 * data.videoList.videoList. The middle holder is VideoListBeanX and the item type is
 * VideoListBean, two similar names for different levels.
 */
package com.rennorex.doctor.bean;

import java.util.List;

/**
 * 我的视频（Expert/exp_video_list）的返回：data.videoList.videoList。
 */
public class ExpertVideoEntity extends ResultBaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private VideoListBeanX videoList;

        public VideoListBeanX getVideoList() {
            return videoList;
        }

        /**
         * The holder and its list are both named videoList in the reply, so the same key appears
         * at two nesting levels.
         */
        public static class VideoListBeanX {
            private List<VideoListBean> videoList;

            public List<VideoListBean> getVideoList() {
                return videoList;
            }

            public static class VideoListBean {
                //标题
                private String headline;
                /**
                 * Playback address exactly as the server sends it, kept as a string.
                 */
                private String videoplayurl;
                //封面
                private String videosmallpicture;

                public String getHeadline() {
                    return headline;
                }

                public String getVideoplayurl() {
                    return videoplayurl;
                }

                public String getVideosmallpicture() {
                    return videosmallpicture;
                }
            }
        }
    }
}
