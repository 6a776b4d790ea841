// Stand-in for JPushInterface of the JPush Android SDK (cn.jpush.android.api), which no registry
// here serves. There is no push service to register with: setAlias logs the alias for this device
// and answers success (code 0) through the callback, posted on the main looper like the SDK's
// asynchronous answer.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        Log.i(TAG, "set alias " + alias);
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, null);
            }
        });
    }
}
