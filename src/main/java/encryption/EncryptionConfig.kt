package encryption

import com.evdedex.infra.utils.EncryptionVersion

/** The encryption that newly stored values get. */
object EncryptionConfig {
    @JvmStatic
    fun currentVersion(): EncryptionVersion = EncryptionVersion.VERSION_1
}
