// Stand-in for NimUIKit of the NetEase IM UIKit (com.netease.nim.uikit.api), which no registry here
// serves. There is no chat screen: startChatting gives the session's actions the contact's account,
// remembers the chat as the last one started and prints it on the console.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class NimUIKit {

    private static String sLastChatAccount;
    private static SessionTypeEnum sLastSessionType;
    private static SessionCustomization sLastCustomization;

    /** anchor: 打开后定位到的消息，这里没有消息记录，不使用 */
    public static synchronized void startChatting(Context context, String account, SessionTypeEnum sessionType,
                                                  SessionCustomization customization, Object anchor) {
        if (customization != null && customization.actions != null) {
            for (BaseAction action : customization.actions) {
                action.setAccount(account);
            }
        }
        sLastChatAccount = account;
        sLastSessionType = sessionType;
        sLastCustomization = customization;
        System.out.println("[IM] " + NimUIKitImpl.getAccount() + " starts " + sessionType + " chat with " + account);
    }

    public static synchronized String getLastChatAccount() {
        return sLastChatAccount;
    }

    public static synchronized SessionTypeEnum getLastSessionType() {
        return sLastSessionType;
    }

    public static synchronized SessionCustomization getLastCustomization() {
        return sLastCustomization;
    }
}
