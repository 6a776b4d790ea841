// Stand-in for InvocationFuture of the NetEase IM SDK (com.netease.nimlib.sdk), which no registry
// here serves: the outcome of a service call, handed to the callback on the main looper as the SDK
// answers asynchronously. Code 200 is success, any other code a failure.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

public class InvocationFuture<T> {

    public static final int CODE_SUCCESS = 200;

    private final int mCode;
    private final T mResult;

    public InvocationFuture(int code, T result) {
        mCode = code;
        mResult = result;
    }

    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mCode == CODE_SUCCESS) callback.onSuccess(mResult);
                else callback.onFailed(mCode);
            }
        });
    }
}
