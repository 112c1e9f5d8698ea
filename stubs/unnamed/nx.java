// Ad stand-in (ads are not rebuilt): an interstitial that never loads, so it is never shown.
package unnamed;

import android.content.Context;

public class nx {

    public nx(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads an ad: the stand-in loads none. */
    public void a(nt request) {
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    public void a(nr listener) {
    }

    /** Shows the ad. */
    public void b() {
    }
}
