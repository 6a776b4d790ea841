// Stand-in for UserService of the NetEase IM SDK (com.netease.nimlib.sdk.uinfo), which no registry
// here serves. There is no IM server: user infos are held in memory, filled through addUserInfo
// (by a test or the host); fetchUserInfo answers the known ones among the asked accounts.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserService {

    private static final Map<String, NimUserInfo> sUserInfos = new HashMap<>();

    public static synchronized void addUserInfo(String account, String name, String avatar) {
        sUserInfos.put(account, new NimUserInfo(account, name, avatar));
    }

    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> infos = new ArrayList<>();
        synchronized (UserService.class) {
            for (String account : accounts) {
                NimUserInfo info = sUserInfos.get(account);
                if (info != null && !infos.contains(info)) infos.add(info);
            }
        }
        return new InvocationFuture<>(InvocationFuture.CODE_SUCCESS, infos);
    }
}
