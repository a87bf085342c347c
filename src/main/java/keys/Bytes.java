/*
 * Holds its own copy of a byte range and compares, hashes and prints it by content, not by array
 * identity.
 */
package keys;

import java.util.Arrays;

import com.google.crypto.tink.subtle.Hex;

public final class Bytes {
    private final byte[] bytes;

    private Bytes(byte[] data, int offset, int length) {
        this.bytes = new byte[length];
        // Copying keeps later writes to the caller's array out of this value. A negative length
        // throws when the array is allocated, and a range past the end of the source array makes
        // arraycopy throw.
        System.arraycopy(data, offset, this.bytes, 0, length);
    }

    public static Bytes of(byte[] data) {
        if (data == null) throw new NullPointerException("data must be non-null");
        return ofRange(data, 0, data.length);
    }

    public static Bytes ofRange(byte[] data, int offset, int length) {
        if (data == null) throw new NullPointerException("data must be non-null");
        return new Bytes(data, offset, length);
    }

    public int length() {
        return this.bytes.length;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (!(o instanceof Bytes)) {
            return false;
        }
        return Arrays.equals(((Bytes) o).bytes, this.bytes);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override // java.lang.Object
    public String toString() {
        // Each byte prints as two hex digits, so three bytes give six.
        return "Bytes(" + Hex.encode(this.bytes) + ')';
    }
}
