/*
 * Wraps the Google Play Billing client so callers can connect, list the user's existing
 * subscription purchases, load product details for a fixed catalog and launch a purchase, with
 * results returned through four callbacks. The secondary constructor builds a purchase-update
 * listener and the client, then connects and queries existing purchases. runWhenConnected gates
 * work on the shared connected flag, which the setup and disconnect callbacks keep current.
 * Purchase outcomes arrive asynchronously through the listener, which calls onPurchase for
 * completed items or onError with a code string. destroy2 ends the connection and drops the client
 * and callbacks, after which the null-checked calls do nothing.
 */
package com.calravex.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Utility class to interact with Google Play billing service.
 *
 */
class BillingManager(
    private var onPurchasesQueried: ((List<Purchase?>) -> Unit)?,
    private var onPurchase: ((Purchase?) -> Unit)?,
    private var onProductDetails: ((List<ProductDetails?>) -> Unit)?,
    private var onError: ((String?, String?, String?) -> Unit)?
) {
    /**
     * Receives purchase results from the client; it is assigned in the secondary constructor
     * before the client is built, because the builder takes it through setListener.
     */
    private var purchasesListener: PurchasesUpdatedListener? = null
    /**
     * Null until the secondary constructor builds it and null again after destroy2; every use is a
     * safe call or follows a null check, so calls made while it is null do nothing.
     */
    private var billingClient: BillingClient? = null
    /**
     * Set by runWhenConnected when setup succeeds and cleared on disconnect; false means the next
     * runWhenConnected call starts a new connection.
     */
    private var connected = false
    /**
     * Chooses the product type for queryPurchases: true gives "subs" and false gives "inapp". Only
     * the secondary constructor sets it, always to true.
     */
    private var subscriptions = false

    /**
     * Billing manager for manage subscriptions/sku products
     * @param context The application context
     * @param onPurchasesQueried The list of all purchases done by user will return here
     * @param onPurchase Any newly done purchase will come here
     * @param onProductDetails All the list of sku registered on Play Store will be found here
     * @param onError If purchasing fails error will be reported here
     */
    constructor(
        context: Context,
        onPurchasesQueried: ((List<Purchase?>?) -> Unit)?,
        onPurchase: ((Purchase?) -> Unit)?,
        onProductDetails: ((List<ProductDetails?>) -> Unit)?,
        onError: ((String?, String?, String?) -> Unit)?
    ) : this(onPurchasesQueried, onPurchase, onProductDetails, onError) {
        subscriptions = true
        // Forwards each item in PURCHASED state to onPurchase and skips items in other states.
        // This listener does not acknowledge tokens; acknowledgePurchase2 takes a token for that.
        purchasesListener = PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    if (purchases != null) {
                        for (purchase in purchases) {
                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                onPurchase?.invoke(
                                    purchase
                                )
                            }
                        }
                    }
                    // Logged for every OK result, including one with a null list.
                    log("onPurchasesUpdated(), $purchases")
                }

                BillingClient.BillingResponseCode.USER_CANCELED ->                     // Handle an error caused by a user cancelling the purchase flow.
                    onError?.invoke(
                        "PURCHASE_CANCELED",
                        null,
                        formatBillingResult(billingResult)
                    )

                else ->                     // Handle any other error codes.
                    onError?.invoke(
                        "PURCHASE_FAIL",
                        "Error while processing request",
                        formatBillingResult(billingResult)
                    )
            }
        }
        if (billingClient?.isReady == true) {
            billingClient!!.endConnection()
        }

        billingClient = null
        // Creates the acknowledging listener only if none is set yet
        ensurePurchasesListener()

        // The listener must already be assigned here, since the builder requires it before build.
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(purchasesListener!!)
            .build()
        // Connects on first use and then loads existing purchases; if setup fails, no purchase
        // query runs and observers receive an empty product-details list instead.
        runWhenConnected { queryPurchases() }
    }

    /**
     * Runs action at once when a connection is known to be up; otherwise starts one and runs
     * action from the setup callback only on OK. An action requested during a failed setup is
     * dropped, not retried. Each call made before setup finishes calls startConnection again.
     */
    private fun runWhenConnected(action: () -> Unit) {
        if (connected) {
            action()
        } else {
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    log("onBillingSetupFinished(...), billingResult=$billingResult")
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        connected = true
                        action()
                    } else {
                        // Failure is signalled by posting an empty list to onProductDetails on the
                        // main thread, so a waiting screen gets an answer; onError is not called
                        // in this case.
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.post {
                            onProductDetails?.invoke(listOf())
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                    log("onBillingServiceDisconnected()")
                    // Only the flag changes; nothing reconnects until the next runWhenConnected
                    // call.
                    connected = false
                }
            })
        }
    }

    /**
     * Builds a listener like the constructor's that also acknowledges each unacknowledged
     * PURCHASED item through the client. It does nothing when a listener already exists.
     */
    private fun ensurePurchasesListener() {
        if (purchasesListener == null) {
            purchasesListener = PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        if (purchases != null) {
                            for (purchase in purchases) {
                                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

                                    onPurchase?.invoke(purchase)
                                    // Acknowledge the purchase if it hasn't already been acknowledged.
                                    if (!purchase.isAcknowledged) {
                                        val acknowledgePurchaseParams =
                                            AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(purchase.purchaseToken)
                                                .build()
                                        // The result is only logged; a failed acknowledgement is
                                        // neither retried nor reported to onError.
                                        billingClient?.acknowledgePurchase(
                                            acknowledgePurchaseParams
                                        ) { billingResult: BillingResult ->
                                            log(
                                                "acknowledgePurchase(), billingResult=" + billingResult
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        log("onPurchasesUpdated(), $purchases")
                    }

                    BillingClient.BillingResponseCode.USER_CANCELED ->                     // Handle an error caused by a user cancelling the purchase flow.
                        onError?.invoke(
                            "PURCHASE_CANCELED",
                            null,
                            formatBillingResult(billingResult)
                        )

                    else ->                     // Handle any other error codes.
                        onError?.invoke(
                            "PURCHASE_FAIL",
                            "Error while processing request",
                            formatBillingResult(billingResult)
                        )
                }
            }
        }
    }

    /**
     * Asks the client for purchases of the chosen type and hands the list, possibly empty, to
     * onPurchasesQueried; a non-OK result is only logged, so the callback is not called then.
     */
    private fun queryPurchases() {
        // Query for existing purchases of the current product type.
        if (billingClient != null) {
            val skuType = if (subscriptions) "subs" else "inapp"
            billingClient!!.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build()
            ) { billingResult: BillingResult, mutableList: MutableList<Purchase> ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    onPurchasesQueried?.invoke(mutableList)
                } else {
                    log("Error trying to query purchases: $billingResult")
                }
            }
        }
    }

    /**
     * Acknowledge a purchase.
     * @param purchaseToken The purchase token of the item to acknowledge.
     */
    fun acknowledgePurchase2(purchaseToken: String) {
        // Acknowledges one token directly, without runWhenConnected, so it relies on a connection
        // already being set up; the outcome is only logged.
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
        billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult: BillingResult ->
            log(
                "acknowledgePurchase(), billingResult=$billingResult"
            )
        }
    }

    /** Clean resources and disconnect from Google Play.  */
    fun destroy2() {
        log("destroy()")
        // Ends the connection only when the client reports ready, then drops the client so later
        // calls become no-ops.
        if (billingClient != null) {
            if (billingClient!!.isReady) {
                billingClient!!.endConnection()
            }
            billingClient = null
        }
        // With the callbacks cleared, async results that arrive after destroy2 reach no observer
        // through these fields.
        onPurchasesQueried = null
        onPurchase = null
        onProductDetails = null
        onError = null
    }

    /**
     * Requests details for every product in SkuCatalog without going through runWhenConnected, so
     * it relies on a connection already being up. Results are posted to the main thread;
     * FEATURE_NOT_SUPPORTED is treated like OK, so the observer may receive an empty list, while
     * any other non-OK code goes to onError as "BILLING_FAIL" with the debug message.
     */
    fun queryProductDetails() {
        // Query for details of available subscriptions and inapp products.
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(SkuCatalog.getSkuList())
        billingClient?.queryProductDetailsAsync(
            params.build()
        ) { billingResult: BillingResult, productDetails: MutableList<ProductDetails> ->
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK || billingResult.responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
                    onProductDetails?.invoke(productDetails)
                } else {
                    onError?.invoke(
                        "BILLING_FAIL",
                        billingResult.debugMessage,
                        formatBillingResult(billingResult)
                    )
                }
            }

        }
    }

    /**
     * Purchase an item and use given token value to correlate the purchase with
     * developer's user ID.
     *
     * @param activity the current activity
     * @param productDetails SKU product details of the item to purchase
     * @param userID value to use for obfuscatedAccountId in [BillingFlowParams].
     */
    fun startPurchaseFlow(activity: Activity, productDetails: ProductDetails, userID: String) {
        // Wrapped in runWhenConnected so a purchase can still start after the connection has
        // dropped.
        runWhenConnected {

            // One product per flow. The offer token comes from the first subscription offer; when
            // subscriptionOfferDetails is null, as for a product without subscription offers, an
            // empty string is passed.
            val productDetailsParamsList =
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: "")
                        .build()
                )
            val billingFlowParams =
                BillingFlowParams.newBuilder()
                    .setObfuscatedAccountId(userID)
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
            // The returned result only says whether the flow launched; the purchase outcome
            // arrives later through purchasesListener.
            val billingResult = billingClient?.launchBillingFlow(activity, billingFlowParams)
            log("startPurchaseFlow(...), billingResult=$billingResult")
        }
    }

    /**
     * Joins code and message with no separator: responseCode 6 with debugMessage "Error" gives
     * "6Error".
     */
    private fun formatBillingResult(billingResult: BillingResult): String {
        return billingResult.responseCode.toString() + billingResult.debugMessage
    }

    private fun log(message: String) {
        Log.d("BillingManager", message)
    }

    /**
     * Fixed catalog used by queryProductDetails; every product in it has type "subs".
     */
    companion object SkuCatalog {
        fun getSkuList(): MutableList<QueryProductDetailsParams.Product> {
            // Builds a fresh mutable list of sixteen products on every call, so a caller may
            // change the result without affecting later queries.
            return mutableListOf(
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId("refresh_weekly")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId("refresh_monthly")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId("sesame_pulse")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId("sesame_pulse_v4")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId("sesame_platinum")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId("sesame_platinum_freetrial")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId("sesame_advanced")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId("sesame_advanced_freetrial")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId("sesame_turbo_freetrial")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId("sesame_turbo_full")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId("sesame_turbo_standard")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId("sesame_premium_plus_freetrial")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId("sesame_turbo")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId("sesame_turbo_standard_intro")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId("sesame_turbo_standard_annual")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId("sesame_turbo_semiannual")
                    .setProductType("subs")
                    .build(),
            )
        }
    }
}
