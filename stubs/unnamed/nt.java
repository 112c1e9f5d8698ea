// Ad stand-in (ads are not rebuilt): an ad request and its builder; nothing is ever requested.
package unnamed;

public class nt {

    public static class a {
        /** Adds a test device; the stand-in keeps none. */
        public a b(String testDevice) {
            return this;
        }

        /** Builds the request. */
        public nt a() {
            return new nt();
        }
    }
}
