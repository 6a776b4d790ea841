// Stand-in for MsgService of the NetEase IM SDK (com.netease.nimlib.sdk.msg), which no registry
// here serves. There is no IM server: the recent-chats list is held in memory, one entry per
// contact, filled through addRecentContact (by a test or the host) and answered newest first.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MsgService {

    private static final Map<String, RecentContact> sRecentContacts = new LinkedHashMap<>();

    /** 记一条最近会话，同一联系人的旧记录被替换 */
    public static synchronized void addRecentContact(String contactId, String content, long time, int unreadCount) {
        sRecentContacts.put(contactId, new RecentContact(contactId, content, time, unreadCount));
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> contacts;
        synchronized (MsgService.class) {
            contacts = new ArrayList<>(sRecentContacts.values());
        }
        Collections.sort(contacts, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return new InvocationFuture<>(InvocationFuture.CODE_SUCCESS, contacts);
    }
}
