/*
 * Destinations the filter screen can request: leave, or show results.
 */
package app.autoloan

sealed class AutoLoanNavigation {
    object Cancel : AutoLoanNavigation()
    object ShowResults : AutoLoanNavigation()
}
