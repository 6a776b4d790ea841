/*
 * Builds and shows a short toast, centered on screen, from the widget_toast layout, showing either
 * its ok block or its error block with the given message. The toast is sized on every call:
 * display width minus 150 pixels wide, and 70 (through DensityUtil.dp2px) high. The static view
 * fields are overwritten on each call, so they only refer to the most recently inflated toast.
 */
package com.rennorex.doctor.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rennorex.doctor.R;
import com.rennorex.doctor.utils.DensityUtil;

public class CustomToast {
    private static LinearLayout ll_prompt_ok;
    private static TextView tv_prompt_ok;
    private static LinearLayout ll_prompt_error;
    private static TextView tv_prompt_error;
    public static void showMsgToast(Activity context,String resultCode,String message) {
        View toastRoot = LayoutInflater.from(context).inflate(R.layout.widget_toast, null);
        ll_prompt_ok=toastRoot.findViewById(R.id.ll_prompt_ok);
        tv_prompt_ok=toastRoot.findViewById(R.id.tv_prompt_ok);
        ll_prompt_error=toastRoot.findViewById(R.id.ll_prompt_error);
        tv_prompt_error=toastRoot.findViewById(R.id.tv_prompt_error);
        // Only the exact string "6" shows the ok block; null or any other code shows the error
        // block.
        if("6".equals(resultCode)){
            ll_prompt_ok.setVisibility(View.VISIBLE);
            ll_prompt_error.setVisibility(View.GONE);
            tv_prompt_ok.setText(message);
        }else{
            ll_prompt_ok.setVisibility(View.GONE);
            ll_prompt_error.setVisibility(View.VISIBLE);
            tv_prompt_error.setText(message);
        }
        WindowManager wm=(WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        int width=wm.getDefaultDisplay().getWidth();
        // Raw pixels, 75 per side: a 1080-pixel-wide display gives a 930-pixel toast.
        int toast_width=width-150;
        RelativeLayout rl_toast=toastRoot.findViewById(R.id.rl_toast);
        rl_toast.getLayoutParams().width =toast_width;
        rl_toast.getLayoutParams().height =DensityUtil.dp2px(context,70);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastRoot);
        toast.show();
    }
}
