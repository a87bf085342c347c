/*
 * Gives one Single that emits a Result2 whose two type arguments are left open.
 */
package com.calravex.newarch.domain.usecase

import app.result.Result2
import io.reactivex.Single

interface SessionFlow {
    fun observeSession(): Single<Result2<*, *>>
}
