// Stand-in for the ad SDK's app-open ad. w2.rm loads the first ad that a run or a test queued;
// a shown ad stays up until the run calls close().
package y1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

import w1.j_2;
import w1.k_2;

public class a_2 {
    public static final ArrayDeque<a_2> queued = new ArrayDeque<>();
    public j_2 callback;
    public Activity shownOn;

    public void a(j_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void b(Activity activity) {
        shownOn = activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.c();
            }
        });
    }

    public void close() {
        shownOn = null;
        if (callback != null) {
            callback.a();
        }
    }

    /** The load callback. */
    public abstract static class a_3 {
        public abstract void b(Object ad);

        public abstract void a(k_2 loadAdError);
    }
}
