// Stand-in for AuthService of the NetEase IM SDK (com.netease.nimlib.sdk.auth), which no registry
// here serves. There is no IM server: login succeeds for any non-empty account and token and keeps
// the account as the logged-in one (otherwise it fails with 302, wrong account or token); logout
// forgets it.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.sdk.InvocationFuture;

public class AuthService {

    private static final String TAG = "AuthService";
    public static final int CODE_WRONG_ACCOUNT_OR_TOKEN = 302;

    private static String sAccount;

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            Log.i(TAG, "login refused: empty account or token");
            return new InvocationFuture<>(CODE_WRONG_ACCOUNT_OR_TOKEN, null);
        }
        synchronized (AuthService.class) {
            sAccount = info.getAccount();
        }
        Log.i(TAG, "logged in as " + info.getAccount());
        return new InvocationFuture<>(InvocationFuture.CODE_SUCCESS, info);
    }

    public void logout() {
        synchronized (AuthService.class) {
            Log.i(TAG, "logged out " + sAccount);
            sAccount = null;
        }
    }

    /** 当前登录的账号，未登录为 null */
    public static synchronized String getAccount() {
        return sAccount;
    }
}
