// Stand-in for the ad SDK's logger.
package d;

import android.util.Log;

public class k_2 {
    public static void s(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void p(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void u(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
