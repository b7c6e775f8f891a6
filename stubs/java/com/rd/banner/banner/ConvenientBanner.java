// Stand-in of the banner maker's ConvenientBanner (its library is not served): a plain FrameLayout
// in one solid colour with the two members the app calls, startTurning(long) and stopTurning(); with
// no pages to turn, both do nothing.
package com.rd.banner.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConvenientBanner extends FrameLayout {
    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0x1E, 0x6F, 0xD9));
    }

    /** Starts turning the pages every interval ms. */
    public ConvenientBanner startTurning(long interval) {
        return this;
    }

    /** Stops turning. */
    public void stopTurning() {
    }
}
