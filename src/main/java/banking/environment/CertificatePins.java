/*
 * Exposes a fixed array of three SHA-256 pin strings through one PinSet object, reached via the
 * interface constant PIN_SET.
 */
package banking.environment;

public interface CertificatePins {

    PinSet PIN_SET = PinSet.INSTANCE;

    final class PinSet {

        /**
         * Built once when PinSet loads; the private constructor stops any other code from creating
         * a second PinSet.
         */
        static final PinSet INSTANCE = new PinSet();

        private static final String[] HASHES = {
                "sha256/KSOVfBoaSsVRDvmHYomJG7NHT/MS32WpQZwcvo3R/ww=",
                "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=",
                "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="
        };

       private PinSet() { }

        public final String[] getHashes() {
            return HASHES;
        }
    }
}
