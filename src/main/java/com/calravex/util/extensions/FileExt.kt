/*
 * Deletes a file or a whole directory tree; the listFiles filter callback deletes each child
 * before its parent is deleted.
 */
package com.calravex.util.extensions

import java.io.File

fun deleteDirectoryRecursive(file: File?) {
    if (file == null) return
    if (file.isDirectory) {
        file.listFiles { file -> deleteDirectoryRecursive(file); true }
    }
    file.delete()
}
