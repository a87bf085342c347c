/*
 * Encrypts message columns in place on database commands. encryptCommand chooses a command's
 * ContentValues by its numeric type and passes each set to encryptValues. encryptValues records
 * the current encryption version's ordinal and replaces text and metadata with their encrypted
 * form under that same version.
 */
package encryption

import android.content.ContentValues
import database.Command
import database.DualValuesCommand
import database.InsertCommand
import database.UpdateCommand

object MessageEncryptor {

    // Command types: 0 insert, 1 update, 2 dual values
    @JvmStatic
    fun encryptCommand(command: Command) {
        // If the cast fails, or the type code is anything else, the command is left unchanged; for
        // code 2 both value sets are encrypted.
        if (command.commandType() == 0) {
            val insertCommand = command as? InsertCommand<*>
            insertCommand?.values?.let { encryptValues(it) }
        } else if (command.commandType() == 1) {
            val updateCommand = command as? UpdateCommand<*>
            updateCommand?.values?.let { encryptValues(it) }
        } else if (command.commandType() == 2) {
            val dualCommand = command as? DualValuesCommand<*>
            dualCommand?.firstValues?.let { encryptValues(it) }
            dualCommand?.secondValues?.let { encryptValues(it) }
        }
    }

    @JvmStatic
    fun encryptValues(messageValues: ContentValues): ContentValues {
        val version = EncryptionConfig.currentVersion()
        // The version is stored as an enum ordinal, so the recorded number depends on the order in
        // which the versions are declared.
        messageValues.put("encryptVer", version.ordinal)

        val text = messageValues.getAsString("text")
        // Columns that are missing or null are skipped, and an empty set still gets the version
        // column.
        if (text != null) {
            messageValues.put("text", Encryption.encrypt(version, text))
        }
        val metadata = messageValues.getAsString("metadata")
        if (metadata != null) {
            messageValues.put("metadata", Encryption.encrypt(version, metadata))
        }
        return messageValues
    }
}
