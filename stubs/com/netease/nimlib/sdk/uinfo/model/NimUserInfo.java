// Stand-in for NimUserInfo of the NetEase IM SDK (com.netease.nimlib.sdk.uinfo.model), which no
// registry here serves: an IM user's account, name and avatar url.
package com.netease.nimlib.sdk.uinfo.model;

public class NimUserInfo {

    private final String account;
    private final String name;
    private final String avatar;

    public NimUserInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
