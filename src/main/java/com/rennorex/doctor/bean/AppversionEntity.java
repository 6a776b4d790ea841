/*
 * Nests the update-check reply as data.appversion.version; the version name is a plain string, and
 * any level is null if the reply leaves it out.
 */
package com.rennorex.doctor.bean;

/**
 * 检查更新（common/judgeUpdateApp）的返回：data.appversion.version。
 */
public class AppversionEntity extends ResultBaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AppversionBean appversion;

        public AppversionBean getAppversion() {
            return appversion;
        }

        public static class AppversionBean {
            //最新版本名
            private String version;

            public String getVersion() {
                return version;
            }
        }
    }
}
