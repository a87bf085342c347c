// Stand-in for a piece of the vendor chat SDK core (no registry serves it; see README): the key service of its
// local database; no key is held, so reset and dispose have nothing to drop.
package encryption;

public class DBEncryptionService {
    public void reset() {
    }

    public void dispose() {
    }
}
