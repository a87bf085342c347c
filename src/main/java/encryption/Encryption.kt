package encryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.evdedex.infra.utils.EncryptionVersion
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts the values that messaging stores on the device (preferences and message rows) with an
 * AES-GCM key kept in the Android key store; where the platform has no key store the key lives
 * only as long as the process. The IV is stored in front of the cipher text, Base64 encoded.
 */
object Encryption {

    private const val KEY_ALIAS = "messaging_storage_key"
    private const val KEY_STORE = "AndroidKeyStore"
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_LENGTH = 12
    private const val TAG_BITS = 128

    private val cipherFactory = CipherFactory()

    private val key: SecretKey by lazy { keyStoreKey() ?: KeyGenerator.getInstance("AES").apply { init(256) }.generateKey() }

    /** [plain] encrypted by [version]; NONE and null give it back as it is. */
    @JvmStatic
    fun encrypt(version: EncryptionVersion, plain: String?): String? {
        if (plain == null || version == EncryptionVersion.NONE) return plain
        val wrapper = cipherFactory.create(TRANSFORMATION, Cipher.ENCRYPT_MODE, key)
        val encrypted = wrapper.process(plain.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(wrapper.getIv() + encrypted, Base64.NO_WRAP)
    }

    /** [encrypted] decrypted by [version]; null when it can't be read with this device's key. */
    @JvmStatic
    fun decrypt(version: EncryptionVersion, encrypted: String?): String? {
        if (encrypted.isNullOrEmpty() || version == EncryptionVersion.NONE) return encrypted
        return try {
            val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
            val wrapper = cipherFactory.createWithParams(
                TRANSFORMATION, Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, bytes, 0, IV_LENGTH)
            )
            String(wrapper.process(bytes.copyOfRange(IV_LENGTH, bytes.size)), Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun keyStoreKey(): SecretKey? = try {
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        (keyStore.getKey(KEY_ALIAS, null) as? SecretKey) ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE).run {
            init(
                KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            generateKey()
        }
    } catch (e: GeneralSecurityException) {
        null
    } catch (e: java.io.IOException) {
        null
    }
}
