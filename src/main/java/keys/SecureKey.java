/*
 * Wraps a copy of key bytes and requires a SecretKeyAccess token, which of rejects when null; size
 * gives the byte count.
 */
package keys;

import com.google.crypto.tink.SecretKeyAccess;

public final class SecureKey {
    private final Bytes bytes;

    private SecureKey(Bytes bytes) {
        this.bytes = bytes;
    }

    public static SecureKey of(byte[] data, SecretKeyAccess access) {
        if (access == null) throw new NullPointerException("SecretKeyAccess required");
        return new SecureKey(Bytes.of(data));
    }

    public int size() {
        return this.bytes.length();
    }
}
