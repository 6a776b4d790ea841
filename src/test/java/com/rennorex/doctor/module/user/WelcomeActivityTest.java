package com.rennorex.doctor.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.rennorex.doctor.R;
import com.rennorex.doctor.host.Device;
import com.rennorex.doctor.module.user.ui.activity.CallActivity;
import com.rennorex.doctor.module.user.ui.activity.LoginActivity;
import com.rennorex.doctor.module.user.ui.activity.LoginRegisteredActivity;
import com.rennorex.doctor.module.user.ui.activity.RegistProtocolActivity;
import com.rennorex.doctor.module.user.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private static final String OFFLINE = "当前网络不可用，请检查您的网络设置";

    @Test
    public void launcherStartsWelcomeAndEachButtonOpensItsScreen() {
        Device device = new Device();
        assertTrue(device.launch() instanceof WelcomeActivity);
        assertEquals(R.id.welcome_logo_id, device.find("welcome_logo_id", 0).getId());
        Object[][] buttons = {
                {"btn_login_reg", LoginRegisteredActivity.class},
                {"welcome_logo_but_id", LoginActivity.class},
                {"welcome_forget_pass_id", CallActivity.class},
                {"welcome_protocol_tv_id", RegistProtocolActivity.class}};
        for (Object[] button : buttons) {
            device.tap((String) button[0]);
            assertEquals(button[1], device.top().getClass());
            device.back();
            assertTrue(device.top() instanceof WelcomeActivity);
        }
    }

    @Test
    public void offlineShowsTheNetworkToast() {
        Device device = new Device();
        ConnectivityManager cm = (ConnectivityManager) device.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        device.launch();
        assertTrue(device.newToasts().contains(OFFLINE));
    }
}
