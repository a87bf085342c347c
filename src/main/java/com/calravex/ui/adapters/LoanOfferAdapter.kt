/*
 * Shows a list of auto loan offers in a RecyclerView, with a header of filter chips and an
 * advertiser disclosure, plus a footer. The HeaderFooterAdapter base class asks the three get*View
 * overrides for view holders, and onBindViewHolder then fills each one according to its type. Each
 * offer row is registered with the seen-offer tracker before it is bound. Taps on an offer pass
 * the AutoLoan to the constructor lambdas. Taps on the header chips and the disclosure go to the
 * LoanOfferListener.
 */
package com.calravex.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import app.autoloan.AutoLoanFilter
import app.autoloan.SortOption
import app.binding.AlveNexFooterBinding
import app.binding.AlvenexListHeaderBinding
import com.calravex.sdk.model.AutoLoan
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.loanoffer.LoanOfferViewHolder
import com.calravex.ui.items.loanoffer.toLoanOfferItem
import com.calravex.ui.views.MarketingOffersData
import com.calravex.ui.views.StringValueCallback
import com.calravex.util.HeaderFooterAdapter
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addTrackableView
import com.calravex.util.toDollarFormat
import com.calravex.util.extensions.toDollarFormat

/**
 * The offer list, layoutMode == 0 and true are passed to HeaderFooterAdapter. Row data comes from
 * that base class through getItem.
 */
