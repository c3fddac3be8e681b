// Stand-in for the ad SDK's native ad loader builder.
package w2;

import android.os.RemoteException;

public class nm extends no {
    public void X2(a00 listener) throws RemoteException {
        loadedListener = listener;
    }

    public void q3(bl listener) throws RemoteException {
        adListener = listener;
    }

    public mo b() throws RemoteException {
        return new mo(this);
    }
}
