/*
 * Passes the User held in the Ref.ObjectRef to the callback with no error.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.User
import kotlin.jvm.internal.Ref

fun updateActiveUserAddressSuccess(
    callback: CallBack.UserCallBack,
    userResponse: Ref.ObjectRef<User>
) {
    callback.onResponse(userResponse.element, null)
}
