// Stand-in for the ad SDK's native ad loader.
package w1;

import android.content.Context;

import w2.il;
import w2.mo;

public class d_2 {
    public final il a;
    public final Context b;
    public final mo c;

    public d_2(Context context, mo loader, il requestFactory) {
        a = requestFactory;
        b = context;
        c = loader;
    }

    public boolean isLoading() {
        return c.isLoading();
    }
}
