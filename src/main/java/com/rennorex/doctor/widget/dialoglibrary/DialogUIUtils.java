/*
 * Static builders that only fill a BuildBean with its type, message or view, gravity and close
 * behaviour; nothing appears until the caller calls show() on the returned bean. The dismiss
 * overloads close the dialog a bean holds, or a given Dialog, if it is showing.
 */
package com.rennorex.doctor.widget.dialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.rennorex.doctor.widget.dialoglibrary.bean.BuildBean;

/**
 * 对话框工具：各方法只组装BuildBean，调用其show()才创建并显示对话框；dismiss关闭
 */
public class DialogUIUtils {

    /**
     * 加载框
     *
     * @param msg              提示文字
     * @param isVertical       true 进度圈在文字上方，false 在文字左边
     * @param cancelable       返回键能否关闭
     * @param outsideTouchable 点对话框外能否关闭
     * @param isWhiteBg        true 白底深色字，false 半透明黑底白字
     */
    public static BuildBean showLoading(Context context, CharSequence msg, boolean isVertical, boolean cancelable,
                                        boolean outsideTouchable, boolean isWhiteBg) {
        BuildBean bean = new BuildBean();
        bean.mContext = context;
        bean.type = BuildBean.TYPE_LOADING;
        bean.msg = msg;
        bean.isVertical = isVertical;
        bean.isWhiteBg = isWhiteBg;
        // Loading dialogs are always centred; the custom builders take their gravity from the
        // caller.
        bean.gravity = Gravity.CENTER;
        bean.cancelable = cancelable;
        bean.outsideTouchable = outsideTouchable;
        return bean;
    }

    /** 自定义内容的提示框，背景变暗 */
    public static BuildBean showCustomAlert(Context context, View contentView, int gravity, boolean cancelable,
                                            boolean outsideTouchable) {
        // TYPE_CUSTOM_ALERT is the only type whose window keeps the dim behind it, as
        // BuildBean.buildDialog decides.
        return buildCustom(context, BuildBean.TYPE_CUSTOM_ALERT, contentView, gravity, cancelable, outsideTouchable);
    }

    /** 自定义内容的加载/提示框，背景不变暗 */
    public static BuildBean showCustomLoading(Context context, View contentView, int gravity, boolean cancelable,
                                              boolean outsideTouchable) {
        return buildCustom(context, BuildBean.TYPE_CUSTOM_LOADING, contentView, gravity, cancelable, outsideTouchable);
    }

    /**
     * Shared by both custom builders, which differ only in the type they pass.
     */
    private static BuildBean buildCustom(Context context, int type, View contentView, int gravity, boolean cancelable,
                                         boolean outsideTouchable) {
        BuildBean bean = new BuildBean();
        bean.mContext = context;
        bean.type = type;
        bean.customView = contentView;
        bean.gravity = gravity;
        bean.cancelable = cancelable;
        bean.outsideTouchable = outsideTouchable;
        return bean;
    }

    public static void dismiss(BuildBean buildBean) {
        if (buildBean != null) {
            // bean.dialog stays null until show() is first called, so dismissing a bean that was
            // never shown does nothing.
            dismiss(buildBean.dialog);
        }
    }

    public static void dismiss(Dialog dialog) {
        // Skipping dialogs that are not showing makes repeated dismiss calls harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
