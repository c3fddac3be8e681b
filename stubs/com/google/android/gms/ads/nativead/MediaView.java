// Stand-in for the ad SDK's native ad media view.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import media.AdMedia;

public class MediaView extends FrameLayout {
    public AdMedia mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the content; the SDK's view displays it.
     */
    public void setMediaContent(AdMedia mediaContent) {
        this.mediaContent = mediaContent;
    }
}
