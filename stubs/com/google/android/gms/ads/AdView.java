// Ad stand-in (ads are not rebuilt): a banner view that stays empty, since no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.nt;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad: the stand-in loads none. */
    public void a(nt request) {
    }
}
