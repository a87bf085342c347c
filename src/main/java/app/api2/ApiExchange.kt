/*
 * Built from an API request and its result state, whose error side is typed as ErrorDetails.
 */
package app.api2

import app.wrapper.CashCardState
import net.rx.ApiRequest
import network.error.ErrorDetails

class ApiExchange(apiRequest: ApiRequest<*, *>, apiResponse: CashCardState<*, ErrorDetails>) {

}
