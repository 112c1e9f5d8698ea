// Ad stand-in (ads are not rebuilt): the interstitial's listener.
package unnamed;

public interface nr {
    /** The ad was closed. */
    void c();
}
