/*
 * Shows a payment-history breakdown as a RecyclerView list with two collapsible sections,
 * delinquent accounts and derogatory marks. bind stores the data and callbacks, rebuilds the
 * backing lists from the details and the optional debt analysis, and shows only the two headers.
 * Tapping a header calls back into openCloseNegativeMarkDetails, which splices that section's rows
 * into or out of items and hands the whole list to the adapter again. Tapping an account row fills
 * in the account and debt types from the row's factor before the account goes to the caller.
 */
package com.calravex.ui.views

import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.PaymentHistoryDetailsBinding
import com.calravex.sdk.model.DebtAnalysis
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.model.PaymentHistoryDetails
import com.calravex.ui.items.paymenthistory.DerogatoryAccountType
import com.calravex.ui.items.paymenthistory.DerogatoryAccountTypeItem
import com.calravex.ui.items.paymenthistory.DerogatoryAccountTypeViewHolder
import com.calravex.ui.items.paymenthistory.NegativeMarkAccountItem
import com.calravex.ui.items.paymenthistory.NegativeMarkAccountViewHolder
import com.calravex.ui.items.paymenthistory.NegativeMarkHeaderItem
import com.calravex.ui.items.paymenthistory.NegativeMarkHeaderViewHolder
import com.calravex.ui.items.paymenthistory.NegativeMarkType
import com.calravex.util.getAccountTypeFromFactor
import com.calravex.util.getDebtTypeFromFactor
import com.calravex.util.extensions.getAccountsList

class NewPaymentHistoryDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated on first access and attached to this layout, because the binding is inflated with
     * attachToParent set to true.
     */
    private val binding by lazy { inflateBinding(context, this) }

    /**
     * Creating the adapter also assigns it to the RecyclerView, so the first call to bind is what
     * connects the list.
     */
    private val adapter by lazy { createAdapter(this) }

    /**
     * The lateinit fields below are set only by bind. Reading them earlier throws
     * UninitializedPropertyAccessException, so bind must run before any list building or row
     * click.
     */
    lateinit var paymentHistoryDetails: PaymentHistoryDetails

    lateinit var onAccountClick: (account: DebtAnalysisAccount) -> Unit

    lateinit var onTrackClick: (label: String, percentage: String) -> Unit

    lateinit var headerDelinquentAccount: NegativeMarkHeaderItem

    lateinit var headerDerogatoryAccount: NegativeMarkHeaderItem

    var delinquentAccountItems: MutableList<NegativeMarkAccountItem> = mutableListOf()

    /**
     * Holds everything shown under the derogatory header: the account rows first, then the
     * foreclosure and bankruptcy type rows.
     */
    var derogatoryAccountItems: MutableList<Any> = mutableListOf()

    var derogatoryAccountDetails: MutableList<NegativeMarkAccountItem> = mutableListOf()

    var derogatoryAccountTypeItems: MutableList<DerogatoryAccountTypeItem> = mutableListOf()

    var items: MutableList<Any> = mutableListOf()

    // Position of the derogatory header within [items]
    var indexOfDerogatoryHeader = 1

    /**
     * Empties every list and resets the index, so a repeated bind starts over instead of appending
     * to the previous data.
     */
    private fun clearLists() {
        delinquentAccountItems.clear()
        derogatoryAccountDetails.clear()
        derogatoryAccountItems.clear()
        derogatoryAccountTypeItems.clear()
        items.clear()
        indexOfDerogatoryHeader = 1
    }

    /**
     * The boolean passed to getAccountsList chooses the target: the true result fills the
     * delinquent rows and the false result fills the derogatory account rows.
     */
    private fun populateAccountLists(debtAnalysis: DebtAnalysis?) {
        paymentHistoryDetails.getAccountsList(debtAnalysis, true).forEach {
            delinquentAccountItems.add(NegativeMarkAccountItem(it))
        }
        paymentHistoryDetails.getAccountsList(debtAnalysis, false).forEach {
            derogatoryAccountDetails.add(NegativeMarkAccountItem(it))
        }
        // A foreclosure or bankruptcy row is added only when its count is positive, so a zero
        // count gives no row.
        if (paymentHistoryDetails.foreclosures > 0) {
            derogatoryAccountTypeItems.add(
                DerogatoryAccountTypeItem(
                    DerogatoryAccountType.FORECLOSURE, paymentHistoryDetails.foreclosures
                )
            )
        }
        if (paymentHistoryDetails.bankruptcies > 0) {
            derogatoryAccountTypeItems.add(
                DerogatoryAccountTypeItem(
                    DerogatoryAccountType.BANKRUPTCY, paymentHistoryDetails.bankruptcies
                )
            )
        }
        // For example, 3 derogatory accounts, 2 foreclosures and 0 bankruptcies give 4 entries
        // here, because one type row carries its whole count.
        derogatoryAccountItems.addAll(derogatoryAccountDetails)
        derogatoryAccountItems.addAll(derogatoryAccountTypeItems)
    }

    /**
     * Header counts are list sizes, so the derogatory count includes the type rows. Afterwards
     * items holds only the two headers, with the derogatory header at index 1, which is the
     * collapsed state the toggle expects.
     */
    private fun setUpHeaders() {
        headerDelinquentAccount = NegativeMarkHeaderItem(
            NegativeMarkType.DELINQUENT, delinquentAccountItems.size
        )
        headerDerogatoryAccount = NegativeMarkHeaderItem(
            NegativeMarkType.DEROGATORY, derogatoryAccountItems.size
        )

        items.add(headerDelinquentAccount)
        items.add(headerDerogatoryAccount)
    }

    /**
     * Changes the account in place: an existing accountType is kept, while debtType is always
     * overwritten from the factor before onAccountClick sees it.
     */
    private fun openDebtAnalysisAccountDetails(account: DebtAnalysisAccount, factorType: Int) {
        if (account.accountType == null) {
            account.accountType = getAccountTypeFromFactor(context, factorType)
        }
        account.debtType = getDebtTypeFromFactor(context, factorType)
        onAccountClick(account)
    }

    /**
     * The work is posted to the RecyclerView, so it runs after the current click dispatch rather
     * than inside it.
     */
    fun openCloseNegativeMarkDetails(negativeMarkType: NegativeMarkType) {
        binding.recyclerView.post {
            when (negativeMarkType) {
                NegativeMarkType.DELINQUENT -> {
                    // Index 1 means no rows sit between the two headers, so this section is
                    // collapsed. For example, 2 delinquent rows go in at index 1, giving [header,
                    // a, b, header] and an index of 3. With no delinquent rows the index stays 1,
                    // so every tap takes this branch.
                    if (indexOfDerogatoryHeader == 1) {
                        onTrackClick("Show Details", "Not Applicable")
                        items.addAll(1, delinquentAccountItems)
                        indexOfDerogatoryHeader += delinquentAccountItems.size
                    } else {
                        onTrackClick("Hide Details", "Not Applicable")
                        items.removeAll(delinquentAccountItems)
                        indexOfDerogatoryHeader = 1
                    }
                }
                NegativeMarkType.DEROGATORY -> {
                    // The section counts as collapsed when the derogatory header is the last
                    // element. For example, with the delinquent section open, an index of 3
                    // matches a size of 4, so the rows are appended. After that the size is larger
                    // and the next tap removes them.
                    if (indexOfDerogatoryHeader == items.size - 1) {
                        onTrackClick("Show Details", "Not Applicable")
                        items.addAll(derogatoryAccountItems)
                    } else {
                        onTrackClick("Hide Details", "Not Applicable")
                        items.removeAll(derogatoryAccountItems)
                    }
                }
            }
            adapter.replaceItems(items)
        }
    }

    fun bind(
        paymentHistoryDetails: PaymentHistoryDetails,
        debtAnalysis: DebtAnalysis?,
        onAccountClick: (account: DebtAnalysisAccount) -> Unit,
        onTrackClick: (label: String, percentage: String) -> Unit
    ) {
        this.paymentHistoryDetails = paymentHistoryDetails
        this.onAccountClick = onAccountClick
        this.onTrackClick = onTrackClick
        clearLists()
        populateAccountLists(debtAnalysis)
        setUpHeaders()
        // With the item animator removed, the list replacements below happen without change
        // animations.
        binding.recyclerView.itemAnimator = null
        adapter.replaceItems(items)
    }

    companion object {
        private fun inflateBinding(context: Context, view: NewPaymentHistoryDetailsView) =
            PaymentHistoryDetailsBinding.inflate(LayoutInflater.from(context), view, true)

        private fun createNegativeMarkHeaderViewHolder(
            view: NewPaymentHistoryDetailsView, parent: ViewGroup
        ): BaseItemViewHolder<*> {
            // A header tap reports its NegativeMarkType, and that type selects which section gets
            // toggled.
            return NegativeMarkHeaderViewHolder(parent) {
                view.openCloseNegativeMarkDetails(it)
            }
        }

        private fun createNegativeMarkAccountViewHolder(
            view: NewPaymentHistoryDetailsView, parent: ViewGroup
        ): BaseItemViewHolder<*> {
            return NegativeMarkAccountViewHolder(parent) { item, factorType ->
                view.openDebtAnalysisAccountDetails(item, factorType)
            }
        }

        private fun createDerogatoryAccountTypeViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
            return DerogatoryAccountTypeViewHolder(parent)
        }

        /**
         * Each item class is mapped to a view holder factory, so the adapter picks the row type
         * from the class of each entry in items.
         */
        private fun createAdapter(view: NewPaymentHistoryDetailsView): TypedRecyclerAdapter {
            return TypedRecyclerAdapter().also {
                it.registerViewHolder(
                    ViewTypeMapping(DerogatoryAccountTypeItem::class.java) { parent ->
                        createDerogatoryAccountTypeViewHolder(parent)
                    }
                )
                it.registerViewHolder(
                    ViewTypeMapping(NegativeMarkAccountItem::class.java) { parent ->
                        createNegativeMarkAccountViewHolder(view, parent)
                    }
                )
                it.registerViewHolder(
                    ViewTypeMapping(NegativeMarkHeaderItem::class.java) { parent ->
                        createNegativeMarkHeaderViewHolder(view, parent)
                    }
                )
                view.binding.recyclerView.adapter = it
            }
        }
    }
}
