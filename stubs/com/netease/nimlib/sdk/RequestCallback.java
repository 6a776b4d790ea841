// Stand-in for RequestCallback of the NetEase IM SDK (com.netease.nimlib.sdk), which no registry
// here serves: the answer to an asynchronous service call.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
