package errors

import com.evdedex.infra.model.types.AuthFailureReason

/** Why an authentication failed, with the exception and HTTP status that came with it. */
data class AuthFailure(val reason: AuthFailureReason, val exception: Exception?, val statusCode: Int)
