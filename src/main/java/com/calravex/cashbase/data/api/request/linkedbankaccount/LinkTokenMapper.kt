/*
 * Function object that extracts the link token from an InlineResponse2006 response.
 */
package com.calravex.cashbase.data.api.request.linkedbankaccount

import com.stack.api.swagger.models.InlineResponse2006

object LinkTokenMapper : (InlineResponse2006) -> String {
    override fun invoke(response: InlineResponse2006): String = response.linkToken

}
