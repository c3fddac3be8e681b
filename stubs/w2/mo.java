// Stand-in for the ad SDK's native ad loader. A load of n ads takes up to n ads that a run or a
// test queued on NativeAdData, each handed to the loaded listener on the main looper; when the
// queue runs out first, the AdListener gets a no-fill error. isLoading() is false by the last
// callback.
package w2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import ads.NativeAdData;

import w1.k_2;

public class mo {
    public final no settings;
    public boolean loading;

    public mo(no settings) {
        this.settings = settings;
    }

    public boolean isLoading() {
        return loading;
    }

    public void K1(fo request, int count) throws RemoteException {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < count; i++) {
                NativeAdData ad = NativeAdData.queued.poll();
                loading = ad != null && i < count - 1;
                if (ad == null) {
                    if (settings.adListener != null) {
                        settings.adListener.listener.onAdFailedToLoad(new k_2());
                    }
                    return;
                }
                if (settings.loadedListener != null) {
                    settings.loadedListener.listener.onAdLoaded(ad);
                }
            }
        });
    }
}
