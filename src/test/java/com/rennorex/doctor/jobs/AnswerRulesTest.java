package com.rennorex.doctor.jobs;

import static com.rennorex.doctor.jobs.AnswerJobsTest.login;
import static com.rennorex.doctor.jobs.AnswerJobsTest.record;
import static com.rennorex.doctor.jobs.AnswerJobsTest.rows;
import static com.rennorex.doctor.jobs.AnswerJobsTest.search;
import static com.rennorex.doctor.jobs.AnswerJobsTest.settleAfterCompressing;
import static com.rennorex.doctor.jobs.AnswerJobsTest.tabs;
import static com.rennorex.doctor.jobs.AnswerJobsTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennorex.doctor.App;
import com.rennorex.doctor.MainActivity;
import com.rennorex.doctor.R;
import com.rennorex.doctor.bean.HistorySearchEntity;
import com.rennorex.doctor.host.Device;
import com.rennorex.doctor.module.answer.ui.activity.FinishAnswerDetailsActivity;
import com.rennorex.doctor.module.answer.ui.activity.UploadVideoActivity;
import com.rennorex.doctor.module.answer.ui.activity.VideoRecordingActivity;
import com.rennorex.doctor.module.answer.ui.activity.WaitAnswerDetailsActivity;
import com.rennorex.doctor.netapi.UserApi;
import com.rennorex.doctor.utils.RetrofitUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The branches under the answer jobs: order statuses and their labels and screens, follow-up or
 * not (also of an original without video), the end of the pages and the empty lists, the search
 * history's newest 20, failed requests, the offline banner, and the upload's failure and retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2600dp")
public class AnswerRulesTest {

    /**
     * Q1 is the pending question that several tests record and upload an answer for.
     */
    private static final String Q1 = "最近血压一直在150/95左右，早上头晕，需要换药吗？";

    @Test
    public void eachOrderStatusHasItsLabelAndItsDetailsScreen() {
        Device device = login();
        device.tap("search_et_id");
        // Searching for the full-width question mark matches questions in every status; the first
        // page holds ten of them.
        search(device, "？");
        List<String> found = rows(device, 0);
        assertEquals(10, found.size());
        assertTrue(found.get(0).startsWith("阿杰|待回答|按您说的继续吃药"));
        assertTrue(found.get(1).startsWith("晴天|待审核|他汀类药物"));
        assertTrue(found.get(2).startsWith("阿杰|已回答|放了支架两年了"));
        assertTrue(found.get(3).startsWith("安安妈妈|审核不通过|产后一个月"));
        // The answered rows show an answer time, while the pending rows show a deadline.
        assertTrue(found.get(6).contains("|回答时间：|2026/12/11 14:05|"));
        assertTrue(found.get(7).contains("|截止回答时间：|2026/12/19|"));

        // 审核不通过(6)：待回答的详情，备注和重新录制
        device.tap(device.findText("产后一个月经常胸闷气短，心脏彩超正常，是什么原因？"));
        assertTrue(device.top() instanceof WaitAnswerDetailsActivity);
        assertTrue(device.screenText().contains("审核不通过备注:视频声音太小，请重新录制\n重新录制"));
        // The re-record button opens the recording screen.
        device.tap("btn_not_pass_recording");
        assertTrue(device.top() instanceof VideoRecordingActivity);
        device.back();
        // The first back leaves the recording screen and the second leaves the details, returning
        // to the search results.
        device.back();
        // 待审核(5)、已回答(7)：已回答的详情
        device.tap(device.findText("他汀类药物吃了以后肌肉酸痛，可以换成别的药吗？"));
        assertTrue(device.top() instanceof FinishAnswerDetailsActivity);
        assertTrue(device.screenText().contains("答案正在审核中...."));

        // 搜索结果也分页，最后一页之后没有更多
        device.back();
        // Load more brings the results to 14; a second swipe adds nothing and shows the end
        // footer.
        device.swipe(device.find("smart_refresh_layout_id", 0), -600);
        assertEquals(14, rows(device, 0).size());
        device.swipe(device.find("smart_refresh_layout_id", 0), -600);
        assertEquals(14, rows(device, 0).size());
        assertTrue(device.screenText().contains("没有更多数据了"));
        // 再搜一次：翻页从头开始，加载更多拿的是第二页
        search(device, "？");
        // Because the new search starts again from page one, a single load more ends at 14 again.
        device.swipe(device.find("smart_refresh_layout_id", 0), -600);
        assertEquals(14, rows(device, 0).size());
    }