class LoanOfferAdapter(
    private val lstAutoLoan: ArrayList<AutoLoan>,
    private val layoutMode: Int,
    private val sortMode: Int,
    private val callback: LoanOfferListener,
    private val context: Context,
    private val seenOfferScreen: TrackSeenOfferScreen,
    private val filters: AutoLoanFilter?,
    private val showAdvertiserDisclosureHeader: Boolean,
    private val showFooter: Boolean,
    private val refinanceLoanSortingOption: SortOption,
    private val onCardClick: (AutoLoan) -> Unit,
    private val onApplyClick: (AutoLoan) -> Unit,
    private val onViewDetailsClick: (AutoLoan) -> Unit,
    private val onFooterViewClickListeners: FooterViewClickListeners
) : HeaderFooterAdapter<AutoLoan>(
    lstAutoLoan,
    layoutMode == 0,
    true
) {
    /**
     * Holds the footer view and gives it the shared footer click listeners when it is bound.
     */
    class FooterViewHolder2(
        private val binding: AlveNexFooterBinding,
        private val footerViewClickListeners: FooterViewClickListeners
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindFooter() {
            binding.footerView.setFooterViewClickListener(footerViewClickListeners)
        }
    }

    /**
     * Implements StringValueCallback so that the disclosure view can report taps back through this
     * holder.
     */
    class HeaderViewHolder(
        private val binding: AlvenexListHeaderBinding,
        private val filters: AutoLoanFilter?,
        private val callback: LoanOfferListener
    ) : RecyclerView.ViewHolder(binding.root), StringValueCallback {
        /**
         * Fills the header from the filters given to the constructor. It can be bound again with a
         * different isEmptyList, because both visibility and layout params are set on every call.
         */
        fun bind(isEmptyList: Boolean) {
            val context = binding.root.context
            binding.advertiserDisclosureHeaderView.apply {
                setData(buildDisclosureModel(context))
                setMarketingOffersListener(this@HeaderViewHolder)
            }

            // Chip text is set only when the value is non-null. A null value hides its chip
            // further down, so the chip's empty text is never shown.
            if (filters?.loanAmount != null) {
                binding.loanAmountChip.text = context.getString(R.string.auto_loan_filters_loan_amount_chip, filters.loanAmount.toDollarFormat())
            }
            if (filters?.downPayment != null) {
                binding.downPaymentChip.text = context.getString(R.string.auto_loan_filters_downpayment_chip, filters.downPayment.toDollarFormat())
            }
            if (filters?.sortOption != null) {
                binding.sortOptionChip.text = context.getString(R.string.auto_loan_filters_sort_chip, filters.sortOption.name)
            }

            // A down payment of 0 counts as no filter. For example, with downPayment = 0 the chip
            // text is set to the formatted amount, but the chip stays GONE.
            binding.downPaymentChip.visibility = if (filters?.downPayment == null || filters.downPayment == 0) View.GONE else View.VISIBLE
            // LowestApr is treated as the default sort, so only another sort option shows a
            // removable chip.
            binding.sortOptionChip.visibility = if (filters?.sortOption == null || filters.sortOption is SortOption.LowestApr) View.GONE else View.VISIBLE
            binding.loanAmountChip.visibility = if (filters?.loanAmount == null) View.GONE else View.VISIBLE

            // Each close icon only reports to the listener. The chips are not hidden here; they
            // change when the header is bound again with new filters.
            binding.downPaymentChip.setOnCloseIconClickListener { callback.onDownPaymentChipCleared() }
            binding.sortOptionChip.setOnCloseIconClickListener { callback.onSortChipCleared() }
            binding.loanAmountChip.setOnCloseIconClickListener { callback.onLoanAmountChipCleared() }
            binding.filterAndSortChip.setOnClickListener { callback.onFiltersClicked() }

            // An empty list shows the no-loan header and lets the header fill the screen
            binding.noLoanHeader.root.visibility = if (isEmptyList) View.VISIBLE else View.GONE
            // Both branches keep the width at MATCH_PARENT. Only the height changes: MATCH_PARENT
            // for an empty list, WRAP_CONTENT otherwise.
            if (isEmptyList) {
                binding.rootContainer.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            } else {
                binding.rootContainer.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            }
        }

        /**
         * The selected string is ignored, so any selection counts as a disclosure tap.
         */
        override fun onStringSelected(string: String) {
            callback.onAdvertiserDisclosureTapped()
        }

        private fun buildDisclosureModel(context: Context): MarketingOffersData {
            return MarketingOffersData(
                context.getString(R.string.debt_calculator_advertiser_disclosure_label),
                context.getString(R.string.debt_calculator_advertiser_disclosure_cta)
            )
        }
    }

    /**
     * The inflater is not used, because LoanOfferViewHolder builds its own view from parent. Each
     * cast expects the clicked item's offer to be an AutoLoan; any other type throws
     * ClassCastException.
     */
    override fun getItemView(inflater: LayoutInflater, parent: ViewGroup): LoanOfferViewHolder {
        return LoanOfferViewHolder(
            parent = parent,
            onCardClick = { onCardClick(it.offer as AutoLoan) },
            onApplyClick = { onApplyClick(it.offer as AutoLoan) },
            onViewDetailsClick = { onViewDetailsClick(it.offer as AutoLoan) }
        )
    }

    override fun getHeaderView(inflater: LayoutInflater, parent: ViewGroup): HeaderViewHolder? {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        val headerBinding = AlvenexListHeaderBinding.inflate(inflater, parent, false)
        // Returns a header holder on every call, even though the return type allows null.
        return HeaderViewHolder(headerBinding, filters, callback)
    }

    override fun getFooterView(inflater: LayoutInflater, parent: ViewGroup): FooterViewHolder2? {
        val footerBinding = AlveNexFooterBinding.inflate(inflater, parent, false)
        return FooterViewHolder2(footerBinding, onFooterViewClickListeners)
    }

    /**
     * Gets user actions from the list. The header calls the disclosure, filter and three
     * chip-cleared methods.
     */
    interface LoanOfferListener {
        fun onLoanCardClick(loanOffer: AutoLoan)
        fun onLoanApply(offer: AutoLoan, sortOrder: String?, filterAmount: String?)
        fun onLoanViewDetails(offer: AutoLoan, sortOrder: String?, filterAmount: String?)
        fun onSortSelected(sortOrder: String)
        fun onAdvertiserDisclosureTapped()
        fun onFiltersClicked()
        fun onSortChipCleared()
        fun onDownPaymentChipCleared()
        fun onLoanAmountChipCleared()
        fun onFiltersReset()
    }

    /**
     * A holder of any other type falls through the when and is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoanOfferViewHolder -> {
                if (layoutMode == 0) {
                    // The row is registered for seen-offer tracking before its data is bound. The
                    // model is the raw AutoLoan, while the view gets the converted item.
                    seenOfferScreen.addTrackableView(view = holder.itemView, model = getItem(position))
                    // The adapter position is used as both moduleIndex and position, so a row's
                    // tracking index matches where it sits in the list.
                    holder.onBindInternal(
                        data = getItem(position).toLoanOfferItem(
                            context = holder.context,
                            moduleName = "",
                            index = 1,
                            moduleIndex = position
                        ),
                        position = position
                    )
                } else {
                    seenOfferScreen.addTrackableView(view = holder.itemView, model = getItem(position))
                    holder.onBindInternal(
                        data = getItem(position).toLoanOfferItem(
                            context = holder.context,
                            moduleName = "",
                            index = 1,
                            moduleIndex = position
                        ),
                        position = position
                    )
                }
            }

            is HeaderViewHolder -> {
                // Passes showAdvertiserDisclosureHeader as isEmptyList. When it is true, the
                // header shows the no-loan view at full height; when it is false, the header wraps
                // its content.
                holder.bind(showAdvertiserDisclosureHeader)
            }

            is FooterViewHolder2 -> {
                holder.bindFooter()
            }
        }
    }
}
