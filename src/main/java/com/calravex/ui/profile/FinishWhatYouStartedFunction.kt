/*
 * A function value that passes each TextButtonItem to onFinishWhatYouStartedClicked and keeps no
 * state of its own.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.textbutton.TextButtonItem

class FinishWhatYouStartedFunction(private val viewModel: OverviewRedesignViewModel) : Function1<TextButtonItem, Unit> {
    override fun invoke(item: TextButtonItem) = viewModel.onFinishWhatYouStartedClicked(item)
}
