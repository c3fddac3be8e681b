// Stand-in for the ad SDK's interstitial ad. A load takes the first ad that a run or a test queued,
// else it fails with no fill; a shown ad stays up until the run calls close().
package f2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

import w1.e_2;
import w1.j_2;
import w1.k_2;

public class a_2 {
    public static final ArrayDeque<a_2> queued = new ArrayDeque<>();
    public j_2 callback;
    public Activity shownOn;

    /**
     * The ad unit and request are ignored here, whereas the SDK sends them with its network
     * request.
     */
    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            a_2 ad = queued.poll();
            if (ad != null) {
                loadCallback.b(ad);
            } else {
                loadCallback.a(new k_2());
            }
        });
    }

    public void b(j_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void d(Activity activity) {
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
}
