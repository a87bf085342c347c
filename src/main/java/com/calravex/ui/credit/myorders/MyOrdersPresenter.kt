/*
 * Loads the user's invoices and turns them into view states. It also fetches a single invoice PDF
 * on request. Both operations run inside the base class's execute block, show the loading view
 * first and hide it on every outcome before they call a view method. Analytics events are sent on
 * attach and on each receipt click.
 */
package com.calravex.ui.credit.myorders

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.data.MyOrdersDataSource
import com.calravex.sdk.model.API.convertToOrderHistoryItem
import com.calravex.ui.items.myorders.OrderHistoryItem
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class MyOrdersPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val localUserProvider: LocalUserProvider,
    private val myOrdersDataSource: MyOrdersDataSource,
    private val stringProvider: StringProvider
) : BasePresenter<MyOrdersView>() {

    /**
     * A screen view is tracked on every attach, but invoices load here only when viewPager is
     * true.
     */
    override fun onAttach(view: MyOrdersView, viewPager: Boolean, keepAlive: Boolean) {
        super.onAttach(view, viewPager, keepAlive)

        analyticsComposer.track(
            ScreenViewEvent(
                screenName = "Order History",
                additionalProperties = mapOf("Vertical" to "Subscription")
            )
        )

        if (viewPager) {
            loadInvoices()
        }
    }

    fun loadInvoices() {
        // with(view) directs the unqualified calls below to the view.
        execute { view, _ -> with(view) {
            loadingView?.setLoadingVisible(true)

            val result = myOrdersDataSource.getInvoices()
            if (result.isSuccess) {
                val invoicesResponse = result.getOrThrow()

                loadingView?.setLoadingVisible(false)
                // A missing invoice list gets the same service-down message as a failed call, and
                // an empty list gets the empty state.
                when {
                    invoicesResponse.invoices == null -> {
                        showOrderStatus(stringProvider.getString(R.string.my_orders_service_down))
                    }
                    // Null is handled by the branch above, so this !! cannot throw.
                    invoicesResponse.invoices!!.isEmpty() -> {
                        showEmptyOrders()
                    }
                    else -> {
                        // Each API invoice becomes one item in the same order; for example, three
                        // invoices give three rows.
                        val listOfModels = mutableListOf<OrderHistoryItem>()
                        invoicesResponse.invoices!!.forEach { apiModel -> listOfModels.add(apiModel.convertToOrderHistoryItem()) }
                        showOrders(listOfModels.toList())
                    }
                }
            }
            // isSuccess and isFailure exclude each other, so exactly one of the two blocks runs.
            if (result.isFailure) {
                loadingView?.setLoadingVisible(false)
                showOrderStatus(stringProvider.getString(R.string.my_orders_service_down))
            }
        }}
    }

    fun onPrintReceiptClick(orderNumber: String) {
        execute { view, _ -> with(view) {
            analyticsComposer.track(
                ClickEvent2(
                    clickType = "My Receipt",
                    screenName = "Order History",
                    vertical = "Subscription"
                )
            )

            loadingView?.setLoadingVisible(true)

            // A null result stands for any failure to get the PDF.
            val pdf = myOrdersDataSource.getInvoicePDF(orderNumber)

            if (pdf != null) {
                loadingView?.setLoadingVisible(false)
                showReceipt(pdf)
            } else {
                loadingView?.setLoadingVisible(false)
                showOrderStatus(stringProvider.getString(R.string.my_orders_download_pdf_error_message))
            }
        }}
    }
}
