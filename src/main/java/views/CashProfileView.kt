package views

/**
 * The view a cash presenter drives. Cash views share no common members: the presenters and the
 * Rx helpers only hand it back to the callbacks, so any view type qualifies.
 */
typealias CashProfileView = Any
