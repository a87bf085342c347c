package ui.reactivate.success

import app.mvp.view.PresenterHolder

/**
 * The dialog that confirms a reactivated subscription.
 */
interface ReactivateSuccessView : PresenterHolder
