/*
 * Title-less, centred dialog on a transparent window, so the layout's own background shows.
 * Tapping outside cancels it, while the confirm button dismisses it and finishes the activity
 * passed to the constructor.
 */
package com.rennorex.doctor.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.rennorex.doctor.R;

/**
 * 放弃上传的确认框（与上传页返回时的确认框同一布局）：点确定关闭对话框并退出当前页面，
 * 点对话框外取消
 */
public class SaveAlbumDialog extends Dialog {
    private AppCompatActivity context;

    public SaveAlbumDialog(@NonNull AppCompatActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_save_album_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.queding_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finish keeps the dialog's window from outliving the finishing
                // activity.
                dismiss();
                context.finish();
            }
        });
    }
}
