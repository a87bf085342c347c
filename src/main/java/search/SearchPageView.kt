package search

import app.mvp.view.PresenterHolder
import com.calravex.ui.cash.recyclerview.search.SearchRecyclerView

/**
 * A screen that searches as the user types and pages through the results.
 */
interface SearchPageView : PresenterHolder {
    val queryText: String

    fun showDisplayState(displayState: SearchRecyclerView.DisplayState)

    fun onSearchStarted()
}
