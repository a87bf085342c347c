/*
 * Hands the User currently held by the ObjectRef to the callback, with the error null.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.User
import kotlin.jvm.internal.Ref

fun updateAddressSuccess(
    callback: CallBack.UserCallBack,
    userResponse: Ref.ObjectRef<User>
) {
    callback.onResponse(userResponse.element, null)
}
