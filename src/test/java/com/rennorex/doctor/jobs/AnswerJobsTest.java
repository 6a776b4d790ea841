package com.rennorex.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rennorex.doctor.MainActivity;
import com.rennorex.doctor.R;
import com.rennorex.doctor.host.Backend;
import com.rennorex.doctor.host.Device;
import com.rennorex.doctor.host.Videos;
import com.rennorex.doctor.module.answer.ui.activity.BrowseVideoActivity;
import com.rennorex.doctor.module.answer.ui.activity.FinishAnswerDetailsActivity;
import com.rennorex.doctor.module.answer.ui.activity.ManipulationActivity;
import com.rennorex.doctor.module.answer.ui.activity.SearchActivity;
import com.rennorex.doctor.module.answer.ui.activity.SelfUploadActivity;
import com.rennorex.doctor.module.answer.ui.activity.UploadVideoActivity;
import com.rennorex.doctor.module.answer.ui.activity.VideoRecordingActivity;
import com.rennorex.doctor.module.answer.ui.activity.WaitAnswerDetailsActivity;
import com.rennorex.doctor.netapi.DoctorApi;
import com.rennorex.doctor.utils.RetrofitUtil;
import com.rennorex.doctor.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * J11–J22: the answer tab (pending / answered lists, details, ignore, on-site treatment, recording,
 * picking and uploading a video answer, search, self-recorded videos), against the backend
 * stand-in, logged in as 13800000001. A tall screen, so that a page of ten rows is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2600dp")
public class AnswerJobsTest {

    @Test
    public void j11PendingCountIsTheFirstTabsBadge() {
        // login leaves the device on the main screen with the pending list loaded, so the badge is
        // already filled in.
        Device device = login();
        // tabs joins the tab bar's visible texts with spaces, so the pending count appears between
        // the two tab titles.
        assertEquals("待回答 11 已回答", tabs(device));
    }

    @Test
    public void j12PendingListRefreshesAndLoadsTheLastPage() {
        Device device = login();
        // rows counts laid-out children, not adapter items; the tall screen qualifier lets a whole
        // page of ten be laid out.
        assertEquals(10, rows(device, 0).size());
        // 追问：追问标签、追问金额和原提问金额；审核不通过的原提问
        assertEquals("阿杰|追问|按您说的继续吃药，最近牙龈出血，要停药吗？|截止回答时间：|2026/12/24|提问100暖币|追问|50暖币",
                rows(device, 0).get(0));
        // The second row carries the rejected-review label in place of the follow-up label, and
        // has no follow-up amount at its end.
        assertEquals("安安妈妈|审核不通过|产后一个月经常胸闷气短，心脏彩超正常，是什么原因？|截止回答时间：|2026/12/21|提问100暖币",
                rows(device, 0).get(1));
        // Only the two ends of the third row are pinned: the name with the start of the question,
        // and the question amount.
        assertTrue(rows(device, 0).get(2).startsWith("老张|夜里心慌") && rows(device, 0).get(2).endsWith("|提问80暖币"));

        // A negative distance drags upward, which the refresh layout takes as load more; the
        // second page adds the eleventh row.
        device.swipe(device.find("smart_refresh_layout_id", 0), -600);
        assertEquals(11, rows(device, 0).size());
        assertTrue(rows(device, 0).get(10).startsWith("阿明|年轻人高血压"));

        // 老张的问题在别处被拒答（同详情页的接口）：下拉刷新后不在了，角标也少一个，只剩一页
        RetrofitUtil.createRetrofit().create(DoctorApi.class).ignoreAnswer(1004,
                (String) SharedPreferenceUtil.get(device.app(), "token", ""), "DD20261211001", "出国了").toBlocking().first();
        // A positive distance pulls down to refresh. The question was ignored through the API and
        // not the screen, so only this reload can drop its row.
        device.swipe(device.find("smart_refresh_layout_id", 0), 600);
        assertEquals(10, rows(device, 0).size());
        assertFalse(String.join("\n", rows(device, 0)).contains("老张"));
        // The badge is reloaded together with the list, going from 11 to 10.
        assertEquals("待回答 10 已回答", tabs(device));
        // With ten questions left the first page is also the last, so load more adds no row and
        // the footer shows its end text.
        device.swipe(device.find("smart_refresh_layout_id", 0), -600);
        assertEquals(10, rows(device, 0).size());
        assertTrue(device.screenText().contains("没有更多数据了"));
    }

