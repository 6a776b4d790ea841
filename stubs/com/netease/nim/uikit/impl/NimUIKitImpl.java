// Stand-in for NimUIKitImpl of the NetEase IM UIKit (com.netease.nim.uikit.impl), which no registry
// here serves: keeps the account the UIKit acts as.
package com.netease.nim.uikit.impl;

public class NimUIKitImpl {

    private static String sAccount;

    public static synchronized void setAccount(String account) {
        sAccount = account;
    }

    public static synchronized String getAccount() {
        return sAccount;
    }
}
