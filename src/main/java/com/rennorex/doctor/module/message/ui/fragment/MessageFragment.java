/*
 * Builds the message tab: a ViewPager holding three child fragments (a recent-contacts list,
 * DynamicFragment and NoticeFragment) and a SlidingTabLayout that shows their titles. The child
 * fragment manager manages the pages through AnswerAdapter. ContactsPage starts with an empty
 * adapter. On each onResume it asks the NIM message service for recent contacts and hands a
 * successful result to the adapter.
 */
package com.rennorex.doctor.module.message.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.rennorex.doctor.R;
import com.rennorex.doctor.module.answer.ui.adapter.AnswerAdapter;
import com.rennorex.doctor.module.message.ui.adapter.MessageFragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页的消息标签：消息（云信最近联系人）、动态、公告三页
 */
public class MessageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        ViewPager viewPager = view.findViewById(R.id.message_view_pager);
        // Page order must match the title order on the next line: index 0 is titled 消息, 1 is 动态
        // and 2 is 公告.
        List<Fragment> pages = Arrays.asList(new ContactsPage(), new DynamicFragment(), new NoticeFragment());
        viewPager.setAdapter(new AnswerAdapter(getChildFragmentManager(), pages, Arrays.asList("消息", "动态", "公告")));
        // A limit of 2 keeps both neighbours of any page alive, so with three pages none is
        // destroyed when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        ((SlidingTabLayout) view.findViewById(R.id.message_tab_layout)).setViewPager(viewPager);
        return view;
    }

    /**
     * 最近联系人列表，每次显示时从云信取
     */
    public static class ContactsPage extends Fragment {

        /**
         * Created in onCreateView. onResume relies on it, and the fragment lifecycle calls
         * onCreateView first.
         */
        private MessageFragmentAdapter adapter;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            RecyclerView recyclerView = new RecyclerView(inflater.getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            adapter = new MessageFragmentAdapter(getActivity(), new ArrayList<RecentContact>());
            recyclerView.setAdapter(adapter);
            return recyclerView;
        }

        @Override
        public void onResume() {
            super.onResume();
            NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
                @Override
                public void onSuccess(List<RecentContact> recentContacts) {
                    adapter.refreshData(recentContacts);
                }

                // Failures and exceptions leave the list showing whatever it last held.
                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable throwable) {
                }
            });
        }
    }
}