    @Test
    public void anAnsweredFollowUpShowsItsOriginalAndWaitsForReview() throws Exception {
        Device device = login();
        // Answering the follow-up moves it to the answered list, under review.
        record(device, "按您说的继续吃药，最近牙龈出血，要停药吗？", 2000);
        device.tap("upload_video_but_id");
        waitForText(device, "上传成功\n完成");
        device.tap(device.findText("完成"));
        device.tap(device.findText("已回答"));
        assertTrue(rows(device, 1).get(0).startsWith("阿杰|待审核|按您说的继续吃药"));
        // The row ends with both the question amount and the follow-up amount.
        assertTrue(rows(device, 1).get(0).endsWith("|提问100暖币|追问50暖币"));

        device.tap(device.findText("按您说的继续吃药，最近牙龈出血，要停药吗？"));
        String text = device.screenText();
        // The answered follow-up shows the original question's answer time and the toggle that
        // expands the original.
        assertTrue(text.contains("回答时间：\n2026/12/14 16:45\n展开原提问"));
        assertTrue(text.contains("追问\n回答时间："));
        assertTrue(text.contains("待审核\n按您说的继续吃药，最近牙龈出血，要停药吗？"));
        assertTrue(text.contains("答案正在审核中...."));
        // Expanding shows the original question's description.
        device.tap("down_ll_toggle_id");
        assertTrue(device.screenText().contains("病情描述\n放了支架两年了，阿司匹林还需要一直吃吗？"));
    }

