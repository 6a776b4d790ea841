// Stand-in for OkGo's PostRequest (com.lzy.okgo.request), which no registry here serves: only the
// members this app calls. The fields go out as a multipart/form-data POST through okhttp3, and
// the file parts report upload progress to the callback.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Progress is reported at most this often (ms), plus once when all bytes are written. */
    private static final long REFRESH_TIME = 200;

    private final String url;
    private Object tag;
    /** Field name to String or File; a repeated name replaces the earlier value. */
    private final Map<String, Object> params = new LinkedHashMap<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostRequest params(String key, int value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public PostRequest params(String key, File file) {
        params.put(key, file);
        return this;
    }

    /** Sends the request on okhttp's threads. Failures are logged and handed to onError. */
    public <T> void execute(final AbsCallback<T> callback) {
        // Every field goes into a multipart/form-data body here, even when no file is added. OkGo
        // sends a url-encoded form when there is no file part, unless multipart is forced.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() instanceof File) {
                File file = (File) param.getValue();
                // Each file part is typed application/octet-stream here. OkGo guesses the part's
                // MIME type from the file name.
                builder.addFormDataPart(param.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else {
                builder.addFormDataPart(param.getKey(), (String) param.getValue());
            }
        }
        Request request = new Request.Builder()
                .url(url)
                .tag(tag)
                .post(new ProgressBody(builder.build(), callback))
                .build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("OkGo", "POST " + url + " failed", e);
                error(callback, call, null, e);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    if (!response.isSuccessful()) {
                        Log.e("OkGo", "POST " + url + " answered HTTP " + response.code());
                        error(callback, call, response, new IOException("HTTP " + response.code()));
                        return;
                    }
                    final T result = callback.convertSuccess(response);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result, call, response);
                        }
                    });
                } catch (Exception e) {
                    Log.e("OkGo", "POST " + url + ": response not converted", e);
                    error(callback, call, response, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void error(final AbsCallback<?> callback, final Call call, final Response response, final Exception e) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
            }
        });
    }

    /** Wraps the multipart body and counts the bytes okhttp writes out. */
    private static class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final AbsCallback<?> callback;

        ProgressBody(RequestBody delegate, AbsCallback<?> callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private long lastTime = SystemClock.elapsedRealtime();
                private long lastWritten;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastTime >= REFRESH_TIME || written == total) {
                        long interval = Math.max(now - lastTime, 1);
                        final long speed = (written - lastWritten) * 1000 / interval;
                        final long current = written;
                        lastTime = now;
                        lastWritten = written;
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.upProgress(current, total, total > 0 ? current * 1.0f / total : 0, speed);
                            }
                        });
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
