/*
 * Immutable pair of a display name and a filter config string, which FilterDialog hands to its
 * IChooseFilter listener when the filter is selected.
 */
package com.rennorex.doctor.widget.filterdialog;

/**
 * 滤镜：显示的名称和交给相机的滤镜配置（空字符串为原图）
 */
public class FilterBean {
    private String filterName;
    private String filterConfig;

    public FilterBean(String filterName, String filterConfig) {
        this.filterName = filterName;
        this.filterConfig = filterConfig;
    }

    public String getFilterName() {
        return filterName;
    }

    public String getFilterConfig() {
        return filterConfig;
    }
}
