package app.cashback

/** Emitted when the user asks to load again, e.g. after a failed load or a timed-out session. */
class OptInResult
