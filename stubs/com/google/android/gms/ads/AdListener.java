// Ad stand-in (ads are not rebuilt): the interstitial's listener.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was closed. */
    public void onAdClosed() {
    }
}
