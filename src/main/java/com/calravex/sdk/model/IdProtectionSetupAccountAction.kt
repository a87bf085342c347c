/*
 * Lists the change states an account entry can carry; bank card accounts default to NO_ACTION.
 */
package com.calravex.sdk.model

enum class IdProtectionSetupAccountAction {
    NO_ACTION,
    UPDATE,
    DELETE,
    ADD
}
