/*
 * Exercises three widgets under Robolectric. TagFlowLayout keeps a single selection and reports
 * click positions to its listener. MyCountTimer disables a button for 60 seconds with a per-second
 * label and unlocks it at the end or when stopped early. EmptyRecyclerView switches between itself
 * and an empty view as the adapter's item count changes. The timer tests drive time with
 * ShadowLooper.idleMainLooper and first reset the static MyCountTimer.isStart, which outlives each
 * timer.
 */
package com.rennorex.doctor.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.rennorex.doctor.R;
import com.rennorex.doctor.widget.flowlayout.FlowLayout;
import com.rennorex.doctor.widget.flowlayout.TagAdapter;
import com.rennorex.doctor.widget.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import doctor.hkby.com.recycleviewbaselibrary.CommonAdapter;
import doctor.hkby.com.recycleviewbaselibrary.base.ViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 控件规则：标签单选、验证码倒计时的锁定与解锁、列表空布局
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void tagClickSelectsOnlyThatTagAndReportsPosition() {
        TagFlowLayout layout = new TagFlowLayout(context);
        final List<Integer> clicked = new ArrayList<>();
        layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                clicked.add(position);
                return true;
            }
        });
        layout.setAdapter(new TagAdapter<String>(Arrays.asList("感冒", "发烧", "头痛")) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(parent.getContext());
                tv.setText(s);
                return tv;
            }
        });
        // One child view per adapter item, in list order.
        assertEquals(3, layout.getChildCount());
        assertEquals("发烧", ((TextView) layout.getChildAt(1)).getText().toString());

        layout.getChildAt(1).performClick();
        // Clicking a tag selects it, and clicking another moves the selection, so at most one tag
        // is selected.
        assertTrue(layout.getChildAt(1).isSelected());
        layout.getChildAt(2).performClick();
        assertFalse(layout.getChildAt(1).isSelected());
        assertTrue(layout.getChildAt(2).isSelected());
        // 再点已选中的标签取消选中
        layout.getChildAt(2).performClick();
        assertFalse(layout.getChildAt(2).isSelected());
        // The listener sees every click, including the one that deselected, hence positions 1, 2,
        // 2.
        assertEquals(Arrays.asList(1, 2, 2), clicked);
    }

    @Test
    public void countTimerLocksButtonUntilSixtySecondsPass() {
        // isStart is static, so a value left by another test would spoil the check made after
        // start.
        MyCountTimer.isStart = false;
        Button button = new Button(context);
        // The second colour is the one the text takes once the countdown ends, as the last
        // assertion checks.
        MyCountTimer timer = new MyCountTimer(button, R.color.c_but_f8_8d, R.color.color_f8);

        timer.start();
        assertTrue(MyCountTimer.isStart);
        assertFalse(button.isEnabled());
        assertEquals("60秒后重新获取", button.getText().toString());

        // Advancing the main looper by 30 seconds runs the pending ticks: the label drops from 60
        // to 30 and the button stays disabled.
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(MyCountTimer.isStart);
        assertFalse(button.isEnabled());
        assertEquals("30秒后重新获取", button.getText().toString());

        // Another 31 seconds, 61 in all, passes the 60-second end, so the timer finishes and
        // re-enables the button.
        ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(MyCountTimer.isStart);
        assertTrue(button.isEnabled());
        assertEquals("重新获取", button.getText().toString());
        assertEquals(context.getResources().getColor(R.color.color_f8), button.getCurrentTextColor());
    }

    @Test
    public void countTimerStoppedEarlyUnlocksAndStaysUnlocked() {
        MyCountTimer.isStart = false;
        Button button = new Button(context);
        MyCountTimer timer = new MyCountTimer(button, R.color.c_but_f8_8d, R.color.color_f8);
        timer.start();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);

        // 改手机号时页面这样提前结束倒计时
        timer.onFinish();
        timer.clear();
        assertFalse(MyCountTimer.isStart);
        assertTrue(button.isEnabled());
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("重新获取", button.getText().toString());
    }

    @Test
    public void emptyViewFollowsAdapterItemCount() {
        final List<String> data = new ArrayList<>();
        // convert does nothing because only the item count matters here.
        CommonAdapter<String> adapter = new CommonAdapter<String>(context, R.layout.widget_filter_item, data) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
            }
        };
        EmptyRecyclerView list = new EmptyRecyclerView(context);
        View emptyView = new View(context);
        list.setAdapter(adapter);
        // Set after an adapter with no items, the empty view shows at once and the list hides.
        list.setEmptyView(emptyView);
        assertEquals(View.VISIBLE, emptyView.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        data.add("第一条");
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, emptyView.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());

        data.remove(0);
        // A single-item removal notice switches the views just as a full data change does.
        adapter.notifyItemRemoved(0);
        assertEquals(View.VISIBLE, emptyView.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}
