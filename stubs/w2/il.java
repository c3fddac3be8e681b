// Stand-in for the ad SDK's request parcel factory.
package w2;

import android.content.Context;

public class il {
    public static final il a = new il();

    public fo a(Context context, fo request) {
        return request;
    }
}