    @Test
    public void j13AnsweredListShowsReviewStateAndAnswerTime() {
        Device device = login();
        device.tap(device.findText("已回答"));
        // On the answered tab the list is the second recycle_view_id found, so rows is called with
        // index 1.
        assertEquals(3, rows(device, 1).size());
        assertEquals("晴天|待审核|他汀类药物吃了以后肌肉酸痛，可以换成别的药吗？|回答时间：|2026/12/16 19:30|提问100暖币",
                rows(device, 1).get(0));
        // Unlike the first row, the third has no review label between the name and the question.
        assertEquals("木子|运动后胸口隐隐作痛，休息几分钟就好，需要做哪些检查？|回答时间：|2026/12/11 14:05|提问100暖币",
                rows(device, 1).get(2));
    }

    @Test
    public void j14PendingDetailsShowTheFollowUpWithItsOriginalAndPlayTheVideo() {
        Device device = login();
        // Tapping the follow-up's question text opens its pending details.
        device.tap(device.findText("按您说的继续吃药，最近牙龈出血，要停药吗？"));
        assertTrue(device.top() instanceof WaitAnswerDetailsActivity);
        String text = device.screenText();
        assertTrue(text.contains("追问\n截止回答时间：\n2026/12/24\n待回答\n按您说的继续吃药，最近牙龈出血，要停药吗？"));
        // The follow-up's own picture list holds one picture.
        assertEquals(1, ((RecyclerView) device.find("rv_zhuiwen_pic", 0)).getAdapter().getItemCount());
        // The details of this follow-up have no ignore action, but they do offer recording.
        assertFalse(text.contains("忽略"));
        assertTrue(text.contains("录制视频回答"));

        // Expanding the toggle shows the original question with the patient's details and its
        // three pictures.
        device.tap("down_ll_toggle_id");
        text = device.screenText();
        assertTrue(text.contains("冠心病\n病龄：\n3年\n性别：\n男\n年龄：\n45\n病情描述\n放了支架两年了，阿司匹林还需要一直吃吗？"));
        assertEquals(3, ((RecyclerView) device.find("tv_item_questions_detail_pic", 0)).getAdapter().getItemCount());
        // ShadowMediaPlayer needs media info registered for a data source before it can play it;
        // 180000 ms gives the 03:00 total, and 0 is the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://video.cdn-host.example/answer/4_v1.mp4"),
                new ShadowMediaPlayer.MediaInfo(180000, 0));
        device.tap("video_player_id");
        // One second of device time moves the player's label to 00:01 of 03:00.
        device.waitFor(1000);
        assertTrue(device.screenText().contains("00:01 / 03:00"));
        // Collapsing hides the original question's description again.
        device.tap("up_ll_toggle_id");
        assertFalse(device.screenText().contains("病情描述"));
    }

    @Test
    public void j15IgnoringWithAReasonTakesTheQuestionOffThePendingList() {
        Device device = login();
        device.tap(device.findText("夜里心慌、心跳忽快忽慢，动态心电图显示早搏，严重吗？"));
        // This question's details show the pending label and its diagnosed disease, heart rhythm
        // disorder.
        assertTrue(device.screenText().contains("待回答\n确诊疾病：\n心律不齐"));
        device.tap("ignore_tv_id");
        assertTrue(device.screenText().contains("请选择忽略原因\n关闭\n手术正忙\n出国了\n超出专业范围"));
        // Submitting with no reason selected only raises a toast and leaves the dialog open.
        device.tap("submit_but_id");
        // Each call to newToasts returns the toasts raised since the previous call, so each
        // assertion sees only the latest step's toasts.
        assertEquals("[请选择原因！]", device.newToasts().toString());
        device.tap(device.findText("出国了"));
        device.tap("submit_but_id");
        assertEquals("[已拒绝回答]", device.newToasts().toString());
        // A successful ignore closes the details and returns to the main screen, where the badge
        // drops from 11 to 10.
        assertTrue(device.top() instanceof MainActivity);
        assertEquals("待回答 10 已回答", tabs(device));
        assertFalse(device.screenText().contains("夜里心慌"));
    }

    @Test
    public void j16RecordingWritesTheVideoAndRefusesToSwitchTheCamera() throws Exception {
        Device device = login();
        device.tap(device.findText("最近血压一直在150/95左右，早上头晕，需要换药吗？"));
        device.tap("start_video_tv_id");
        assertTrue(device.top() instanceof VideoRecordingActivity);
        // Once recording starts the button reads finish.
        device.tap("start_stop_tv_id");
        assertTrue(device.screenText().contains("完成"));
        // 录制时切换摄像头的按钮收起，点到也不切换
        View switchCamera = device.top().findViewById(R.id.switch_camera_id);
        // performClick reaches the hidden button directly, to check that the recording screen
        // refuses the switch with a toast.
        assertEquals(View.INVISIBLE, switchCamera.getVisibility());
        switchCamera.performClick();
        assertEquals("[正在录制，不能切换摄像头]", device.newToasts().toString());
        // Five seconds of device time make the clip that the upload screen shows as 00:05.
        device.waitFor(5000);
        device.tap("start_stop_tv_id");
        // Stopping shows the compressing notice; the helper waits out the screen's background
        // delay.
        settleAfterCompressing(device);
        assertTrue(device.top() instanceof UploadVideoActivity);
        File[] videos = Videos.folder().listFiles();
        // login emptied the folder, so the single file must be the one the recording wrote.
        assertEquals(1, videos.length);
        assertTrue(videos[0].length() > 0);
        assertTrue(device.screenText().contains("00:05"));
    }

    @Test
    public void j17PickingAVideoFromTheFolderOpensItForUpload() {
        Device device = login();
        // The video is added before the screens open so that the browse list finds it; add also
        // registers its 42 s duration, which is shown as 00:42.
        Videos.add("VID_20261210.mp4", 42);
        device.tap(device.findText("最近血压一直在150/95左右，早上头晕，需要换药吗？"));
        device.tap("start_video_tv_id");
        device.tap("tv_recording_choose");
        assertTrue(device.top() instanceof BrowseVideoActivity);
        assertTrue(device.screenText().contains("选择视频"));
        device.tap("iv_browse_video");
        assertTrue(device.top() instanceof UploadVideoActivity);
        assertTrue(device.screenText().contains("00:42"));
        // 不是刚录的：返回不用确认
        device.tap("left_back_id");
        // Back from a picked video returns to the recording screen without a dialog.
        assertTrue(device.top() instanceof VideoRecordingActivity);
    }

    @Test
    public void j18UploadingAndSubmittingMovesTheQuestionToAnsweredUnderReview() throws Exception {
        Device device = login();
        // Records three seconds and stops on the upload screen.
        record(device, "最近血压一直在150/95左右，早上头晕，需要换药吗？", 3000);
        device.tap("upload_video_but_id");
        // The upload runs on another thread, so the test polls until the dialog shows the success
        // text.
        waitForText(device, "上传成功\n完成");
        // 100 is the last value the square progress bar drew.
        assertEquals(100, progress(device));
        device.tap(device.findText("完成"));
        assertTrue(device.top() instanceof MainActivity);
        // The answered question leaves the pending list, so the badge goes from 11 to 10.
        assertEquals("待回答 10 已回答", tabs(device));
        assertFalse(String.join("\n", rows(device, 0)).contains("最近血压一直在150/95左右"));
        device.tap(device.findText("已回答"));
        // The answered question appears first in the answered list, under review.
        assertTrue(rows(device, 1).get(0).startsWith("小雨|待审核|最近血压一直在150/95左右"));
    }

    @Test
    public void j19AnsweredDetailsShowTheQuestionTheAnswerVideoAndTheReviewState() {
        Device device = login();
        device.tap(device.findText("已回答"));
        device.tap(device.findText("运动后胸口隐隐作痛，休息几分钟就好，需要做哪些检查？"));
        assertTrue(device.top() instanceof FinishAnswerDetailsActivity);
        String text = device.screenText();
        // A reviewed answer shows the answered label and has no under-review notice.
        assertTrue(text.contains("2026/12/11 14:05\n已回答\n确诊疾病：\n胸痛"));
        assertTrue(text.contains("回答视频"));
        assertFalse(text.contains("答案正在审核中"));
        device.back();
        device.tap(device.findText("他汀类药物吃了以后肌肉酸痛，可以换成别的药吗？"));
        assertTrue(device.screenText().contains("待审核\n确诊疾病：\n高血脂"));
        // The answer still under review shows the notice after its details.
        assertTrue(device.screenText().contains("答案正在审核中...."));
    }

    @Test
    public void j20OnSiteTreatmentIsConfirmedFromTheDetails() {
        Device device = login();
        device.tap(device.findText("心衰吃利尿剂，每天喝水要控制在多少？"));
        // Tapping the on-site button asks the doctor to confirm that the patient must come to the
        // hospital.
        device.tap(device.findText("线下就诊"));
        assertTrue(device.screenText().contains("该问题需要患者到院就诊"));
        // Confirming raises the notify toast and returns to the main screen.
        device.tap("queding_rb_id");
        assertEquals("[已通知患者到现场就诊]", device.newToasts().toString());
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void j21SearchKeepsAHistoryThatCanBeTappedAndCleared() {
        Device device = login();
        // Tapping the field on the main screen opens SearchActivity instead of editing in place.
        device.tap("search_et_id");
        assertTrue(device.top() instanceof SearchActivity);
        assertTrue(device.screenText().contains("暂无搜索历史"));
        search(device, "血压");
        List<String> found = rows(device, 0);
        // Two questions contain the term, and the pending one comes first.
        assertEquals(2, found.size());
        assertTrue(found.get(0).startsWith("小雨|待回答|最近血压一直在150/95左右"));
        search(device, "支架");
        // Searching the first term again leaves the history newest first: the repeated term, then
        // the other one.
        search(device, "血压");
        device.tap("clear_search_tv_id");

        device.tap("search_et_id");
        assertTrue(device.screenText().contains("我搜索过\n血压\n支架\n"));
        // Tapping a history entry runs that search again.
        device.tap(device.findText("支架"));
        assertTrue(rows(device, 0).get(0).startsWith("阿杰|已回答|放了支架两年了"));
        device.tap(device.findText("放了支架两年了，阿司匹林还需要一直吃吗？"));
        assertTrue(device.top() instanceof FinishAnswerDetailsActivity);
        device.back();
        device.tap("clear_search_tv_id");

        device.tap("search_et_id");
        // Clearing the history takes clear_search_but_id and then clear_search_but; after that the
        // empty-history text is back and no entry remains.
        device.tap("clear_search_but_id");
        device.tap("clear_search_but");
        assertTrue(device.screenText().contains("暂无搜索历史"));
        assertFalse(device.screenText().contains("支架"));
    }

    @Test
    public void j22SelfRecordedAndPickedVideosAreUploaded() throws Exception {
        Device device = login();
        // The self-help button opens ManipulationActivity, where the doctor records or picks their
        // own videos.
        device.tap("btn_self_help");
        assertTrue(device.top() instanceof ManipulationActivity);
        device.tap("tv_recod_video");
        assertTrue(device.top() instanceof VideoRecordingActivity);
        // 自己的视频不从本地选：取消一次录制后也不出现
        device.tap("start_stop_tv_id");
        device.tap("tv_recording_cancel");
        assertFalse(device.screenText().contains("本地视频"));
        // A second recording, this time four seconds long, is finished.
        device.tap("start_stop_tv_id");
        device.waitFor(4000);
        device.tap("start_stop_tv_id");
        settleAfterCompressing(device);
        assertTrue(device.top() instanceof SelfUploadActivity);
        // The self-upload screen shows the recorded file's path inside the videos folder.
        assertTrue(device.screenText().contains(Videos.folder().getPath()));
        device.tap("btn_self_upload");
        waitForText(device, "上传成功\n完成");
        device.tap(device.findText("完成"));
        assertTrue(device.top() instanceof ManipulationActivity);

        // The second round picks the recorded file from the folder instead of recording again.
        device.tap("tvv_select_video");
        device.tap("iv_browse_video");
        assertTrue(device.top() instanceof SelfUploadActivity);
        device.tap("btn_self_upload");
        waitForText(device, "上传成功\n完成");
    }

    // ---- shared steps ----------------------------------------------------------------------

    /** 从欢迎页登录 13800000001，到首页的回答标签；视频文件夹是空的 */
    static Device login() {
        // Backend.fresh() runs first; then every video is deleted so that each test starts with an
        // empty folder. listFiles gives null when the folder doesn't exist, which is treated as
        // empty.
        Backend.fresh();
        File[] videos = Videos.folder().listFiles();
        for (File video : videos == null ? new File[0] : videos) {
            video.delete();
        }
        Device device = new Device();
        // Signs in through UserJobsTest's shared step, which ends on the main screen.
        UserJobsTest.loginToMain(device, "13800000001", "doctor2026");
        return device;
    }

    /** 打开这条待回答的问题，录制 millis 毫秒的视频，到上传页 */
    static void record(Device device, String question, long millis) throws InterruptedException {
        device.tap(device.findText(question));
        device.tap("start_video_tv_id");
        assertTrue(device.top() instanceof VideoRecordingActivity);
        device.tap("start_stop_tv_id");
        device.waitFor(millis);
        device.tap("start_stop_tv_id");
        // When it returns the upload screen is on top, with the clip's duration registered.
        settleAfterCompressing(device);
    }

    /** "正在压缩"：录制页在另一个线程里等一秒再往下走 */
    static void settleAfterCompressing(Device device) throws InterruptedException {
        // Checking the notice first makes a stop that didn't register fail here, not later.
        assertTrue(device.screenText().contains("正在压缩"));
        // Registers the new file's duration before the app reads it after its delay; under
        // Robolectric, MediaMetadataRetriever would otherwise know nothing about the file.
        Videos.register();
        // A real sleep, because the recording screen waits on its own thread and not on the device
        // clock; 1300 ms covers its one second. settle then runs whatever that thread posted to
        // the main thread.
        Thread.sleep(1300);
        device.settle();
    }

    /** 等到屏幕上出现 text（上传和提交在别的线程上走网络） */
    static void waitForText(Device device, String text) {
        // Polls at most 50 times at 100 ms of device time, about five seconds, before the
        // assertion fails with the whole screen text as its message.
        for (int i = 0; i < 50 && !device.screenText().contains(text); i++) {
            device.waitFor(100);
        }
        assertTrue(device.screenText(), device.screenText().contains(text));
    }

    static void search(Device device, String text) {
        device.type("search_et_id", text);
        // enter presses the field's action key, which starts the search.
        device.enter(device.find("search_et_id", 0));
    }

    /** 标签栏的文字：待回答、角标、已回答 */
    static String tabs(Device device) {
        // With no pending questions the badge text is empty and skipped, which gives just the two
        // titles separated by one space.
        return texts(device.find("sliding_tab_layout", 0), " ");
    }

    /** 第 n 个列表（待回答 0，已回答 1；搜索页 0）每一行看得见的文字，用 | 连起来 */
    static List<String> rows(Device device, int n) {
        // n counts recycle_view_id views in the order find meets them.
        RecyclerView list = (RecyclerView) device.find("recycle_view_id", n);
        List<String> rows = new ArrayList<>();
        // Only children that are currently laid out become rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i), "|"));
        }
        return rows;
    }

    private static String texts(View view, String separator) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return String.join(separator, texts);
    }

    private static void collect(View view, List<String> out) {
        // Views that are invisible or gone are skipped together with their whole subtree, so
        // hidden labels never enter a row.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out, so there are no blank fields between separators.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** 上传框的方形进度条画到的进度 */
    static int progress(Device device) throws Exception {
        // The progress bar lives in the upload dialog, so it is looked up in frontDialog; the id
        // is spelled as the layout declares it.
        View bar = device.frontDialog().findViewById(R.id.sp_uplaod_video_progress);
        // getDeclaredField only searches the bar's own class, so the field must be declared there
        // and not in a superclass.
        java.lang.reflect.Field field = bar.getClass().getDeclaredField("mCurProgress");
        field.setAccessible(true);
        return field.getInt(bar);
    }
}
