/*
 * Drives the app's "me" tab end to end under Robolectric, one screen per test: each test logs in
 * through the welcome flow against a freshly reset backend, switches to the tab, walks into a
 * screen, and checks its visible text, list rows, web view URLs, toasts or written files. Some
 * tests also read the backend's records through the static server field, or call UserApi directly
 * to check what the server now accepts. The helpers at the bottom hold the shared steps. login
 * must run before anything touches server, because it is what assigns that field. The await
 * polling helper and the welcome-to-main login flow come from UserJobsTest.
 */
package com.rennorex.doctor.jobs;

import static com.rennorex.doctor.jobs.UserJobsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;

import com.jaiky.imagespickers.ImageSelectorActivity;
import com.rennorex.doctor.MainActivity;
import com.rennorex.doctor.R;
import com.rennorex.doctor.host.Backend;
import com.rennorex.doctor.host.Device;
import com.rennorex.doctor.module.me.ui.activity.DoctorCertificationActivity;
import com.rennorex.doctor.module.me.ui.activity.FeedbackActivity;
import com.rennorex.doctor.module.me.ui.activity.GiftDetailsActivity;
import com.rennorex.doctor.module.me.ui.activity.GiftUseActivity;
import com.rennorex.doctor.module.me.ui.activity.IdentityCardActivity;
import com.rennorex.doctor.module.me.ui.activity.ImageDetailsActivity;
import com.rennorex.doctor.module.me.ui.activity.InOutMoneyDetailActivity;
import com.rennorex.doctor.module.me.ui.activity.MeRadioHistoryActivity;
import com.rennorex.doctor.module.me.ui.activity.MeSettingActivity;
import com.rennorex.doctor.module.me.ui.activity.MeWalletActivity;
import com.rennorex.doctor.module.me.ui.activity.MyQrCodeActivity;
import com.rennorex.doctor.module.me.ui.activity.UserInfoActivity;
import com.rennorex.doctor.module.me.ui.activity.VersionInfoActivity;
import com.rennorex.doctor.module.me.ui.activity.ZCZSActivity;
import com.rennorex.doctor.module.user.ui.activity.WelcomeActivity;
import com.rennorex.doctor.netapi.UserApi;
import com.rennorex.doctor.utils.RetrofitUtil;
import com.rennorex.doctor.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * J23–J39: the 我的 tab and the screens it opens (profile, certificates, wallet, income details,
 * gifts, videos, change phone, QR code, service center, settings, log out, feedback), against the
 * backend stand-in, logged in as 13800000001. A tall screen, so that a page of ten rows is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MeJobsTest {

    /**
     * Static so the helpers and the tests share it. Each login call replaces it, so it refers to
     * the current test's backend only after that test has called login. Tests read sent SMS codes,
     * doctor rows and the last feedback through it.
     */
    static BackendServer server;

    @Test
    public void j23MeTabShowsNameTitleHospitalDepartmentAndAvatar() {
        Device device = me(login("13800000001", "doctor2026"));
        // screenText joins visible strings with newlines in view order. The check uses contains
        // rather than equals, so other text may come before or after this run, but the order of
        // these views must not change.
        assertTrue(device.screenText().contains("王明\nWang Ming\n主任医师\n北京协和医院\n心内科\n关注我的人：\n128"));
        // A non-null drawable only shows that some image was set on the avatar view, not which
        // image.
        assertNotNull(((ImageView) device.find("v_me_head", 0)).getDrawable());
    }

    @Test
    public void j24PersonalInfoShowsTheWholeProfile() {
        Device device = me(login("13800000001", "doctor2026"));
        device.tap("cv_me_det");
        assertTrue(device.top() instanceof UserInfoActivity);
        // The birthday goes through at(), so the expected string uses the same default time zone
        // and pattern as the check does.
        assertTrue(device.screenText().contains("姓名\n王明\n教学职称\n教授\n职称\n主任医师\n医院\n北京协和医院\n科室\n心内科\n"
                + "手机号\n13800000001\n性别\n男\n生日\n" + at(172281600L) + "\n地址\n北京市海淀区学院路38号\n"
                + "邮箱\nwangming@hospital.example\n身份证\n110108197506180031\n医师资格证\n110110000123456\n职称证书\n主任医师"));
    }

    @Test
    public void j25CertificateImagesOpenInTheSwipeablePager() {
        Device device = me(login("13800000001", "doctor2026"));
        device.tap("cv_me_det");
        device.tap("sfz_rl_id");
        assertTrue(device.top() instanceof IdentityCardActivity);
        // The identity card screen lists two images. Tapping the one at index 1 opens the pager on
        // the second image, which is why the counter reads "2/2".
        assertEquals(2, ((RecyclerView) device.find("recycle_view_id", 0)).getAdapter().getItemCount());
        device.tap(device.find("image_view_id", 1));
        assertTrue(device.top() instanceof ImageDetailsActivity);
        assertEquals(Arrays.asList("http://media.app.example/auth/1/id_front.jpg", "http://media.app.example/auth/1/id_back.jpg"),
                device.top().getIntent().getStringArrayListExtra("imageList"));
        assertEquals("2/2", text(device, "tv_count"));
        ((ViewPager) device.find("vp", 0)).setCurrentItem(0, false);
        device.settle();
        assertEquals("1/2", text(device, "tv_count"));
        device.tap("btn_close");
        device.back();
        // Each row holds the row id to tap on the personal info screen, the activity class it must
        // open, and the single image URL it must pass. With one image, the counter reads "1/1".
        Object[][] others = {{"yszgz_rl_id", DoctorCertificationActivity.class, "http://media.doctor-app.example/auth/1/licence.jpg"},
                {"zczs_rl_id", ZCZSActivity.class, "http://media.doctor-app.example/auth/1/title.jpg"}};
        for (Object[] other : others) {
            device.tap((String) other[0]);
            assertEquals(other[1], device.top().getClass());
            device.tap(device.find("image_view_id", 0));
            assertEquals(Arrays.asList(other[2]), device.top().getIntent().getStringArrayListExtra("imageList"));
            assertEquals("1/1", text(device, "tv_count"));
            // Two back presses per pass: one leaves the image pager and one leaves the certificate
            // screen, so the next pass taps a row on the personal info screen again.
            device.back();
            device.back();
        }
    }

    @Test
    public void j26WalletIsTheEarningsPageWithTheToken() {
        Device device = me(login("13800000001", "doctor2026"));
        device.tap("rl_me_wallet");
        assertTrue(device.top() instanceof MeWalletActivity);
        // The expected URL embeds the token stored at login. webView finds the first WebView
        // anywhere in the window, because this screen's web view is not looked up by id.
        assertEquals("https://www.doctor-app.example/web/shouyi/shouyi.html?token=" + token(device) + "&device=1004",
                webView(device.top().getWindow().getDecorView()).getUrl());
    }

    @Test
    public void j27IncomeDetailsWithdrawalRecordsAndRulesFromTheWallet() {
        Device device = me(login("13800000001", "doctor2026"));
        device.tap("rl_me_wallet");
        device.tap("wallet_in_out_detail_id");
        assertTrue(device.top() instanceof InOutMoneyDetailActivity);
        RecyclerView list = (RecyclerView) device.find("recycle_view_id", 0);
        // The first page holds ten rows. The tall screen set in @Config lets a whole page be laid
        // out.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("收到锦旗打赏100暖币", text(list, 0, R.id.in_out_money_tip_tv));
        assertEquals(at(1797300000L), text(list, 0, R.id.in_out_money_item_date_id));
        // Swipes load further pages until there are 15 rows, which is five more than the first
        // page.
        scrollToEnd(device, device.find("smart_refresh_layout_id", 0), list, 15);
        device.back();
        // 回到钱包：收益网页重新打开，只有一个
        assertEquals(1, ((ViewGroup) device.find("boot_view", 0)).getChildCount());

        // This call drains the toasts gathered so far. The check after opening the withdrawal
        // history then sees only new toasts, and "[]" means none appeared.
        device.newToasts();
        device.tap("wallet_cash_history_id");
        assertTrue(device.top() instanceof MeRadioHistoryActivity);
        assertEquals("[]", device.newToasts().toString());
        device.back();
        device.tap("wallet_in_ex_rule_id");
        assertTrue(device.screenText().contains("收益规则"));
        assertEquals("http://app.example/web/static/integral.html", ((WebView) device.find("web_view_id", 0)).getUrl());
    }

    @Test
    public void j28j29GiftsAndTheirDetails() {
        Device device = me(login("13800000001", "doctor2026"));
        device.tap("rl_me_gift");
        String text = device.screenText();
        // The per-gift counts are 3 + 1 + 1 = 5, which matches the total checked on the next line.
        assertTrue(text.contains("鲜花(10暖币)\n3\n锦旗(100暖币)\n1\n咖啡(20暖币)\n1\n"));
        assertTrue(text.contains(",共收到\n5\n个礼物"));
        // 一个礼物的明细（giftid 交给明细页）
        device.tap(device.findText("锦旗(100暖币)"));
        // Opening one gift's details lists only that gift's single record.
        assertTrue(device.top() instanceof GiftDetailsActivity);
        RecyclerView list = (RecyclerView) device.find("recycle_view_id", 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("阿杰送了个锦旗", text(list, 0, R.id.gift_tip_tv));
        assertEquals(at(1797300000L), text(list, 0, R.id.gift_item_date_id));
        device.back();
        // 更多 → 礼物明细：全部礼物
        device.tap("my_gift_more_rl");
        device.tap("gift_details_id");
        list = (RecyclerView) device.find("recycle_view_id", 0);
        // Through the "more" path the details list holds all five gifts, and index 4 is the last
        // row.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("小雨送了个鲜花", text(list, 4, R.id.gift_tip_tv));
    }

    @Test
    public void j30GiftUsePageLoadsTheStaticPage() {
        Device device = me(login("13800000001", "doctor2026"));
        device.tap("rl_me_gift");
        device.tap("my_gift_more_rl");
        device.tap("gift_use_id");
        assertTrue(device.top() instanceof GiftUseActivity);
        assertEquals("http://app.example/web/static/giftUse.html", ((WebView) device.find("web_view_id", 0)).getUrl());
    }

    @Test
    public void j31MyVideosByTypeWithTabsAndPaging() {
        Device device = me(login("13800000001", "doctor2026"));
        device.tap("rl_me_video");
        assertTrue(device.screenText().contains("全部\n简介\n诊疗\n节目"));
        // page() reads the fragment of the currently selected tab, so it must be looked up again
        // after each tab change.
        View page = page(device);
        RecyclerView list = page.findViewById(R.id.recycle_view_id);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("健康大讲堂：心脏保卫战", text(list, 0, R.id.tv_me_video_title));
        // The all-videos tab grows from its first page of 10 rows to 13.
        scrollToEnd(device, page.findViewById(R.id.smart_refresh_layout_id), list, 13);
        // Each row holds the tab title, the expected row count as a string parsed below, and the
        // first row's title.
        String[][] tabs = {{"简介", "1", "王明医生简介"}, {"节目", "1", "健康大讲堂：心脏保卫战"}, {"诊疗", "10", "支架术后用药须知"}};
        for (String[] tab : tabs) {
            device.tap(device.findText(tab[0]));
            list = page(device).findViewById(R.id.recycle_view_id);
            assertEquals(Integer.parseInt(tab[1]), list.getAdapter().getItemCount());
            assertEquals(tab[2], text(list, 0, R.id.tv_me_video_title));
        }
        // After the loop the last tab in the array is selected. Its list grows from 10 rows to 11,
        // and its refresh layout is looked up afresh through page().
        scrollToEnd(device, page(device).findViewById(R.id.smart_refresh_layout_id), list, 11);
    }

    @Test
    public void j32ChangePhoneThenTheNewPhoneLogsIn() {
        Device device = me(login("13800000001", "doctor2026"));
        device.tap("rl_me_phone");
        assertTrue(device.screenText().contains("申请修改手机"));
        // This number already belongs to another account, so the check raises the occupied toast.
        checkPhone(device, "13800000002");
        assertTrue(device.newToasts().contains("该手机号已被占用"));
        checkPhone(device, "13900000009");
        device.tap("get_yzm_unlock");
        assertTrue(device.newToasts().contains("验证码已发送成功"));
        // The code is read from the backend's record of the last SMS sent to the new number.
        device.type("et_modify_phone_input_yzm", server.lastSms("13900000009"));
        device.tap("login_but_unlock_id");
        assertTrue(device.newToasts().contains("手机号修改成功"));
        assertTrue(device.top() instanceof MainActivity);
        // The doctor row now found under the new number still has id "1", so the same account
        // moved rather than a new one being made.
        assertEquals("1", server.doctor("13900000009", "id"));
        UserApi api = RetrofitUtil.createRetrofit().create(UserApi.class);
        // toBlocking().first() waits for the first item from the RxJava Observable. The status
        // strings returned for the new and the old number are compared without going through the
        // UI.
        assertEquals("6", api.login(1004, "13900000009", "doctor2026").toBlocking().first().getStatus());
        assertEquals("2", api.login(1004, "13800000001", "doctor2026").toBlocking().first().getStatus());
    }

    @Test
    public void j33QrCodeCardIsShownAndSavedAsAnImageFile() {
        Device device = me(login("13800000001", "doctor2026"));
        device.tap("rl_me_qrcode");
        assertTrue(device.screenText().contains("王明 - 主任医师\n北京协和医院\n心内科\n"));
        device.tap("save_phone");
        assertTrue(device.newToasts().contains("截屏文件已保存至SDCard/ZNExpert/ScreenImage/下"));
        // A length above zero proves that image bytes were written to external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "ZNExpert/ScreenImage/expert.png").length() > 0);
        // 没有存储卡：保存不了，界面还在
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // With storage unmounted, saving raises no toast and the QR screen stays on top.
        device.tap("save_phone");
        assertEquals("[]", device.newToasts().toString());
        assertTrue(device.top() instanceof MyQrCodeActivity);
    }

    @Test
    public void j34ServiceCenterFromTheTabAndFromPersonalInfo() {
        Device device = me(login("13800000001", "doctor2026"));
        // The same URL must be reached from the tab row and from the personal info row.
        String url = "http://static-pages.example/web/static/callCenter.html";
        device.tap("rl_me_server");
        assertTrue(device.screenText().contains("客服中心"));
        assertEquals(url, ((WebView) device.find("web_view_id", 0)).getUrl());
        device.back();
        device.tap("cv_me_det");
        device.tap("call_rl_id");
        assertEquals(url, ((WebView) device.find("web_view_id", 0)).getUrl());
    }

    @Test
    public void j35ClearTheCache() throws IOException {
        Device device = me(login("13800000001", "doctor2026"));
        // A 5 * 1024 = 5120 byte file under the cache directory makes the settings screen show
        // "5KB". After clearing, the label reads "0MB", so the unit shown depends on the size.
        File cached = new File(device.app().getCacheDir(), "image_manager_disk_cache/head.0");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[5 * 1024]);
        }
        device.tap("rl_me_setting");
        assertEquals("5KB", text(device, "cookie_tv_id"));
        device.tap("clear_cookie_id");
        assertTrue(device.screenText().contains("您确定要清除缓存吗？"));
        device.tap("btn_queding");
        assertTrue(device.newToasts().contains("缓存清除成功"));
        assertEquals("0MB", text(device, "cookie_tv_id"));
        assertTrue(!cached.exists());
        // A second tap with an empty cache toasts that there is nothing to clean, without asking
        // again.
        device.tap("clear_cookie_id");
        assertTrue(device.newToasts().contains("没有要清理的缓存"));
    }

    @Test
    public void j36UpdateCheckShowsTheNewerVersion() {
        Device device = me(login("13800000001", "doctor2026"));
        device.tap("rl_me_setting");
        // This label depends on the backend reporting a version newer than the app's.
        assertEquals("发现新版本,点击更新", text(device, "tv_version_number"));
        device.tap("tv_version_number");
        assertTrue(device.top() instanceof VersionInfoActivity);
    }

    @Test
    public void j37PrivacyLicenceAndAboutPages() {
        Device device = me(login("13800000001", "doctor2026"));
        device.tap("rl_me_setting");
        String[][] pages = {{"privacy_policy_rl_id", "隐私协议", "http://static-pages.example/web/static/intimity.html"},
                {"software_licensing_rl_id", "软件许可及使用协议", "http://static-pages.example/web/static/softwareLicensing.html"},
                {"about_ywyd_rl_id", "关于我们", "http://app.example/web/static/nuanbgz.html"}};
        for (String[] page : pages) {
            device.tap(page[0]);
            // Each page shows its title in tv_left and loads its URL into web_view_id. Back
            // returns to settings for the next row.
            assertEquals(page[1], text(device, "tv_left"));
            assertEquals(page[2], ((WebView) device.find("web_view_id", 0)).getUrl());
            device.back();
        }
    }

    @Test
    public void j38LogOutBackToWelcomeAndTheOldTokenIsRefused() {
        Device device = me(login("13800000001", "doctor2026"));
        // The token is captured before logout so it can be sent to the API afterwards.
        String token = token(device);
        device.tap("rl_me_setting");
        device.tap("exit_app_id");
        assertTrue(device.screenText().contains("您确定要退出吗？"));
        device.tap("btn_queding");
        assertTrue(device.top() instanceof WelcomeActivity);
        UserApi api = RetrofitUtil.createRetrofit().create(UserApi.class);
        // The old token is sent directly to userInfo, and the status string that comes back is
        // checked.
        assertEquals("0", api.userInfo(1004, token).toBlocking().first().getStatus());
        device.back();
        // After one back press from the welcome screen, no activity is left on top.
        assertNull(device.top());
    }

    @Test
    public void j39SendFeedbackWithAPicture() throws IOException {
        File uploads = Files.createTempDirectory("uploads").toFile();
        // The property is set only around login, which creates the backend through
        // Backend.fresh(). System properties are global to the JVM, so finally clears it even if
        // login throws.
        System.setProperty("backend.uploadDir", uploads.getPath());
        Device device;
        try {
            device = me(login("13800000001", "doctor2026"));
        } finally {
            System.clearProperty("backend.uploadDir");
        }
        // The photo is added before the picker opens, so it appears in its list.
        device.addPhoto("IMG_note.jpg");
        device.tap("rl_me_setting");
        device.tap("feedback_rl_id");
        assertTrue(device.top() instanceof FeedbackActivity);
        device.type("et_feedback_content", "希望能批量上传视频");
        device.tap("feedback_add_picture");
        assertTrue(device.top() instanceof ImageSelectorActivity);
        device.tap(device.findText("IMG_note.jpg"));
        device.tap(device.findText("完成(1/9)"));
        // After one photo is picked, the pictures row holds two child views.
        assertEquals(2, ((ViewGroup) device.find("feedback_pictures_ll", 0)).getChildCount());
        device.tap("feedback_submit_but");
        List<String> toasts = new ArrayList<>();
        // Submitting finishes asynchronously. newToasts returns only toasts not yet returned, so
        // each poll adds them to one list and a toast seen in an earlier poll is not lost.
        await(device, () -> {
            toasts.addAll(device.newToasts());
            return toasts.contains("感谢您的反馈");
        });
        assertTrue(device.top() instanceof MeSettingActivity);
        assertEquals("希望能批量上传视频", server.lastFeedback("content"));
        String path = server.lastFeedback("filepaths");
        // The path must look like file/7/ followed by word characters and .jpg. The path itself is
        // the failure message.
        assertTrue(path, path.matches("file/7/\\w+\\.jpg"));
        assertTrue(new File(uploads, path).length() > 0);
    }

    // ---- helpers --------------------------------------------------------------------------

    /** 从欢迎页登录，停在首页 */
    static Device login(String phone, String password) {
        // Every login resets the backend, stores it in server, and starts from a new Device, so
        // tests share no state through these two.
        server = Backend.fresh();
        return login(new Device(), phone, password);
    }

    static Device login(Device device, String phone, String password) {
        // Follows UserJobsTest's flow from the welcome screen to the main screen and hands the
        // same device back for chaining.
        UserJobsTest.loginToMain(device, phone, password);
        return device;
    }

    /** 首页的“我的”标签 */
    static Device me(Device device) {
        device.tap(device.findText("我的"));
        return device;
    }

    static String token(Device device) {
        // Reads the saved token from shared preferences, with "" as the default, so a missing
        // token yields an empty string.
        return (String) SharedPreferenceUtil.get(device.app(), "token", "");
    }

    /** 在验证码框获得焦点时检查新手机号，等查询框关掉 */
    static void checkPhone(Device device, String phone) {
        device.type("et_modify_phone_input_phone", phone);
        // Typing an empty string into the code box only moves focus there, which starts the phone
        // check. await then waits until no dialog is in front.
        device.type("et_modify_phone_input_yzm", "");
        await(device, () -> device.frontDialog() == null);
    }

    /** 我的视频里当前选中的那一页 */
    static View page(Device device) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so the
        // selected page's fragment is found from the pager id and the current item.
        ViewPager pager = (ViewPager) device.find("vp_me_video", 0);
        return ((FragmentActivity) device.top()).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_me_video + ":" + pager.getCurrentItem()).getView();
    }

    /** 向上拖到列表底部，直到加载出 count 行 */
    static void scrollToEnd(Device device, View refreshLayout, RecyclerView list, int count) {
        // At most 12 upward drags of 500 pixels, stopping as soon as count rows exist. The
        // assertion fails if loading stalls short of count or goes past it.
        for (int i = 0; i < 12 && list.getAdapter().getItemCount() < count; i++) {
            device.swipe(refreshLayout, -500);
        }
        assertEquals(count, list.getAdapter().getItemCount());
    }

    static String text(Device device, String id) {
        // Reads the text of the first view carrying this id name.
        return ((TextView) device.find(id, 0)).getText().toString();
    }

    static String text(RecyclerView list, int position, int id) {
        // scrollToPosition takes effect only at the next layout. Measuring at the list's own exact
        // size and laying it out here makes the row's view holder exist. Without that,
        // findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static WebView webView(View view) {
        // A depth-first search in child order returns the first WebView found, or null if the tree
        // has none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 秒时间戳按本地时区显示的日期 */
    static String at(long seconds) {
        // Multiplies seconds by 1000 to get the milliseconds Date expects, then formats
        // year/month/day in the JVM's default time zone, the same way the screens are expected to
        // show it.
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date(seconds * 1000));
    }
}
