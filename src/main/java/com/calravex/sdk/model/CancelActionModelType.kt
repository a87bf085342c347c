/*
 * Lists the two values a CancelActionModel's type field can take.
 */
package com.calravex.sdk.model

enum class CancelActionModelType {
    COUPON,
    PLAN_CHANGE
}
