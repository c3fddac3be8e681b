// Stand-in for the ad SDK's banner view: it records its load, pause and destroy.
package w1;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public e_2 request;
    public boolean paused;
    public boolean destroyed;

    public h_2(Context context) {
        super(context);
    }

    /** Loads a banner for the request. */
    public void b(e_2 request) {
        this.request = request;
    }

    /** Pauses the banner. */
    public void c() {
        paused = true;
    }

    /** Resumes a paused banner. */
    public void d() {
        paused = false;
    }

    /** Destroys the banner. */
    public void a() {
        destroyed = true;
    }
}
