/*
 * A function object that, when invoked, inflates the AutoLoanRefinanceAoop binding and attaches
 * its views to the given view. Each call inflates anew.
 */
package com.calravex.ui.views

import android.content.Context
import android.view.LayoutInflater
import app.binding.AutoLoanRefinanceAoopBinding

/**
 * Provider of view binding for AutoLoanRefinanceAoopView.
 */
internal class AutoLoanRefinanceAoopViewBindingProvider(
    private val context: Context,
    private val view: AutoLoanRefinanceAoopView,
) : () -> AutoLoanRefinanceAoopBinding {

    override fun invoke() =
        AutoLoanRefinanceAoopBinding.inflate(LayoutInflater.from(context), view, true)
}
