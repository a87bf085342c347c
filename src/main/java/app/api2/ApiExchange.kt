package app.api2

import app.wrapper.CashCardState
import net.rx.ApiRequest

/**
 * Neither constructor parameter is declared val, so neither is kept as a property.
 */
class ApiExchange(apiRequest: ApiRequest<*, *>, apiResponse: CashCardState<*>) {

}
