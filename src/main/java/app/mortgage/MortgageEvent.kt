/*
 * Two stateless signals the filter screen sends when it closes: apply or cancel.
 */
package app.mortgage

sealed class MortgageEvent {
    object ApplyEvent : MortgageEvent()
    object CancelEvent : MortgageEvent()
}
