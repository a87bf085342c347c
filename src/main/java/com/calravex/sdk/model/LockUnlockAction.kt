/*
 * Names the two actions that a credit report lock request can carry.
 */
package com.calravex.sdk.model

enum class LockUnlockAction {
    LOCK,
    UNLOCK
}
