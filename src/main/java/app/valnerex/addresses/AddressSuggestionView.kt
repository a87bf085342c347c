package app.valnerex.addresses

/** The address suggestion pop-up, as [AddressSuggestionPresenter] sees it. */
interface AddressSuggestionView {
    fun bindViews()
}
