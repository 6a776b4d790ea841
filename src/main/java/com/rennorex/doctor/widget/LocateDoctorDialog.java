/*
 * Bottom-anchored confirmation dialog: the exit control only dismisses it, while the confirm
 * control calls the locateDoctor callback's needLocateDoctor and then dismisses.
 */
package com.rennorex.doctor.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;

import com.rennorex.doctor.R;

public class LocateDoctorDialog extends Dialog {

    /**
     * Set through setLocateDoctor; it must be set before the confirm control is tapped, because
     * the click calls it unconditionally.
     */
    locateDoctor locateDoctor;

    public LocateDoctorDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_locate_doctor_dialog);
        // Setting the window gravity after setContentView places the dialog at the screen bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.exit_dialog_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LocateDoctorDialog.this.dismiss();
            }
        });
        findViewById(R.id.queding_rb_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locateDoctor.needLocateDoctor();
                LocateDoctorDialog.this.dismiss();
            }
        });
    }

    public interface locateDoctor {

        void needLocateDoctor();

    }

    public void setLocateDoctor(LocateDoctorDialog.locateDoctor locateDoctor) {
        this.locateDoctor = locateDoctor;
    }
}
