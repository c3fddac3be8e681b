// Stand-in for the ad SDK's wrapper of an app-open load callback.
package w2;

import y1.a_2;

public class qg {
    public final a_2.a_3 callback;

    public qg(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }
}
