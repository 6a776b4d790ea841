/*
 * Hosts three bottom tabs that switch fragments inside one container, shows an unread count on the
 * message tab, and passes network changes on to one registered receiver. BaseActivity.onCreate
 * calls initView, which wires the tab clicks and shows tab 0. Each onResume asks the presenter for
 * the unread count with the saved token, and the result is applied in getUnReadMessage. A fragment
 * is created the first time its tab is selected, then kept and only hidden or shown after that.
 */
package com.rennorex.doctor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.UnReadMessageEntity;
import com.rennorex.doctor.module.answer.ui.fragment.AnswerFragment;
import com.rennorex.doctor.module.me.presenter.UnReadMessagePresenter;
import com.rennorex.doctor.module.me.ui.fragment.MeFragment;
import com.rennorex.doctor.module.me.view.UnReadMessageView;
import com.rennorex.doctor.module.message.ui.fragment.MessageFragment;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.SharedPreferenceUtil;

/**
 * 登录后的首页：底部三个标签：回答、消息、我的；消息标签上显示未读数；网络变化转给登记的界面
 */
public class MainActivity extends BaseActivity<UnReadMessageView, UnReadMessagePresenter<UnReadMessageView>>
        implements UnReadMessageView, View.OnClickListener {

    /** 网络变化的接收者（WaitAnswerFragment） */
    public interface FNetEvent {
        void onNetChange(int netMobile);
    }

    /**
     * Only one receiver is kept: a later setfNetEvent call replaces the earlier one, and passing
     * null stops forwarding.
     */
    private FNetEvent fNetEvent;
    /**
     * Slots follow the tab order (0 answer, 1 message, 2 me); a slot stays null until its tab is
     * first shown.
     */
    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;
    private TextView tvUnread;
    /**
     * -1 means no tab is shown yet, so the first showTab has nothing to hide and cannot treat
     * index 0 as already current.
     */
    private int current = -1;

    public void setfNetEvent(FNetEvent fNetEvent) {
        this.fNetEvent = fNetEvent;
    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
        // The base class handles the change first, then it goes to the registered receiver if
        // there is one; netMobile uses the -1/0/1 codes noted in BaseActivity.
        if (fNetEvent != null) {
            fNetEvent.onNetChange(netMobile);
        }
    }

    @Override
    protected UnReadMessagePresenter<UnReadMessageView> createPresent() {
        return new UnReadMessagePresenter<>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        tabs = new TextView[]{findViewById(R.id.main_tab_answer),
                findViewById(R.id.main_tab_message), findViewById(R.id.main_tab_me)};
        tvUnread = findViewById(R.id.main_message_unread);
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        showTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token falls back to "0" when none is saved; the query runs on every resume, so the
        // badge is refreshed after the user comes back from another screen.
        String token = (String) SharedPreferenceUtil.get(this, "token", "0");
        mPresent.getUnReadMessage(Constant.Device, token, Constant.USER_TYPE);
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity against the three tabs; a click on any other view
        // changes nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    /**
     * Hides the current fragment and adds or shows the one at index in a single transaction, then
     * marks only the chosen tab as selected. Selecting the current tab again returns early, so no
     * empty transaction is committed. Example: the first showTab(0), with current at -1, skips the
     * hide and adds an AnswerFragment; showTab(2) then hides fragment 0 and adds a MeFragment;
     * going back to 0 hides 2 and shows the kept fragment 0.
     */
    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            // Index 0 gives the answer fragment, 1 the message fragment and any other value the me
            // fragment; each added fragment keeps its state because later switches only hide it.
            fragments[index] = index == 0 ? new AnswerFragment() : index == 1 ? new MessageFragment() : new MeFragment();
            transaction.add(R.id.main_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        current = index;
    }

    @Override
    public void getUnReadMessage(UnReadMessageEntity entity) {
        // A response whose status is not "6", or that has no data, is ignored and the badge keeps
        // its previous state.
        if (!"6".equals(entity.getStatus()) || entity.getData() == null) {
            return;
        }
        String num = entity.getData().getNum();
        // The badge is visible only for a non-empty count other than "0": "3" shows 3, while "0"
        // or an empty value hides it even though its text is still set.
        boolean unread = !TextUtils.isEmpty(num) && !"0".equals(num);
        tvUnread.setText(num);
        tvUnread.setVisibility(unread ? View.VISIBLE : View.GONE);
    }
}
