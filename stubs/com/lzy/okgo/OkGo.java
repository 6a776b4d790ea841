// Stand-in for OkGo (com.lzy.okgo, okhttp-based request library), which no registry here serves:
// only the members this app calls. Requests are sent by okhttp3; calls are tagged so that
// cancelTag can find them.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    private static OkGo instance;

    private final OkHttpClient okHttpClient = new OkHttpClient();

    private OkGo() {
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** A multipart POST to url; add fields with params(..) and send it with execute(..). */
    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Cancels every waiting or running request that was tagged with tag. */
    public void cancelTag(Object tag) {
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
