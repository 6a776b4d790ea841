/*
 * Checks that launching opens WelcomeActivity, and that starting with no active network raises the
 * offline toast.
 */
package com.rennorex.doctor.module.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.rennorex.doctor.host.Device;
import com.rennorex.doctor.module.user.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Toast text expected when the device reports no network.
     */
    private static final String OFFLINE = "当前网络不可用，请检查您的网络设置";

    @Test
    public void launcherStartsWelcome() {
        assertTrue(new Device().launch() instanceof WelcomeActivity);
    }

    @Test
    public void offlineShowsTheNetworkToast() {
        Device device = new Device();
        ConnectivityManager cm = (ConnectivityManager) device.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is cleared through the Robolectric shadow before launch, so the
        // missing network is already in place while the screen starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        device.launch();
        assertTrue(device.newToasts().contains(OFFLINE));
    }
}
