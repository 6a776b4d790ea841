/*
 * Holds dialog settings and builds the Dialog lazily. The first show() calls buildDialog, which
 * uses the inflated loading view for TYPE_LOADING and customView otherwise, then sets cancel
 * behaviour, a transparent background, gravity and dimming. Later show() calls reuse that dialog,
 * so fields changed after the first show no longer take effect.
 */
package com.rennorex.doctor.widget.dialoglibrary.bean;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennorex.doctor.R;

/**
 * 对话框的参数，由DialogUIUtils填写；show()按参数创建对话框（只创建一次）并显示
 */
public class BuildBean {
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_CUSTOM_ALERT = 2;
    public static final int TYPE_CUSTOM_LOADING = 3;

    public Context mContext;
    public int type;
    public CharSequence msg;
    public boolean isVertical;
    public boolean isWhiteBg;
    public View customView;
    public int gravity;
    public boolean cancelable;
    public boolean outsideTouchable;
    /**
     * Null until the first show(); DialogUIUtils.dismiss reads it.
     */
    public Dialog dialog;

    public Dialog show() {
        if (dialog == null) {
            dialog = buildDialog();
        }
        dialog.show();
        return dialog;
    }

    private Dialog buildDialog() {
        Dialog dialog = new Dialog(mContext);
        // Has to precede setContentView below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = type == TYPE_LOADING ? buildLoadingView() : customView;
        // 自定义View可能被同一个对话框之外复用过，先从原父布局移除
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        // Dimming stays only for TYPE_CUSTOM_ALERT; both loading types clear it.
        if (type != TYPE_CUSTOM_ALERT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    private View buildLoadingView() {
        // Inflated without a parent, so the layout root's own layout parameters are dropped.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_loading, null);
        LinearLayout root = view.findViewById(R.id.widget_loading_root);
        root.setOrientation(isVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        GradientDrawable bg = new GradientDrawable();
        // An 8 dp corner radius in pixels, e.g. 24 px at density 3.
        bg.setCornerRadius(8 * mContext.getResources().getDisplayMetrics().density);
        // isWhiteBg chooses both this background and the text colour below, which keeps the two
        // paired.
        bg.setColor(isWhiteBg ? Color.WHITE : Color.parseColor("#B3000000"));
        root.setBackgroundDrawable(bg);
        TextView tvMsg = view.findViewById(R.id.widget_loading_msg);
        tvMsg.setText(msg);
        tvMsg.setTextColor(isWhiteBg ? Color.parseColor("#333333") : Color.WHITE);
        return view;
    }
}
