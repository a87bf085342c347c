/*
 * Shows auto-loan refinance offers in a RecyclerView, with a header above and a footer below the
 * given loan list, using HeaderFooterAdapter with both enabled. onBindViewHolder dispatches by
 * holder type. The header renders the current loan's savings, the filter and sort chips and the
 * advertiser disclosure. Each offer row is registered with the seen-offer tracker and then bound
 * as a LoanOfferItem. The footer shows a see-more link driven by one of the loans. User actions
 * leave through LoanOfferListener, the three offer lambdas and the footer click listeners.
 */
package com.calravex.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import com.calravex.sdk.model.AutoLoan
import com.calravex.ui.adapters.LoanOfferAdapter.LoanOfferListener
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.loanoffer.LoanOfferItem
import com.calravex.ui.items.loanoffer.LoanOfferViewHolder
import com.calravex.ui.items.loanoffer.toRefinanceLoanOfferItem
import com.calravex.ui.views.MarketingOffersData
import com.calravex.ui.views.StringValueCallback
import com.calravex.util.HeaderFooterAdapter
import com.calravex.util.toHtml
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addTrackableView
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.extensions.toPercentage
import app.autoloan.AutoLoanRefinanceFilter
import app.autoloan.SortOption
import app.binding.AlveNexFooterBinding
import app.binding.AlvenexListHeaderBinding

/**
 * showHeader sets the no-loan header and the header height. filterMode and showFilterChip decide
 * which chips appear. refinanceLoanSortingOption names the sort in chip labels unless
 * loanFilterState carries its own sort option.
 */
