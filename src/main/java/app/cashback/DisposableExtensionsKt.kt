package app.cashback

import io.reactivex.disposables.Disposable

/**
 * Marks this [Disposable] as intentionally left untracked.
 */
fun Disposable.ignore() { /* ignore */
}
