/*
 * Builds one TypedRecyclerAdapter that maps six item classes to their view holder factories. The
 * caller passes in four callbacks. Each one is captured by a mapper lambda and handed only to the
 * holder that uses it, so text, info section and disclaimer rows get none. The private helpers
 * only construct holders, which keeps the mapper lambdas down to one call each.
 */
package com.calravex.ui.credit.offers.personalloanprequalprompt

import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import android.view.ViewGroup
import com.calravex.ui.items.bottomdisclaimer.BottomDisclaimerItem
import com.calravex.ui.items.bottomdisclaimer.BottomDisclaimerViewHolder
import com.calravex.ui.items.button.ButtonItem
import com.calravex.ui.items.button.ButtonViewHolder
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.footer.FooterViewHolder
import com.calravex.ui.items.iconnedinfosection.IconnedInfoSectionItem
import com.calravex.ui.items.iconnedinfosection.IconnedInfoSectionViewHolder
import com.calravex.ui.items.personalloanprequalprompt.PersonalLoanJaldelinPromptItem
import com.calravex.ui.items.personalloanprequalprompt.PersonalLoanJaldelinPromptViewHolder
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.items.text.TextViewHolder
import com.calravex.util.extensions.addMapper

/**
 * Builds the adapter for the personal loan jaldelin list, with one view holder factory for each
 * item type shown on that list.
 */
class PersonalLoanJaldelinMapper {
    /**
     * Holds no state. Each createAdapter call constructs a new adapter, so the callbacks it
     * captures belong to that adapter alone.
     */
    companion object {
        /**
         * The callbacks are not invoked here. They are closed over by the factory lambdas and
         * reach a holder only when that lambda builds one.
         */
        fun createAdapter(
            onDollarSliderListener: (value: Int) -> Unit,
            onPromptButtonClick: () -> Unit,
            onButtonItemClick: (item: ButtonItem) -> Unit,
            onFooterViewClickListeners: FooterViewClickListeners
        ): TypedRecyclerAdapter {
            return TypedRecyclerAdapter().apply {
                // Each lambda gets the parent ViewGroup and returns the holder for its item class.
                // TextItem rows need nothing else.
                addMapper<TextItem>(TextItem::class.java) { parent ->
                    createTextViewHolder(
                        parent
                    )
                }
                // The prompt holder is the only one given two callbacks: the slider callback,
                // which reports an Int value, and the prompt button callback.
                addMapper<PersonalLoanJaldelinPromptItem>(PersonalLoanJaldelinPromptItem::class.java) { parent ->
                    createPromptViewHolder(
                        onDollarSliderListener,
                        onPromptButtonClick,
                        parent
                    )
                }

                addMapper<IconnedInfoSectionItem>(IconnedInfoSectionItem::class.java) { parent ->
                    createIconnedInfoViewHolder(
                        parent
                    )
                }

                // The button callback receives the clicked ButtonItem itself, so one listener can
                // tell several buttons apart.
                addMapper<ButtonItem>(ButtonItem::class.java) { parent ->
                    createButtonViewHolder(
                        onButtonItemClick,
                        parent
                    )
                }

                addMapper<BottomDisclaimerItem>(BottomDisclaimerItem::class.java) { parent ->
                    createBottomDisclaimerViewHolder(
                        parent
                    )
                }
                // Footer clicks come as a single FooterViewClickListeners object rather than a
                // lambda.
                addMapper<FooterItem>(FooterItem::class.java) { parent ->
                    createFooterViewHolder(
                        onFooterViewClickListeners,
                        parent
                    )
                }
            }
        }

        private fun createTextViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
            return TextViewHolder(parent)
        }

        /**
         * The argument order differs between holders. The prompt holder takes parent last, while
         * the button and footer holders take it first.
         */
        private fun createPromptViewHolder(
            onDollarSliderListener: (value: Int) -> Unit,
            onPromptButtonClick: () -> Unit,
            parent: ViewGroup
        ): BaseItemViewHolder<*> {
            return PersonalLoanJaldelinPromptViewHolder(
                onDollarSliderListener, onPromptButtonClick, parent
            )
        }

        private fun createIconnedInfoViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
            return IconnedInfoSectionViewHolder(parent)
        }

        private fun createButtonViewHolder(
            onButtonItemClick: (item: ButtonItem) -> Unit,
            parent: ViewGroup
        ): BaseItemViewHolder<*> {
            return ButtonViewHolder(parent, onButtonItemClick)
        }

        private fun createBottomDisclaimerViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
            return BottomDisclaimerViewHolder(parent)
        }

        private fun createFooterViewHolder(
            onFooterViewClickListeners: FooterViewClickListeners,
            parent: ViewGroup
        ): BaseItemViewHolder<*> {
            return FooterViewHolder(parent, onFooterViewClickListeners)
        }
    }
}
