/*
 * Events a terms screen emits: open the terms URL, or dismiss.
 */
package app.listeners

sealed class TermsEvent {
    data class ReviewTerms(val url: String) : TermsEvent()
    object DismissEvent : TermsEvent()
}
