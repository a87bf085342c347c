/*
 * Open base exception that forwards a message and nullable cause to Exception.
 */
package apptentive.com.android.core

open class ApptentiveException(message: String, cause: Throwable?) : Exception(message, cause)
