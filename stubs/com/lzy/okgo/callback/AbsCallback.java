// Stand-in for OkGo's AbsCallback (com.lzy.okgo.callback), which no registry here serves: only
// the members this app calls. convertSuccess runs on okhttp's thread; onSuccess, onError and
// upProgress are delivered on the main thread.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Turns the raw response into the result; the body can be read once. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /**
     * The request failed: no connection, an HTTP error (response is then given) or a response
     * that could not be converted. Called on the main thread; does nothing unless overridden.
     */
    public void onError(Call call, Response response, Exception e) {
    }

    /**
     * Upload progress: bytes written so far, total bytes, fraction 0..1 and bytes per second.
     * Does nothing unless overridden.
     */
    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
