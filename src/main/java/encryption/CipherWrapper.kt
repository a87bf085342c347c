/*
 * Keeps the settings for one javax.crypto Cipher and exposes it for single-shot processing, stream
 * wrapping and reading the IV. init must run before process, the stream methods or getIv, because
 * each of them reads the lateinit cipher. CipherFactory calls init for its callers. The Cipher
 * object is created once, then initialised again with the stored mode, key and optional parameters
 * on every init call.
 */
package encryption

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

open class CipherWrapper {
    private val transformation: String
    private val key: Key?
    private val opMode: Int
    private val params: AlgorithmParameterSpec?
    lateinit var cipher: Cipher

    constructor(transformation: String, opMode: Int, key: Key?) {
        this.params = null
        this.transformation = transformation
        this.opMode = opMode
        this.key = key
    }

    constructor(transformation: String, opMode: Int, key: Key?, params: AlgorithmParameterSpec?) {
        this.params = params
        this.transformation = transformation
        this.opMode = opMode
        this.key = key
    }

    // Creates the cipher once and (re)initialises it on every call
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class
    )
    open fun init(): CipherWrapper {
        // Later calls skip getInstance and keep the same Cipher object, so any stream wrapper
        // created earlier also sees the new initialisation.
        if (!::cipher.isInitialized) {
            cipher = Cipher.getInstance(transformation)
        }
        // The parameter-taking init is used only when parameters were supplied to the constructor.
        if (params != null) {
            cipher.init(opMode, key, params)
        } else {
            cipher.init(opMode, key)
        }
        return this
    }

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    open fun process(data: ByteArray): ByteArray {
        // doFinal handles the whole array in one pass and returns the cipher to its initialised
        // state, ready for another call.
        return cipher.doFinal(data)
    }

    open fun encryptStream(outputStream: ByteArrayOutputStream): CipherOutputStream {
        return CipherOutputStream(outputStream, cipher)
    }

    open fun decryptStream(encryptedInput: String): CipherInputStream {
        // The string is Base64-decoded with DEFAULT flags, and the bytes are then run through the
        // cipher as the returned stream is read.
        return CipherInputStream(ByteArrayInputStream(Base64.decode(encryptedInput, Base64.DEFAULT)), cipher)
    }

    open fun getIv(): ByteArray {
        return cipher.iv
    }
}
