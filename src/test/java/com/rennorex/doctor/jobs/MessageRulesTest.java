/*
 * Robolectric tests for the edge cases of the message jobs, built on the MessageJobsTest helpers:
 * repeated and failed deletes, the end of paging, requests made while the network is cut by
 * reachNoHost, the home badge reaching zero, and error replies from the questionnaire model.
 * Screen tests start from login() and openTab. The questionnaire test calls the model directly
 * with a collecting listener and settles a Device so the answers arrive.
 */
package com.rennorex.doctor.jobs;

import static com.rennorex.doctor.jobs.AnswerRulesTest.reachNoHost;
import static com.rennorex.doctor.jobs.MessageJobsTest.login;
import static com.rennorex.doctor.jobs.MessageJobsTest.openTab;
import static com.rennorex.doctor.jobs.MessageJobsTest.row;
import static com.rennorex.doctor.jobs.MessageJobsTest.scrollToEnd;
import static com.rennorex.doctor.jobs.MessageJobsTest.text;
import static com.rennorex.doctor.jobs.MessageJobsTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.QuestionnaireDetail;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.host.Backend;
import com.rennorex.doctor.host.Device;
import com.rennorex.doctor.module.message.model.QuestionnaireModelImp;
import com.rennorex.doctor.netapi.DoctorApi;
import com.rennorex.doctor.utils.RetrofitUtil;
import com.rennorex.doctor.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules the message jobs rest on: deleting rows one after another, the end of paging, a failed
 * delete, failed requests, the badge at zero, error replies of the questionnaire calls.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageRulesTest {

    @Test
    public void dynamicRowsDeleteOneAfterAnotherPagingEndsAndAFailedDeleteKeepsTheRow() {
        Device device = openTab(login(), "动态");
        RecyclerView list = (RecyclerView) device.find("recycle_view_id", 0);
        // 删掉第一行后再删新的第一行：删的是点的那一行
        device.tap(row(list, 0).findViewById(R.id.dynamic_item_cancle_id));
        // The second tap goes to the row that moved up to position 0. The row now on top is the
        // third of the original list, so each tap deleted the row it was made on.
        device.tap(row(list, 0).findViewById(R.id.dynamic_item_cancle_id));
        assertEquals("您的回答已通过审核", text(list, 0, R.id.dynamic_item_tip_tv));

        // 别处已删除的动态：提示服务器的话，行留着
        String token = (String) SharedPreferenceUtil.get(device.app(), "token", "");
        // Deletes dynamic 3 through the API, using the device's own stored token, so the app still
        // lists a row the server no longer has.
        RetrofitUtil.createRetrofit().create(DoctorApi.class).deleteDynamic(1004, token, 3).toBlocking().first();
        device.tap(row(list, 0).findViewById(R.id.dynamic_item_cancle_id));
        // The delete tap on that row shows the server's message and leaves the row in place.
        assertTrue(device.newToasts().contains("动态不存在"));
        assertEquals("您的回答已通过审核", text(list, 0, R.id.dynamic_item_tip_tv));

        // 第2页之后是空页：不再加载
        scrollToEnd(device, list, 8);
        // After these deletions paging ends at 8 rows, and one more upward swipe adds none.
        device.swipe(device.find("smart_refresh_layout_id", 0), -400);
        assertEquals(8, list.getAdapter().getItemCount());
        assertTrue(device.screenText().contains("没有更多数据了"));
    }

    @Test
    public void failedRequestsAreShownAndAFailedPageIsAskedForAgain() throws Exception {
        Device device = openTab(login(), "动态");
        RecyclerView list = (RecyclerView) device.find("recycle_view_id", 0);
        try {
            device.newToasts();
            reachNoHost(true);
            // Loading more fails while the network is cut and shows one toast.
            device.swipe(device.find("smart_refresh_layout_id", 0), -400);
            assertEquals("[网络连接异常]", device.newToasts().toString());
            // 删除（和已读）没成功：提示，行留着
            device.tap(row(list, 0).findViewById(R.id.dynamic_item_cancle_id));
            assertEquals("[网络连接异常, 网络连接异常]", device.newToasts().toString());
            // After the failed delete, the list still has its 10 rows.
            assertEquals(10, list.getAdapter().getItemCount());
            device.tap(device.findText("公告"));
            // Index 1 is the notices list; its refresh fails in the same way.
            device.swipe(device.find("smart_refresh_layout_id", 1), 400);
            assertEquals("[网络连接异常]", device.newToasts().toString());
            device.tap(device.findText("动态"));
            reachNoHost(false);
            // With the network back, paging reaches the full 12 rows, so the page that failed was
            // asked for again.
            scrollToEnd(device, list, 12);
        } finally {
            reachNoHost(false);
        }
    }

    @Test
    public void badgeCountsDownAndHidesWhenEverythingIsRead() {
        Device device = openTab(login(), "公告");
        RecyclerView notices = (RecyclerView) device.find("recycle_view_id", 1);
        device.tap(row(notices, 0));
        device.tap(row(notices, 1));
        device.back();
        TextView badge = (TextView) device.find("main_message_unread", 0);
        // Reading two notices takes the badge from 4 to 2.
        assertEquals("2", badge.getText().toString());

        device.tap(device.findText("动态"));
        RecyclerView dynamics = (RecyclerView) device.find("recycle_view_id", 0);
        device.tap(row(dynamics, 0));
        // Reading the first two dynamics takes the count to zero.
        device.tap(row(dynamics, 1));
        device.tap(device.findText("公告"));
        // Opening notice 1 again and coming back ends on the home screen. The already-read notice
        // is not counted twice, and at zero the badge is GONE rather than showing 0.
        device.tap(row(notices, 1));
        device.back();
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void questionnaireErrorRepliesReachTheCallerAsBeans() throws Exception {
        Backend.fresh();
        String token = token();
        QuestionnaireModelImp model = new QuestionnaireModelImp();
        List<ResultBaseEntity> got = new ArrayList<>();
        OnLoadListener keep = got::add;
        // Cancelling 502, adding a question to 501, asking for the unknown 999 and listing with a
        // stale token each get an error answer. The first three answer status "9", and the detail
        // for 999 has no data. The stale token answers "0".
        model.cancelQuestionnaire("1004", token, "502", keep);
        model.submitExtraQuestionnaire("1004", token, "501", "还要复查吗", "", "30", keep);
        model.questionnaireDetail("1004", token, "999", keep);
        model.questionnaireList("1004", "stale", "", keep);
        new Device().settle();
        assertEquals(4, got.size());
        assertEquals("9", got.get(0).getStatus());
        assertEquals("9", got.get(1).getStatus());
        assertEquals("9", got.get(2).getStatus());
        assertNull(((QuestionnaireDetail) got.get(2)).getData());
        assertEquals("0", got.get(3).getStatus());
        // 请求本身失败：调用方也拿到回答（status 9）
        try {
            // When the request itself fails, the listener still gets an answer bean, with status
            // "9".
            reachNoHost(true);
            model.questionnaireList("1004", token, "", keep);
            new Device().settle();
        } finally {
            reachNoHost(false);
        }
        assertEquals("9", got.get(4).getStatus());
    }
}
