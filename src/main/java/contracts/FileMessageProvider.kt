package contracts

import models.FileMessage

/** The file that goes with a stored message, by the message's row id. */
interface FileMessageProvider {
    fun getFileMessage(localId: Long): FileMessage?
}
