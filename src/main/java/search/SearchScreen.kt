/*
 * Wires a SearchView to the presenter. Each text change restarts the presenter's debounce.
 * Submitting only clears focus, because the search itself comes from the debounced text.
 */
package search

import androidx.appcompat.widget.SearchView
import com.calravex.ui.cash.recyclerview.search.SearchRecyclerView
import app.mvp.view.PresenterHolder

interface SearchScreen : PresenterHolder {

    fun setupSearchView() {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String): Boolean {
                searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newQuery: String): Boolean {
                (presenter as DebouncedSearch<*>).debounceSearch()
                // Returning false leaves the change to the SearchView's default handling. The cast
                // above throws if the presenter is not a DebouncedSearch.
                return false
            }

        })
    }

    fun showDisplayState(displayState: SearchRecyclerView.DisplayState) {
        resultsView.showState(displayState)
    }

    val searchView: SearchView
    val resultsView : SearchRecyclerView
    val queryText: String
}
