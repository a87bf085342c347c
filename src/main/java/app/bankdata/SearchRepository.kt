/*
 * Runs paged transaction searches, remembers the last term and turns any error into an empty
 * result.
 */
package app.bankdata

import app.billpay.api.SearchRequest
import app.network.client.StackApiClient
import app.wrapper.CashCardError
import app.wrapper.ValueWrapper
import com.stack.api.swagger.models.LinkedBankAccountTransaction
import io.reactivex.Single
import javax.inject.Inject

class SearchRepository @Inject constructor(override val apiRequestCreator: StackApiClient) : ApiRepository {

    val pageSize = 100

    var lastSearchTerm = ""
        private set

    fun search(searchTerm: String, page: Int): Single<Any> {
        // Set before the request, so it keeps the term even when the search fails.
        lastSearchTerm = searchTerm
        return apiRequestCreator.execute(SearchRequest(searchTerm, page, pageSize))
                .flatMap {
                    // An error becomes an empty list, so callers cannot tell a failure from no
                    // matches.
                    when (it) {
                        is ValueWrapper<*> -> Single.just(it)
                        is CashCardError -> Single.just(ValueWrapper(emptyList<LinkedBankAccountTransaction>()))
                    }
                }
    }

}
