/*
 * Keeps one shared set of secured-card state: config flags, the cached card and statement
 * responses, the auto-builder states, and values derived from the session's cash profile. The
 * profile-based properties read the session manager on every access, so they follow the latest
 * profile. creditLimit and dueAmount map the cached card response again on each read. The card
 * response, the statements and the auto-builder states have synchronized accessors, while the
 * other flags are plain fields. reset clears the enabled flag and both cached responses, but
 * leaves the config, the feature flags and the auto-builder states as they are.
 */
package app.valnerex.model

import com.calravex.sdk.model.CashProfileInfo
import com.calravex.ui.cash.valnerex.calnelin.AutoBuilderGlobalState
import com.calravex.ui.cash.valnerex.calnelin.BalanceBuildingState
import com.calravex.ui.cash.valnerex.statements.SecuredCardStatements
import com.calravex.util.Consumable
import com.calravex.util.isCBVersion2
import com.stack.api.swagger.models.ApiConfigResponse
import com.stack.api.swagger.models.CreditCardStatement
import com.stack.api.swagger.models.ManageCardsResponse
import com.stack.api.swagger.models.UserProfile
import events.DefaultEventBus
import state.UserState as SessionManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ValneRexStateHolder @Inject constructor(private val sessionManager: SessionManager) {

    val notifier = DefaultEventBus()

    var consumable: Consumable<Any> = Consumable.empty()
    var isEnabled: Boolean = false
    var isRefreshing: Boolean = false
    var isPending: Boolean = false
    /** Whether the config enables secured card transactions and the utilization UI flag. */
    var securedCardTransactionsEnabled: Boolean = false
    var securedCardUtilizationEnabled: Boolean = false
    var apiConfig: ApiConfigResponse? = null
    @get:Synchronized
    @set:Synchronized
    var autoBuilderGlobalState: AutoBuilderGlobalState? = null
    @get:Synchronized
    @set:Synchronized
    var autoBuilderBalanceState: BalanceBuildingState? = null

    @get:Synchronized
    @set:Synchronized
    var manageCardsResponse: ManageCardsResponse? = null

    @get:Synchronized
    @set:Synchronized
    var statementsState: SecuredCardStatements? = null
    /**
     * Null when no statements are cached; otherwise it is whatever the cached statements return as
     * current.
     */
    val creditCardStatement: CreditCardStatement?
        get() = statementsState?.getCurrentStatement()

    fun reset() {
        isEnabled = false
        clearManageCardsResponse()
        clearStatementsState()
    }

    fun clearManageCardsResponse() {
        manageCardsResponse = null
    }

    fun clearStatementsState() {
        statementsState = null
    }

    val cashProfileInfo: CashProfileInfo?
        get() = sessionManager.getCashProfileInfo()

    val isAutoPayEnabled: Boolean
        get() {
            return cashProfileInfo?.securedCard?.autoPayEnabled ?: false
        }

    val isEnrolledWithCard: Boolean
        get() {
            val securedCard = cashProfileInfo?.securedCard
            // True only when the profile's secured card is opted in and has a card and isEnabled
            // is set; a missing profile or secured card gives false.
            return securedCard?.optedIn == true && securedCard.hasCard && isEnabled
        }

    val isEnabledNotOptedIn: Boolean
        get() = isEnabled && !isOptedIn

    /** A first enrollment is open: the program is on and the user hasn't opted in. */
    fun canEnroll(): Boolean = isEnabledNotOptedIn

    /** A re-enrollment is open: the program is on and the user opted in but has no card. */
    fun canReenroll(): Boolean = isEnabled && isOptedInWithoutCard

    /**
     * Opted in but holding no card; false when the profile or secured card is missing.
     */
    val isOptedInWithoutCard: Boolean
        get() {
            val securedCard = cashProfileInfo?.securedCard
            return securedCard?.optedIn == true && !securedCard.hasCard
        }

    val isOptedIn: Boolean
        get() {
            return cashProfileInfo?.securedCard?.optedIn ?: false
        }

    /**
     * Yields 0.0 when there is no cached response, no credit card in it, or no limit on that card.
     */
    val creditLimit: Double
        get() = manageCardsResponse?.toCreditCard()?.creditLimit ?: 0.0

    /**
     * Zero when there is no cached response, no credit card, no delinquency or no due amount;
     * hasDueAmount is true only when this is above zero.
     */
    val dueAmount: Double
        get() = manageCardsResponse?.toCreditCard()?.delinquency?.dueAmount ?: 0.0

    val hasDueAmount: Boolean
        get() = dueAmount > 0.0

    val isCardInactive: Boolean
        get() {
            return cashProfileInfo?.cardStatus == UserProfile.CardStatusEnum.INACTIVE
        }

    val balance: Double
        get() = cashProfileInfo?.balance ?: 0.0

    val lastFourDigits: String
        get() {
            return cashProfileInfo?.lastFourDigits ?: ""
        }

    val isVersion2: Boolean
        get() = cashProfileInfo?.isCBVersion2() ?: false
}
