// Stand-in for RecentContact of the NetEase IM SDK (com.netease.nimlib.sdk.msg.model), which no
// registry here serves: one entry of the recent-chats list (contact, last message, its time in
// ms, unread count).
package com.netease.nimlib.sdk.msg.model;

public class RecentContact {

    private final String contactId;
    private final String content;
    private final long time;
    private final int unreadCount;

    public RecentContact(String contactId, String content, long time, int unreadCount) {
        this.contactId = contactId;
        this.content = content;
        this.time = time;
        this.unreadCount = unreadCount;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
