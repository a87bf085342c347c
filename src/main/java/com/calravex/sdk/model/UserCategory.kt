/*
 * Four user categories, with ordinals 0 to 3 as noted beside each.
 */
package com.calravex.sdk.model

enum class UserCategory {
    NEW /* 0 */,
    STABILIZE /* 1 */,
    ACCUMULATE /* 2 */,
    BUILD /* 3 */
}
