/*
 * Writes a bitmap as a PNG into an "image" folder in the cache and returns a content Uri for it,
 * from the FileProvider whose authority is the package name plus ".provider".
 */
package com.calravex.util.extensions

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

const val IMAGE_CACHE_DIR = "image"
const val IMAGE_QUALITY = 100
const val IMAGE_EXT = ".png"

fun Bitmap.saveToCache(context: Context, name: String): Uri {
    val imageName = "$name$IMAGE_EXT"
    val cachePath = File(context.cacheDir, IMAGE_CACHE_DIR)
    // mkdir creates only the last folder, which works because cacheDir already exists; a file with
    // the same name is overwritten.
    if (!cachePath.isDirectory) cachePath.mkdir()
    val file = File(context.cacheDir, "$IMAGE_CACHE_DIR/$imageName")
    FileOutputStream(file).use { out ->
        this.compress(Bitmap.CompressFormat.PNG, IMAGE_QUALITY, out)
    }

    return FileProvider.getUriForFile(context.applicationContext, context.applicationContext.packageName+".provider", file)
}
