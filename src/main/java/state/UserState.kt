/*
 * Holds the current user's id, status and cash profile for injection, and tells subscribers about
 * changes through two buses. statusFlow receives a PasscodeSession on updateUser, reset and
 * saveSession. profileFlow receives an OptInResult on each cash profile assignment, including null
 * or unchanged values.
 */
package state

import app.api2.PasscodeSession
import app.cashback.OptInResult
import com.calravex.sdk.model.CashProfileInfo
import com.stack.api.swagger.models.UserStatus
import events.DefaultEventBus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserState @Inject constructor() {
    var userStatus: UserStatus? = null
        private set
    /**
     * Never null: updateUser maps a null id to an empty string, and reset restores the empty
     * string.
     */
    private var userId: String = ""
    var selection: SelectionState? = null
    var items: ArrayList<Accessible> = ArrayList()
    val statusFlow: DefaultEventBus = DefaultEventBus()
    val profileFlow: DefaultEventBus = DefaultEventBus()
    var cashProfileInfo: CashProfileInfo? = null
        @JvmName("cashProfileInfo") get
        @JvmName("updateCashProfileInfo") set(value) {
            field = value
            profileFlow.emit(OptInResult())
        }

    /** The person's cash-back offers enrollment; null until it is loaded. */
    var isOffersEnabled: Boolean? = null

    fun getCashProfileInfo(): CashProfileInfo? = cashProfileInfo

    fun setCashProfileInfo(info: CashProfileInfo?) {
        cashProfileInfo = info
    }

    fun reset() {
        userId = ""
        userStatus = null
        cashProfileInfo = null
        isOffersEnabled = null
        // By now profileFlow has already emitted for the cleared cash profile; this emits last, so
        // status subscribers see an empty id and a null status.
        statusFlow.emit(PasscodeSession("", userStatus))
    }

    fun updateUser(userId: String?, userStatus: UserStatus) {
        this.userId = userId ?: ""
        this.userStatus = userStatus
        statusFlow.emit(PasscodeSession(this.userId, this.userStatus))
    }

    /** Publishes the current user id and status as the session on statusFlow. */
    fun saveSession() {
        statusFlow.emit(PasscodeSession(userId, userStatus))
    }

}
