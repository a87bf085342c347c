/*
 * Key manager for KmsAeadKey. Its primitive factory reads the key URI from the key's parameters
 * and asks the KMS client registered for that URI for an Aead. A nested format handler parses
 * KmsAeadKeyFormat and creates keys by copying the whole format in as parameters and stamping the
 * manager's version. g() reports the key material as REMOTE, and registerKeyType passes a new
 * manager to h.l.
 */
package crypto.tink.registry;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

import primitives.Aead;
import primitives.KmsClientRegistry;
import proto.KmsAeadKey;
import proto.KmsAeadKeyFormat;
import util.KeyValidation;

public class KmsAeadKeyManager extends com.google.crypto.tink.internal.e {
  KmsAeadKeyManager() {
     super(
          KmsAeadKey.class,
          new com.google.crypto.tink.internal.n_2(Aead.class) {
            @Override
            public Object a(final com.google.crypto.tink.shaded.protobuf.i0_2 key) throws GeneralSecurityException {
              return createPrimitive((KmsAeadKey) key);
            }

            public Aead createPrimitive(final KmsAeadKey key) throws GeneralSecurityException {
              String uriStr = key.getParams().getKeyUri();
              // The same URI string first selects the client and is then passed to it to name the
              // key.
              return KmsClientRegistry.get(uriStr).getAead(uriStr);
            }
          });
  }

  public static void registerKeyType(boolean newKeyAllowed) throws GeneralSecurityException {
    com.google.crypto.tink.h.l(new KmsAeadKeyManager(), newKeyAllowed);
  }

  @Override
  public String d() {
    // Type URL for this key type; TinkRegistration also reads it, into keyTypeFive, by building a
    // throwaway manager.
    return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
  }

  @Override
  public com.google.crypto.tink.internal.e.a_2 f() {
    return new com.google.crypto.tink.internal.e.a_2(KmsAeadKeyFormat.class) {
      @Override
      public void e(final com.google.crypto.tink.shaded.protobuf.i0_2 format) {
        validateKeyFormat((KmsAeadKeyFormat) format);
      }

      @Override
      public com.google.crypto.tink.shaded.protobuf.i0_2 a(final com.google.crypto.tink.shaded.protobuf.i0_2 format) {
        return createKey((KmsAeadKeyFormat) format);
      }

      @Override
      public KmsAeadKeyFormat d(final ByteString byteString)
          throws InvalidProtocolBufferException {
        return KmsAeadKeyFormat.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.n_2.b());
      }

      public void validateKeyFormat(final KmsAeadKeyFormat format) {
        // Nothing to validate.
      }

      public KmsAeadKey createKey(final KmsAeadKeyFormat format) {
        // The new key carries the entire format as its parameters and takes the version from
        // getVersion(), the same value validateKey later checks against.
        return (KmsAeadKey) KmsAeadKey.newBuilder().setParams(format).setVersion(KmsAeadKeyManager.this.getVersion()).build();
      }
    };
  }

  @Override
  public KeyData.KeyMaterialType g() {
    return KeyData.KeyMaterialType.REMOTE;
  }

  @Override
  public KmsAeadKey h(final ByteString byteString)
      throws InvalidProtocolBufferException {
    return KmsAeadKey.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.n_2.b());
  }

  @Override
  public void j(final com.google.crypto.tink.shaded.protobuf.i0_2 key) throws GeneralSecurityException {
    // Casts the message and delegates to validateKey, so the version check is the only check
    // applied to a stored key.
    validateKey((KmsAeadKey) key);
  }

  /**
   * Returns 0; this value is both written into new keys and used as the reference version in
   * validateKey.
   */
  public int getVersion() {
    return 0;
  }

  public void validateKey(final KmsAeadKey key) throws GeneralSecurityException {
    KeyValidation.validateVersion(key.getVersion(), getVersion());
  }
}
