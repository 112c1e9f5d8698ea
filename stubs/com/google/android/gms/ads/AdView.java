// Ad stand-in (ads are not rebuilt): a banner that stays empty, and so takes no room, since no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in loads none. */
    public void loadAd(AdRequest request) {
    }
}