    @Test
    public void followUpsOfAnOriginalWithoutVideoAndAnEmptyAmountAreShown() throws Exception {
        // The path is relative to the working directory, the project root.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray questions = data.getAsJsonArray("questions");
        // Entry 3 is edited as the original question: its video url and its amount are blanked.
        JsonObject original = questions.get(3).getAsJsonObject();
        original.addProperty("videoplayurl", "");
        original.addProperty("amount", "");
        // deepCopy keeps entry 4 unchanged. The copy gets its own id, order id, status 7 and
        // answer time, and a new question text, which makes it a second follow-up that is already
        // answered.
        JsonObject answered = questions.get(4).getAsJsonObject().deepCopy();
        answered.addProperty("id", "15");
        answered.addProperty("orderid", "DD20261216099");
        answered.addProperty("orderstatus", "7");
        answered.addProperty("answertime", "1797400000000");
        answered.addProperty("tiwendesc", "停药以后还要复查凝血吗？");
        questions.add(answered);
        File file = File.createTempFile("data", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The property is set before login, and it points at the edited data.
        System.setProperty("backend.data", file.getPath());
        try {
            Device device = login();
            device.tap(device.findText("按您说的继续吃药，最近牙龈出血，要停药吗？"));
            assertTrue(device.screenText().contains("待回答\n按您说的继续吃药，最近牙龈出血，要停药吗？"));
            // The empty video url and amount produce no toast on the details screen.
            assertEquals("[]", device.newToasts().toString());
            device.back();
            device.tap(device.findText("已回答"));
            String list = String.join("\n", rows(device, 1));
            // Neither answered row carries a review label between the name and the question.
            assertTrue(list.contains("阿杰|停药以后还要复查凝血吗？|回答时间："));
            assertTrue(list.contains("阿杰|放了支架两年了，阿司匹林还需要一直吃吗？|回答时间："));
            device.tap(device.findText("停药以后还要复查凝血吗？"));
            assertTrue(device.top() instanceof FinishAnswerDetailsActivity);
            assertTrue(device.screenText().contains("追问\n回答时间："));
            assertEquals("[]", device.newToasts().toString());
        } finally {
            // Cleared in finally so that later tests in the same JVM read the default data.
            System.clearProperty("backend.data");
        }
    }

    @Test
    public void aDoctorWithoutQuestionsSeesTheEmptyLists() throws Exception {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // With an empty questions array the doctor has no questions at all.
        data.add("questions", new JsonArray());
        File file = File.createTempFile("data", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("backend.data", file.getPath());
        try {
            Device device = login();
            String empty = device.app().getString(R.string.no_tiwen);
            // No badge: only the two titles are joined.
            assertEquals("待回答 已回答", tabs(device));
            // Indexes 0 and 1 are the empty-list texts of the pending tab and the answered tab.
            assertEquals(empty, ((TextView) device.find("no_data_first_tv", 0)).getText().toString());
            assertEquals(empty, ((TextView) device.find("no_data_first_tv", 1)).getText().toString());
        } finally {
            System.clearProperty("backend.data");
        }
    }

    @Test
    public void theHistoryShowsTheNewest20Searches() {
        Device device = login();
        for (int i = 1; i <= 20; i++) {
            // Twenty entries are inserted in order through the greenDAO session, with null ids so
            // that the database assigns them.
            App.greenDaoManager.getDaoSession().getHistorySearchEntityDao().insert(new HistorySearchEntity(null, "旧" + i));
        }
        device.tap("search_et_id");
        // The 21st search pushes the oldest entry out. The history lists the newest 20: this term
        // first, then the inserted entries from the last back to the second.
        search(device, "血压");
        device.tap("clear_search_tv_id");
        device.tap("search_et_id");
        String text = device.screenText();
        assertTrue(text.contains("我搜索过\n血压\n旧20\n"));
        // The surrounding newlines stop the second entry's text from matching inside the
        // twentieth.
        assertTrue(text.contains("\n旧2\n"));
        assertFalse(text.contains("\n旧1\n"));
    }

    @Test
    public void aLostNetworkOffersTheRetryWhichUploadsOnceItIsBack() throws Exception {
        Device device = login();
        record(device, Q1, 3000);
        reachNoHost(true);
        device.tap("upload_video_but_id");
        connectivity(device, false);
        assertTrue(device.screenText().contains("网络连接异常，视频上传中断\n重新上传\n放弃上传"));
        device.tap(device.findText("重新上传"));
        // A retry while still offline only raises the network toast.
        assertEquals("[网络连接异常]", device.newToasts().toString());

        // The proxy is removed before the network comes back, so the next retry connects directly.
        reachNoHost(false);
        connectivity(device, true);
        device.tap(device.findText("重新上传"));
        waitForText(device, "上传成功\n完成");
        device.tap(device.findText("完成"));
        // The uploaded answer leaves the pending list, so the badge goes from 11 to 10.
        assertEquals("待回答 10 已回答", tabs(device));
    }

    @Test
    public void failedRequestsAreShownAndAFailedPageIsAskedForAgain() throws Exception {
        Device device = login();
        try {
            reachNoHost(true);
            device.swipe(device.find("smart_refresh_layout_id", 0), -600);
            // The failed load more keeps ten rows.
            assertEquals(10, rows(device, 0).size());
            reachNoHost(false);
            device.swipe(device.find("smart_refresh_layout_id", 0), -600);
            // Asking again fetches the same second page, giving eleven rows.
            assertEquals(11, rows(device, 0).size());

            device.tap(device.findText("夜里心慌、心跳忽快忽慢，动态心电图显示早搏，严重吗？"));
            // Drains earlier toasts so that the next assertion sees only this step's toasts.
            device.newToasts();
            reachNoHost(true);
            device.tap("ignore_tv_id");
            device.tap(device.findText("出国了"));
            device.tap("submit_but_id");
            assertEquals("[网络连接异常]", device.newToasts().toString());
            // A failed ignore raises a toast and keeps the details screen open.
            assertTrue(device.top() instanceof WaitAnswerDetailsActivity);
            device.back();
            device.newToasts();
            device.tap(device.findText(Q1));
            assertTrue(device.top() instanceof WaitAnswerDetailsActivity);
            // The details screen still opens when its request fails, but it raises a toast.
            assertEquals("[网络连接异常]", device.newToasts().toString());
            device.back();
            device.tap("search_et_id");
            device.newToasts();
            search(device, "？");
            assertEquals("[网络连接异常]", device.newToasts().toString());
            device.back();
            reachNoHost(false);

            // 上传请求失败（网络还在）：同样给出重新上传
            record(device, Q1, 2000);
            reachNoHost(true);
            device.tap("upload_video_but_id");
            // With the network still reported as up, a failed upload request shows the same retry
            // dialog; the upload runs on another thread, so the test polls for it.
            waitForText(device, "网络连接异常，视频上传中断\n重新上传\n放弃上传");
            reachNoHost(false);
            device.tap(device.findText("重新上传"));
            waitForText(device, "上传成功\n完成");
        } finally {
            // Runs even after a failed assertion, so that no later test inherits the proxy.
            reachNoHost(false);
        }
    }

    @Test
    public void theOfflineBannerStaysAboveTheQuestionsWhenTheListIsRefreshed() {
        Device device = login();
        connectivity(device, false);
        // Refreshing while offline reloads the list with the banner.
        device.swipe(device.find("smart_refresh_layout_id", 0), 600);
        List<String> found = rows(device, 0);
        // Eleven rows: the offline banner first, then the ten questions.
        assertEquals(11, found.size());
        assertEquals("当前网络不可用，请检查您的网络设置|去设置", found.get(0));
        assertTrue(found.get(1).startsWith("阿杰|追问|按您说的继续吃药"));
        // Restores the NetworkInfo that was saved when going offline.
        connectivity(device, true);
    }

    @Test
    public void aClipBeingRecordedWhenTheAppLeavesGoesOnToTheUpload() throws Exception {
        Device device = login();
        device.tap(device.findText(Q1));
        device.tap("start_video_tv_id");
        device.tap("start_stop_tv_id");
        device.waitFor(2000);
        // Leaving the app in the middle of recording still ends the clip, which goes through
        // compression to the upload screen.
        device.home();
        settleAfterCompressing(device);
        assertTrue(device.top() instanceof UploadVideoActivity);
    }

    @Test
    public void aRefusedUploadIsShownAndLeavingAFreshRecordingAsksFirst() throws Exception {
        Device device = login();
        record(device, Q1, 3000);
        // Leaving a fresh recording asks whether to abandon it; back closes that dialog and stays
        // on the upload screen.
        device.tap("left_back_id");
        assertTrue(device.screenText().contains("视频还未上传，确定放弃该视频吗？"));
        device.back();
        assertTrue(device.top() instanceof UploadVideoActivity);

        // 同一账号在别处登录：这里的登录失效，上传答"未登录"
        RetrofitUtil.createRetrofit().create(UserApi.class).login(1004, "13800000001", "doctor2026").toBlocking().first();
        device.tap("upload_video_but_id");
        // Waits up to 50 rounds of 100 ms for the upload dialog to close.
        for (int i = 0; i < 50 && device.frontDialog() != null; i++) {
            device.waitFor(100);
        }
        assertNull(device.frontDialog());
        // The server's not-logged-in answer is shown as a toast.
        assertEquals("[未登录]", device.newToasts().toString());

        device.tap("upload_video_but_id");
        device.tap("left_back_id");
        // Confirming the abandon dialog returns to the recording screen.
        device.tap("queding_btn");
        assertTrue(device.top() instanceof VideoRecordingActivity);
        device.back();
        // Two backs, from the recording screen and then from the details, reach the main screen.
        device.back();
        assertTrue(device.top() instanceof MainActivity);
    }

    // ---- the network -----------------------------------------------------------------------

    /** 连不上任何主机：新的连接都走到一个关着的端口（代替断网） */
    static void reachNoHost(boolean noHost) throws Exception {
        if (noHost) {
            int closed;
            // Port 0 lets the system pick a free port; once the socket is closed nothing listens
            // there, so connections to it are refused.
            try (ServerSocket socket = new ServerSocket(0)) {
                closed = socket.getLocalPort();
            }
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(closed));
            System.setProperty("http.nonProxyHosts", "");
        } else {
            // Clearing the three properties restores direct connections.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
        }
    }

    /**
     * Holds the active NetworkInfo saved when going offline, so going online again restores that
     * object; it is static and shared by the tests in this class.
     */
    private static NetworkInfo network;

    /** 系统的网络状态变了，并发出广播 */
    private static void connectivity(Device device, boolean on) {
        ConnectivityManager cm = (ConnectivityManager) device.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) {
            // The current network is saved only when turning it off, before it is replaced with
            // null.
            network = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
        // The broadcast lets the app's receivers see the change, and settle runs what they post.
        device.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        device.settle();
    }
}
