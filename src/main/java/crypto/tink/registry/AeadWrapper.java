/*
 * Combines a set of AEAD primitives into one Aead. Encrypt uses the single entry from e() and puts
 * that entry's b() bytes in front of its ciphertext. Decrypt first tries entries matched by the
 * ciphertext's first five bytes, then falls back to the entries from h() applied to the whole
 * input. registerWrapper hands the shared INSTANCE to h.n. Each wrapped primitive picks its
 * encrypt and decrypt event loggers once, when it is built.
 */
package crypto.tink.registry;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import monitoring.KeysetAnnotations;
import monitoring.UsageMonitor;
import primitives.Aead;
import primitives.PrimitiveWrapper;
import util.ByteArrays;

public class AeadWrapper implements PrimitiveWrapper {

  private static final Logger LOGGER = Logger.getLogger(AeadWrapper.class.getName());

  public static void registerWrapper() throws GeneralSecurityException {
    com.google.crypto.tink.h.n(INSTANCE);
  }

  AeadWrapper() {
  }

  @Override
  public Class getPrimitiveClass() {
    return Aead.class;
  }

  @Override
  public Class getInputPrimitiveClass() {
    return Aead.class;
  }

  /**
   * Each call makes a new AeadPrimitive that keeps a reference to the given set, so the set is
   * read again on every later encrypt and decrypt.
   */
  @Override
  public Aead wrap(final com.google.crypto.tink.g primitives) {
    return new AeadPrimitive(primitives);
  }

  private static class AeadPrimitive implements Aead {
    private final com.google.crypto.tink.g primitiveSet;
    private final UsageMonitor.EventLogger encryptMonitor;
    private final UsageMonitor.EventLogger decryptMonitor;

    private AeadPrimitive(com.google.crypto.tink.g primitiveSet) {
      this.primitiveSet = primitiveSet;
      // When i() is true, real loggers are built from annotations taken from the set. Otherwise
      // both fields share the fixed logger g.a_5. Either way, both monitors are set, so encrypt
      // and decrypt can call log and logFailure without null checks.
      if (primitiveSet.i()) {
        UsageMonitor monitorClient = com.google.crypto.tink.internal.h.b().a();
        KeysetAnnotations monitoringAnnotations = com.google.crypto.tink.internal.g.a(primitiveSet);
        encryptMonitor = monitorClient.createLogger(monitoringAnnotations, "aead", "encrypt");
        decryptMonitor = monitorClient.createLogger(monitoringAnnotations, "aead", "decrypt");
      } else {
        encryptMonitor = com.google.crypto.tink.internal.g.a_5;
        decryptMonitor = com.google.crypto.tink.internal.g.a_5;
      }
    }

    @Override
    public byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
        throws GeneralSecurityException {
      try {
        // The output is e().b() followed by the inner ciphertext. Decrypt's lookup reads the first
        // five bytes of exactly this output when given a value produced here.
        byte[] output =
            ByteArrays.concat(
                primitiveSet.e().b(),
                ((Aead) primitiveSet.e().g()).encrypt(plaintext, associatedData));
        // Logs the plaintext length, not the output length, tagged with e().d().
        encryptMonitor.log(primitiveSet.e().d(), plaintext.length);
        return output;
      } catch (GeneralSecurityException e) {
        encryptMonitor.logFailure();
        throw e;
      }
    }

    @Override
    public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
        throws GeneralSecurityException {
      // The first 5 bytes are tried as a key prefix before falling back to the raw keys
      if (ciphertext.length > 5) {
        byte[] prefix = Arrays.copyOf(ciphertext, 5);
        byte[] ciphertextNoPrefix =
            Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
        // Matching entries are tried in list order and the first success wins. A failure is only
        // logged at info level, so later entries and then the second loop still get a try.
        for (com.google.crypto.tink.g.c entry : (List<com.google.crypto.tink.g.c>) primitiveSet.f(prefix)) {
          try {
            byte[] output = ((Aead) entry.g()).decrypt(ciphertextNoPrefix, associatedData);
            // The size logged on success excludes the five prefix bytes.
            decryptMonitor.log(entry.d(), ciphertextNoPrefix.length);
            return output;
          } catch (GeneralSecurityException e) {
            LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
          }
        }
      }
      // The second pass uses the h() entries on the full, unsplit ciphertext. It is reached for
      // short inputs and whenever every prefix-matched entry failed.
      for (com.google.crypto.tink.g.c entry : (List<com.google.crypto.tink.g.c>) primitiveSet.h()) {
        try {
          byte[] output = ((Aead) entry.g()).decrypt(ciphertext, associatedData);
          decryptMonitor.log(entry.d(), ciphertext.length);
          return output;
        } catch (GeneralSecurityException e) {
          // try the next key
        }
      }
      // Reached only when no entry from either list decrypted. One failure is logged for the whole
      // call, and no single attempt's exception is passed on.
      decryptMonitor.logFailure();
      throw new GeneralSecurityException("decryption failed");
    }
  }

  /**
   * Declared last, yet it is already set whenever registerWrapper runs, because all static fields
   * initialize before a static method of the class is first invoked.
   */
  private static final AeadWrapper INSTANCE = new AeadWrapper();
}
