// Stand-in for the ad SDK's native ad icon image.
package icons;

import android.graphics.drawable.Drawable;

public class AdIcon {
    public final Drawable drawable;

    public AdIcon(Drawable drawable) {
        this.drawable = drawable;
    }
}
