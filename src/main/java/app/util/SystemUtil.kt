/*
 * Small Android helpers: readStream collects a stream's lines, execCommand runs a command and
 * returns its standard output through readStream, sha256Hex hashes bytes to hex, and hasPermission
 * checks a permission for the current process. Errors are logged or swallowed, so callers get
 * partial text or null instead of exceptions.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import android.system.ErrnoException
import android.util.Log

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.math.BigInteger
import java.security.MessageDigest

object SystemUtil {

    private const val TAG = "DetailUtil"

    fun readStream(inputStream: InputStream): String {
        val sb = StringBuilder()
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(inputStream))
            var line = reader.readLine()
            while (line != null) {
                // Each line gets "\n", so the result ends with a newline and "\r\n" endings become
                // "\n".
                sb.append(line).append("\n")
                line = reader.readLine()
            }
        } catch (e: IOException) {
            Log.e(TAG, "------ getStringFromInputStream ${e.message}")
        } finally {
            try {
                reader!!.close()
            } catch (e: IOException) {
                Log.e(TAG, "------ getStringFromInputStream ${e.message}")
            }
        }
        return sb.toString()
    }

    @Throws(InterruptedException::class)
    fun execCommand(command: String): String? {
        var ret: String? = null
        try {
            val process = Runtime.getRuntime().exec(command)
            // Standard output is read to its end before waitFor; standard error is not read.
            ret = readStream(process.inputStream)
            try {
                process.waitFor()
            } catch (ex1: ErrnoException) {
                try {
                    process.destroy()
                } catch (ex2: ErrnoException) {
                }
            }
        } catch (ignore: IOException) {
        }
        // Stays null if exec throws an IOException.
        return ret
    }

    fun sha256Hex(data: ByteArray): String? {
        try {
            val digest = MessageDigest.getInstance("SHA256")
            digest.update(data)
            val bytes = digest.digest()
            // BigInteger drops leading zero bytes, so %064x pads back to 64 hex digits.
            return String.format("%064x", BigInteger(1, bytes))
        } catch (ignored: Throwable) {
        }
        return null
    }

    fun hasPermission(permission: String, context: Context): Boolean {
        val checkPermission = context.checkPermission(permission, Process.myPid(), Process.myUid())
        return checkPermission == PackageManager.PERMISSION_GRANTED
    }
}
