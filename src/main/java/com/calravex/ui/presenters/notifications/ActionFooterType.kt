/*
 * Declares two footer action kinds, OPEN_TRANSUNION_FRAUD and CREDIT_LOCK_LEARN_MORE, which carry
 * no data.
 */
package com.calravex.ui.presenters.notifications

enum class ActionFooterType {
    OPEN_TRANSUNION_FRAUD, CREDIT_LOCK_LEARN_MORE
}
