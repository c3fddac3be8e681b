// Stand-in for the ad SDK's initializer (the ad SDK is an ad service and is not served).
package w1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import callback.AppStartEvent;
import callback.CompletionCallback;

public class m_2 {
    /** Starts the SDK; the callback runs on the main looper once it is ready. */
    public static void a(Context context, CompletionCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(new AppStartEvent()));
    }
}
