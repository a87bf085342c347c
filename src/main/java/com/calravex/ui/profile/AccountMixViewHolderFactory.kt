/*
 * Turns a parent ViewGroup into a new AccountMixViewHolder through its constructor reference.
 */
package com.calravex.ui.profile

import android.view.ViewGroup
import com.calravex.ui.items.accountmix.AccountMixViewHolder

object AccountMixViewHolderFactory : (ViewGroup) -> AccountMixViewHolder by ::AccountMixViewHolder
