// Stand-in for the ad SDK's task that builds a native ad loader builder.
package w2;

import android.content.Context;

public class ul {
    public ul(vl clientFactory, Context context, String adUnitId, qx adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new nm();
    }
}