class AutoLoanOffersAdapter(
    private val currentLoan: AutoLoan?,
    private val lstAutoLoan: List<AutoLoan>,
    private val callback: LoanOfferListener,
    private val seenOfferScreen: TrackSeenOfferScreen,
    private val loanFilterState: AutoLoanRefinanceFilter?,
    private val showHeader: Boolean,
    private val filterMode: Boolean,
    private val refinanceLoanSortingOption: SortOption,
    private val showFilterChip: Boolean,
    private val onCardClick: (offerItem: LoanOfferItem) -> Unit,
    private val onApplyClick: (offerItem: LoanOfferItem) -> Unit,
    private val onViewDetailsClick: (offerItem: LoanOfferItem) -> Unit,
    private val onFooterViewClickListeners: FooterViewClickListeners,
) : HeaderFooterAdapter<AutoLoan>(
        lstAutoLoan,
        true,
        true,
) {

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
    ) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(showHeader)
            }

            is LoanOfferViewHolder -> {
                val seenOfferItem = getItem(position)
                // Registers the row view and the loan at this position with the seen-offer tracker
                // on every bind, before the row content is set.
                seenOfferScreen.addTrackableView(holder.itemView, seenOfferItem)

                val item = getItem(position)
                // Converts the loan into a display item using the holder's context, and passes the
                // adapter position both into the item and to the binding.
                holder.onBindInternal(item.toRefinanceLoanOfferItem(holder.context, "", 1, position), position)
            }

            is FooterViewHolder2 -> {
                    // Past position 1, the footer takes the loan just before its own position: a
                    // footer at position 4 binds getItem(3). At position 1 or below, it reads its
                    // own position when the list has loans and binds null otherwise, which sets
                    // only the footer click listeners.
                    if (position > 1) {
                        holder.bind(getItem(position - 1))
                    } else {
                        if (lstAutoLoan.isNotEmpty()) {
                            holder.bind(getItem(position))
                        } else {
                            holder.bind(null)
                        }
                    }
            }
        }
    }

    override fun getHeaderView(inflater: LayoutInflater, parent: ViewGroup): HeaderViewHolder =
        HeaderViewHolder(AlvenexListHeaderBinding.inflate(inflater, parent, false), loanFilterState, showFilterChip, callback, filterMode, refinanceLoanSortingOption, currentLoan, lstAutoLoan)

    /**
     * LoanOfferViewHolder builds its view from parent and sends card, apply and view-details taps
     * to the three lambdas.
     */
    override fun getItemView(inflater: LayoutInflater, parent: ViewGroup): LoanOfferViewHolder =
            LoanOfferViewHolder(
                parent,
                onCardClick,
                onApplyClick,
                onViewDetailsClick
            )

    override fun getFooterView(inflater: LayoutInflater, parent: ViewGroup): FooterViewHolder2 =
        FooterViewHolder2(AlveNexFooterBinding.inflate(inflater, parent, false), onFooterViewClickListeners, callback)

    class FooterViewHolder2(
        private val binding: AlveNexFooterBinding,
        private val footerViewClickListeners: FooterViewClickListeners,
        private var callback: LoanOfferListener
    ) : RecyclerView.ViewHolder(binding.root) {

        // Footer click listeners are attached on every bind. The see-more link changes only for a
        // non-null loan: it is shown when isShowSeeMore is true, and a tap reports that same loan
        // through onLoanCardClick. With null, the link keeps the visibility and listener it
        // already had.
        fun bind(autoLoan: AutoLoan?) =
            with(binding) {
                footerView.setFooterViewClickListener(footerViewClickListeners)
                autoLoan?.let {
                    seeMoreOfferTextView.visibility = if (it.isShowSeeMore) View.VISIBLE else View.GONE
                    seeMoreOfferTextView.setOnClickListener {
                        callback.onLoanCardClick(autoLoan)
                    }
                }
            }

    }

    /**
     * Renders the list header from values fixed at construction, and implements
     * StringValueCallback so it can act as the advertiser disclosure view's listener.
     */
    class HeaderViewHolder(
            private val binding: AlvenexListHeaderBinding,
            private val loanFilterState: AutoLoanRefinanceFilter?,
            private val showFilterChip: Boolean,
            private val callback: LoanOfferListener,
            private val filterMode: Boolean,
            private val refinanceLoanSortingOption: SortOption,
            private val currentLoan: AutoLoan?,
            private val autoLoanList: List<AutoLoan>,
    ) : RecyclerView.ViewHolder(binding.root), StringValueCallback {

        fun bind(showHeader: Boolean) =
                with(binding) {
                    val context = this.root.context
                    // The three helpers write separate properties of the same binding, so their
                    // order does not change the content shown.
                    bindLoanDetails(this, context)
                    bindFilterChips(this, context)
                    bindDisclosure(this, context)
                    binding.noLoanHeader.root.isVisible = showHeader
                    // A new LayoutParams replaces the existing one. With showHeader true the
                    // container fills the parent in both directions; otherwise it is full width
                    // and wraps its content height.
                    rootContainer.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, if (showHeader) ConstraintLayout.LayoutParams.MATCH_PARENT else ConstraintLayout.LayoutParams.WRAP_CONTENT)
                }

        private fun bindDisclosure(
                binding: AlvenexListHeaderBinding,
                context: Context,
        ) =
                with(binding) {
                    val label = context.getString(R.string.debt_calculator_advertiser_disclosure_label)
                    val action = context.getString(R.string.debt_calculator_advertiser_disclosure_cta)
                    // Label and call-to-action text come from string resources. The header holder
                    // itself is registered as listener, so a tap arrives in onStringSelected.
                    advertiserDisclosureHeaderView.setData(MarketingOffersData(label, action))
                    advertiserDisclosureHeaderView.setMarketingOffersListener(this@HeaderViewHolder)
                }

        /**
         * The selected string is ignored; any selection is reported as a disclosure tap.
         */
        override fun onStringSelected(string: String?) {
            callback.onAdvertiserDisclosureTapped()
        }

        private fun bindLoanDetails(
                binding: AlvenexListHeaderBinding,
                context: Context,
        ) =
                with(binding) {
                    // Savings, amount, heading and the how-calculated tap are set only when a
                    // current loan exists. With null, these views keep their existing text.
                    if (currentLoan != null) {
                        // The savings row shows only when there are offers to refinance into.
                        savingsLayout.isVisible = autoLoanList.isNotEmpty()
                        loanSavings.text = context.getString(R.string.price_monthly_uppercase_month, currentLoan.initialPaymentSavings.toDouble().toDollarFormat())
                        // The lender name falls back to an empty string when the provider or its
                        // name is null, and the formatted string is parsed as HTML.
                        loanAmount.text = context.getString(R.string.offers_auto_loan_refinance_subtitle, currentLoan.loanAmount.toDollarFormat(), currentLoan.provider?.lenderName ?: "")
                            .toHtml()
                        headingText.text = context.getString(R.string.offers_auto_loan_refinance_header, currentLoan.relatedAutoLoan.name)

                        // The tooltip is built at tap time from the term, the APR as a percentage
                        // and the monthly payment in dollars, then handed to the callback's
                        // onSortSelected.
                        binding.howIsThisCalculatedText.setOnClickListener {
                            val message = context.getString(
                                R.string.overview_redesign_offers_auto_loan_refinance_details_how_is_it_calculated_tooltip,
                                currentLoan.term, currentLoan.apr.toDouble().toPercentage(), currentLoan.monthlyPayment.toDouble().toDollarFormat(),
                            )
                            callback.onSortSelected(message)
                        }
                    }

                    // These two checks run whether or not currentLoan is null, so an empty offer
                    // list hides the heading and the disclosure.
                    headingText.isVisible = autoLoanList.isNotEmpty()
                    advertiserDisclosureHeaderView.isVisible = autoLoanList.isNotEmpty()
                }

        private fun bindFilterChips(
                binding: AlvenexListHeaderBinding,
                context: Context,
        ) =
                with(binding) {
                    // The label format and close icon follow filterMode: the filter-and-sort
                    // string with a filter icon, or else the sort string with a caret icon. Each
                    // label is filled with the sort option's name.
                    filterAndSortChip.text =
                            context.getString(
                                    if (filterMode) R.string.auto_loan_filters_filter_and_sort_chip else R.string.auto_loan_filters_sort_chip,
                                    refinanceLoanSortingOption.name,
                            )
                    filterAndSortChip.setCloseIconResource(if (filterMode) R.drawable.ic_filter else R.drawable.ic_caret_down)
                    // A view keeps only its last click listener, so the onFiltersClicked listener
                    // set further down replaces this one. The close icon keeps onFiltersReset.
                    filterAndSortChip.setOnClickListener { callback.onFiltersReset() }
                    filterAndSortChip.setOnCloseIconClickListener { callback.onFiltersReset() }
                    filterAndSortChip.setVisibility(if (!showFilterChip) View.GONE else View.VISIBLE)

                    sortOptionChip.text = context.getString(R.string.auto_loan_filters_sort_chip, refinanceLoanSortingOption.name)
                    sortOptionChip.setOnCloseIconClickListener { callback.onSortChipCleared() }
                    // This visibility is replaced below by the filter-state rule, which decides
                    // what is finally shown.
                    sortOptionChip.setVisibility(if (!filterMode) View.GONE else View.VISIBLE)

                    filterAndSortChip.visibility = if (!showFilterChip) View.GONE else View.VISIBLE
                    // A sort option in the filter state replaces the label built from
                    // refinanceLoanSortingOption.
                    loanFilterState?.sortOption?.let {
                        sortOptionChip.text = context.getString(R.string.auto_loan_filters_sort_chip, it.name)
                    }
                    // The sort chip shows only when the filter state holds a sort option other
                    // than LowestApr; a null filter state hides it.
                    sortOptionChip.visibility = if ((loanFilterState?.sortOption == null) || loanFilterState?.sortOption is SortOption.LowestApr) View.GONE else View.VISIBLE

                    // Each close icon on the three filter chips reports its own clear action.
                    downPaymentChip.setOnCloseIconClickListener { callback.onDownPaymentChipCleared() }
                    sortOptionChip.setOnCloseIconClickListener { callback.onSortChipCleared() }
                    loanAmountChip.setOnCloseIconClickListener { callback.onLoanAmountChipCleared() }
                    filterAndSortChip.setOnClickListener { callback.onFiltersClicked() }

                    // The down-payment and loan-amount chips are always hidden here, whatever the
                    // filter state.
                    downPaymentChip.visibility = View.GONE
                    loanAmountChip.visibility = View.GONE
                }
    }
}
