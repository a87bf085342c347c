// Stand-in for the Apptentive feedback SDK (served by no registry here): called members only.
// There is no Apptentive service behind it, so its message center is never available: the
// feedback row stays hidden and showMessageCenter opens nothing. The person's email is kept.
package apptentive.com.android.feedback

object Apptentive {
    @JvmStatic
    var personEmail: String? = null
        private set

    @JvmStatic
    fun setPersonEmail(email: String?) {
        personEmail = email
    }

    @JvmStatic
    fun canShowMessageCenter(callback: (Boolean) -> Unit) {
        callback(false)
    }

    @JvmStatic
    fun showMessageCenter() {
    }
}
