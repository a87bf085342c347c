package app.cash.invisible

/**
 * The invisible-cash host screen: shows the section that [InvisibleCashPresenter] picks.
 */
interface WelriTixView {
    fun navigateTo(nextEvent: InvisibleCashEvent)
}
