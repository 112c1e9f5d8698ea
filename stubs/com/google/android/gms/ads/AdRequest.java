// Ad stand-in (ads are not rebuilt): an ad request and its builder; nothing is ever requested.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /** The stand-in keeps no test device. */
        public Builder addTestDevice(String testDevice) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
