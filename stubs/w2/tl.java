// Stand-in for the ad SDK's task that builds an app-open ad manager.
package w2;

import android.content.Context;

public class tl {
    public tl(vl clientFactory, Context context, jl adSize, String adUnitId, qx adapterCreator,
            int format) {
    }

    public Object d(Context context, boolean remote) {
        return new rm();
    }
}
