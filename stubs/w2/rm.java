// Stand-in for the ad SDK's app-open ad manager: a request takes the first app-open ad that a run
// or a test queued on y1.a_2, else it fails with no fill, on the main looper.
package w2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import w1.k_2;

import y1.a_2;

public class rm {
    public qg listener;

    public void r2(ol settings) throws RemoteException {
    }

    public void V0(qg listener) throws RemoteException {
        this.listener = listener;
    }

    public void U(fo request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            a_2 ad = a_2.queued.poll();
            if (ad != null) {
                listener.callback.b(ad);
            } else {
                listener.callback.a(new k_2());
            }
        });
    }
}
