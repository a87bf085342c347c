/*
 * Forwards the inflater, container and attach flag unchanged to
 * ValneRexSuccessfulDepositBinding.inflate, as a singleton function object of type
 * (LayoutInflater, ViewGroup?, Boolean) to binding. Because it is private, only this file can
 * reference it.
 */
package com.calravex.ui.cash.valnerex.funding.successfuldeposit

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ValneRexSuccessfulDepositBinding

/**
 * Adapts layout inflater needed by CashMvpFragment to the generated binding class.
 */
private object ValneRexSuccessfulDepositFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> ValneRexSuccessfulDepositBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ValneRexSuccessfulDepositBinding {
        return ValneRexSuccessfulDepositBinding.inflate(inflater, container, attachToParent)
    }
}
