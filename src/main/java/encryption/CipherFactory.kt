/*
 * Builds CipherWrapper instances that are ready to use. Each call constructs a wrapper from the
 * transformation, mode, key and optional parameters, then calls init before returning it, so
 * callers receive a wrapper whose cipher is already initialised. Both methods are open, so they
 * can be overridden.
 */
package encryption

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.NoSuchPaddingException

open class CipherFactory {

    @Throws(InvalidAlgorithmParameterException::class, NoSuchPaddingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    open fun create(transformation: String, opMode: Int, key: Key?): CipherWrapper {
        return CipherWrapper(transformation, opMode, key).init()
    }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchPaddingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    open fun createWithParams(transformation: String, opMode: Int, key: Key?, params: AlgorithmParameterSpec?): CipherWrapper {
        return CipherWrapper(transformation, opMode, key, params).init()
    }
}
