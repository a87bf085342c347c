/*
 * Binds a loan prompt item into the row's prompt view. The slider and button callbacks are given
 * at construction and passed to the view on each bind.
 */
package com.calravex.ui.items.personalloanprequalprompt

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ItemPersonalLoanJaldelinPromptBinding
import com.calravex.R

class PersonalLoanJaldelinPromptViewHolder(
    val onDollarSliderListener: ((Int) -> Unit)?,
    val onButtonClick: (() -> Unit)?,
    parent: ViewGroup
) : BaseItemViewHolder<PersonalLoanJaldelinPromptItem>(
    parent,
    R.layout.item_personal_loan_jaldelin_prompt
) {

    /**
     * Lazy, so the binding is made from itemView once, on first bind, then reused.
     */
    private val binding by lazy { ItemPersonalLoanJaldelinPromptBinding.bind(itemView) }

    override fun onBind(data: PersonalLoanJaldelinPromptItem, position: Int) {
        with(binding.promptView) {
            // Listeners are set before bindPrompt on every bind, and either callback may be null.
            setOnDollarSliderListener(onDollarSliderListener)
            setOnButtonClick(onButtonClick)
            bindPrompt(
                data.title,
                data.prompt,
                data.promptDescription,
                data.buttonText,
                data.defaultSelectedAmount
            )
        }
    }

}
