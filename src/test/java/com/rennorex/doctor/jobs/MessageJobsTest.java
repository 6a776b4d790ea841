/*
 * Robolectric tests for the message tab: dynamics, notices, recent contacts, the unread badge on
 * the home tab and the questionnaire model calls. Tests that use the screens start with login(),
 * which makes a fresh backend and logs in as 13800000001. openTab then opens one page of the
 * message tab, and the row, text and dot helpers read single rows of its lists. The questionnaire
 * tests skip the screens: they get a token through the API, call the model with a listener that
 * stores every answer in a list, and let the answers arrive by settling a Device. The static
 * helpers are shared with MessageRulesTest.
 */
package com.rennorex.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.rennorex.doctor.MainActivity;
import com.rennorex.doctor.R;
import com.rennorex.doctor.base.model.OnLoadListener;
import com.rennorex.doctor.bean.QuestionnaireDetail;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.host.Backend;
import com.rennorex.doctor.host.Device;
import com.rennorex.doctor.module.message.model.QuestionnaireModelImp;
import com.rennorex.doctor.module.message.ui.activity.NoticeDetailsActivity;
import com.rennorex.doctor.module.message.ui.activity.NoticeDetailsH5Activity;
import com.rennorex.doctor.netapi.UserApi;
import com.rennorex.doctor.utils.RetrofitUtil;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.widget.action.AvChatAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * J40–J45: the messages tab (动态、公告、云信最近联系人), the unread badge on the home's 消息 tab and
 * the questionnaire model, against the backend stand-in, logged in as 13800000001.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Test
    public void j40DynamicsShowUnreadDotsPageOnAndStayReadOnceTapped() {
        Device device = openTab(login(), "动态");
        RecyclerView list = (RecyclerView) device.find("recycle_view_id", 0);
        assertEquals(10, list.getAdapter().getItemCount());
        // Row 0 of the first page is a follow-up question, and its unread dot is shown; row 2 has
        // already been read.
        assertEquals("阿杰对您的回答进行了追问", text(list, 0, R.id.dynamic_item_tip_tv));
        // at() formats the seconds timestamp in the local zone, the same way the row shows it, so
        // the test passes in any time zone.
        assertEquals(at(1797333000L, "yyyy/MM/dd"), text(list, 0, R.id.dynamic_item_date_id));
        assertEquals(at(1797333000L, "HH:mm"), text(list, 0, R.id.dynamic_item_time_id));
        assertEquals(View.VISIBLE, dot(list, 0));
        assertEquals(View.GONE, dot(list, 2));
        // Pages on until there are 12 rows; the last row is the one checked on the next line.
        scrollToEnd(device, list, 12);
        assertEquals("木子对您的回答进行了评价", text(list, 11, R.id.dynamic_item_tip_tv));

        // Tapping row 0 hides its dot at once.
        device.tap(row(list, 0));
        assertEquals(View.GONE, dot(list, 0));
        // A pull-down reloads only the first page, giving 10 rows. Row 0 stays read while row 1 is
        // still unread, so the read mark was kept by the server and not only on screen.
        device.swipe(device.find("smart_refresh_layout_id", 0), 400);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.GONE, dot(list, 0));
        assertEquals(View.VISIBLE, dot(list, 1));
    }

    @Test
    public void j41DeletedDynamicLeavesTheListAndTheStandIn() {
        Device device = openTab(login(), "动态");
        RecyclerView list = (RecyclerView) device.find("recycle_view_id", 0);
        // Deletes row 0 with its own delete button. The next dynamic moves up to position 0, and
        // no toast appears.
        device.tap(row(list, 0).findViewById(R.id.dynamic_item_cancle_id));
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("阿杰送给您一面锦旗", text(list, 0, R.id.dynamic_item_tip_tv));
        assertTrue(device.newToasts().isEmpty());

        device.swipe(device.find("smart_refresh_layout_id", 0), 400);
        // After the refresh the first page is full again at 10 rows but still starts with the
        // moved-up row, so the deletion held on the server.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("阿杰送给您一面锦旗", text(list, 0, R.id.dynamic_item_tip_tv));
    }

    @Test
    public void j42NoticesMarkReadAndOneWithAPageOpensIt() {
        Device device = openTab(login(), "公告");
        // Index 1 picks the notices list; index 0 is the dynamics list.
        RecyclerView list = (RecyclerView) device.find("recycle_view_id", 1);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("年终收益结算说明", text(list, 0, R.id.notice_item_tip_tv));
        assertEquals(at(1797449400L, "HH:mm"), text(list, 0, R.id.notice_item_time_id));
        assertEquals(View.VISIBLE, dot(list, 0));

        // A notice without a page only loses its dot; the app stays on the home screen.
        device.tap(row(list, 0));
        assertEquals(View.GONE, dot(list, 0));
        assertTrue(device.top() instanceof MainActivity);

        // 有页面的公告打开公告详情，再点它打开页面
        device.tap(row(list, 1));
        assertTrue(device.top() instanceof NoticeDetailsActivity);
        device.tap(device.findText("最暖医生视频答题规范"));
        assertTrue(device.top() instanceof NoticeDetailsH5Activity);
        WebView web = (WebView) device.find("web_view_id", 0);
        assertEquals("http://static-pages.example/web/static/answerRule.html", web.getUrl());
        device.back();
        device.back();
        // Refreshes the notices after coming back; both dots stay hidden, so both reads were kept
        // by the server.
        device.swipe(device.find("smart_refresh_layout_id", 1), 400);
        assertEquals(View.GONE, dot(list, 0));
        assertEquals(View.GONE, dot(list, 1));
    }

    @Test
    public void j43RecentContactsShowNamesUnreadAndTimesAndTapStartsTheChat() {
        long now = System.currentTimeMillis();
        // Seeds three recent contacts before the app starts: 12 unread now, 3 unread a day
        // earlier, and 0 unread two days earlier. The last one has no user info.
        UserService.addUserInfo("p43a", "患者甲", "");
        MsgService.addRecentContact("p43a", "谢谢医生", now, 12);
        UserService.addUserInfo("p43b", "患者乙", "");
        MsgService.addRecentContact("p43b", "好的", now - 24 * 3600000L, 3);
        MsgService.addRecentContact("p43c", "收到", now - 48 * 3600000L, 0);
        Device device = openTab(login(), "消息");

        View a = contact(device, "谢谢医生");
        assertEquals("患者甲", text(a, R.id.msg_contact_name));
        // A count of 12 is shown as 9+.
        assertEquals("9+", text(a, R.id.msg_un_read_message_id));
        assertEquals(at(now / 1000, "HH:mm"), text(a, R.id.msg_contact_time));
        View b = contact(device, "好的");
        assertEquals("3", text(b, R.id.msg_un_read_message_id));
        // A message from 24 hours before now is shown as 昨天 instead of a clock time.
        assertEquals("昨天", text(b, R.id.msg_contact_time));
        // With no unread messages the counter is INVISIBLE, so it still keeps its space in the
        // row.
        assertEquals(View.INVISIBLE, contact(device, "收到").findViewById(R.id.msg_un_read_message_id).getVisibility());

        // Tapping the row opens a P2P chat with p43a as doctor1. The chat gets two actions, and
        // the second is the video-call action, which carries the token stored at login.
        device.tap(a);
        assertEquals("p43a", NimUIKit.getLastChatAccount());
        assertEquals("doctor1", NimUIKitImpl.getAccount());
        assertEquals(SessionTypeEnum.P2P, NimUIKit.getLastSessionType());
        List<BaseAction> actions = NimUIKit.getLastCustomization().actions;
        assertEquals(2, actions.size());
        assertEquals(SharedPreferenceUtil.get(device.app(), "token", ""), ((AvChatAction) actions.get(1)).getToken());
    }

    @Test
    public void j44HomeShowsUnreadNoticesAndDynamicsOnTheMessageTab() {
        Device device = login();
        TextView badge = (TextView) device.find("main_message_unread", 0);
        // The badge counts the unread notices and dynamics of the fresh backend, which is 4.
        assertEquals("4", badge.getText().toString());
        openTab(device, "公告");
        // Opening notice row 1 (the one with a page) and coming back lowers the badge by one, to
        // 3.
        device.tap(row((RecyclerView) device.find("recycle_view_id", 1), 1));
        device.back();
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void j45QuestionnaireCallsReturnTheirBeans() {
        // Uses no screens, so the fresh backend is started here instead of through login().
        Backend.fresh();
        String token = token();
        QuestionnaireModelImp model = new QuestionnaireModelImp();
        List<ResultBaseEntity> got = new ArrayList<>();
        // Every answer, success or error, goes into got in the order it arrives.
        OnLoadListener keep = got::add;

        model.questionnaireList("1004", token, "1", keep);
        model.assessOrder("1004", token, "1", "502", "5", "讲得很清楚", keep);
        model.cancelQuestionnaire("1004", token, "501", keep);
        model.submitExtraQuestionnaire("1004", token, "502", "复查后还需要吃多久？", "fujian/z.jpg", "50", keep);
        // Lets the four queued requests finish. Each must answer status "6", and the message is
        // shown if one does not.
        new Device().settle();
        assertEquals(4, got.size());
        for (ResultBaseEntity r : got) {
            assertEquals(r.getMsg(), "6", r.getStatus());
        }

        model.questionnaireDetail("1004", token, "502", keep);
        model.questionnaireDetail("1004", token, "501", keep);
        new Device().settle();
        // Indexes 4 and 5 hold the two detail answers, because the first four answers are already
        // in the list; this depends on answers arriving in call order.
        QuestionnaireDetail.DataBeanX answered = ((QuestionnaireDetail) got.get(4)).getData();
        assertEquals("冠心病", answered.getDiseasename());
        assertEquals("王明", answered.getExpert().getRealname());
        assertEquals("5", answered.getTiwenpingjia());
        assertEquals("复查后还需要吃多久？", answered.getZhuiwendata().get(0).getQuestiondesc());
        assertEquals("fujian/z.jpg", answered.getZhuiwenattachment().get(0).getUrl());
        assertEquals("50", answered.getZhuiwenorder().getAmount());
        QuestionnaireDetail.DataBeanX cancelled = ((QuestionnaireDetail) got.get(5)).getData();
        assertEquals("3", cancelled.getQuestionnairedata().getServicestatus());
        assertEquals("李雨", cancelled.getContact().getContactname());
        assertEquals("每日盐摄入", cancelled.getReview().getData().get(1).getTopictitle());
    }

    // ---- helpers ----

    /** 从欢迎页登录，停在首页 */
    static Device login() {
        // Each caller starts from a fresh backend. Anything seeded outside the backend, like the
        // contacts in j43, has to be added before this call.
        Backend.fresh();
        Device device = new Device();
        UserJobsTest.loginToMain(device, "13800000001", "doctor2026");
        return device;
    }

    /** 和登录页一样调登录接口，取token */
    static String token() {
        // Gets the token through the API, without a device. The answer is read synchronously.
        return RetrofitUtil.createRetrofit().create(UserApi.class).login(1004, "13800000001", "doctor2026")
                .toBlocking().first().getData().getToken();
    }

    /** 首页的消息标签，再点其中的一页 */
    static Device openTab(Device device, String page) {
        device.tap("main_tab_message");
        device.tap(device.findText(page));
        return device;
    }

    static View row(RecyclerView list, int position) {
        // Forces a measure and layout at the list's current size right after the scroll. Without
        // that, findViewHolderForAdapterPosition returns null for a position that has not been
        // laid out yet.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int dot(RecyclerView list, int position) {
        // Returns the visibility of the row's unread red circle: VISIBLE for unread, GONE once
        // read.
        return row(list, position).findViewById(R.id.un_read_message_red_circle_id).getVisibility();
    }

    /** 最近联系人一行（按最后一条消息找） */
    static View contact(Device device, String lastMessage) {
        View view = device.findText(lastMessage);
        // Climbs from the message text to the row's root view. The text must lie inside a contact
        // row, or the climb runs past the window's views and fails.
        while (view.getId() != R.id.item_rl_jump) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** 往上划到列表底部加载下一页，直到有 count 行 */
    static void scrollToEnd(Device device, RecyclerView list, int count) {
        // Makes at most six upward swipes, each asking for one more page, and stops as soon as the
        // count is reached. The assert then requires the exact count, so both too few and too many
        // rows fail.
        for (int i = 0; i < 6 && list.getAdapter().getItemCount() < count; i++) {
            device.swipe(device.find("smart_refresh_layout_id", 0), -400);
        }
        assertEquals(count, list.getAdapter().getItemCount());
    }

    /** 秒时间戳按本地时区格式化 */
    static String at(long seconds, String pattern) {
        // SimpleDateFormat uses the default zone and locale, which matches how the app formats the
        // row.
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }
}
