// Stand-in of the banner maker's ConvenientBanner (its library is not served): a plain FrameLayout
// with the two members the app calls, a(long) = start turning every interval ms, c() = stop.
package com.rd.banner.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConvenientBanner extends FrameLayout {
    private boolean turning;
    private long interval;

    public ConvenientBanner(Context context) {
        super(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts turning the pages every interval ms. */
    public ConvenientBanner a(long interval) {
        this.interval = interval;
        turning = true;
        return this;
    }

    /** Stops turning. */
    public void c() {
        turning = false;
    }

    public boolean isTurning() {
        return turning;
    }

    public long getInterval() {
        return interval;
    }
}
