/*
 * Robolectric tests that drive the 我的 screens on a Device and check the branches listed below,
 * using the login, paging and phone helpers from MeJobsTest and the network switch from
 * AnswerRulesTest. MeJobsTest.server is a shared static field that holds the backend the current
 * test talks to; tests read SMS codes and doctor records from it. Every test that cuts the network
 * with reachNoHost(true) turns it back on in a finally block, so a failed assertion cannot leave
 * later tests offline. All tests run on a 360dp-wide, 1400dp-tall screen configuration.
 */
package com.rennorex.doctor.jobs;

import static com.rennorex.doctor.jobs.AnswerRulesTest.reachNoHost;
import static com.rennorex.doctor.jobs.MeJobsTest.checkPhone;
import static com.rennorex.doctor.jobs.MeJobsTest.login;
import static com.rennorex.doctor.jobs.MeJobsTest.me;
import static com.rennorex.doctor.jobs.MeJobsTest.page;
import static com.rennorex.doctor.jobs.MeJobsTest.scrollToEnd;
import static com.rennorex.doctor.jobs.MeJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rennorex.doctor.R;
import com.rennorex.doctor.host.Backend;
import com.rennorex.doctor.host.Device;
import com.rennorex.doctor.module.me.ui.activity.FeedbackActivity;
import com.rennorex.doctor.module.me.ui.activity.GiftDetailsActivity;
import com.rennorex.doctor.module.me.ui.activity.MeModifyPhoneActivity;
import com.rennorex.doctor.module.user.ui.activity.WelcomeActivity;
import com.rennorex.doctor.netapi.UserApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The branches the 我的 jobs rest on: empty lists, the end of paging, the phone checks before and
 * after the SMS code, the answers to logging out, the version check, failed requests, feedback
 * without text and with pictures that fail to upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MeRulesTest {

    @Test
    public void aNewDoctorSeesTheEmptyTextsOfGiftsVideosIncomeAndDynamics() {
        MeJobsTest.server = Backend.fresh();
        // 注册：和注册页一样的请求
        UserApi api = RetrofitUtil.createRetrofit().create(UserApi.class);
        api.getPhoneSms(1004, "13900000005", 99, 1).toBlocking().first();
        api.checkCode(1004, "13900000005", 99, MeJobsTest.server.lastSms("13900000005")).toBlocking().first();
        assertEquals("6", api.checkPassword(1004, "13900000005", "newdoc2026", "newdoc2026").toBlocking().first().getStatus());
        Device device = me(login(new Device(), "13900000005", "newdoc2026"));

        device.tap("rl_me_gift");
        // A doctor with no gifts gets the empty text and also a summary total of 0, not a blank
        // count.
        assertTrue(device.screenText().contains("暂无礼物\n汇总截止时间"));
        assertTrue(device.screenText().contains(",共收到\n0\n个礼物"));
        // Goes from the gift summary through its "more" row to the details screen, which shows its
        // own empty text.
        device.tap("my_gift_more_rl");
        device.tap("gift_details_id");
        assertTrue(device.top() instanceof GiftDetailsActivity);
        assertTrue(device.findText("暂无礼物").isShown());
        // Two backs leave the details and the summary, so the next tap lands on the 我的 page again.
        device.back();
        device.back();
        device.tap("rl_me_video");
        assertTrue(device.findText("暂无视频").isShown());
        device.back();
        device.tap("rl_me_wallet");
        device.tap("wallet_in_out_detail_id");
        assertTrue(device.screenText().contains("您现在暂无收支哦！"));
        device.back();
        device.back();
        // Dynamics are not under 我的; they are reached through the message tab and its 动态 page.
        device.tap("main_tab_message");
        device.tap(device.findText("动态"));
        assertTrue(device.findText("暂无动态").isShown());
    }

    @Test
    public void pagingStopsAtTheEmptyPageAndARefreshStartsAgain() {
        Device device = me(login("13800000001", "doctor2026"));
        device.tap("rl_me_video");
        View refresh = page(device).findViewById(R.id.smart_refresh_layout_id);
        RecyclerView list = page(device).findViewById(R.id.recycle_view_id);
        scrollToEnd(device, refresh, list, 13);
        // The list already holds its last page, so one more upward swipe (a negative distance)
        // must add nothing: the count stays at 13 and the footer shows the end-of-data text.
        device.swipe(refresh, -500);
        assertEquals(13, list.getAdapter().getItemCount());
        assertTrue(device.screenText().contains("没有更多数据了"));
        // 下拉刷新回到第一页，又能加载更多
        list.scrollToPosition(0);
        device.settle();
        device.swipe(refresh, 600);
        // The refresh keeps only the first page, so the count drops from 13 to 10, and paging can
        // then reach 13 again.
        assertEquals(10, list.getAdapter().getItemCount());
        scrollToEnd(device, refresh, list, 13);
        device.back();

        device.tap("rl_me_wallet");
        device.tap("wallet_in_out_detail_id");
        // The wallet detail is a new screen, so its list and refresh layout have to be looked up
        // again; its data ends at 15 rows.
        list = (RecyclerView) device.find("recycle_view_id", 0);
        scrollToEnd(device, device.find("smart_refresh_layout_id", 0), list, 15);
        device.swipe(device.find("smart_refresh_layout_id", 0), -500);
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void thePhoneIsCheckedBeforeTheCodeAndTheCodeBeforeSaving() {
        Device device = me(login("13800000001", "doctor2026"));
        device.tap("rl_me_phone");
        String[][] bad = {{"1390000000", "请输入11位手机号"}, {"12345678901", "手机号格式不正确"}};
        for (String[] phone : bad) {
            device.newToasts();
            // "1390000000" has 10 digits and fails the length check; "12345678901" has 11 digits
            // but fails the format check. In both cases the input regains focus and the code
            // button stays locked.
            checkPhone(device, phone[0]);
            assertEquals("[" + phone[1] + "]", device.newToasts().toString());
            assertTrue(device.find("et_modify_phone_input_phone", 0).isFocused());
            assertEquals(View.VISIBLE, device.find("get_yzm_lock", 0).getVisibility());
        }
        checkPhone(device, "13900000009");
        device.tap("get_yzm_unlock");
        String code = MeJobsTest.server.lastSms("13900000009");
        // 提交按钮要手机号11位、验证码5位
        device.type("et_modify_phone_input_yzm", code.substring(0, 4));
        assertEquals(View.INVISIBLE, device.top().findViewById(R.id.login_but_unlock_id).getVisibility());
        // Picks a five-digit code that cannot equal the real one, so the server must reject it.
        device.type("et_modify_phone_input_yzm", code.equals("00000") ? "11111" : "00000");
        device.newToasts();
        device.tap("login_but_unlock_id");
        assertEquals("[验证码错误]", device.newToasts().toString());
        assertTrue(device.top() instanceof MeModifyPhoneActivity);
        // The account is still found under the old phone, so the rejected code changed nothing on
        // the server.
        assertEquals("1", MeJobsTest.server.doctor("13800000001", "id"));
    }

    @Test
    public void loggingOutAfterALoginElsewhereStillLeavesWithItsMessage() {
        Device device = me(login("13800000001", "doctor2026"));
        // 同一账号在别处登录，本机的token作废
        RetrofitUtil.createRetrofit().create(UserApi.class).login(1004, "13800000001", "doctor2026").toBlocking().first();
        device.tap("rl_me_setting");
        device.tap("exit_app_id");
        // The server rejects this logout, but the app still shows the server's message and goes to
        // the welcome screen.
        device.tap("btn_queding");
        assertTrue(device.newToasts().contains("您的账号已在别处登录"));
        assertTrue(device.top() instanceof WelcomeActivity);
    }

    @Test
    public void theVersionStaysWhenTheDataFilesVersionIsTheInstalledOne() throws IOException {
        File data = File.createTempFile("data", ".json");
        // Copies the backend data file to a temp file with its version changed from 1.1 to 1.0.
        // The backend.data property points to that copy.
        String json = new String(Files.readAllBytes(new File("stubs/backend/data.json").toPath()), StandardCharsets.UTF_8);
        Files.write(data.toPath(), json.replace("\"version\": \"1.1\"", "\"version\": \"1.0\"").getBytes(StandardCharsets.UTF_8));
        System.setProperty("backend.data", data.getPath());
        Device device;
        try {
            device = me(login("13800000001", "doctor2026"));
        } finally {
            // Clearing the property in finally means later tests read the usual data file even if
            // the login throws.
            System.clearProperty("backend.data");
        }
        device.tap("rl_me_setting");
        // With the backend's version equal to the installed one, the settings screen keeps showing
        // 1.0.
        assertEquals("1.0", text(device, "tv_version_number"));
    }

    @Test
    public void failedRequestsAreShownAndAFailedPageIsAskedForAgain() throws Exception {
        Device device = me(login("13800000001", "doctor2026"));
        try {
            // 收益明细：第二页没拿到，转圈收起；再上拉拿的还是第二页
            device.tap("rl_me_wallet");
            device.tap("wallet_in_out_detail_id");
            RecyclerView list = (RecyclerView) device.find("recycle_view_id", 0);
            assertEquals(10, list.getAdapter().getItemCount());
            device.newToasts();
            // With the network cut, the upward swipe asks for page two, gets the error toast, and
            // the list stays at 10 rows.
            reachNoHost(true);
            device.swipe(device.find("smart_refresh_layout_id", 0), -500);
            assertEquals("[网络连接异常]", device.newToasts().toString());
            reachNoHost(false);
            device.swipe(device.find("smart_refresh_layout_id", 0), -500);
            // After the network returns, the same swipe brings the count to 15. The failed second
            // page was asked for again rather than skipped.
            assertEquals(15, list.getAdapter().getItemCount());
            device.back();
            device.back();
            // 我的礼物：刷新失败，汇总不再留着上次的个数
            device.tap("rl_me_gift");
            assertTrue(device.screenText().contains(",共收到\n5\n个礼物"));
            reachNoHost(true);
            device.swipe(device.find("smart_refresh_layout_id", 0), 600);
            // The failed refresh resets the summary to 0 instead of keeping the earlier 5.
            assertTrue(device.screenText().contains(",共收到\n0个礼物"));
            device.back();
            device.newToasts();
            device.tap("rl_me_qrcode");
            assertEquals("[网络连接异常]", device.newToasts().toString());
        } finally {
            reachNoHost(false);
        }
    }

    @Test
    public void feedbackPicturesThatFailToUploadAreShownAndTheScreenStays() throws Exception {
        Device device = me(login("13800000001", "doctor2026"));
        // Puts two photos in the album. The File of the second is kept so it can be deleted after
        // it is picked.
        device.addPhoto("IMG_note.jpg");
        File gone = device.addPhoto("IMG_gone.jpg");
        device.tap("rl_me_setting");
        device.tap("feedback_rl_id");
        device.type("et_feedback_content", "上传失败时");
        // 第一次上传请求失败；第二次选的照片在提交前已从相册删掉，压缩失败
        for (String picture : new String[]{"IMG_note.jpg", "IMG_gone.jpg"}) {
            device.tap("feedback_add_picture");
            device.tap(device.findText(picture));
            // Confirms the picker with one picture selected.
            device.tap(device.findText("完成(1/9)"));
            if (picture.equals(gone.getName())) {
                // Deleting the file after picking it but before submitting makes the compress step
                // fail in the second round.
                gone.delete();
            }
            try {
                // Only the first round cuts the network, so each round fails for its own reason.
                reachNoHost(picture.equals("IMG_note.jpg"));
                device.newToasts();
                device.tap("feedback_submit_but");
                List<String> toasts = new ArrayList<>();
                // The upload runs off the main thread, so toasts are collected over several polls.
                // The wait ends once any toast has arrived, and the next line then requires
                // exactly one, the upload-failed text.
                UserJobsTest.await(device, () -> toasts.addAll(device.newToasts()) || !toasts.isEmpty());
                assertEquals("[图片上传失败，请重新提交]", toasts.toString());
                assertTrue(device.top() instanceof FeedbackActivity);
            } finally {
                reachNoHost(false);
            }
        }
    }

    @Test
    public void feedbackWithoutTextIsRefusedAndTheScreenStays() {
        Device device = me(login("13800000001", "doctor2026"));
        device.tap("rl_me_setting");
        device.tap("feedback_rl_id");
        // Submits with the content box left empty.
        device.tap("feedback_submit_but");
        assertTrue(device.newToasts().contains("请填写反馈内容"));
        assertTrue(device.top() instanceof FeedbackActivity);
    }
}
