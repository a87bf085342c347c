/*
 * Builds the list adapter for the personal loan prompt screen by pairing each of five item classes
 * with a lambda that creates its view holder. The caller's callbacks reach only the holders that
 * take them: slider and prompt-button callbacks go to the prompt holder, and button-item clicks go
 * to the button holder.
 */
package com.calravex.ui.credit.offers.personalloanprequalprompt

import com.calravex.ui.cash.recyclerview.ItemAdapter
import com.calravex.ui.items.bottomdisclaimer.BottomDisclaimerItem
import com.calravex.ui.items.bottomdisclaimer.BottomDisclaimerViewHolder
import com.calravex.ui.items.button.ButtonItem
import com.calravex.ui.items.button.ButtonViewHolder
import com.calravex.ui.items.iconnedinfosection.IconnedInfoSectionItem
import com.calravex.ui.items.iconnedinfosection.IconnedInfoSectionViewHolder
import com.calravex.ui.items.personalloanprequalprompt.PersonalLoanJaldelinPromptItem
import com.calravex.ui.items.personalloanprequalprompt.PersonalLoanJaldelinPromptViewHolder
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.text.TextViewHolder
import com.calravex.util.extensions.addMapper

/**
 * Typed as Any because items of all five mapped classes share one adapter.
 */
fun getPersonalLoanJaldelinAdapter(
    onDollarSliderListener: (Int) -> Unit,
    onPromptButtonClick: () -> Unit,
    onButtonItemClick: (ButtonItem) -> Unit,
): ItemAdapter<Any> = ItemAdapter<Any>().apply {
    addMapper(
        TextItem::class.java,
        { TextViewHolder(it) },
    )
    addMapper(
        PersonalLoanJaldelinPromptItem::class.java,
        {
            // Callbacks come first here, and the lambda's argument comes last.
            PersonalLoanJaldelinPromptViewHolder(
                onDollarSliderListener,
                onPromptButtonClick,
                it,
            )
        },
    )
    addMapper(
        IconnedInfoSectionItem::class.java,
        { IconnedInfoSectionViewHolder(it) },
    )
    addMapper(
        ButtonItem::class.java,
        { ButtonViewHolder(it, onButtonItemClick) },
    )
    addMapper(
        BottomDisclaimerItem::class.java,
        { BottomDisclaimerViewHolder(it) },
    )
}
