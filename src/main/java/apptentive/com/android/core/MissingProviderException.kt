/*
 * Subclass of ApptentiveException whose cause may be omitted and then defaults to null.
 */
package apptentive.com.android.core

class MissingProviderException(message: String, cause: Throwable? = null) : ApptentiveException(message, cause)
