// Stand-in for BaseAction of the NetEase IM UIKit (com.netease.nim.uikit.business.session.actions),
// which no registry here serves: an extra button of a chat screen (title, click; there is no chat
// screen to show its icon), told which account the chat is with when the chat starts.
package com.netease.nim.uikit.business.session.actions;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {

    private final String title;
    private String account;

    protected BaseAction(int iconResId, String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /** 会话对方的账号 */
    public String getAccount() {
        return account;
    }

    public abstract void onClick();
}
