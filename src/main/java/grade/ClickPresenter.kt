package grade

/**
 * Receives the click on a grade row's action.
 */
interface ClickPresenter {
    fun onActionClicked()
}
